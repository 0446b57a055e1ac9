/*
 * Sits between CarBillView and the webservice layer for one vehicle's bill. It formats the plaque,
 * fetches the bill for the plaque id, keeps the bill's total, and on submit opens a payment dialog
 * that sends the payment request. totalAmount is the shared state: it stays 0 until a successful
 * bill reply sets it, and submitPayment does nothing while it is 0. Replies arrive through static
 * handlers that always hide the loading indicator first.
 */
package pec.fragment.toll.CarBill;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.car.CarFragment;
import pec.webservice.responses.GetCarBillResponse;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CarBillPresenter {
     CarBillView view;
     private TollContainerPOJO tollData;
     private int totalAmount;
     Context context;

     CarBillPresenter(CarBillView callFlashView, Context context, TollContainerPOJO tollContainerPOJO) {
        this.view = callFlashView;
        this.context = context;
        this.tollData=tollContainerPOJO;
    }

     final void showPlaque() {
        // The plaque text is part2, letter, part1, separated by spaces. Letter names longer than
        // three characters are cut to their first two; shorter ones are kept whole. For example,
        // 12, "abcd", 345 gives "12 ab 345".
        String plk = tollData.getDto().getPart2() + " ";
        if (tollData.getDto().getLetterName().length() > 3)
            plk += tollData.getDto().getLetterName().substring(0, 2);
        else
            plk += tollData.getDto().getLetterName();

        plk += " " + tollData.getDto().getPart1();
        view.loadPlaque(tollData.getDto().getCode(), plk);
        // Every call issues a fresh bill request.
        loadCarBill();
    }

    private void loadCarBill() {
        WebserviceManager manager = new WebserviceManager(context, Operation.GET_CAR_BILL, response -> onBillResponse(CarBillPresenter.this, (UniqueResponse) response), error -> onBillError(CarBillPresenter.this));
        // Loading is shown before start, and both the success and error handlers hide it.
        view.showProgressLoading();
        manager.addParams("CarPlaqueId",tollData.getDto().getId());
        manager.start();
    }

     public void submitPayment() {
        // Zero means no bill has loaded yet, the request failed, or the total is zero; in all of
        // these cases the tap is ignored.
        if (totalAmount != 0) {

            // The toll list is cleared when the dialog opens, so the container later put in the
            // payment bundle carries no list.
            tollData.setTollList(null);
            new PayDialog(context, (long) totalAmount, TransactionType.TOLL, new SmartDialogButtonClickListener() {

                @Override
                public void OnOkButtonClickedListener(String payInfo, Card card) {

                    // An empty list of transaction fields is passed to the payment response.
                    ArrayList<TransactionFields> transactionFieldsArray = new ArrayList<>();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("POJO",tollData);

                    WebserviceManager manager = new WebserviceManager(context, Operation.PAY_CAR_BILL
                            , new PaymentResponse(context, card, String.valueOf(totalAmount), TransactionType.TOLL, false, null, transactionFieldsArray, bundle, new PaymentStatusResponse() {
                        @Override
                        public void OnSuccessResponse() {
                            // On success, fragment removal is handed to Util.Fragments with
                            // CarFragment as the target, and then loading is hidden.
                            Util.Fragments.removeAllUntilFirstMatch(context, CarFragment.class, null);
                            view.hideProgressLoading();
                        }

                        @Override
                        public void OnFailureResponse() {
                            Logger.e("TAG", "OnFailureResponse: ");
                            view.hideProgressLoading();
                        }
                    }));
                    view.showProgressLoading();
                    // The plaque id matches the bill request, the amount comes from the bill
                    // reply, and payInfo comes from the dialog.
                    manager.addParams("CarPlaqueId",tollData.getDto().getId());
                    manager.addParams("TotalAmount",totalAmount);
                    manager.addParams("PayInfo",payInfo);
                    manager.start();
                }

                // The dialog's other callbacks do nothing.
                @Override
                public void OnOkButtonClickedListener(String barcode_id, String type) {

                }

                @Override
                public void OnOkButtonClickedListener() {

                }

                @Override
                public void OnCancelButtonClickedListener() {

                }
            });
        }
    }

     public static void onBillResponse(CarBillPresenter c, UniqueResponse response) {
        c.view.hideProgressLoading();
        // Status 0 counts as success and Data is cast to GetCarBillResponse. Otherwise the server
        // message is shown and totalAmount keeps its earlier value.
        if (response.Status == 0) {
            c.view.showCarBill((GetCarBillResponse) response.Data);
            // Storing the total here is what enables submitPayment.
            c.totalAmount=((GetCarBillResponse) response.Data).getTotalAmount();
        } else {
            c.view.showErrorMsg(response.Message);
        }
    }

     public static void onBillError(CarBillPresenter c) {
        // On a transport error only the loader is hidden; no message is shown and totalAmount is
        // unchanged.
        c.view.hideProgressLoading();
    }
}
