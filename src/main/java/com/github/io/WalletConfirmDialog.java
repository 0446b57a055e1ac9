/*
 * Deprecated dialog that shows a server-provided confirmation text for a wallet and lets the user
 * confirm it. show() inflates and displays the layout, binds the views and immediately requests
 * WALLET_CONFIRM_INFO. The returned message is rendered as HTML in the title. Submit sends
 * WALLET_CONFIRM with the same wallet token, then notifies the optional listener and closes.
 * Cancel and the exit icon just close.
 */
package com.github.io;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class WalletConfirmDialog extends BaseDialog {
    Context context;
    TextViewPersian titleView;
    ProgressBar progressBar;
    TextViewPersian cancelButton;
    ImageView exitButton;
    TextViewPersian submitButton;
    private final Wallet wallet;
    /**
     * Null with the two-argument constructor; it is checked before each use.
     */
    private ConfirmListener listener = null;

    public WalletConfirmDialog(Context context, Wallet wallet, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.wallet = wallet;
        this.listener = listener;

    }

    public WalletConfirmDialog(Context context, Wallet wallet) {
        super(context);
        this.context = context;
        this.wallet = wallet;

    }

    public void show() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_top_wallet_show_confirm, null);

        setContentView(contentView);
        UiHelper.hideKeyboard(context);
        showDialog();

        // bindViews must run before the request, because showProgress uses progressBar, which
        // bindViews looks up from contentView.
        bindViews();

        sendWalletRequest(wallet);

    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * onStart hides the progress bar and dismisses the dialog. onResult hides the progress bar and
     * shows response.data.message as HTML in the title.
     */
    private void sendWalletRequest(Wallet wallet) {
        showProgress();
        ApiRequest request = new ApiRequest(context, RequestType.WALLET_CONFIRM_INFO, new ErrorResponseListener(context, new ResultCallback6<Account>() {

            @Override
            public void onStart() {
                hideLoading(WalletConfirmDialog.this);
                WalletConfirmDialog.this.dismissDialog();
            }

            @Override
            public void onResult(ApiResponse<Account> response) {
                hideLoading(WalletConfirmDialog.this);
                setTitleOf(WalletConfirmDialog.this, response.data.message);
            }
        }));

        request.addParam("wallet", wallet.walletToken);
        request.send();
    }

    /**
     * These static helpers let the anonymous callbacks reach this dialog's private methods and its
     * listener.
     */
    static void setTitleOf(WalletConfirmDialog walletConfirmDialog, String title) {
        walletConfirmDialog.setTitleHtml(title);
    }

    static void hideLoading(WalletConfirmDialog walletConfirmDialog) {
        walletConfirmDialog.hideProgress();

    }


    /**
     * On API 24 and above the compact HTML mode is used, and older releases call the
     * single-argument form. Either way, "<b>Bank</b>" shows Bank in bold.
     */
    private void setTitleHtml(String payerBankInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleView.setText(Html.fromHtml(payerBankInfo,
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            titleView.setText(Html.fromHtml(payerBankInfo));
        }

    }

    static ConfirmListener getListener(WalletConfirmDialog walletConfirmDialog) {
        return walletConfirmDialog.listener;
    }

    public interface ConfirmListener {
        void onConfirmed();
    }

    /**
     * Progress stays visible until the callback runs. On result, the listener, if any, is notified
     * before the dialog is dismissed.
     */
    private void submitWalletRequest(Wallet wallet) {
        showProgress();
        ApiRequest request = new ApiRequest(context, RequestType.WALLET_CONFIRM, new ErrorResponseListener(context, new ResultCallback6<Object>() {

            @Override
            public void onStart() {
                hideLoading(WalletConfirmDialog.this);
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                hideLoading(WalletConfirmDialog.this);
                if (getListener(WalletConfirmDialog.this) != null) {
                    getListener(WalletConfirmDialog.this).onConfirmed();
                }
                WalletConfirmDialog.this.dismissDialog();
            }
        }));

        request.addParam("wallet", wallet.walletToken);
        request.send();
    }

    private void bindViews() {
        exitButton = contentView.findViewById(R.id.dialog_card_pay_exit);
        titleView = contentView.findViewById(R.id.title);
        submitButton = contentView.findViewById(R.id.submit);
        cancelButton = contentView.findViewById(R.id.cancel);
        progressBar = contentView.findViewById(R.id.progress);

        // Submit reuses the wallet passed to the constructor, so its token matches the one sent
        // with the info request.
        submitButton.setOnClickListener(view -> {
            submitWalletRequest(wallet);
        });

        // Cancel and exit only dismiss the dialog; neither notifies the listener.
        cancelButton.setOnClickListener(view -> {
            dismissDialog();
        });
        exitButton.setOnClickListener(view -> {
            dismissDialog();
        });

    }
}
