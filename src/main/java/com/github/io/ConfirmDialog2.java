/*
 * Deprecated yes/no dialog that shows a message. The No button and the close image dismiss it, and
 * the Yes button calls the ConfirmListener without dismissing.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class ConfirmDialog2 extends BaseDialog {
    private Context context;
    private TextViewPersian messageView;
    private TextViewPersian noButton, yesButton;
    private ImageView closeImage;

    private ConfirmListener listener;

    public ConfirmDialog2(Context context, String message) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_are_you_sure, null);
        setContentView(contentView);

        messageView = contentView.findViewById(R.id.msg);
        messageView.setText(message);
        noButton = contentView.findViewById(R.id.no);
        noButton.setOnClickListener(v -> dismissDialog());
        yesButton = contentView.findViewById(R.id.yes);
        // The listener is read at click time, so setConfirmListener may be called after
        // construction. It must be called before Yes is tapped, or this throws
        // NullPointerException.
        yesButton.setOnClickListener(v -> listener.onClick());
        closeImage = contentView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(v -> dismissDialog());
    }

    public void onNoClicked() {
        dismissDialog();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    /**
     * Despite its name it shows the dialog, and the Yes button does not call this method.
     */
    public void onYesClicked() {
        showDialog();
    }

    public interface ConfirmListener {

        void onClick();
    }
}
