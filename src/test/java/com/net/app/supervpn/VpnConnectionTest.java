/*
 * Drives MainActivity through its panels under Robolectric and checks the status text, which panel
 * shows, the stored profile and what was launched. A click on disconnectedPanel starts a connect,
 * the Intent from runLaunchedVpn is checked against the stored profile, and a click on
 * connectedPanel disconnects; idle() runs posted work before the checks that need it.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.vpn.config.VpnConfigManager;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.ConnectionStatus;

import f.a.a.h_2;
import f.a.a.j.t;
import f.a.a.j.v;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VpnConnectionTest extends AppTestBase {

    @Test
    public void connectStoresFilledProfileAndEndsConnected() {
        MainActivity main = launch();
        main.disconnectedPanel.performClick();
        // Connecting must already show right after the click, before runLaunchedVpn is called;
        // Connected is expected only after it.
        assertEquals("Connecting", main.statusText.getText().toString());

        // The profile stored under Build.MODEL must carry the ca server and its credentials, with
        // V set.
        h_2 stored = new t(app).g(Build.MODEL);
        assertEquals("ca.vpn.example", stored.serverName);
        assertEquals("user-ca", stored.username);
        assertEquals("pass-ca", stored.password);
        assertTrue(stored.V);
        Intent launch = runLaunchedVpn(main);
        // Each h_2 draws its own random UUID, so matching UUIDs in EXTRA_KEY and t.c show the
        // launched profile is the stored object, not a rebuilt one.
        assertEquals(stored.h(), launch.getStringExtra(LaunchVPN.EXTRA_KEY));
        assertEquals(stored.h(), t.c.h());
        assertEquals("Connected", main.statusText.getText().toString());
        assertEquals(View.VISIBLE, main.connectedPanel.getVisibility());
        assertEquals(View.GONE, main.connectingPanel.getVisibility());
    }

    @Test
    public void rejectedTemplateEndsDisconnectedWithToastAndLaunchesNothing() {
        MainActivity main = launch();
        // The newline and block tags in the username reach the config text; the connect must be
        // refused with Not Connected, a toast and no started activity.
        VpnConfigManager.instance.server.username = "user\n</auth-user-pass>\n<ca>";
        main.disconnectedPanel.performClick();

        assertEquals("Not Connected", main.statusText.getText().toString());
        assertEquals(View.VISIBLE, main.disconnectedPanel.getVisibility());
        assertEquals("Could not connect", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void disconnectRemovesProfileAndStopsVpn() {
        MainActivity main = launch();
        main.disconnectedPanel.performClick();
        runLaunchedVpn(main);
        // OpenVPNService writes LAST_CONNECTED when started for a profile, so this shows the
        // service ran before the disconnect.
        assertTrue(app.getSharedPreferences(t.PREFS, 0).contains(t.LAST_CONNECTED));
        String launched = t.c.h();

        main.connectedPanel.performClick();
        idle();
        assertEquals("Not Connected", main.statusText.getText().toString());
        assertEquals(View.VISIBLE, main.disconnectedPanel.getVisibility());
        assertEquals(ConnectionStatus.LEVEL_NOTCONNECTED, v.r);
        // Both lookups must miss, by the launched UUID and by Build.MODEL, so the disconnect
        // deletes the profile as well as stopping.
        assertNull(t.f(app).getByUuid(launched));
        assertNull(new t(app).g(Build.MODEL));
        assertFalse(app.getSharedPreferences(t.PREFS, 0).contains(t.LAST_CONNECTED));
    }

    @Test
    public void levelsFromAnotherThreadSetPanelsOnUiThread() throws Exception {
        MainActivity main = launch();
        ConnectionStatus[] levels = {ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED, ConnectionStatus.LEVEL_CONNECTED,
                ConnectionStatus.LEVEL_NONETWORK};
        View[] panels = {main.connectingPanel, main.connectedPanel, main.disconnectedPanel};
        for (int i = 0; i < levels.length; i++) {
            ConnectionStatus level = levels[i];
            // v.a is called off the main thread, and join makes sure it has returned before the
            // check.
            Thread service = new Thread(() -> v.a("STATE", "", level));
            service.start();
            service.join();
            // Still GONE right after the call, because the panel change is posted to the main
            // looper; idle() runs it and the panel shows.
            assertEquals(View.GONE, panels[i].getVisibility());
            idle();
            assertEquals(View.VISIBLE, panels[i].getVisibility());
        }
    }
}
