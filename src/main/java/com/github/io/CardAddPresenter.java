/*
 * Requests a card's balance using the credentials in the view's session, and records the card
 * locally around that call. addCard shows loading and builds a CARD_BALANCE request whose callback
 * hides loading again. It then adds the session's PAN, an AuthInfo value built from the session's
 * password, CVV2 and expiry, and a decoded stored token, and sends the request. loadToken prepares
 * the views and fills the input code from a stored configuration value.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.model.Card;

public class CardAddPresenter {

    PasswordView view;

    public CardAddPresenter(PasswordView view) {
        this.view=view;
    }

    public void addCard(Card card){

        view.showLoading();


        ApiRequest apiRequest =new ApiRequest(

                view.getContext(),
                RequestType.CARD_BALANCE, new ErrorResponseListener(view.getContext(),new ResultCallback6<BalanceItem>() {

            @Override
            public void onStart() {

                CardAddPresenter.this.view.hideLoading();

                // Before any result arrives, a copy holding only the number and empty expiry
                // fields is inserted if the card is not stored yet.
                Card insert=new Card();
                insert.number=card.number;
                insert.ExpM = "";
                insert.ExpY = "";

               BankCardUtils.insertCardIfMissing(CardAddPresenter.this.view.getContext(),insert,false);

            }

            @Override
            public void onResult(ApiResponse<BalanceItem> resultIApiPart) {

                CardAddPresenter.this.view.hideLoading();

                // Status 0 shows the balance and saves the card again with masked expiry fields.
                // Status -6 hands control to the view's onConfirm. Any other status only hides
                // loading.
                if(resultIApiPart.status==0){

                    CardAddPresenter.this.view.showResult(resultIApiPart.data);

                    Card upt=new Card();
                    upt.number=card.number;
                    upt.ExpM = "**";
                    upt.ExpY = "**";

                    BankCardUtils.saveOrUpdateCard(CardAddPresenter.this.view.getContext(),upt,false);

                }else if(resultIApiPart.status== -6){

                    CardAddPresenter.this.view.onConfirm();

                }

            }

        }));

        // The request parameters come from the session event. The card argument is used only for
        // the number stored locally.
        ResultEvent c = CardAddPresenter.this.view.getSession();

        JsonObject o=new JsonObject();
        o.addProperty("tkn","");
        o.addProperty("pas",c.password);
        o.addProperty("cv",c.cvv2);
        o.addProperty("em",c.expMonth);
        o.addProperty("ey",c.expYear);


        apiRequest.addParam("Pan",c.pan);
        apiRequest.addParam("AuthInfo", StringUtils.buildAuthInfo(
                CardAddPresenter.this.view.getContext(),o));
        apiRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(CardAddPresenter.this.view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));

        apiRequest.send();

    }

    /**
     * Reveals the set-up views and fills the input from a configuration value, with no network
     * call.
     */
    public void loadToken() {

        view.hideProgress();
        view.setupViews();

        ConfigurationDAO configurationDao = DaoRegistry.getInstance(view.getContext()).configurationDao;
        view.setInputCode(configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_SEHTAB_BALANCE));

    }


}
