/*
 * Drives a deposit statement screen. init requests the user's deposits and fills a spinner with
 * their numbers, placed after a fixed placeholder entry. setTermNo and passSelected record the
 * user's choices, and callAPI requests a statement for the chosen deposit with amount and date
 * filters. Each request shows the view's loading state before it starts, and every listener hides
 * it again. Both requests send the stored mb_token; on either one, a status of -5 shows the local
 * password dialog and dismisses the view, while any other non-zero status shows the server
 * message.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import com.android.volley.Response;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositModel;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianDepositStatementInterface;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianDepositStatementFragmentPresenter {

    /**
     * Holds the placeholder at index 0 followed by the server's deposits, in the same order as the
     * spinner entries, so a spinner position is also an index here. A successful deposits response
     * appends to this list rather than replacing it.
     */
    public ArrayList<KaspianDepositModel> deposits = new ArrayList<>();
    /**
     * Deposit number sent as DepositNumber by callAPI; it stays empty until setTermNo is called.
     */
    private String termNo = "";
    private KaspianDepositStatementInterface view;
    /**
     * Pass type chosen by the user; it stays -1 until passSelected is called.
     */
    private Integer currentPassType = -1;


    public KaspianDepositStatementFragmentPresenter(KaspianDepositStatementInterface view) {
        this.view = view;
    }

    public void passSelected(int passTypeId) {
        this.currentPassType = passTypeId;
    }

    public int getCurrentPassType() {
        return currentPassType;
    }

    public void callAPI(String amountTowOrMore, String amountLessThanOrEqual, String fromDate, String toDate) {
        {
            view.showLoading();
            WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.KASPIAN_GET_DEPOSIT_BILL, handleBillResponse(this), handleBillError(this));
            // ActionType is sent only when the stored kaspian_action_type is non-empty, and that
            // stored text must be numeric because Integer.valueOf parses it.
            if (!Dao.getInstance().Configuration.get(Configuration.kaspian_action_type).equals("")) {
                webserviceManager.addParams("ActionType", Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type)));
            }
            webserviceManager.addParams("DepositNumber", termNo);
            webserviceManager.addParams("FromAmount", amountLessThanOrEqual);
            webserviceManager.addParams("ToAmount", amountTowOrMore);
            webserviceManager.addParams("FromDate", fromDate);
            webserviceManager.addParams("ToDate", toDate);
            // Fixed paging values: a length of 10 starting at offset 0.
            webserviceManager.addParams("Length", 10);
            webserviceManager.addParams("Offset", 0);
            webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
            webserviceManager.start();
        }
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

    /**
     * Linear search for the first deposit whose number equals the given text. With deposits
     * [placeholder, "100", "200"], "200" gives 2, while an unmatched number gives 0, which is the
     * placeholder's index.
     */
    public int findPositionForSelectedText(String selectedTermNo) {
        for (int i = 0; i < deposits.size(); i++) {
            if (deposits.get(i).getDepositNumber().equals(selectedTermNo))
                return i;
        }
        return 0;
    }

    /**
     * Built as a static factory that takes the presenter, so the returned lambda can reach the
     * presenter's private view.
     */
    public static Response.Listener<KaspianUniqueResponse> handleBillResponse(
            KaspianDepositStatementFragmentPresenter presenter) {
        return (response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                // A returned token is saved under config_kaspian_token only when the response
                // carries one.
                if (response.token != null) {
                    Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                }
                presenter.view.hideLoading();
                // Data is cast to KaspianDepositBillDetails, so a success on this operation must
                // carry that type.
                presenter.view.showSuccessDialog((KaspianDepositBillDetails) response.Data);
            } else if (response.Status == -5) {
                presenter.view.showLocalPassDialog();
                presenter.view.dismiss();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), response.Message);
            }
        });
    }


    /**
     * Only clears the loading state; a network failure on the deposits request shows no message.
     */
    public static Response.ErrorListener handleDepositsError(KaspianDepositStatementFragmentPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
        });
    }


    public static Response.Listener<KaspianUniqueResponse> handleDepositsResponse(KaspianDepositStatementFragmentPresenter presenter) {
        return response -> {
            presenter.view.hideLoading();
            if (response.Status == 0) {
                presenter.view.hideLoading();
                KaspianDepositBeans kaspianDepositBeans = (KaspianDepositBeans) response.Data;
                ArrayList<KaspianDepositModel> models = kaspianDepositBeans.getDepositBeans();
                KaspianDepositModel defaultModel = new KaspianDepositModel();
                // Adds a placeholder whose deposit number is fixed text, kept at index 0 ahead of
                // the real deposits.
                defaultModel.setDepositNumber("شماره سپرده مبدا را انتخاب کنید");
                presenter.deposits.add(defaultModel);
                presenter.deposits.addAll(models);
                ArrayList<String> terms = new ArrayList<>();
                // Copies the numbers in list order, so spinner position i matches deposits index
                // i.
                for (int i = 0; i < presenter.deposits.size(); i++) {
                    terms.add(presenter.deposits.get(i).getDepositNumber());
                }
                presenter.view.fillDepositNumSpinner(terms);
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
     * Only clears the loading state; a network failure on the statement request shows no message.
     */
    public static Response.ErrorListener handleBillError(KaspianDepositStatementFragmentPresenter presenter) {
        return (error -> {
            presenter.view.hideLoading();
        });
    }

}
