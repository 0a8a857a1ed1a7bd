package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  mediation provider names. */
public class AppLovinMediationProvider {

    public static final String MAX = "max";
}
