/*
 * Asks the user to confirm blocking a card and sends the deactivation request. showDialog inflates
 * the layout and attaches the no, yes and close buttons to listener objects that receive this
 * dialog. The static methods take the dialog as an argument and read its private fields: one
 * dismisses it, one sends the card number and second PIN to the server, and one handles the reply.
 * On success it marks the card blocked locally and refreshes the card detail screen.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import support.DeactivateCardResponseListener;
import support.SureToBlockCloseClickListener;
import support.SureToBlockNoClickListener;
import support.SureToBlockYesClickListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.ParsiCardDetailCardFragment;
import pec.webservice.responses.ParsiCardStatusResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class SureToBlockDialog extends ParsianDialog {

    private Context context;
    private BaseFragment fragment;
    private Card card;
    private TextViewPersian yesButton, noButton;
    private String pin2;
    private ImageView closeImageView;

    public SureToBlockDialog(Context context, BaseFragment fragment, Card card, String pin2) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.card = card;
        this.pin2 = pin2;
    }

    /**
     * show() runs before the listeners are attached; the views already exist after inflation, so
     * they can be wired afterwards.
     */
    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_sure_block, null);
        setParentView(parentView);
        show();
        noButton = (TextViewPersian) parentView.findViewById(R.id.no);
        noButton.setOnClickListener(new SureToBlockNoClickListener(this));
        yesButton = (TextViewPersian) parentView.findViewById(R.id.yes);
        yesButton.setOnClickListener(new SureToBlockYesClickListener(this));
        closeImageView = (ImageView) parentView.findViewById(R.id.imgClose);
        closeImageView.setOnClickListener(new SureToBlockCloseClickListener(this));
    }

    public static void closeOnNo(SureToBlockDialog sureToBlockDialog) {
        sureToBlockDialog.dismiss();
    }

    /**
     * The card number and second PIN go together as a nested JSON object under CardInfo, with an
     * empty Description; the reply goes to a DeactivateCardResponseListener for this dialog.
     */
    public static void deactivateCard(SureToBlockDialog sureToBlockDialog) {
        WebserviceManager manager = new WebserviceManager(sureToBlockDialog.context, Operation.DEACTIVE_PARSI_CARD, new DeactivateCardResponseListener(sureToBlockDialog));
        JsonObject cardInfoObj = new JsonObject();
        cardInfoObj.addProperty("PAN", sureToBlockDialog.card.number);
        cardInfoObj.addProperty("Pin2", sureToBlockDialog.pin2);
        manager.addParams("CardInfo", cardInfoObj);
        manager.addParams("Description", "");
        manager.start();
    }

    public static void closeOnYes(SureToBlockDialog sureToBlockDialog) {
        sureToBlockDialog.dismiss();
    }

    /**
     * Status 0 is success: the card is marked inactive with a blocked status text and saved
     * through the DAO before the screen is refreshed, so the stored card and the UI agree. Any
     * other status shows the server message and leaves the dialog open.
     */
    public static void handleDeactivateResponse(SureToBlockDialog sureToBlockDialog, UniqueResponse uniqueResponse) {
        if (uniqueResponse.Status == 0) {
            sureToBlockDialog.dismiss();
            sureToBlockDialog.card.isActive = false;
            sureToBlockDialog.card.status = "مسدود";
            Dao.getInstance().ParsiCard.update(sureToBlockDialog.card);
            // Only a ParsiCardDetailCardFragment is refreshed here; other fragments get no update.
            if (sureToBlockDialog.fragment instanceof ParsiCardDetailCardFragment) {
                ((ParsiCardDetailCardFragment) sureToBlockDialog.fragment).loadData(new ParsiCardStatusResponse(sureToBlockDialog.card.isActive, sureToBlockDialog.card.status));
            }
            new CardBlockDoneDialog(sureToBlockDialog.context, null).showDialog();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(sureToBlockDialog.context, uniqueResponse.Message);
        }
    }
}
