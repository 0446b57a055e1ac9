/*
 * Drives payment of the tolls for a confirmed car plate. updatePrice sums the enabled tolls into
 * totalPrice and shows it. submitPayment opens a pay dialog for that total, and the chosen card
 * and token start a voucher request carrying the plate id, the total, the toll list and the pay
 * info. On success the toll container is saved as JSON in preferences and the back stack is
 * cleared down to CarFragment. Either outcome hides the progress indicator. updatePrice must run
 * before submitPayment, because totalPrice starts at 0.
 */
package pec.fragment.toll.confirmPlaque;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;

import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentLifeCycleListener;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.toll.TollContainerPOJO;
import pec.fragment.toll.car.CarFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.responses.TollDataResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

class ConfirmPlaquePresenter {

   ConfirmPlaqueView view;
   private Context context;

   TollContainerPOJO tollContainerPOJO;

   private PaymentLifeCycleListener paymentlifeCycleListener;

   /**
    * Set only by updatePrice. It is widened to long for the dialog, sent as a string to
    * PaymentResponse and added as an int request param.
    */
   private int totalPrice = 0;

   ConfirmPlaquePresenter(ConfirmPlaqueView view, Context context,
                          TollContainerPOJO tollContainerPOJO) {
      this.view = view;
      this.context = context;
      this.tollContainerPOJO = tollContainerPOJO;


   }

   public void submitPayment() {
      final ConfirmPlaquePresenter presenter = this;

      // Only the token-and-card callback continues the payment. The other OK variants and cancel
      // do nothing, so dismissing the dialog leaves the screen as it was.
      new PayDialog(context, (long) totalPrice, TransactionType.TOLL, new
            SmartDialogButtonClickListener() {
               @Override
               public void OnOkButtonClickedListener(String token, Card
                     selectedCard) {

                  presenter.startRequestVoucherApi(token, selectedCard);

               }

               @Override
               public void OnOkButtonClickedListener(String dialogRootView,
                                                     String value) {

               }

               @Override
               public void OnOkButtonClickedListener() {


               }

               @Override
               public void OnCancelButtonClickedListener() {

               }
            });
   }

   private void startRequestVoucherApi(String payInfo, Card card) {
      final ConfirmPlaquePresenter presenter = this;
      ArrayList<TransactionFields> transactionFieldsList = new ArrayList<>();
      Bundle bundle = new Bundle();
      // The container travels in the bundle under the key "POJO", so PaymentResponse receives the
      // toll details along with the payment.
      bundle.putSerializable("POJO", tollContainerPOJO);
      WebserviceManager manager = new WebserviceManager(context,
            Operation.REQUEST_VOUCHER, new PaymentResponse(context,
            card, String.valueOf(totalPrice), TransactionType.TOLL, false, null,
            transactionFieldsList, bundle, new PaymentStatusResponse() {
         @Override
         public void OnSuccessResponse() {

            // save the toll container for later use
            presenter.saveContainerPojoInSharedPref();

            // get fragment class for remove all until it
            Util.Fragments.removeAllUntilFirstMatch(context, CarFragment
                  .class, null);

            // hide progressbar
            presenter.view.hideProgressLoading();
         }

         @Override
         public void OnFailureResponse() {
            Logger.e("TAG", "OnFailureResponse: ");
            // hide progressbar
            presenter.view.hideProgressLoading();

         }


      }));

      // show progressbar
      view.showProgressLoading();

      // The progress indicator is shown before the params are added and the request is started, so
      // that both callbacks have it to hide.
      manager.addParams("CarPlaqueId", tollContainerPOJO.getDto().getId());
      manager.addParams("TotalAmount", totalPrice);
      manager.addParams("TollList", tollContainerPOJO.getTollList());
      manager.addParams("PayInfo", payInfo);
      manager.start();
   }

   private void saveContainerPojoInSharedPref() {
      // A null container is skipped, which leaves any previously saved value in preferences
      // unchanged.
      if (tollContainerPOJO != null) {
         Gson gson = new Gson();
         String containerPojo = gson.toJson(tollContainerPOJO);
         Dao.getInstance().Preferences
               .setString(Preferenses.TOLL_CONTAINER_POJO, containerPojo);
      }
   }

      /*================================View================================*/

   void updatePrice(ArrayList<TollDataResponse.TollListResponse.Toll> data) throws Exception {
      // Reset first so each call reflects only the current list. For example, tolls of 1000
      // (enabled), 2000 (disabled) and 500 (enabled) give 1500. An empty list gives 0.
      totalPrice = 0;
      for (int i = 0; i < data.size(); i++) {
         if (data.get(i).isEnabled) {
            totalPrice += data.get(i).Amount;

         }
      }
      view.updatePrice(CurrencyUtil.priceWithCurrency(totalPrice, true));
   }
}
