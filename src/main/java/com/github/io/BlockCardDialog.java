/*
 * Confirmation dialog that blocks a bank card through a server request and then stores the blocked
 * state locally. Callers build it with the card and its second PIN, then call showBlockDialog. The
 * confirm button sends the request, while the cancel and close buttons only dismiss the dialog.
 * The card object passed in is changed in place when the request succeeds, so the caller's
 * reference sees the new status.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class BlockCardDialog extends BaseDialog {


    /**
     * Told about the status change after a successful block, but only if it implements
     * PaymentCallback2.
     */
    private BaseFragment parentFragment;

    private Card card;
    /**
     * Second PIN, sent unchanged as Pin2 in the block request.
     */
    private String pin;

    private TextViewPersian yesButton, noButton;
    private ImageView closeButton;
    private Context dialogContext;

    public BlockCardDialog(Context context, BaseFragment rootFragment, Card card, String pin) {
        super(context);
        this.dialogContext = context;
        this.parentFragment = rootFragment;
        this.card = card;
        this.pin = pin;
    }

    /**
     * Must run after contentView is set, because every lookup reads from it.
     */
    private void bindViews() {
        noButton = contentView.findViewById(R.id.no);
        noButton.setOnClickListener(v -> dismissDialog());
        yesButton = contentView.findViewById(R.id.yes);
        yesButton.setOnClickListener(v -> blockCard());
        closeButton = contentView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Builds a BLOCK_CARD request whose CardInfo object holds the card's PAN and Pin2, with an
     * empty Description, and sends it. The success callback does the local update, so nothing
     * changes on the device until the server answers.
     */
    private void blockCard() {
        JsonObject jObject = new JsonObject();
        jObject.addProperty("PAN", card.number);
        jObject.addProperty("Pin2", pin);
        ApiRequest request = new ApiRequest(dialogContext, RequestType.BLOCK_CARD,
                new ErrorResponseListener(dialogContext, new ResultCallback6<SubscriptionStatus>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResult(ApiResponse<SubscriptionStatus> apiResponse) {
                        // The dialog closes first, then the card is marked inactive with a fixed
                        // status text and saved through cardDao2, so the stored copy matches the
                        // in-memory one before the parent is told.
                        dismissDialog();
                        card.isActive = false;
                        card.status = "مسدود";
                        DaoRegistry.getInstance(dialogContext).cardDao2.update(card);
                        if (parentFragment instanceof PaymentCallback2)
                            ((PaymentCallback2) parentFragment).onStatusChanged(new SubscriptionStatus(card.isActive, card.status));
                        // The cast requires the dialog's context to be an AppCompatActivity, since
                        // the success message is shown on that activity's fragment manager.
                        ErrorDialog.newInstance("کارت مورد نظر با موفقیت مسدود شد").show(((AppCompatActivity) dialogContext).getSupportFragmentManager(), "check");
                    }
                }));
        request.addParam("CardInfo", jObject);
        request.addParam("Description", "");


        request.send();
    }

    public void showBlockDialog() {
        // Inflates with no parent, then shows the dialog. Buttons are bound only after
        // setContentView, because bindViews needs contentView.
        contentView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_sure_block, null);
        setContentView(contentView);
        showDialog();
        bindViews();
    }
}
