/*
 * Dialog with a transparent style that shows a message, an optional icon and two text buttons.
 * Callers set the public text, icon and hideButtons fields. updateViews copies those fields into
 * the views bound in onCreate, and it runs again on every show, so changes made before a show
 * appear. The positive button goes to ServerItemClickListener and the negative button to
 * DialogCancelListener. Both act through the listener field.
 */
package app.vpn.config;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.app.supervpn.R;

public class ServerDialog extends Dialog {

    public String messageText;
    public String positiveText;
    public String negativeText;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView titleView;
    public TextView messageView;
    public View buttonBar;
    public ImageView iconView;
    /**
     * -1 means no icon. Any other value is passed to setImageResource as a drawable id.
     */
    public int iconRes = -1;
    public boolean hideButtons = false;

    /**
     * Must be an ItemDialogListener for either button to do anything. When it is null, both
     * buttons ignore clicks.
     */
    public DialogListener listener;

    public ServerDialog(Context context) {
        super(context, R.style.DialogTransparent);
    }

    /**
     * Needs the views bound in onCreate. Calling it earlier throws NullPointerException on the
     * unbound fields. Empty button texts fall back to fixed labels.
     */
    public final void updateViews() {

        // There is no title text, so the title view stays hidden
        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // An empty message leaves the text view unchanged. It is not cleared.
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("OK");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("Cancle");
        }

        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // Only the button bar and the negative button change here. The positive button's own
        // visibility is never touched.
        if (hideButtons) {
            buttonBar.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            buttonBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_dialog_new);
        // Tapping outside the dialog does not close it, so it closes only through a button handler
        // or another call.
        setCanceledOnTouchOutside(false);

        negativeButton = findViewById(R.id.negative_btn);
        positiveButton = findViewById(R.id.positive_btn);
        titleView = findViewById(androidx.room.R.id.title);
        messageView = findViewById(androidx.transition.R.id.message);
        iconView = findViewById(androidx.transition.R.id.image);
        buttonBar = findViewById(R.id.bar);

        updateViews();

        positiveButton.setOnClickListener(new ServerItemClickListener(this));
        negativeButton.setOnClickListener(new DialogCancelListener(this));
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so the views are bound before updateViews
        // runs.
        super.show();

        updateViews();
    }

    /**
     * Has no methods. The button handlers cast it to ItemDialogListener.
     */
    public interface DialogListener {
    }
}
