/*
 * Lists wallets in a RecyclerView, binding each one's title, balance, extra data, status label and
 * tinted icon, and routes a tap through server calls and screens when the adapter is clickable. A
 * tap with no stored profile shows a prompt. Otherwise, a wallet of account type 2 opens directly
 * in a web view if it is already agreed, or goes through verify, an amount sheet, activate and
 * then open. Any other wallet shows its cards fragment. The context given to the constructor is
 * cast to AppCompatActivity for dialogs and navigation, so it must be one.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

public class WalletAdapter extends HolderAdapter<WalletAdapter.WalletViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private ArrayList<Wallet> items;
    private final Context context;
    /**
     * When false, bind attaches no click listener, so rows only display data.
     */
    private final boolean clickable;

    public WalletAdapter(Context context, ArrayList<Wallet> items, boolean clickable) {
        this.items = items;
        this.context = context;
        this.clickable = clickable;

    }

    /**
     * Sends VerifyWallet with the wallet token. On success, the token returned in the Account
     * response, not the wallet's own token, goes to promptActivation, which shows the confirmation
     * sheet. Error handling is delegated to ErrorResponseListener.
     */
    private void verifyWallet(Wallet wallet) {
        ApiRequest apiRequest = new ApiRequest(context, RequestType.VerifyWallet, new ErrorResponseListener(context, new ResultCallback6<Account>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(ApiResponse<Account> response) {
                promptActivation(response.data.token, wallet);
            }
        }));
        apiRequest.addParam("wallet", wallet.walletToken);
        apiRequest.send();
    }

    /**
     * Opens the web view page of service 228 with the wallet token appended as a URL parameter. It
     * uses request code 200, so the host activity gets the result back in its onActivityResult.
     */
    private void openWallet(String walletToken) {
        Service service = DaoRegistry.getInstance(context).serviceDao.getService(228);
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("urlParam", "&wallet=" + walletToken);
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        ((AppCompatActivity) (context)).startActivityForResult(i, 200);
        ((AppCompatActivity) (context)).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Reached only after the user confirms the sheet. On success it posts a WalletUpdateEvent
     * through the main-thread dispatcher so listeners can refresh, then opens the wallet.
     */
    private void activateWallet(Wallet wallet) {
        ApiRequest apiRequest = new ApiRequest(context, RequestType.ActivateWallet, new ErrorResponseListener(context, new ResultCallback6<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                MainThreadDispatcher.getInstance().post(new WalletUpdateEvent());
                openWallet(wallet.walletToken);
            }
        }));
        apiRequest.addParam("wallet", wallet.walletToken);
        apiRequest.send();
    }


    /**
     * The sheet is built from the token returned by verification. Confirming it calls
     * activateWallet with the original wallet object, whose own token is what that request sends.
     */
    private void promptActivation(String walletToken, Wallet wallet) {
        AmountSheetFragment dialog = AmountSheetFragment.newInstance(walletToken);
        dialog.setOnConfirmListener(() -> activateWallet(wallet));
        dialog.setConfirmText("تایید قرارداد و فعالسازی");
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "cr_ru");
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void bindHolder(@NotNull WalletViewHolder holder, int position) {
        // Position indexes items directly, so items must match what the adapter was last told
        // about.
        holder.bind(items.get(position), position);
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.front_wallet_item, parent, false);
        return new WalletViewHolder(v);
    }

    class WalletViewHolder extends RecyclerView.ViewHolder {


        ImageView iconImage;
        LinearLayout mainLayout;
        RelativeLayout clickLayout;
        TextViewPersianBold nameText, amountText;
        TextViewPersian amountInfoText, statusText, dataText;
        ImageView walletImage;


        public WalletViewHolder(View itemView) {
            super(itemView);


            mainLayout = itemView.findViewById(R.id.main);
            clickLayout = itemView.findViewById(R.id.click_lay);
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            amountInfoText = itemView.findViewById(R.id.amountInfo);
            iconImage = itemView.findViewById(R.id.image);
            statusText = itemView.findViewById(R.id.status);
            walletImage = itemView.findViewById(R.id.walletImage);
            dataText = itemView.findViewById(R.id.data);
        }

        public void bind(final Wallet wallet, int position) {
            nameText.setText(wallet.groupWalletTitle);
            amountText.setText(wallet.balanceInfo);
            amountInfoText.setText(wallet.amountInfo);

            Wallet.WalletExtra additionalData = wallet.additionalData;
            if (additionalData != null) {
                // For example tag "A" and value "5" show as "A 5"; when additionalData is null the
                // text is cleared.
                dataText.setText(String.format("%s %s", additionalData.tag, additionalData.value));
            } else {
                dataText.setText("");
            }

            if (clickable)
                clickLayout.setOnClickListener(view -> {

                    // A stored profile id of 0, or no stored value at all since the default is 0,
                    // means there is no profile; the user then sees WalletPrompt instead of the
                    // wallet flow.
                    int profileId = Dao.getInstance(context).Preferences.getInteger(Preferenses.Profile, 0);
                    if (profileId == 0) {
                        WalletPrompt.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "wp");
                    } else {

                        if (wallet.accountTypeId == 2) {
                            // Boolean.TRUE.equals treats a null isAgreed the same as false, so
                            // such a wallet goes through verification.
                            if (Boolean.TRUE.equals(wallet.isAgreed)) {
                                openWallet(wallet.walletToken);
                            } else {
                                verifyWallet(wallet);
                            }
                        } else {
                            FragmentNavigator.showFragment(context, WalletCardsFragment.newInstanceWithToken(wallet.walletToken));

                        }
                    }
                });


            // Reset first because holders are reused; without it, a row could keep the label of a
            // previously bound wallet.
            statusText.setVisibility(View.GONE);
            if (!wallet.isActive) {

                statusText.setVisibility(View.VISIBLE);
                statusText.setBackground(statusText.getContext().getResources().getDrawable(R.drawable.button_rounded_disable_10_gray));
                statusText.setText("غیرفعال");
            }
            // Checked after isActive, so a wallet that is both inactive and blocked ends with the
            // blocked text and black background.
            if (wallet.isBlock) {

                statusText.setVisibility(View.VISIBLE);
                statusText.setBackground(statusText.getContext().getResources().getDrawable(R.drawable.button_rounded_disable_10_black));
                statusText.setText("مسدود");
            }

            // The icon and tint are reset on each bind for the same reuse reason. Only group ids 1
            // and 6 get a tint; every other wallet keeps the plain gray icon.
            walletImage.setImageDrawable(context.getResources().getDrawable(R.drawable.wallet_gray));
            walletImage.clearColorFilter();


            if (wallet.groupWalletId == 1) {
                walletImage.setColorFilter(ContextCompat.getColor(context, R.color.primary_1));
            }

            if (wallet.groupWalletId == 6) {
                walletImage.setColorFilter(ContextCompat.getColor(context, R.color.green_icon));
            }


        }


    }
}
