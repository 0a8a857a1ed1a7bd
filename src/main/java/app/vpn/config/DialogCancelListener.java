/*
 * Click handler for ServerDialog's negative button. It dismisses the dialog held by the dialog's
 * listener.
 */
package app.vpn.config;

import android.view.View;

import com.net.app.supervpn.ServerActivity.ItemClickListener.ItemDialogListener;

public class DialogCancelListener implements View.OnClickListener {

    public final ServerDialog dialog;

    public DialogCancelListener(ServerDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View view) {

        ServerDialog.DialogListener listener = dialog.listener;
        // Casts the listener to ItemDialogListener. A null listener leaves the dialog open.
        if (listener != null) {
            ((ItemDialogListener) listener).dialog.dismiss();
        }
    }
}
