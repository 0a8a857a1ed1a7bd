/*
 * Checks the main screen as it first appears: the sixth server's title, the disconnected panel and
 * status, an action bar, and full-screen ads already built with their listeners.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.vpn.config.AdManager;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsSixthServerDisconnectedWithAdsReady() {
        MainActivity main = launch();

        // Canada is the server chosen at start, the sixth entry of servers.json.
        assertEquals("Canada", main.titleText.getText().toString());
        assertEquals(View.VISIBLE, main.disconnectedPanel.getVisibility());
        assertEquals(View.GONE, main.connectedPanel.getVisibility());
        assertEquals("Not Connected", main.statusText.getText().toString());
        assertNotNull(main.statusIcon.getDrawable());
        assertNotNull(main.getActionBar());
        assertNotNull(AdManager.interstitialAd.listener);
        assertNotNull(AdManager.rewardedAd.listener);
    }
}
