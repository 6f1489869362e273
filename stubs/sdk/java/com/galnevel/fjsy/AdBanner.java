// Stand-in for the ad SDK's banner: a plain grey "广告" label.
package com.galnevel.fjsy;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdBanner {
    private LinearLayout container;
    private TextView label;

    public void load(LinearLayout container, Activity activity) {
        this.container = container;
        label = new TextView(activity);
        label.setText("广告");
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setGravity(Gravity.CENTER);
        int height = (int) (40 * activity.getResources().getDisplayMetrics().density);
        container.addView(label, new LinearLayout.LayoutParams(-1, height));
    }

    public void destroy() {
        container.removeView(label);
    }
}
