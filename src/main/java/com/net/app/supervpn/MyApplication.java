/*
 * Keeps a static handle to the Application and builds the shared VpnConfigManager in onCreate,
 * which runs before any activity can read VpnConfigManager.instance.
 */
package com.net.app.supervpn;

import android.app.Application;

import app.vpn.config.VpnConfigManager;

/**
 * The app. It loads the bundled server list once, at start.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        VpnConfigManager.instance = new VpnConfigManager(this);
    }
}
