/*
 * AppLovin SDK initialization listener: its constructor ignores the AdManager argument and its
 * completion callback does nothing.
 */
package app.vpn.config;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public AppLovinInitListener(AdManager manager) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
