/*
 * Runs the card screen's tokenization flows through a payment SDK: enrolling a card, provisioning
 * a token, requesting an activation code, replenishing keys, deleting a token and sending a
 * payment. For each flow, TspClient builds an opaque payload, which is decoded as UTF-8 text and
 * sent as the custom body of an ApiRequest with a flow-specific RequestType. Each reply's data
 * object is turned back into JSON bytes with Gson and passed to the matching TspClient process
 * method. That result decides whether the view moves on, local storage is updated or an error
 * toast is shown. Enrollment and provisioning are linked through a configuration entry keyed by
 * the card number: provisioning writes it, and a status-18 enrollment reply reads it.
 */
package com.github.io;

import com.google.gson.Gson;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.CbpsSdk;
import com.valvirix.cbps.PaymentService;
import com.valvirix.cbps.impl.TspClient;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static com.github.io.AppConstants5.MessageType.ERROR;

/**
 * Flow data travels in the CardKahroba passed along and in final parameters captured by the
 * callbacks; the presenter itself keeps only the view, the SDK handles and the wallet id.
 */
public class CardActivationPresenter {

    /**
     * Fetched once from CbpsSdk; hasAvailableSuk treats a null value as no keys available, while
     * activateWithSuk asks CbpsSdk again instead of using this field.
     */
    private PaymentService paymentService;
    CardActionsView view;
    /**
     * Shared by every flow; it builds each outgoing payload and parses each reply.
     */
    private TspClient tspClient;
    /**
     * Read once at construction from configuration under KHPAID and used only for enrollment, so a
     * later change to that setting is not seen by this instance.
     */
    private String walletId;


    /**
     * The view must already be able to supply a context here, because configuration is read during
     * construction.
     */
    public CardActivationPresenter(CardActionsView view){
        this.view=view;
        paymentService = CbpsSdk.getPaymentService();
        tspClient = CbpsSdk.getTspClient(StringUtils.getSdkContext());
        walletId = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.KHPAID);
    }

    /**
     * Keeps the stored default-card id pointing at a card that exists. With one card, that card
     * always becomes the default. With several, the stored id is kept if some card matches it,
     * otherwise the first card's id replaces it. An empty list changes nothing.
     */
    private void updateDefaultCard(ArrayList<CardKahroba> cards) {
        CardKahroba c;
        if (cards.size() == 1) {
            c = cards.get(0);
            DaoRegistry.getInstance(view.getActivityCompat()).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA, String.valueOf(c.id));
        }
        if (cards.size() > 1) {
            boolean isDefault = false;
            // An empty stored value becomes -10000, which the loop below compares like any other
            // id; when nothing matches, the first card is chosen.
            int idDefaultCard = DaoRegistry.getInstance(view.getActivityCompat()).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA).isEmpty() ? -10000 : Integer.parseInt(DaoRegistry.getInstance(view.getActivityCompat()).configurationDao.get(PrefKeys.ID_DEFAULT_CARD_KAHROBA));
            for (int i = 0; i < cards.size(); i++) {
                c = cards.get(i);
                if (c.id == idDefaultCard)
                    isDefault = true;
            }
            // Example: cards with ids 5 and 9 and a stored value of "7" find no match, so "5" is
            // stored; a stored "9" is left as it is.
            if (!isDefault)
                DaoRegistry.getInstance(view.getActivityCompat()).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA, String.valueOf(cards.get(0).id));
        }

    }

    /**
     * Posts the replenish-keys payload built by requestReplenishKeys as a KH08 request; action is
     * only carried through to the view on success.
     */
    private void sendReplenishKeysRequest(final String s, final CardKahroba card, final int action) {
        view.dismissDialog();
        ApiRequest aReq;

        aReq = new ApiRequest(view.getContext2(), RequestType.KH08, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse7>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse7> response) {
                view.hideLoading();
                try {
                    // The typed reply data is re-serialized because the SDK process methods take
                    // raw JSON bytes, not the parsed object.
                    String json = new Gson().toJson(response.data);
                    // The card's token reference tells the SDK which token the reply refills; a
                    // false result leaves the card flagged and shows an error toast.
                    boolean s = tspClient.processReplenishKeysResponse(card.tokenUniqueReference, json.getBytes("UTF-8"));
                    if (s) {

                        // The flag is cleared and persisted before the view callback, so the
                        // stored row already matches when the view handles the card again.
                        card.replenishment_req = false;
                        DaoRegistry.getInstance(view.getContext2()).kahrobaCardDao.updateState(card);
                        view.onCardAction(card, action);

                    } else {
                        ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(s);
        aReq.send();
    }

    /**
     * Uses the same KH09 delete call as sendDeleteTokenRequest, but it is reached from the
     * status-18 enrollment path. On success no local row is removed; a toast is shown and
     * view.onRetry is called. A false result shows nothing.
     */
    private void sendDeleteTokenAndReenroll(String s, final CardKahroba card) {
        view.dismissDialog();
        ApiRequest aReq;
        aReq = new ApiRequest(view.getContext2(), RequestType.KH09, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse6>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse6> response) {
                view.hideLoading();
                try {
                    String json = new Gson().toJson(response.data);
                    boolean s = tspClient.processDeleteTokenResponse(card.tokenUniqueReference, json.getBytes("UTF-8"));

                    if (s) {

                        ToastHelper.show(view.getActivityCompat(), "مجدد کارت خود را ثبت نمایید", ERROR);
                        view.onRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(s);
        aReq.send();
    }

    /**
     * On success the local card row is removed and a CardDeletedEvent is posted so that
     * other screens drop the card too.
     */
    private void sendDeleteTokenRequest(final String s, final CardKahroba card) {
        view.dismissDialog();
        ApiRequest aReq;
        aReq = new ApiRequest(view.getContext2(), RequestType.KH09, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse6>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse6> response) {
                view.hideLoading();
                try {
                    String json = new Gson().toJson(response.data);
                    // A false result ends here with no toast, and the local row is kept.
                    boolean s = tspClient.processDeleteTokenResponse(card.tokenUniqueReference, json.getBytes("UTF-8"));

                    if (s) {

                        ToastHelper.show(view.getActivityCompat(), "کارت شما با موفقیت حذف گردید", AppConstants5.MessageType.SUCCESSFUL);
                        DaoRegistry.getInstance(view.getContext2()).kahrobaCardDao.delete(card.id);
                        MainThreadDispatcher.getInstance().post(new CardDeletedEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(s);
        aReq.send();
    }

    /**
     * Hands the provisioning result straight to the view; activateOrShowError calls it only after
     * checking that methods is not empty.
     */
    public void showActivationMethods(ArrayList<CardProvisioningResponse.ActivationMethod2> methods,
                                      TspClient.ProvisionedToken provisionedToken, CardKahroba card){
        view.onTokenProvisioned(methods, card, provisionedToken);
    }

    /**
     * Reads the KNC configuration value and builds an enrollment payload from the wallet id, card
     * number, expiry and card.C, then sends it as KH04. An AccessDeniedException gets its own
     * toast; any other failure, such as an expiry that is not numeric, gets the general error
     * toast.
     */
    public void enrollCard(CardKahroba card) {

        try {
            String knc = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.KNC);
            // Year and month are joined as text and parsed as one int; for example, "03" and "12"
            // give "0312", which parses to 312, dropping the leading zero.
            int expYr = Integer.parseInt(card.ExpY + card.ExpM);
            byte[] bytes = tspClient.createEnrollCardRequest(walletId, knc, card.number, expYr, card.C);
            sendEnrollCardRequest(new String(bytes, "UTF-8"), card);
        } catch (AccessDeniedException ade) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            ade.printStackTrace();

        } catch (Exception e) {
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }

    public PaymentService getPaymentService() {
        return paymentService;
    }

    /**
     * Reads the SUK count for token s at the current time through a fresh CbpsSdk lookup, then
     * defers to activateOrShowError, which picks its branch from methods alone.
     */
    public void activateWithSuk(String s, TspClient.ProvisionedToken token, ArrayList<CardProvisioningResponse.ActivationMethod2> methods, CardKahroba card){
        int availableSuk = CbpsSdk.getPaymentService().getAvailableSukCount(s, System.currentTimeMillis());

        activateOrShowError(token, availableSuk, methods, card);
    }

    /**
     * Reloads every stored card and repairs the default-card setting against that list before the
     * view shows it.
     */
    public void loadCards(){

        view.hideProgress();
        ArrayList<CardKahroba> cards = new ArrayList<>();
        cards = DaoRegistry.getInstance(view.getContext2()).kahrobaCardDao.getAllCards();
        updateDefaultCard(cards);

        view.showCardList(cards, 0);
    }

    public boolean isProcessing(){

       return false;
    }

    /**
     * True only when the payment service exists and reports at least one SUK for s at the current
     * time; a null service gives false rather than throwing.
     */
    public boolean hasAvailableSuk(String s){

        if (paymentService != null && paymentService.getAvailableSukCount(s,System.currentTimeMillis())>0) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a replenish payload for the card's token; action is not used here but is returned to
     * the view after a successful replenish.
     */
    public void requestReplenishKeys(CardKahroba card, int action){
        byte[] bytes;

        try {
            bytes = tspClient.createReplenishKeysRequest(card.tokenUniqueReference);
            sendReplenishKeysRequest(new String(bytes, "UTF-8"), card, action);
        } catch (AccessDeniedException ade) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            ade.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }

    /**
     * Builds the activation-code payload from the SDK-side method; actMethod and card are only
     * carried along to view.startActivation.
     */
    public void requestActivationCode(TspClient.ActivationMethod method, CardProvisioningResponse.ActivationMethod2 actMethod, final CardKahroba card) {
        byte[] bytes;
        try {
            bytes = tspClient.createActivationCodeRequest(method);
            sendActivationCodeRequest(new String(bytes, "UTF-8"), method, actMethod, card);
        } catch (AccessDeniedException e) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }

    /**
     * Posts the payload as KH06. On a true process result, the view starts activation with the
     * reply's dataValidUntilTimestamp and the same payload text that was sent.
     */
    public void sendActivationCodeRequest(final String providerPostData,
                                    final TspClient.ActivationMethod method,
                                    final CardProvisioningResponse.ActivationMethod2 actMethod,
                                    final CardKahroba card) {
        view.dismissDialog();
        ApiRequest aReq;

        aReq = new ApiRequest(view.getContext2(), RequestType.KH06, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse3>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse3> response) {
                view.hideLoading();
                try {
                    String json = new Gson().toJson(response.data);
                    byte[] bytes = json.getBytes("UTF-8");
                    boolean s = tspClient.processActivationCodeResponse(bytes);
                    if (s) {

                        view.startActivation(method, response.data.result.dataValidUntilTimestamp, actMethod, providerPostData, card);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(providerPostData);
        aReq.send();
    }

    /**
     * Posts the enrollment payload as KH04. A status-18 reply skips SDK processing entirely.
     * Otherwise a non-null enrolled card yields a PAN reference, which is stored on the card and
     * passed to view.showError together with the reply's terms and conditions.
     */
    public void sendEnrollCardRequest(final String providerPostData, final CardKahroba card) {
        view.dismissDialog();
        ApiRequest aReq;

        aReq = new ApiRequest(view.getContext2(), RequestType.KH04, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ProvisioningResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ProvisioningResponse> response) {
                view.hideLoading();
                // status 18: the card is already enrolled, so its stored token is deleted and the card enrolled again
                if (response.status == 18) {
                    // Only the token reference is set on this new card, and that is all
                    // reenrollCard reads. The value comes from the entry sendProvisionTokenRequest
                    // wrote under the card number, so a card with no such entry gets the not-found
                    // toast.
                    CardKahroba c = new CardKahroba();
                    String rfrnc = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(card.number);
                    c.tokenUniqueReference = rfrnc;
                    if (!rfrnc.isEmpty()) {


                        reenrollCard(c);
                    } else {
                        ToastHelper.show(view.getActivityCompat(), "مرجع کارت یافت نشد", ERROR);

                    }

                    return;
                }

                try {
                    String json = new Gson().toJson(response.data);
                    byte[] bytes = json.getBytes("UTF-8");
                    TspClient.EnrolledCard enrolledCard = tspClient.processEnrollCardResponse(bytes);
                    if (enrolledCard != null) {

                        String panRef = enrolledCard.getPanUniqueReference();

                        card.panUniqueReference = panRef;

                        view.showError(panRef, response.data.result.termsAndConditions, card);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(providerPostData);
        aReq.send();
    }

    /**
     * Unlike the other senders, this one builds its SDK payload before touching the dialog.
     * providerPostData is encoded as UTF-8 and wrapped by createPaymentRequest, with the remaining
     * arguments left empty. If building fails, the method returns early: no KH11 request is sent
     * and dismissDialog is not called.
     */
    public void sendPaymentRequest(final String providerPostData, CardKahroba card) {
        byte[] bytes;
        String data;

        try {

            byte[] data1 = providerPostData.getBytes(StandardCharsets.UTF_8);
            bytes = tspClient.createPaymentRequest(card.tokenUniqueReference, data1, "","",
                    "",
                    "","","");
            data = new String(bytes, StandardCharsets.UTF_8);

        } catch (AccessDeniedException e) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در اطلاعات دریافتی", ERROR);
            return;
        }
        view.dismissDialog();


        ApiRequest aReq;


        aReq = new ApiRequest(view.getContext2(), RequestType.KH11, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse7>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse7> response) {
                view.hideLoading();


                try {
                    String json = new Gson().toJson(response.data);
                    byte[] bytes = json.getBytes("UTF-8");
                    boolean s = tspClient.processPaymentResponse(bytes);
                    if (s) {
                        // A true result only calls hideProgress11; neither the card nor local
                        // storage is changed.
                        view.hideProgress11();
                    } else {
                        ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(data);
        aReq.send();



    }

    /**
     * Posts the provisioning payload as KH05. On a non-null token, the card is filled from both
     * the SDK result (artwork, validity timestamp) and the raw reply (token reference, payment
     * account reference). The reply's token reference is then saved under the card number, where
     * the status-18 enrollment path looks for it.
     */
    public void sendProvisionTokenRequest(final String providerPostData, final CardKahroba card) {
        view.dismissDialog();
        ApiRequest aReq;

        aReq = new ApiRequest(view.getContext2(), RequestType.KH05, new ErrorResponseListener(view.getContext2(), new ResultCallback6<CardProvisioningResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardProvisioningResponse> response) {
                view.hideLoading();

                try {
                    String json = new Gson().toJson(response.data);
                    byte[] bytes = json.getBytes("UTF-8");
                    TspClient.ProvisionedToken provisionedToken =
                            tspClient.processProvisionTokenResponse(bytes);
                    if (provisionedToken != null) {

                        String tokenUniqueRef = provisionedToken.getTokenUniqueReference();
                        // The card takes its token reference from the reply, while activateWithSuk
                        // below is given the SDK token's own reference.
                        card.tokenUniqueReference = response.data.result.tokenUniqueReference;
                        card.logo = provisionedToken.getArtWork();
                        card.validUntilTimestamp = provisionedToken.getDataValidUntilTimestamp();
                        card.iranianPaymentAccountReference = response.data.result.cardInfoMetaData.iranianPaymentAccountReference;
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(card.number, response.data.result.tokenUniqueReference);

                        activateWithSuk(tokenUniqueRef,provisionedToken, response.data.result.activationMethods,card);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
                }

            }
        }));

        aReq.setCustomBody(providerPostData);
        aReq.send();
    }

    /**
     * An empty methods list shows an error toast and stops; otherwise the methods, token and card
     * go to the view through showActivationMethods.
     */
    public void activateOrShowError(TspClient.ProvisionedToken provisionedToken,
                                    int availableSuk,
                                    ArrayList<CardProvisioningResponse.ActivationMethod2> methods,
                                    CardKahroba card) {
        if (methods.isEmpty()) {

            ToastHelper.show(view.getActivityCompat(), "روش فعالسازی مشخص نمی باشد.", ERROR);
        } else {
            showActivationMethods(methods, provisionedToken, card);
        }

    }

    /**
     * Builds a delete payload from the card's token reference. The reply handling in
     * sendDeleteTokenRequest removes the local row by card.id, so the card needs both its token
     * reference and its id.
     */
    public void deleteToken(CardKahroba card) {
        byte[] bytes;
        try {
            bytes = tspClient.createDeleteTokenRequest(card.tokenUniqueReference);
            sendDeleteTokenRequest(new String(bytes, "UTF-8"), card);
        } catch (AccessDeniedException ade) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            ade.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }

    /**
     * Builds the same delete payload as deleteToken but routes it to sendDeleteTokenAndReenroll,
     * which deletes no local row. Only card.tokenUniqueReference is read, so the status-18 path
     * can pass a card with nothing else set.
     */
    public void reenrollCard(CardKahroba card) {
        byte[] bytes;
        try {
            bytes = tspClient.createDeleteTokenRequest(card.tokenUniqueReference);
            sendDeleteTokenAndReenroll(new String(bytes, "UTF-8"), card);
        } catch (AccessDeniedException ade) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            ade.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }

    /**
     * Builds the provisioning payload from a PAN reference, such as the one sendEnrollCardRequest
     * passes to the view, plus card.C and the voucher flag, and sends it as KH05.
     */
    public void requestProvisionToken(final String panRef,boolean voucher, CardKahroba card) {
        byte[] bytes;
        try {
            bytes = tspClient.createProvisionTokenRequest(panRef,card.C,voucher);

            sendProvisionTokenRequest(new String(bytes, "UTF-8"), card);

        } catch (AccessDeniedException e) {
            ToastHelper.show(view.getActivityCompat(), "لطفا مجددا وارد شوید", ERROR);
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(view.getActivityCompat(), "خطا در برقراری ارتباط", ERROR);
        }
    }
}
