/*
 * Drives MainActivity under Robolectric, plays the ad SDK by calling its listeners directly, then
 * checks both the screen and the analytics events. Events are read back, in order, from the log
 * tag FirebaseAnalytics, so each expected list depends on the order of the listener calls. Delays
 * posted to the main looper are measured with nextTaskDelay and run with idleFor, which lets the
 * tests check the retry and display timers exactly.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.data.local.prefs.Analytics;
import app.vpn.config.AdManager;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;

import de.blinkt.openvpn.core.ConnectionStatus;

import f.a.a.j.v;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AdsAndScreenTest extends AppTestBase {

    /**
     * Each message is one event, its name followed by its parameters, for example "load_banner
     * {channel_name=GP, network=TestNetwork}".
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Time in ms until the next task on the main looper, so a scheduled delay can be checked
     * without running it.
     */
    private static long nextTaskDelay() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerMovesToEachResumedScreenAndLogsEvents() {
        MainActivity first = launch();
        MaxAdView banner = AdManager.bannerAd;
        assertSame(first.adContainer, banner.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        // At xhdpi the density is 2, so 100 px is a 50 dp banner.
        assertEquals(100, banner.getLayoutParams().height);

        // A second launch resumes a new screen; the single banner object moves there and leaves
        // the first container empty.
        MainActivity second = launch();
        assertSame(second.adContainer, banner.getParent());
        assertEquals(0, first.adContainer.getChildCount());
        // Both are hidden first, so the checks below show that onAdLoaded makes them visible
        // again.
        second.adContainer.setVisibility(View.GONE);
        banner.setVisibility(View.GONE);
        banner.listener.onAdLoaded(AD);
        assertEquals(View.VISIBLE, second.adContainer.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.autoRefresh);
        banner.listener.onAdDisplayed(AD);
        // Only the first failure logs; the call with a null error adds no event, as the expected
        // list shows.
        banner.listener.onAdLoadFailed("YOUR_BANNER_AD_UNIT_ID", ERROR);
        banner.listener.onAdLoadFailed("YOUR_BANNER_AD_UNIT_ID", null);
        assertEquals(Arrays.asList("load_banner {channel_name=GP, network=TestNetwork}",
                "show_banner {channel_name=GP, network=TestNetwork}",
                "load_banner_failed {channel_name=GP, code=204, message=No fill}"), events());
    }

    @Test
    public void fullScreenListenersLogAndBackOffUntilALoad() {
        launch();
        MaxAdListener[] listeners = {AdManager.interstitialAd.listener, AdManager.rewardedAd.listener};
        String[] kinds = {"inter", "reward"};
        for (int k = 0; k < listeners.length; k++) {
            MaxAdListener sdk = listeners[k];
            // Each failure doubles the retry delay from 2 s up to a cap of 64 s (2, 4, 8, 16, 32,
            // 64, 64), and idleFor runs each scheduled retry before the next failure.
            for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
                sdk.onAdLoadFailed("YOUR_AD_UNIT_ID", ERROR);
                assertEquals(seconds * 1000, nextTaskDelay());
                idleFor(seconds * 1000);
            }
            sdk.onAdLoaded(AD);
            sdk.onAdDisplayed(AD);
            // After a load the backoff starts over, so this failure waits 2 s again; a null error
            // still schedules a retry but logs nothing.
            sdk.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
            assertEquals(2000, nextTaskDelay());
            idleFor(2000);
            // Nine events per kind: seven failures, one load and one show. Because the null-error
            // failure logs nothing, kind k starts at index 9k.
            List<String> events = events().subList(k * 9, k * 9 + 9);
            assertEquals("load_" + kinds[k] + "_failed {channel_name=GP, code=204, message=No fill}", events.get(6));
            assertEquals("load_" + kinds[k] + " {channel_name=GP, network=TestNetwork}", events.get(7));
            assertEquals("show_" + kinds[k] + " {channel_name=GP, network=TestNetwork}", events.get(8));
        }

        MaxRewardedAdListener rewarded = AdManager.rewardedAd.listener;
        // Display, hide and load failure each clear the pending-reward flag.
        AdManager.INSTANCE.rewardPending = true;
        rewarded.onAdDisplayed(AD);
        assertFalse(AdManager.INSTANCE.rewardPending);
        AdManager.INSTANCE.rewardPending = true;
        rewarded.onAdHidden(AD);
        assertFalse(AdManager.INSTANCE.rewardPending);
        AdManager.INSTANCE.rewardPending = true;
        rewarded.onAdLoadFailed("YOUR_REWARDED_AD_UNIT_ID", ERROR);
        assertFalse(AdManager.INSTANCE.rewardPending);
    }

    @Test
    public void connectFromPanelShowsInterstitialAndBannerOnce100msAfterConnected() {
        MainActivity main = launch();
        // The panel click starts LaunchVPN, and runLaunchedVpn plays it through to the service.
        main.disconnectedPanel.performClick();
        runLaunchedVpn(main);
        // Cleared after the connect, so the non-null checks below prove the ads were made 100 ms
        // after the connected state.
        AdManager.interstitialAd = null;
        AdManager.bannerAd = null;
        assertEquals(100, nextTaskDelay());
        idleFor(100);
        assertNotNull(AdManager.interstitialAd);
        assertSame(main.adContainer, AdManager.bannerAd.getParent());

        // After a drop to not connected and back to connected, the status reads Connected but no
        // new interstitial is made, so the ads come only once.
        AdManager.interstitialAd = null;
        v.a("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED);
        v.a("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED);
        idleFor(1000);
        assertEquals("Connected", main.statusText.getText().toString());
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void homeOpensMenuWhoseResultShowsInterstitial() {
        MainActivity main = launch();
        // The home item starts the menu for request 1000, and the menu's result 1001 makes main
        // create an interstitial.
        shadowOf(main).clickMenuItem(android.R.id.home);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, request.intent).setup().get();
        assertEquals(1001, shadowOf(menu).getResultCode());

        AdManager.interstitialAd = null;
        shadowOf(main).receiveResult(request.intent, 1001, null);
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void tabTapHighlightsOnlyItAndStoresShowTime() {
        MainActivity main = launch();
        TextView[] tabs = {main.udpTab, main.tcpTab, main.secondTab, main.firstTab};
        // Each tap stores the current time under getShowTime in the Analytics preferences and
        // colors only the tapped tab 0xff63ddb2, leaving the rest white.
        for (TextView tapped : tabs) {
            long before = System.currentTimeMillis();
            tapped.performClick();
            long stored = Analytics.getLong(main, "getShowTime", 0L);
            assertTrue(before <= stored && stored <= System.currentTimeMillis());
            for (TextView tab : tabs) {
                assertEquals(tab == tapped ? 0xff63ddb2 : 0xffffffff, tab.getCurrentTextColor());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = launch();
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Moving the last press back by more than two seconds makes the next press count as a
        // first press again, with a new toast.
        main.lastBackPressTime -= 2001;
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A press within two seconds of the previous one finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
