/*
 * AdManager's rewarded listener calls this with whether a reward was granted. If it was, the
 * server becomes the only selected entry and the VpnConfigManager server, the list is refreshed,
 * and ServerActivity finishes with result 1002. If not, a failure toast is shown.
 */
package app.vpn.server;

import android.widget.Toast;

import app.vpn.config.AdManager;
import app.vpn.config.VpnConfigManager;
import app.vpn.server.model.ServerInfo;

import com.net.app.supervpn.R;
import com.net.app.supervpn.ServerActivity;

public class ServerSelectListener implements AdManager.ConnectCallback {

    public final ServerActivity activity;
    public final ServerInfo server;

    public ServerSelectListener(ServerActivity a, ServerInfo s) {
        activity = a;
        server = s;
    }

    public void onResult(Boolean success) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        if (success) {
            for (int i = 0; i < activity.servers.size(); i++) {
                activity.servers.get(i).selected = 0;
            }
            server.selected = 1;
            VpnConfigManager.instance.server = server;
            activity.serverAdapter.notifyDataSetChanged();

            activity.setResult(1002);
            activity.finish();
        } else {
            Toast.makeText(activity.context, R.string.message_reward_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
