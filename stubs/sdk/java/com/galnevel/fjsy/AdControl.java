// Stand-in for the ad SDK's start-up; it only records that it ran.
package com.galnevel.fjsy;

import android.app.Activity;

public class AdControl {
    private boolean initialized;

    public void init(Activity activity) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
