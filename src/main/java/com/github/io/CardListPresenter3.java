/*
 * Backs a card and IBAN list screen: it reads active bank bins, saved cards and saved IBANs
 * through BankCardUtils and DaoRegistry and hands each list to the view, and it sends an IBAN
 * transfer inquiry. Every method works through the view given to the constructor, which also
 * supplies the Context for storage calls. After checking its input, submitTransfer stores the IBAN
 * and sends the request. The request's callback then saves the card, renames the stored IBAN entry
 * and passes the returned owner to the view.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public class CardListPresenter3 {


    CardListView2 view;

    public CardListPresenter3(CardListView2 view) {
        this.view = view;
    }


    /**
     * Called from inside the anonymous callback in submitTransfer with CardListPresenter3.this, so
     * the callback can reach the private save method.
     */
    static void startCardSave(CardListPresenter3 presenter, Context context, String cardNumber) {
        presenter.saveCardNumber(context, cardNumber);
    }

    static void startCardNameUpdate(CardListPresenter3 presenter, String cardNumber, String iban) {
        presenter.updateCardName(cardNumber, iban);
    }

    private void saveIban(String iban) {
        // With an empty view list the IBAN is not stored at all.
        if (view.hasItems()) {
            Iban ibanModel = new Iban();
            ibanModel.number = iban;
            BankCardUtils.saveOrUpdateIban(view.getViewContext(), ibanModel, true);
        }
    }

    /**
     * Maps each active transfer bin's number to an icon id through getBinId, keeping the list
     * order. Three bins give three ints, and a null list gives an empty one.
     */
    private ArrayList<Integer> getBinIds() {

        ArrayList<Integer> binsList = new ArrayList<>();
        ArrayList<BankBins> getAllList = BankCardUtils.getTransferActiveBins(view.getViewContext());
        if (getAllList != null) {
            for (int i = 0; i < getAllList.size(); i++) {
                binsList.add(getBinId(getAllList.get(i).number));
            }
        }
        return binsList;
    }

    private void saveCardNumber(Context context, String cardNumber) {
        Card card = new Card();
        card.number = cardNumber;
        BankCardUtils.saveOrUpdateCard(context, card, false);
    }

    private int getBinId(String binNumber) {
        return BankCardUtils.getBankIcon(view.getViewContext(), binNumber);
    }

    /**
     * Passes the name before the card number to the DAO, and only when the view has items.
     */
    private void updateCardName(String cardNumber, String name) {

        if (view.hasItems()) {
            DaoRegistry instance = DaoRegistry.getInstance(view.getViewContext());
            instance.ibanDao.updateCardNameByCardNumber(name, cardNumber, true);
        }

    }


    public void submitTransfer(Context context, String cardNumber, String iban, String amount, String passWord) {

        // Any empty field ends the call here with an error toast; nothing is stored and no request
        // is sent.
        if (cardNumber.isEmpty() || iban.isEmpty() || amount.isEmpty()) {
            ToastHelper.show(view.getHostActivity(), "اطلاعات وارد شده صحیح نمی باشد", AppConstants5.MessageType.ERROR);
        } else {

            saveIban(iban);


            view.showLoading();
            view.hideLoading9();
            view.dismissDialog();

            ApiRequest request = new ApiRequest(
                    view.getViewContext(),
                    RequestType.IBAN_TRANSFER_INQUIRY,
                    new ErrorResponseListener(view.getViewContext(), new ResultCallback6<CardOwner>() {
                        @Override
                        public void onStart() {
                            view.hideLoading();
                        }

                        @Override
                        public void onResult(ApiResponse<CardOwner> apiResponse) {
                            view.hideLoading();
                            // A response without data only hides the loading state; no card is
                            // saved and nothing is shown.
                            if (apiResponse.data == null) {
                                return;
                            }
                            // Only the copy on the response has its separators stripped; the
                            // stored card and the request parameter keep the number as typed.
                            apiResponse.data.cardNumber = BankCardUtils.stripSeparators(cardNumber);
                            apiResponse.data.iban = iban;
                            apiResponse.data.amount = amount;


                            startCardSave(CardListPresenter3.this, context, cardNumber);
                            // updateCardName hands these to DB_Iban swapped, and DB_Iban looks
                            // up by its first argument, so the IBAN is the key and ownerName the
                            // new name.
                            startCardNameUpdate(CardListPresenter3.this, apiResponse.data.ownerName, iban);

                            // The owner details go to the view through showError even on this
                            // success path.
                            view.showError(apiResponse.data);

                        }
                    })
            );


            // The parameters are added after the request is built and before send, which is the
            // last step.
            request.addParam("destinationIBan", iban);
            request.addParam("amount", amount);
            request.addParam("cardNumber", cardNumber);

            // Send the request
            request.send();

        }

    }

    /**
     * Resets the view first, then reloads bins, cards and both IBAN lists in that order.
     */
    public void refreshAll() {
        view.hideProgress();
        view.init();
        view.clearSelection();
        loadBankBins();
        loadCardList();
        loadIbanCards();
        loadIbanCardsForPayment();
    }


    public void loadBankBins() {
        ArrayList<Integer> binsList = getBinIds();
        view.showSelectedIds(binsList);
    }

    public void loadIbanCards() {
        DaoRegistry instance = DaoRegistry.getInstance(view.getViewContext());
        ArrayList<Iban> ibanList = instance.ibanDao.getCards(true);
        view.showIbans(ibanList);
    }

    /**
     * Runs the same query as loadIbanCards but gives the result to the view's saved-IBAN list.
     */
    public void loadIbanCardsForPayment() {
        DaoRegistry instance = DaoRegistry.getInstance(view.getViewContext());
        ArrayList<Iban> ibanList = instance.ibanDao.getCards(true);
        view.showSavedIbans(ibanList);
    }

    public void loadCardList() {
        ArrayList<Card> cardNumberArrayList = BankCardUtils.getCardsMatchingBins(view.getViewContext());
        view.showCards(cardNumberArrayList);
    }

}
