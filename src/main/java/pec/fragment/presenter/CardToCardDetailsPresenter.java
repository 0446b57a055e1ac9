/*
 * Confirms a card-to-card transfer from an inquiry result passed in the fragment bundle. init
 * reads the owner record, the save-destination flag and the description, then shows the
 * destination bank, owner, card and amount. goToPayment opens the pay dialog and, on confirmation,
 * posts the transfer. Success finishes the screen and failure goes back one fragment. init must
 * run before goToPayment, because both use ownerInfo.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.interfaces.CardToCardDetailsFragmentnterface;
import pec.webservice.models.CardOwnerResponse;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class CardToCardDetailsPresenter {

    CardToCardDetailsFragmentnterface view;
    private CardOwnerResponse ownerInfo;
    /**
     * Sent unchanged as SaveDestinationCard; Bundle.getBoolean yields false when the key is
     * absent.
     */
    private boolean saveDestinationCard = false;
    /**
     * Replaced in init by the bundle value, which Bundle.getString returns as null when the key is
     * missing.
     */
    private String transactionDescription = "";


    public CardToCardDetailsPresenter(CardToCardDetailsFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        // Expects a serializable CardOwnerResponse under "CARD_OWNER"; every later read of
        // ownerInfo depends on it.
        ownerInfo = (CardOwnerResponse) view.getLastBundle().getSerializable("CARD_OWNER");
        saveDestinationCard = view.getLastBundle().getBoolean("saveDestinationCard");
        transactionDescription = view.getLastBundle().getString("transactionDescription");

        view.setDestinationBankName(ownerInfo.BankName);
        view.setDestinationCardOwnerName(ownerInfo.OwnerName);
        view.setDestinationCardText(ownerInfo.PanDestination);
        // Converted for display only; the payment path reads the raw Amount again.
        view.setAmount(Util.Convert.textToNumber(String.valueOf(ownerInfo.Amount)));
    }

    public void goToPayment() {
        String amount = String.valueOf(ownerInfo.Amount);

        // The dialog gets the amount as a long after CardClass.getPureNumber strips it. It also
        // gets the transaction type and the stripped source bank value, which the inquiry screen
        // stored from the source card number.
        new PayDialog(view.getAppContext(), Long.parseLong(CardClass.getPureNumber(amount)), TransactionType.CARD_TO_CARD, CardClass.getPureNumber(ownerInfo.SourceBankBin),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener(String smartPayInfo, Card card) {
                        view.showLoading();
                        // These owner, bank, destination and description fields are stored with
                        // the transaction record.
                        ArrayList<TransactionFields> otherFields = TransactionFieldsArrayHelper.getCardToCardFields(ownerInfo.OwnerName,
                                ownerInfo.BankName, ownerInfo.PanDestination, transactionDescription);
                        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.CARD_TRANSFER,
                                new PaymentResponse(view.getAppContext(), card, String.valueOf(ownerInfo.Amount), TransactionType.CARD_TO_CARD, false,
                                        null, otherFields, new PaymentStatusResponse() {
                                    @Override
                                    public void OnSuccessResponse() {
                                        view.hideLoading();
                                        // A successful transfer closes the screen, while a failure
                                        // returns to the previous fragment so the details can be
                                        // changed.
                                        view.finish();

                                    }

                                    @Override
                                    public void OnFailureResponse() {

                                        view.hideLoading();
                                        view.backFragment();
                                    }
                                }));
                        // RequestId ties this transfer to the inquiry that produced ownerInfo.
                        wsManager.addParams("RequestId", ownerInfo.RequestId);
                        wsManager.addParams("PayInfo", smartPayInfo);
                        wsManager.addParams("TransactionDescription", transactionDescription);
                        wsManager.addParams("SaveDestinationCard", saveDestinationCard);
                        wsManager.start();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String CVV2, String ExpM) {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener() {

                    }
                });
    }

}
