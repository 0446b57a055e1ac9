package pec.fragment.presenter;

import android.content.Context;

import java.util.ArrayList;

import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseTrafficPlan;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.database.stats.TransactionType;
import pec.core.helper.PublicKeyHelper;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Receives PayDialog's result and sends the traffic plan purchase for the last quoted RequestId
 * and amount.
 */
final class TrafficPlanPurchasePresenter_3  implements SmartDialogButtonClickListener
{


    private TrafficPlanPurchasePresenter presenter;
    private Context context;

    TrafficPlanPurchasePresenter_3(TrafficPlanPurchasePresenter presenter, Context context){
        this.presenter = presenter;
        this.context = context;
    }

    public void OnOkButtonClickedListener()
    {

    }

    /**
     * Saves a Purchase record with the plate and type, so the plan can be refilled from the repeat
     * list.
     */
    public void OnOkButtonClickedListener(String payInfo, Card card)
    {
        presenter.view.showLoading();
        ArrayList<TransactionFields> TrafficPlanPurchaseOtherFields = TransactionFieldsArrayHelper.getTrafficPlanOtherFields(presenter.firstNumber + " - " + presenter.getNumberPlateCharText() + " - " + presenter.secondNumber + " - ایران - " + presenter.iranNumber, presenter.perSelectedDate, presenter.getTypeTitle());
        Purchase purchase = new Purchase();
        purchase.name = "";
        purchase.type_id = TransactionType.TRAFFIC_PLAN_PURCHASE.id;

        RepeatPurchaseTrafficPlan rpc = new RepeatPurchaseTrafficPlan();
        rpc.firstNumber = presenter.firstNumber;
        rpc.secondNumber = presenter.secondNumber;
        rpc.iranNumber = presenter.iranNumber;
        rpc.numberPlate = presenter.numberPlate;
        rpc.typeId = presenter.typeId;
        purchase.data = RepeatPurchaseJsonHelper.createTrafficPlanPurchasJson(rpc);
        PublicKeyHelper helper = new PublicKeyHelper();
        // The key covers only the plate parts, not typeId. Purchases for the same plate with
        // different types get the same key.
        purchase.key = helper.md5Hash(rpc.firstNumber +""+ rpc.secondNumber+""+rpc.numberPlate+""+ rpc.iranNumber);
        WebserviceManager manager = new WebserviceManager(context, Operation.PURCHASE_TRAFFIC_PLAN, new PaymentResponse(context, card, String.valueOf(presenter.amount), TransactionType.TRAFFIC_PLAN_PURCHASE, true, purchase, TrafficPlanPurchaseOtherFields, new TrafficPlanPurchasePresenter_4(presenter)));
        manager.addParams("PayInfo", payInfo);
        // Must be the RequestId from the most recent successful inquiry. The amount shown to the
        // user came from that same response.
        manager.addParams("RequestId", String.valueOf(presenter.requestId));
        manager.start();
    }

    @Override
    public void OnOkButtonClickedListener(String billId, String paymentId) {

    }

    public void OnCancelButtonClickedListener()
    {

    }
}
