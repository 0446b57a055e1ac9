/*
 * Drives a transfer screen. init requests the user's deposits and fills a spinner with their
 * numbers, placed after a placeholder entry, and setTermNo records the chosen source deposit.
 * getOwnerName looks up the owner of the entered destination IBAN, and a successful lookup asks
 * the view to confirm the transfer. The owner response reads the selected deposit through termNo,
 * so the source deposit should be set before that response arrives. Both requests send the stored
 * mb_token; a status of -5 shows the local password dialog and dismisses the view, and any other
 * non-zero status shows the server message.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositModel;
import pec.core.model.KaspianIbanOwnerModel;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianTransferPayaInterface;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianPayaTransferPresenter {
    public String cartNumber;
    /**
     * Holds the placeholder at index 0 followed by the server's deposits, in the same order as the
     * spinner entries; each successful deposits response appends to this list.
     */
    public ArrayList<KaspianDepositModel> kaspianDepositModelArrayList = new ArrayList<>();
    /**
     * Source deposit number used by getSelectedDeposit. It stays empty until setTermNo is called,
     * and an empty value matches no deposit, so the placeholder is selected.
     */
    private String termNo = "";
    private KaspianTransferPayaInterface view;

    public KaspianPayaTransferPresenter(KaspianTransferPayaInterface view) {
        this.view = view;
    }

    public void init() {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASPIAN_GET_DEPOSITS, handleDepositsResponse(this), handleDepositsError(this));
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    public void setTermNo(String termNo) {
        this.termNo = termNo;
    }

    public static Response.Listener<KaspianUniqueResponse> handleDepositsResponse(KaspianPayaTransferPresenter presenter) {
        return response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                presenter.view.hideLoading();
                // Any returned token is stored under config_kaspian_token before the deposits are
                // read.
                if (response.token != null) {
                    Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                }
                KaspianDepositBeans kaspianDepositBeans = (KaspianDepositBeans) response.Data;
                ArrayList<KaspianDepositModel> models = kaspianDepositBeans.getDepositBeans();
                KaspianDepositModel defaultModel = new KaspianDepositModel();
                defaultModel.setDepositNumber("شماره حساب مبدا را انتخاب کنید");
                presenter.kaspianDepositModelArrayList.add(defaultModel);
                presenter.kaspianDepositModelArrayList.addAll(models);
                ArrayList<String> terms = new ArrayList<>();
                for (int i = 0; i < presenter.kaspianDepositModelArrayList.size(); i++) {
                    terms.add(presenter.kaspianDepositModelArrayList.get(i).getDepositNumber());
                }
                presenter.view.fillDepositNumSpinner(terms);
            } else if (response.Status == -5) {
                presenter.view.showLocalPassDialog();
                presenter.view.dismiss();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        };
    }

    /**
     * Resolves termNo to a list entry. An unmatched or empty termNo gives index 0, the
     * placeholder, whose deposit number is the fixed prompt text.
     */
    public KaspianDepositModel getSelectedDeposit() {
        return kaspianDepositModelArrayList.get(findPositionForSelectedText(termNo));
    }

    /**
     * Only clears the loading state; a network failure shows no message.
     */
    public static Response.ErrorListener handleDepositsError(KaspianPayaTransferPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
        });
    }

    public void getOwnerName(String txtCartNo,String txtMobile, String txtAmount) {
        view.showLoading();
        // Built with only a success listener, unlike the deposits request.
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASPIAN_GET_DEPOSIT_OWNER, handleOwnerResponse(this, txtCartNo,txtMobile, txtAmount));
        // The text named txtCartNo is sent as the Iban parameter.
        webserviceManager.addParams("Iban", txtCartNo);
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    /**
     * The entered card, mobile and amount texts are captured in the lambda and handed unchanged to
     * showConfirm, together with the owner data.
     */
    public static Response.Listener<KaspianUniqueResponse> handleOwnerResponse(KaspianPayaTransferPresenter presenter, String txtCartNo,String txtMobile, String txtAmount) {
        return (response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                // The source deposit number is read when the response arrives, so a setTermNo call
                // made while the request is pending changes what is confirmed.
                presenter.view.showConfirm((KaspianIbanOwnerModel) response.Data, presenter.getSelectedDeposit().getDepositNumber(), txtCartNo,txtMobile, txtAmount);
            } else if (response.Status == -5) {
                presenter.view.showLocalPassDialog();
                presenter.view.dismiss();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        });
    }

    /**
     * Returns the first index whose deposit number equals the text, or 0 when none matches. For
     * example, [placeholder, "100"] with "100" gives 1.
     */
    public int findPositionForSelectedText(String selectedTermNo) {
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getDepositNumber().equals(selectedTermNo))
                return i;
        }
        return 0;
    }

}
