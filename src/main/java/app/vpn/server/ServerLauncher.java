/*
 * Runnable that opens ServerActivity from MainActivity for a result, using request code 1000. The
 * launch goes through a helper that logs the call and starts nothing when the intent is null.
 */
package app.vpn.server;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.net.app.supervpn.MainActivity;
import com.net.app.supervpn.ServerActivity;
import com.safedk.android.utils.Logger;

public class ServerLauncher implements Runnable {

    public final MainActivity activity;

    public ServerLauncher(MainActivity a) {
        activity = a;
    }

    // Logs the call and skips it when there is no intent
    public static void startActivityForResultSafe(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void run() {

        Intent serverIntent = new Intent(activity.context, ServerActivity.class);
        // ServerSelectListener later sets result code 1002 on ServerActivity after a successful
        // pick. Request code 1000 marks this launch.
        startActivityForResultSafe(activity, serverIntent, 1000);
    }
}
