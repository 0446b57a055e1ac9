/*
 * Loads the user's deposits and hands the server's list straight to the view's fillDepositList,
 * with no placeholder entry. A success saves any returned token under config_kaspian_token. A
 * status of -5 shows the local password dialog and dismisses the view, and any other non-zero
 * status shows the server message. A network error only clears the loading state.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositModel;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianTransferDepositInterface;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianTransferDepositFragmentPresenter {
    public String cartNumber;
    /**
     * The deposits response does not fill this list, because it passes its models to the view
     * instead; getSelectedDeposit reads only from this list.
     */
    public ArrayList<KaspianDepositModel> kaspianDepositModelArrayList = new ArrayList<>();
    private String termNo = "";
    private KaspianTransferDepositInterface view;

    public KaspianTransferDepositFragmentPresenter(KaspianTransferDepositInterface view) {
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

    public static Response.Listener<KaspianUniqueResponse> handleDepositsResponse(KaspianTransferDepositFragmentPresenter presenter) {
        return response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                presenter.view.hideLoading();
                if (response.token != null) {
                    Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                }
                KaspianDepositBeans kaspianDepositBeans = (KaspianDepositBeans) response.Data;
                ArrayList<KaspianDepositModel> models = kaspianDepositBeans.getDepositBeans();
                // The list goes to the view as received and is not copied into
                // kaspianDepositModelArrayList.
                presenter.view.fillDepositList(models);
            } else if (response.Status == -5) {
                presenter.view.showLocalPassDialog();
                presenter.view.dismiss();
            } else {
                presenter.view.hideLoading();
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        };
    }

    /**
     * Needs at least one entry in the list, because an unmatched termNo resolves to index 0 and
     * that index is used directly with get.
     */
    public KaspianDepositModel getSelectedDeposit() {
        return kaspianDepositModelArrayList.get(findPositionForSelectedText(termNo));
    }

    public static Response.ErrorListener handleDepositsError(KaspianTransferDepositFragmentPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
        });
    }

    /**
     * Returns the first index whose deposit number equals the text, or 0 when none does.
     */
    public int findPositionForSelectedText(String selectedTermNo) {
        for (int i = 0; i < kaspianDepositModelArrayList.size(); i++) {
            if (kaspianDepositModelArrayList.get(i).getDepositNumber().equals(selectedTermNo))
                return i;
        }
        return 0;
    }

}
