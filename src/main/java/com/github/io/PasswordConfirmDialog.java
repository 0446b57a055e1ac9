/*
 * Deprecated dialog that confirms before opening the wallet charge screen. showDialog6 inflates
 * the layout, hides the keyboard and shows the dialog, then bindViews looks up the views and wires
 * them. Submit opens ChargeFragment with the Wallet listener and dismisses; cancel and close only
 * dismiss.
 */
package com.github.io;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class PasswordConfirmDialog extends BaseDialog {
    EditTextPersian passwordInput;
    TextViewPersian submitButton;
    TextViewPersian cancelButton;
    TextViewPersian titleView;
    ImageView closeButton7;

    Context ownerContext;
    private final Wallet listener;
    private String titleText;

    public PasswordConfirmDialog(Context context, Wallet listener, String title) {
        super(context);
        this.ownerContext = context;
        this.listener = listener;
        this.titleText = title;
    }

    /**
     * Depends on contentView, so it runs only from showDialog6 after inflation.
     */
    private void bindViews() {
        closeButton7 = (ImageView) contentView.findViewById(R.id.dialog_card_pay_exit);
        passwordInput = (EditTextPersian) contentView.findViewById(R.id.pass_local);
        titleView = (TextViewPersian) contentView.findViewById(R.id.pass_title);
        submitButton = (TextViewPersian) contentView.findViewById(R.id.submit);
        cancelButton = (TextViewPersian) contentView.findViewById(R.id.cancel);

        // With a null or empty title, the layout's own text stays.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        submitButton.setOnClickListener(view -> {
            // The fragment is tagged with its simple class name and shown using the dialog's owner
            // context before this dialog is dismissed.
            FragmentNavigator.showFragmentWithTag(ownerContext, ChargeFragment.newInstance(listener), ChargeFragment.class.getSimpleName());
            dismissDialog();
        });

        cancelButton.setOnClickListener(view -> {
            dismissDialog();
        });

        closeButton7.setOnClickListener(view -> {
            dismissDialog();
        });

    }

    public void showDialog6() {
        contentView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_top_wallet_charge_config, null);
        setContentView(contentView);
        // The keyboard is hidden before showing so that no open input covers the dialog.
        UiHelper.hideKeyboard(ownerContext);
        showDialog();
        bindViews();
    }
}
