/*
 * Positive-button handler for ServerDialog. Premium servers go to
 * ServerActivity.selectPremiumServer. Any other server becomes the only selected row and the
 * VpnConfigManager server, and the list is refreshed. The dialog is dismissed in both cases.
 */
package app.vpn.config;

import android.view.View;

import app.vpn.server.model.ServerInfo;

import com.net.app.supervpn.ServerActivity;
import com.net.app.supervpn.ServerActivity.ItemClickListener.ItemDialogListener;

public class ServerItemClickListener implements View.OnClickListener {

    public final ServerDialog dialog;

    public ServerItemClickListener(ServerDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View view) {

        ServerDialog.DialogListener listener = dialog.listener;
        if (listener != null) {
            ItemDialogListener dialogListener = (ItemDialogListener) listener;
            ServerInfo server = dialogListener.server;
            // premium equal to 1 takes the premium path. Any other value is selected at once.
            if (server.premium == 1) {
                ServerActivity.selectPremiumServer(dialogListener.parent.activity, server);
            } else {
                // Every selected flag is cleared first so that only this server shows the green
                // check after the refresh.
                for (int i = 0; i < dialogListener.parent.activity.servers.size(); i++) {
                    dialogListener.parent.activity.servers.get(i).selected = 0;
                }
                server.selected = 1;
                VpnConfigManager.instance.server = server;
                dialogListener.parent.activity.serverAdapter.notifyDataSetChanged();
            }
            dialogListener.dialog.dismiss();
        }
    }
}
