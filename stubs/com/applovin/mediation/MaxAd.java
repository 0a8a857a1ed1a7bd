package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  a loaded ad. */
public interface MaxAd {

    String getNetworkName();
}
