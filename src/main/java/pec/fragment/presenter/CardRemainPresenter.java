/*
 * Checks the balance of a selected card: it sends the view's encrypted pay info and the stored
 * mobile number, then acts on the reply status. It shows a result, asks for a national code, or
 * reports an error. On most outcomes it also passes a copy of the card number to CardClass to save
 * or drop it.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.NationalCodeDialog;
import pec.core.model.old.CardClass;
import pec.core.model.responses.GetShetabBalanceResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.CardRemainFragmentInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CardRemainPresenter {
    CardRemainFragmentInterface view;

    public CardRemainPresenter(CardRemainFragmentInterface view) {
        this.view = view;
    }

    /**
     * Must be set through onSaveNationalIdListener before estelam, because the status -5 branch
     * passes it to the dialog as it is.
     */
    NationalCodeDialog.setNationalCode nationalCodeListener;

    public void onSaveNationalIdListener(NationalCodeDialog.setNationalCode nationalCode) {
        nationalCodeListener = nationalCode;
    }

    public void init() {
        view.setHeader();
        view.bindView();
        // The message shown comes from stored configuration, not from the balance call.
        view.setShetabMessage(Dao.getInstance().Configuration.get(Configuration.config_webservice_sehtab_balance));
    }

    /**
     * The selectedCard argument supplies only its number, which goes into the copies handed to
     * CardClass. The request itself uses the view's encrypted pay info.
     */
    public void estelam(final Card selectedCard) {
        this.view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.GET_SEHTAB_BALANCE,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object responseObj) {
                        UniqueResponse response = (UniqueResponse) responseObj;
                        view.hideLoading();

                        // No reply at all takes the same route as an error status: the card copy
                        // goes to checkSaveCardAndRemove and a fixed message is shown. hideLoading
                        // runs a second time on this path.
                        if (response == null) {

                            Card SaveCard = new Card();
                            SaveCard.number = selectedCard.number;
                            // The copy carries blank expiry fields; only the number is taken from
                            // the selected card.
                            SaveCard.ExpM = "";
                            SaveCard.ExpY = "";
                            CardClass.checkSaveCardAndRemove(view.getAppContext(), SaveCard, false);

                            Logger.i("registerTicket", "onNull");
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), "پاسخی دریافت نشد");
                            view.hideLoading();
                        } else if (response.Status == -5) {

                            // Status -5 opens a forced national-code dialog instead of a result;
                            // the entered code is delivered to nationalCodeListener.
                            NationalCodeDialog nationalCodeDialog = new NationalCodeDialog(view.getAppContext(), nationalCodeListener);
                            nationalCodeDialog.setForce(true);
                            nationalCodeDialog.showDialog();

                        } else if (response.Status == 0) {

                            Card SaveCard = new Card();
                            SaveCard.number = selectedCard.number;
                            // On success the card is kept through checkSaveCard with "**" as both
                            // expiry fields.
                            SaveCard.ExpM = "**";
                            SaveCard.ExpY = "**";
                            CardClass.checkSaveCard(view.getAppContext(), SaveCard, false);

                            view.setResultVisibility(true);
                            String Amount = ((GetShetabBalanceResponse) response.Data).Amount;
                            long BalanceDateTime = ((GetShetabBalanceResponse) response.Data).BalanceDateTime;
                            String Score = String.valueOf(((GetShetabBalanceResponse) response.Data).Score);

                            long timeStamp = BalanceDateTime;
                            // The timestamp becomes a Shamsi date and a time joined by two spaces
                            // around a dash.
                            String date = Util.DateAndTime.convertTimeStampToShamsiDate(timeStamp) + "  -  " + Util.DateAndTime.convertTimeStampToTime(timeStamp);

                            view.showAmount(Amount);
                            view.showDateTime(date);
                            view.showScore(Score);

                        } else {
                            // Any status other than 0 or -5 drops the card copy and shows the
                            // server message.
                            Card SaveCard = new Card();
                            SaveCard.number = selectedCard.number;
                            SaveCard.ExpM = "";
                            SaveCard.ExpY = "";
                            CardClass.checkSaveCardAndRemove(view.getAppContext(), SaveCard, false);
                            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                        }
                    }
                });
        // The pay info comes already encrypted from the view.
        wsManager.addParams("PayInfo", view.getEncryptedPayInfo());
        wsManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        wsManager.start();

    }

}
