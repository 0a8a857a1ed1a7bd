package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  display helpers. */
public class AppLovinSdkUtils {

    /** dp times the display density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
