/*
 * Drives a screen for buying a mobile data package. It reads the phone number, operator and SIM
 * type from the view's bundle, loads the operator's package categories from the local database and
 * shows them in a list. Picking a category either shows its cached packages or fetches them from
 * the web service and then shows them. Picking a package shows its price, and goToPayment opens a
 * payment dialog and registers the top-up with the server. All steps share boltonTypes, whose
 * first entry and each filled sub-list's first entry are prompt rows, so the view's selection
 * indices match list positions directly; init must run first.
 */
package pec.fragment.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.Internet3GBoltonTypesSubList;
import pec.database.model.Internet3gBoltonTypes;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.interfaces.ThreeGSelectTypeFragmentnterface;
import pec.webservice.models.RayanmehrBoltonResponse;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ThreeGSelectTypePresenter{
    /**
     * Supplies the context, the bundle and the current list selections, and receives every display
     * call made here.
     */
    ThreeGSelectTypeFragmentnterface view;

    public ThreeGSelectTypePresenter(ThreeGSelectTypeFragmentnterface view){this.view=view;}

    private String mobile;
    private Internet3GOperatorTypes operatorType;
    private Internet3GSimTypes simType;

    /**
     * After init, the outer index equals the category selection, and each non-empty sub-list index
     * equals the package selection, because index 0 of each holds a prompt row.
     */
    ArrayList<Internet3gBoltonTypes> boltonTypes;

    public void init() {
        // Runs first because the database query on the next line needs operatorType.
        getArguments();
        boltonTypes=Dao.getInstance().Internet3GBolton.get3gBoltonTypes(operatorType.getOperatorId());

        // Only categories that already have packages get a header now. Empty ones stay empty so
        // fillSubTypes can use size 0 to decide that it still has to fetch them.
        for (int i = 0; i < boltonTypes.size(); i++)
            if(boltonTypes.get(i).subList.size()!=0)
                addSubTypeHeader(i);

        // Inserted after the header loop, so that loop visits only database rows.
        Internet3gBoltonTypes placeholder = new Internet3gBoltonTypes();
        Resources resources = view.getAppContext().getResources();
        ResourceTracker.track(R.string.internet_3g_select_time_period, "pec.fragment.presenter.ThreeGSelectTypePresenter");
        placeholder.title = resources.getString(R.string.internet_3g_select_time_period);
        boltonTypes.add(0, placeholder);

        view.bindView();
        view.setHeader();
        view.invisibleConfirmButton();
        view.invisiblePriceView();
        view.showMobile(mobile);
        view.showOperatorLogo(operatorType);
        view.showSimTypeText(simType);

        // The SIM type row is shown only for these two operators.
        if(operatorType==Internet3GOperatorTypes.Irancell ||operatorType ==Internet3GOperatorTypes.Rightel)
            view.showSimType();
        else
            view.hideSimType();

        final ArrayList<String> list = new ArrayList<>();
        for (int i=0;i<boltonTypes.size();i++)
            list.add(boltonTypes.get(i).title);
        view.showBoltonTypes(list);
    }

    /**
     * Puts the prompt row at index 0 of the given category's sub-list. It is called either on a
     * filled list or just before downloaded items are appended, so the header always stays first.
     */
    final void addSubTypeHeader(int position){
        Internet3GBoltonTypesSubList placeholder = new pec.database.model.Internet3GBoltonTypesSubList();
        Resources resources = view.getAppContext().getResources();
        ResourceTracker.track(R.string.internet_3g_select_package, "pec.fragment.presenter.ThreeGSelectTypePresenter");
        placeholder.title=resources.getString(R.string.internet_3g_select_package);
        boltonTypes.get(position).subList.add(0,placeholder);
    }

    public void getArguments() {
        // These keys must match the ones the caller used to fill the bundle; a missing operator or
        // SIM type leads to failures later in init and the request code.
        mobile=view.getLastBundle().getString("Mobile");
        operatorType=(Internet3GOperatorTypes) view.getLastBundle().getSerializable("OperatorType");
        simType=(Internet3GSimTypes) view.getLastBundle().getSerializable("SimType");
    }

    public void fillSubTypes(final int position){

        // Position 0 is the prompt row, so nothing below it is shown.
        if(position==0){
            view.invisibleSubTypes();
            view.invisibleConfirmButton();
            view.invisiblePriceView();
        }
        else
        if(boltonTypes.get(position).subList.size()==0){

            view.showLoading();
            WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.GET_BOLTON_LIST, new Response.Listener<UniqueResponse<ArrayList<RayanmehrBoltonResponse.BoltonList>>>() {
                @Override
                public void onResponse(UniqueResponse<ArrayList<RayanmehrBoltonResponse.BoltonList>> response) {
                    view.hideLoading();
                    // Status 0 means success. An empty reply leaves the sub-list empty, so
                    // choosing the category again sends a new request. Any other status shows the
                    // server message.
                    if (response.Status == 0) {
                        if (response.Data.size() != 0) {
                            addSubTypeHeader(position);
                            for (int i = 0; i < response.Data.size(); i++) {
                                Internet3GBoltonTypesSubList bolton = new Internet3GBoltonTypesSubList();
                                bolton.title = response.Data.get(i).Title;
                                // Amount is turned into an integer and back into a string before
                                // it is stored.
                                bolton.amount = String.valueOf(Integer.valueOf(String.valueOf(response.Data.get(i).Amount)));
                                bolton.bolton_id = response.Data.get(i).BoltonID;
                                bolton.type_id = response.Data.get(i).BoltonTypeID;
                                boltonTypes.get(position).subList.add(bolton);
                            }
                            // The sub-list is no longer empty now, so this call takes the display
                            // branch.
                            fillSubTypes(position);
                        }
                    }
                    else
                        DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                }
            });
            // The category id, operator and SIM type select which packages the server returns.
            webserviceManager.addParams("BoltonTypeID", boltonTypes.get(position).id);
            webserviceManager.addParams("OperatorId", operatorType.getOperatorId());
            webserviceManager.addParams("SymTypeId", simType.getSimTypeId());
            webserviceManager.start();

            // Hides the dependent views while the request is pending; the response handler shows
            // them again.
            view.invisibleSubTypes();
            view.invisibleConfirmButton();
            view.invisiblePriceView();
        }
        else {
            view.visibleSubTypes();
            final ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < boltonTypes.get(position).subList.size(); i++)
                list.add(boltonTypes.get(position).subList.get(i).title);
            view.showBoltonSubTypes(list);
        }
    }

    /**
     * Position 0 is the header row. The price is looked up from the view's current category and
     * package selections, not from the position argument.
     */
    public void handleSubTypeSelection(int position){
        if(position==0){
            view.invisibleConfirmButton();
            view.invisiblePriceView();
        }
        else {
            view.visibleConfirmButton();
            view.visiblePriceView();
            view.showPrice(Util.Convert.convertFloatStringAndRemoveDotAndZero(boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).amount));
        }
    }

    public void goToPayment() {

        // The package amount is converted and passed as a long to the payment dialog. Only the
        // card callback below does anything; the other callbacks are empty.
        new PayDialog(view.getAppContext(), Long.valueOf(Util.Convert.convertFloatStringAndRemoveDotAndZero(boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).amount)), new SmartDialogButtonClickListener() {

            @Override
            public void OnOkButtonClickedListener() {

            }

            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                final Context context = view.getAppContext();
                view.showLoading();

                // Builds the fields stored with the transaction: target number, operator name,
                // category title and package title.
                ArrayList<TransactionFields> transactionFields= TransactionFieldsArrayHelper.getThreeGFields(
                        mobile,
                        operatorType.getOperatorName(),
                        boltonTypes.get(view.getTypeSelection()).title,
                        boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).title
                );

                        // On success the screen is closed; on failure only the loading indicator
                        // is hidden.
                        WebserviceManager webserviceManager = new WebserviceManager(context, Operation.REGISTER_TOPUP, new PaymentResponse(context,card, String.valueOf(boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).amount), TransactionType.REGISTER_TOPUP, false, null, transactionFields, new PaymentStatusResponse() {
                            @Override
                            public void OnSuccessResponse() {
                                view.hideLoading();
                                view.finish();
                            }

                            @Override
                            public void OnFailureResponse() {
                                view.hideLoading();
                            }
                        }));
                webserviceManager.addParams("PayInfo", payInfo);
                webserviceManager.addParams("ProductId", boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).bolton_id);
                webserviceManager.addParams("Amount", Integer.valueOf(boltonTypes.get(view.getTypeSelection()).subList.get(view.getSubTypeSelection()).amount));
                // MobileNo comes from the number stored in preferences, with an empty default,
                // while MobileToCharge is the number read from the bundle.
                webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile,""));
                webserviceManager.addParams("MobileToCharge", mobile);
                webserviceManager.start();
            }

            @Override
            public void OnOkButtonClickedListener(String cardNumber, String password) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }

}
