/*
 * Shows one dialog inflated from the call-you layout. showDialog sets it as the parent view and
 * shows it, then looks up the confirm text and the exit image and gives each a click handler.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class CallYouDialog extends ParsianDialog {

    private Context dialogContext;
    private View dialogView;
    private TextViewPersian confirmText;
    private ImageView exitButton;

    public CallYouDialog(Context context) {
        super(context);
        dialogContext = context;
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_call_you, null);

        setParentView(dialogView);
        show();

        confirmText = (TextViewPersian) dialogView.findViewById(R.id.confirm);
        exitButton = (ImageView) dialogView.findViewById(R.id.dialog_exit);
        // Each handler is constructed with this dialog, so it holds the instance that was shown.
        confirmText.setOnClickListener(new CallYouDialog_4(this));
        exitButton.setOnClickListener(new CallYouDialog_2(this));
    }
}
