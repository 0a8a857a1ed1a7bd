/*
 * An empty screen that only sets result 1001 for its caller.
 */
package com.net.app.supervpn;

import android.os.Bundle;

import com.net.app.supervpn.base.BaseActivity;

/**
 * The screen that the main screen's home button opens. It lists nothing, and returns result 1001,
 * for which the main screen shows an interstitial.
 */
public class MenuActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation, so whichever way the screen is left, it reports 1001.
        setResult(1001);
    }
}
