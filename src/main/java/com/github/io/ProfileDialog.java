/*
 * show must run before anything else: it inflates contentView, sets it on the dialog, hides the
 * keyboard, shows the dialog and only then calls bindViews, which looks up every view in
 * contentView. The submit path adds a LoginFragment2 under its simple class name as tag. On
 * completion, that fragment's callback removes itself by the same tag and shows a toast.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * A dialog whose submit button opens LoginFragment2 and whose other buttons just close it.
 */
@Deprecated
public class ProfileDialog extends BaseDialog {
    Context context;
    ImageView exitButton;
    EditTextPersian passwordInput;
    TextViewPersian submitButton;
    TextViewPersian cancelButton;

    public ProfileDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void bindViews() {
        exitButton = contentView.findViewById(R.id.dialog_card_pay_exit);
        passwordInput = contentView.findViewById(R.id.pass_local);
        submitButton = contentView.findViewById(R.id.submit);
        cancelButton = contentView.findViewById(R.id.cancel);

        submitButton.setOnClickListener(v -> {
            // The tag passed here must match the one used in removeFragmentByTag so the completion
            // callback can find the fragment to remove.
            FragmentNavigator.showFragmentWithTag(context,
                    LoginFragment2.create(()->{
                FragmentNavigator.removeFragmentByTag(context,LoginFragment2.class.getSimpleName());
                ToastHelper.makeText(context, context.getString(R.string.m39), Toast.LENGTH_SHORT).show();
            }),LoginFragment2.class.getSimpleName());

            // The dialog closes as soon as the login fragment is shown, without waiting for the
            // login to finish.
            dismissDialog();

        });
        cancelButton.setOnClickListener(v -> {
            dismissDialog();
        });
        exitButton.setOnClickListener(v -> {
            dismissDialog();
        });

    }

    public void show() {
        // Inflated with no parent, so the dialog content is not attached to any view hierarchy
        // until setContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_top_wallet_show_profile, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(context);
        showDialog();
        bindViews();
    }
}
