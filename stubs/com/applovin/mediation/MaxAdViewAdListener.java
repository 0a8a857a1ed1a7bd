package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  the events of a banner. */
public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
