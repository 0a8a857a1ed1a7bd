/*
 * Shared fixture for the app tests. Before each test it resets static state, which otherwise
 * survives between tests in one JVM and would carry one test's ad objects and level into the next.
 * It also registers the real OpenVPNService binder for MainActivity's bind, and supplies launch
 * and runLaunchedVpn along with a fixed ad and error.
 */
package com.net.app.supervpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.vpn.config.AdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;

import f.a.a.j.v;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each test starts as a new process would: no VPN level reported, no ad object made. The test
 * plays Android's part: the VPN service's binder is what MainActivity's bindService gets.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** What the ad SDK hands its listeners, when a test plays its part. */
    protected static final MaxAd AD = () -> "TestNetwork";
    /**
     * Code 204 and the message No fill appear verbatim in the expected failure events.
     */
    protected static final MaxError ERROR = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill";
        }
    };

    protected Application app;
    protected ActivityController<MainActivity> controller;

    @Before
    public void freshProcess() {
        v.r = ConnectionStatus.LEVEL_NOTCONNECTED;
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
        AdManager.bannerAd = null;
        AdManager.INSTANCE.callback = null;
        AdManager.INSTANCE.rewardGranted = false;
        app = RuntimeEnvironment.getApplication();
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class).create().get();
        // Registers this service's binder for binds to OpenVPNService, so MainActivity's
        // bindService receives a live service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), service.onBind(null));
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs posted main-looper work, such as the bind callback, before the test looks at the
        // screen.
        idle();
        // The bind intent, whose binder the test handed in above.
        shadowOf(app).clearStartedServices();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the LaunchVPN intent that MainActivity started, then the service intent it started. */
    protected Intent runLaunchedVpn(MainActivity main) {
        // Takes the LaunchVPN intent that MainActivity started and creates that activity, then
        // creates and starts the service from the service intent it left, and idles so status
        // updates reach the screen.
        Intent launch = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(LaunchVPN.class, launch).create();
        Robolectric.buildService(OpenVPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle();
        return launch;
    }
}
