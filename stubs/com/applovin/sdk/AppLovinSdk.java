package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin ad SDK, an ad service (plain stand-in):  initialising calls the listener
 * back at once.
 */
public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Runs before initializeSdk returns; the SDK calls back once set up.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
