package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  an interstitial that is never
 * loaded, so never ready. It keeps the listener it is given, so a caller playing the SDK can call it.
 */
public class MaxInterstitialAd {

    public MaxAdListener listener;

    /**
     * Arguments ignored; the SDK ties the ad to this unit.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }
}
