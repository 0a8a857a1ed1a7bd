/*
 * Main screen of the VPN client: it binds to the OpenVPN service, shows the chosen server, and
 * shows one of three panels that follow connectionState (0 disconnected, 1 connecting, 2
 * connected). A tap on the disconnected panel fills the server's config template, stores the
 * parsed profile and starts LaunchVPN. A tap on the other panels tears the connection down. Status
 * reports from the VPN core reach b(...), and StatusRunnable maps them onto setConnectionState on
 * the UI thread. pendingAd links the tap that starts a connection to the one interstitial shown
 * when it succeeds, and the menu's result can reconnect to a newly chosen server.
 */
package com.net.app.supervpn;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import botX.mod.patch.ActivityHook;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.net.app.supervpn.base.BaseActivity;
import com.safedk.android.utils.Logger;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;

import app.common.util.data.local.prefs.Analytics;
import app.vpn.server.ServerLauncher;
import app.vpn.config.AdManager;
import app.vpn.config.AppLovinInitListener;
import app.vpn.config.VpnConfigManager;
import app.vpn.server.model.ServerInfo;

import f.a.a.j.h_2;
import f.a.a.j.t;
import f.a.a.j.v;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class MainActivity extends BaseActivity implements View.OnClickListener, v.c_2 {

    public ImageView statusIcon;
    public FrameLayout adSlotFrame, connectedPanel, connectingPanel, disconnectedPanel;
    public RelativeLayout actionLayout;
    public TextView titleText, statusText;
    public TextView firstTab, udpTab, tcpTab, secondTab;
    public ServerInfo currentServer;
    
    /**
     * First parsed from the server config, then replaced by the stored profile looked up under
     * Build.MODEL.
     */
    public f.a.a.h_2 vpnProfile;
    public h_2 vpnService;
    public t profileManager;
    /**
     * Set by a tap that starts a connection and cleared once the connected state shows an ad, so
     * each such tap gives at most one ad.
     */
    public boolean pendingAd = false;
    /**
     * Only changed through setConnectionState, which does nothing when the value is unchanged.
     */
    public int connectionState = 0;
    public FrameLayout adContainer;
    /**
     * Holds 0 until the first back press, so that first press always shows the toast.
     */
    public long lastBackPressTime = 0;
    
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stays null until the bind completes and again after a disconnect, so disconnect
            // checks it before calling.
            vpnService = h_2.a.b(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            vpnService = null;
        }
    };

    public static void startActivitySafe(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHook.attach(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
       
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_stat_openvpn);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent serviceIntent = new Intent(this, OpenVPNService.class);
        serviceIntent.setAction(OpenVPNService.START_SERVICE);
        // BIND_AUTO_CREATE creates the service if it is not running, and onDestroy unbinds it.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        
        statusIcon = findViewById(R.id.v_status_icon);
        disconnectedPanel = findViewById(R.id.disconnected_panel);
        disconnectedPanel.setOnClickListener(this);
        connectedPanel = findViewById(R.id.connected_panel);
        connectedPanel.setOnClickListener(this);
        connectingPanel = findViewById(R.id.connecting_panel);
        connectingPanel.setOnClickListener(this);
        titleText = findViewById(R.id.panel_title);
        statusText = findViewById(R.id.txt_status);
        actionLayout = findViewById(R.id.vBtnUpdate);
        actionLayout.setOnClickListener(this);
        // Looks up the same id as adContainer below, so both fields hold the same view.
        adSlotFrame = findViewById(R.id.adContainer);
        
        firstTab = findViewById(R.id.role_tab);
        udpTab = findViewById(R.id.rate_tab);
        tcpTab = findViewById(R.id.method_tab);
        secondTab = findViewById(R.id.recommended_tab);

        // 0xff63ddb2 marks the selected tab, and onClick uses it again after resetTabs.
        firstTab.setTextColor(0xff63ddb2);
        udpTab.setTextColor(Color.WHITE);
        tcpTab.setTextColor(Color.WHITE);
        secondTab.setTextColor(Color.WHITE);
        tcpTab.setText("OpenVPN\n(TCP)");
        udpTab.setText("OpenVPN\n(UDP)");
        firstTab.setOnClickListener(this);
        udpTab.setOnClickListener(this);
        tcpTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        
        adContainer = findViewById(R.id.adContainer);
        
        v.b(this);
        refreshServerInfo();

        // Any level other than auth failed or not connected shows the connected panel, including
        // connecting levels. setConnectionState(0) changes nothing here, because the field already
        // starts at 0, so the layout's default panels and text remain.
        if (!(v.r == ConnectionStatus.LEVEL_AUTH_FAILED || v.r == ConnectionStatus.LEVEL_NOTCONNECTED)) {
            setConnectionState(2);
        }
        else {
            setConnectionState(0);
        }

        AdManager mgr = AdManager.INSTANCE;
        // The mediation provider is set before initializeSdk so the SDK starts with it.
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener(mgr));
        mgr.rewardPending = Boolean.FALSE;
        mgr.loadInterstitial(this);
        mgr.loadRewarded(this);
    }

    /**
     * Views are touched only when the state really changes. A value other than 0, 1 or 2 would
     * still set the text to "Not Connected" but leave the panels as they were.
     */
    public final void setConnectionState(int state) {
        if (connectionState != state) {
            connectionState = state;
            String statusStr = "Not Connected";
            if (state == 0) {
                disconnectedPanel.setVisibility(View.VISIBLE);
                connectingPanel.setVisibility(View.GONE);
                connectedPanel.setVisibility(View.GONE);
            } else if (state == 1) {
                disconnectedPanel.setVisibility(View.GONE);
                connectingPanel.setVisibility(View.VISIBLE);
                connectedPanel.setVisibility(View.GONE);
                statusStr = "Connecting";
            } else if (state == 2) {
                disconnectedPanel.setVisibility(View.GONE);
                connectingPanel.setVisibility(View.GONE);
                connectedPanel.setVisibility(View.VISIBLE);
                statusStr = "Connected";
    
                // The ad runs 100 ms later on the main looper, after the connected panel is
                // visible. It also loads a banner into adContainer.
                if (pendingAd) {
                    pendingAd = false;
                    (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdManager mgr = AdManager.INSTANCE;
                            mgr.showInterstitial(MainActivity.this.activity);
                            mgr.loadBanner(MainActivity.this.activity, adContainer);
                        }

                    }, 100L);
                }
            }

            statusText.setText(statusStr);
            // The same colour is used for every state, so only the text tells the states apart.
            statusText.setTextColor(getResources().getColor(R.color.font_dosv_status));
        }
    }

    @Override
    public void b(String state, String message, int resId, ConnectionStatus level, Intent intent) {
        // The views may only change on the UI thread, so the status level is handed over through
        // runOnUiThread.
        runOnUiThread(new StatusRunnable(this, level));
    }

    @Override
    public void w(String msg) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public final void refreshServerInfo() {
        VpnConfigManager mgr = VpnConfigManager.instance;
        currentServer = mgr.server;
        if (currentServer == null) {
            // With no server chosen, the sixth entry becomes the default and is written back to
            // the manager, so later calls see it. The list needs at least six servers.
            mgr.server = currentServer = mgr.servers.get(5);
        }

        statusIcon.setImageDrawable(mgr.getFlag(this, currentServer.code));
        titleText.setText(currentServer.name);
    }

    public boolean shouldShowAd() {
        long lastShowTime = Analytics.getLong(this, "getShowTime", 0L);
        long now = System.currentTimeMillis();
        if (lastShowTime - now > 60000L) {
            return true;
        }
        Analytics.putLong(this, "getShowTime", now);
        return false;
    }

    public final void startConnection() {
        // Starts only from the disconnected state. State 1 is set first, so the connecting panel
        // is visible while the profile is parsed.
        if (connectionState == 0) {
            setConnectionState(1);
            f.a.a.j.c_2 parser = new f.a.a.j.c_2();

            try {
                // The template from getConfig(configName) receives the server's username and then
                // its password, in that order, as its two format arguments.
                String profileContent = String.format(VpnConfigManager.instance.getConfig(currentServer.configName), currentServer.username, currentServer.password);
                ByteArrayInputStream profileInputStream = new ByteArrayInputStream(profileContent.getBytes("UTF-8"));
                parser.i(new InputStreamReader(profileInputStream));
                vpnProfile = parser.c();
                vpnProfile.V = true;
                // Build.MODEL is also the name passed to g() below and in disconnect, so the
                // profile can be found again.
                vpnProfile.b = Build.MODEL;
                profileManager = t.f(this);
                profileManager.a(vpnProfile);
                profileManager.l(this);
                profileManager.j(this, vpnProfile);
                // The profile is added and saved, then read back by name, so the stored instance
                // is the one that gets launched.
                vpnProfile = profileManager.g(Build.MODEL);
                // Kept in the static t.c as well as in this field.
                t.c = vpnProfile;
                t.k(this, vpnProfile, true, true);
                launchVpn(vpnProfile);
            } catch (IOException | f.a.a.j.c_2.a e) {
                // A config that cannot be read or parsed ends the attempt, and the user is told.
                setConnectionState(0);
                Toast.makeText(getApplicationContext(), "Could not connect", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void launchVpn(f.a.a.h_2 profile) {
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.setClass(this, LaunchVPN.class);
        // The profile's h() value is what LaunchVPN receives, with its log hidden.
        launchIntent.putExtra(LaunchVPN.EXTRA_KEY, profile.h());
        launchIntent.putExtra(LaunchVPN.EXTRA_HIDELOG, true);
        // FLAG_ACTIVITY_NEW_TASK starts LaunchVPN in a new task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafe(this,launchIntent);
    }

    public final void disconnect() {
        // Runs only when connecting or connected. It looks up the profile stored under Build.MODEL
        // and, if found, passes it to profileManager.i.
        if (connectionState != 0) {
            try {
                t.m(this);
                profileManager = t.f(this);
                if (profileManager != null) {
                    vpnProfile = profileManager.g(Build.MODEL);
                    if (vpnProfile != null) {
                        profileManager.i(this, vpnProfile);
                    }
                }

                // An interstitial is shown on every disconnect, before the service is told to
                // stop.
                AdManager.INSTANCE.showInterstitial(this);
                if (vpnService != null) {
                    vpnService.a(false);
                }
            } catch (RemoteException e) {
                // The RemoteException goes to v.l, and the state still drops to 0 after the try.
                v.l(e);
            }

            setConnectionState(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when MenuActivity is opened from the home button. Result
        // 1001 only shows an ad, and 1002 reconnects.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                AdManager.INSTANCE.showInterstitial(this);
            }
            else if (resultCode == 1002) {
                // disconnect must run first, because startConnection does nothing unless the state
                // is 0. This runs before onResume, so the server just chosen is shown first and the
                // new connection goes to it.
                disconnect();
                refreshServerInfo();
                startConnection();
            }
        }
    }
    
    /**
     * Turns every tab white so that only the one highlighted next stands out.
     */
    private void resetTabs() {
        firstTab.setTextColor(Color.WHITE);
        udpTab.setTextColor(Color.WHITE);
        tcpTab.setTextColor(Color.WHITE);
        secondTab.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms close the screen. For example, a press at 0 ms shows the
        // toast, one at 1500 ms finishes, and one at 2500 ms instead shows the toast again and
        // restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vBtnUpdate:
                // The server list is opened through ServerLauncher on the UI thread.
                runOnUiThread(new ServerLauncher(this));
                break;
            // Each tab case whites all tabs, highlights the tapped one and calls shouldShowAd.
            case R.id.role_tab:
                resetTabs();
                firstTab.setTextColor(0xff63ddb2);
                shouldShowAd();
                break;
            case R.id.recommended_tab:
                resetTabs();
                secondTab.setTextColor(0xff63ddb2);
                shouldShowAd();
                break;
            case R.id.method_tab:
                resetTabs();
                tcpTab.setTextColor(0xff63ddb2);
                shouldShowAd();
                break;
            case R.id.rate_tab:
                resetTabs();
                udpTab.setTextColor(0xff63ddb2);
                shouldShowAd();
                break;
            case R.id.disconnected_panel:
                // Marks that the next change to connected should show the interstitial and banner.
                pendingAd = true;
                startConnection();
                break;
            case R.id.connected_panel:
            // A tap on either the connecting or the connected panel cancels any pending ad and
            // disconnects.
            case R.id.connecting_panel:
                pendingAd = false;
                disconnect();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home-as-up button enabled in onCreate.
        if (id == android.R.id.home) {
            // The request code 1000 is checked in onActivityResult.
            ServerLauncher.startActivityForResultSafe(this, new Intent(this, MenuActivity.class), 1000);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the banner and redraws the server, so a selection made in another
        // screen shows here.
        AdManager.INSTANCE.loadBanner(this.activity, adContainer);
        refreshServerInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the service bound in onCreate, and v.u(this) undoes the v.b(this) made there.
        unbindService(serviceConnection);
        v.u(this);
    }
    
    // Maps the VPN service state to the panel shown on screen
    public class StatusRunnable implements Runnable {
        public ConnectionStatus status;

        public StatusRunnable(Activity activity, ConnectionStatus status) {
            this.status = status;
        }

        @Override
        public void run() {
            // The start, paused, waiting-for-input and two connecting levels all show the
            // connecting panel. For example, LEVEL_VPNPAUSED leads to state 1.
            if (status != ConnectionStatus.LEVEL_START
                    && status != ConnectionStatus.LEVEL_VPNPAUSED
                    && status != ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                    && status != ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED
                    && status != ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET) {

                // These four levels mean no working tunnel, so the disconnected panel returns.
                if (status == ConnectionStatus.LEVEL_NOTCONNECTED
                        || status == ConnectionStatus.UNKNOWN_LEVEL
                        || status == ConnectionStatus.LEVEL_AUTH_FAILED
                        || status == ConnectionStatus.LEVEL_NONETWORK) {

                    setConnectionState(0);

                } else if (status == ConnectionStatus.LEVEL_CONNECTED) {
                    // Any other level not listed here leaves the current state as it is.
                    setConnectionState(2);
                }

            } else {
                setConnectionState(1);
            }
        }
    }
}
