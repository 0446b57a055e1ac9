/*
 * Shows a confirmation dialog with a caller-supplied title and reports the user's choice to a
 * Listener. Submit calls onSubmit, while both the cancel button and the close icon call onCancel.
 * Every path dismisses the dialog whether or not a listener exists. show must inflate contentView
 * before bindViews looks up the views.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

@Deprecated
public class UpgradeDialog extends BaseDialog {
    /**
     * Kept until bindViews runs, because the title view exists only after show inflates the
     * layout.
     */
    private final String title;
    ImageView closeButton4;
    Context ownerContext;
    TextViewPersian titleView;
    TextViewPersian submitButton;
    TextViewPersian cancelButton;


    private Listener listener;

    public UpgradeDialog(Context context, String title, Listener listener) {
        super(context);
        this.ownerContext = context;
        this.listener = listener;
        this.title = title;

    }

    private void bindViews() {
        closeButton4 = contentView.findViewById(R.id.dialog_card_pay_exit);
        submitButton = contentView.findViewById(R.id.submit);
        cancelButton = contentView.findViewById(R.id.cancel);
        titleView = contentView.findViewById(R.id.title);
        titleView.setText(title);
        submitButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubmit();
            }
            dismissDialog();
        });
        cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismissDialog();
        });
        // The close icon is handled as a cancel, so the listener cannot tell the two actions
        // apart.
        closeButton4.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismissDialog();
        });
    }

    public void show() {
        contentView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_mulct_barcode_check_dialog, null);
        setContentView(contentView);
        // The keyboard is hidden through the owner context before the dialog appears.
        UiHelper.hideKeyboard(ownerContext);
        showDialog();
        bindViews();
    }

    public interface Listener {
        void onSubmit();

        void onCancel();
    }
}
