// Stand-in for the ad SDK's start-up: there is no ad network here, so there is nothing to start.
package com.galnevel.fjsy;

import android.app.Activity;

public class AdControl {

    public void init(Activity activity) {
    }
}
