/*
 * Sends the tourism voucher purchase request once the user has confirmed payment. The presenter's
 * three package-visible fields are set by the confirmation fragment, and only then is
 * startRequestVoucher called. The payment outcome comes back through PaymentStatusResponse
 * callbacks, which tell the view when to stop showing progress.
 */
package pec.fragment.tourism.confirmTicketInformation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import pec.core.interfaces.PaymentStatusResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.tourism.AmountTypeDto;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.fragment.tourism.VoucherDetail;
import pec.fragment.view.FrontFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ConfirmInfoPresenter  {

    static final String TAG = ConfirmInfoPresenter.class.getSimpleName();
    /**
     * Bundle key for the serialized TourismContainerPOJO; the fragment reads its arguments with
     * the same key.
     */
    public static final String KEY_POJO = "POJO";
    /**
     * view, context and pojo are all dereferenced in startRequestVoucher, so each must be assigned
     * before it runs.
     */
    ConfirmInfoView view;
    Context context;
    TourismContainerPOJO pojo;

    /**
     * Builds a WebserviceManager whose PaymentResponse handles the result, fills in the request
     * parameters from pojo, then starts the call.
     */
    void startRequestVoucher(String payInfo, Card card) {
        Logger.e(TAG, "startRequestVoucher: " + pojo.getLocationTourismId());
        pojo.setTokenKey("123456789");
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The pojo travels to PaymentResponse inside this bundle, together with the card and the
        // total amount as a string.
        bundle.putSerializable(KEY_POJO, pojo);
        // Progress is shown before the request is built, and both callbacks hide it, so it is
        // cleared on success and on failure alike.
        view.showProgressLoading();
        WebserviceManager manager = new WebserviceManager(context, Operation.TOURISM_REQUEST_VOUCHER,
                new PaymentResponse(context, card, String.valueOf(pojo.getTotalAmount()),
                        TransactionType.TOURISM, false, null, transactionFields, bundle, new PaymentStatusResponse() {
                    @Override
                    public void OnSuccessResponse() {
                        // On success, fragments are popped until the first FrontFragment, which
                        // returns the user past the whole ticket flow.
                        Util.Fragments.removeAllUntilFirstMatch(context, FrontFragment.class, null);
                        view.hideProgressLoading();
                    }

                    @Override
                    public void OnFailureResponse() {
                        Logger.e("TAG", "OnFailureResponse: ");
                        view.hideProgressLoading();
                    }
                }));
        // Each AmountTypeDto becomes one VoucherDetail with the same amount, count, type id and
        // voucher id. For example, two ticket types give a VoucherList of two entries.
        ArrayList<VoucherDetail> voucherList = new ArrayList<>();
        for (int i = 0; i < pojo.getAmountTypeList().size(); i++) {
            AmountTypeDto amountType = pojo.getAmountTypeList().get(i);
            VoucherDetail detail = new VoucherDetail();
            detail.mAmount = amountType.Amount;
            detail.mVoucherCount = amountType.voucherCount;
            detail.mVoucherTypeId = amountType.VoucherTypeId;
            detail.mVoucherId = amountType.VoucherId;
            voucherList.add(detail);
        }
        // Every parameter must be added before start(), which sends the request.
        manager.addParams("PayInfo", payInfo);
        manager.addParams("ProvinceId", pojo.getProvinceId());
        manager.addParams("LocationId", pojo.getLocationTourismId());
        manager.addParams("VoucherList", voucherList);
        manager.addParams("TotalAmount", pojo.getTotalAmount());
        manager.start();
    }
}
