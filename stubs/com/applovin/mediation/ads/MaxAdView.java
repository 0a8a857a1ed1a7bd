package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  a banner view that never loads
 * an ad. It keeps the listener it is given, so a caller playing the SDK can call it.
 */
public class MaxAdView extends View {

    public MaxAdViewAdListener listener;
    public boolean autoRefresh;

    /**
     * adUnitId is ignored here; the SDK's view loads for that unit.
     */
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }
}
