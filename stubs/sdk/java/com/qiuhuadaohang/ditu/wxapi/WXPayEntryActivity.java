// Stand-in for the billing SDK's pay-result screen: pays nothing and closes at once.
package com.qiuhuadaohang.ditu.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
