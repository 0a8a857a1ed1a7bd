package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  the configuration handed to the
 * initialisation listener.
 */
public class AppLovinSdkConfiguration {
}
