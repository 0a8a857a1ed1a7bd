/*
 * Walks through picking a server from the main screen: opening the list for a result, rendering
 * the rows, confirming a free server in the dialog, and paying for a premium one with a rewarded
 * ad whose outcome the test plays through the listener. A granted reward must finish the list with
 * 1002 and reconnect main to the new server, while a refused reward or a failed load must only
 * show a toast. request keeps the intent that opened the list, so a result can be fed back to main
 * later.
 */
package com.net.app.supervpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.vpn.config.AdManager;
import app.vpn.config.ServerDialog;
import app.vpn.config.VpnConfigManager;
import app.vpn.server.ServerSelectListener;
import app.vpn.server.model.ServerInfo;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import de.blinkt.openvpn.LaunchVPN;

import f.a.a.j.t;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ServerPickTest extends AppTestBase {

    private ShadowActivity.IntentForResult request;

    private ServerActivity openServerList(MainActivity main) {
        main.actionLayout.performClick();
        request = shadowOf(main).getNextStartedActivityForResult();
        // Drains the matching entry from the plain started-activity queue, so runLaunchedVpn later
        // takes the LaunchVPN intent and not this one.
        shadowOf(main).getNextStartedActivity();
        assertEquals(1000, request.requestCode);
        return Robolectric.buildActivity(ServerActivity.class, request.intent).setup().get();
    }

    private static ServerDialog tapServer(ServerActivity list, int position) {
        ListView view = (ListView) list.findViewById(R.id.server_list);
        // position is passed as both position and id; the click listener uses only position.
        view.performItemClick(list.serverAdapter.getView(position, null, view), position, position);
        return (ServerDialog) ShadowDialog.getLatestDialog();
    }

    private static int imageRes(View row, int id) {
        // Compares drawables by the resource id they were made from, through Robolectric's shadow.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertRows(ServerActivity list, ServerInfo selected) {
        for (int i = 0; i < list.servers.size(); i++) {
            ServerInfo server = list.servers.get(i);
            View row = list.serverAdapter.getView(i, null, null);
            assertEquals(server.name, ((TextView) row.findViewById(R.id.server_name)).getText().toString());
            assertEquals(list.getResources().getIdentifier("flag_" + server.code, "drawable", list.getPackageName()),
                    imageRes(row, R.id.server_flag));
            // The premium marker shows only for premium 1; INVISIBLE keeps its space in the row.
            assertEquals(server.premium == 1 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.server_premium).getVisibility());
            // Passing null expects every row to show circle_check.
            assertEquals(server == selected ? R.drawable.ic_green_check : R.drawable.circle_check, imageRes(row, R.id.server_check_icon));
        }
    }

    @Test
    public void listRowsAndFreePickShownBackOnMain() {
        MainActivity main = launch();
        ServerActivity list = openServerList(main);
        assertRows(list, null);

        ServerDialog dialog = tapServer(list, 0);
        // Row 0 is United States; the dialog hides its title and icon and shows only the message
        // and two buttons.
        assertEquals("Connect to United States?", dialog.messageView.getText().toString());
        assertEquals("OK", dialog.positiveButton.getText().toString());
        assertEquals("Cancle", dialog.negativeButton.getText().toString());
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        assertEquals(View.GONE, dialog.iconView.getVisibility());
        // Cancel closes the dialog and leaves Canada, the start server, chosen.
        dialog.negativeButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Canada", VpnConfigManager.instance.server.name);

        dialog = tapServer(list, 0);
        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        // A free server is chosen at once on OK: the same object becomes
        // VpnConfigManager.instance.server and its row shows the check.
        assertSame(list.servers.get(0), VpnConfigManager.instance.server);
        assertRows(list, list.servers.get(0));

        // Main shows the new server after a pause and resume.
        controller.pause().resume();
        assertEquals("United States", main.titleText.getText().toString());
    }

    @Test
    public void grantedRewardSelectsPremiumAndMainReconnectsToIt() {
        MainActivity main = launch();
        main.disconnectedPanel.performClick();
        runLaunchedVpn(main);
        ServerActivity list = openServerList(main);
        ServerInfo germany = list.servers.get(2);

        tapServer(list, 2).positiveButton.performClick();
        // OK on a premium server arms AdManager with a ServerSelectListener for Germany and a
        // pending reward, instead of choosing the server.
        assertSame(germany, ((ServerSelectListener) AdManager.INSTANCE.callback).server);
        assertTrue(AdManager.INSTANCE.rewardPending);
        MaxRewardedAdListener sdk = AdManager.rewardedAd.listener;
        sdk.onAdLoaded(AD);
        sdk.onAdDisplayed(AD);
        // A granted reward arrives as load, display, reward, hide, and the hide finishes the list
        // with 1002.
        sdk.onUserRewarded(AD, new MaxReward() { });
        sdk.onAdHidden(AD);
        assertTrue(list.isFinishing());
        assertEquals(1002, shadowOf(list).getResultCode());
        assertSame(germany, VpnConfigManager.instance.server);
        assertRows(list, germany);

        // Feeding 1002 back to main retitles it and starts a new LaunchVPN, whose profile, found
        // by the UUID in its extra, must be Germany's.
        shadowOf(main).receiveResult(request.intent, 1002, null);
        assertEquals("Germany", main.titleText.getText().toString());
        Intent launch = runLaunchedVpn(main);
        assertEquals("de.vpn.example", t.f(app).getByUuid(launch.getStringExtra(LaunchVPN.EXTRA_KEY)).serverName);
        assertEquals("Connected", main.statusText.getText().toString());
    }

    @Test
    public void refusedRewardOrFailedLoadShowsToastAndChangesNothing() {
        MainActivity main = launch();
        ServerActivity list = openServerList(main);
        String failed = list.getString(R.string.message_reward_failed);

        tapServer(list, 3).positiveButton.performClick();
        MaxRewardedAdListener sdk = AdManager.rewardedAd.listener;
        sdk.onAdLoaded(AD);
        sdk.onAdDisplayed(AD);
        // Hidden without onUserRewarded counts as refused, which gives one toast with
        // message_reward_failed.
        sdk.onAdHidden(AD);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        tapServer(list, 3).positiveButton.performClick();
        // A load failure shows the same message.
        sdk.onAdLoadFailed("YOUR_REWARDED_AD_UNIT_ID", ERROR);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        // Neither case finishes the list or changes the chosen server or the rows.
        assertFalse(list.isFinishing());
        assertEquals("Canada", VpnConfigManager.instance.server.name);
        assertRows(list, null);
    }
}
