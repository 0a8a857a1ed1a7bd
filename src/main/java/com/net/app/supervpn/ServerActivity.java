/*
 * Shows the shared server list and turns each tap into a confirmation dialog. ItemClickListener
 * looks up the tapped row by position in the same list object the adapter shows, builds a
 * ServerDialog and hangs on it an ItemDialogListener that carries the server. selectPremiumServer
 * arms AdManager with a ServerSelectListener, marks a reward as pending and calls loadRewarded.
 * onCreate needs VpnConfigManager.instance to be set already.
 */
package com.net.app.supervpn;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.vpn.config.AdManager;
import app.vpn.config.ServerDialog;
import app.vpn.config.VpnConfigManager;
import app.vpn.server.ServerSelectListener;
import app.vpn.server.list.ServerAdapter;
import app.vpn.server.model.ServerInfo;

import com.net.app.supervpn.base.BaseActivity;

import java.util.List;

/**
 * The server list. A tap on a server asks for confirmation in a ServerDialog; a free server is then
 * chosen at once, a premium one after a rewarded ad, which returns result 1002.
 */
public class ServerActivity extends BaseActivity {

    public List<ServerInfo> servers;
    public ServerAdapter serverAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // This is the same list object as VpnConfigManager's, not a copy, so adapter positions
        // match it and a change to the chosen server shows in every row.
        servers = VpnConfigManager.instance.servers;
        serverAdapter = new ServerAdapter(this, servers);
        ListView list = findViewById(R.id.server_list);
        list.setAdapter(serverAdapter);
        list.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * The reward result reaches a ServerSelectListener for that server, through AdManager's
     * rewarded listener once the ad is loaded and shown.
     */
    public static void selectPremiumServer(ServerActivity activity, ServerInfo server) {
        AdManager mgr = AdManager.INSTANCE;
        // The callback and the pending flag are set before the load starts, so both are in place
        // whenever the rewarded listener reports; the tests expect both right after OK is tapped
        // on a premium server.
        mgr.callback = new ServerSelectListener(activity, server);
        mgr.rewardPending = true;
        mgr.loadRewarded(activity);
    }

    /** Opens the dialog that confirms the tapped server. */
    public static class ItemClickListener implements AdapterView.OnItemClickListener {

        public final ServerActivity activity;

        public ItemClickListener(ServerActivity a) {
            activity = a;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes servers directly, which holds because the adapter was built on this
            // same list.
            ServerInfo server = activity.servers.get(position);
            ServerDialog dialog = new ServerDialog(activity);
            dialog.messageText = "Connect to " + server.name + "?";
            // The listener keeps the dialog and the server, so a button press can act on this
            // tap's server and close this dialog.
            dialog.listener = new ItemDialogListener(this, dialog, server);
            dialog.show();
        }

        /** What the dialog's buttons act on. */
        public static class ItemDialogListener implements ServerDialog.DialogListener {

            public final ItemClickListener parent;
            public final ServerDialog dialog;
            public final ServerInfo server;

            public ItemDialogListener(ItemClickListener p, ServerDialog d, ServerInfo s) {
                parent = p;
                dialog = d;
                server = s;
            }
        }
    }
}
