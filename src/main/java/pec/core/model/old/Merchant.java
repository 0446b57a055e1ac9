/*
 * Fetches a merchant's Shaparak settlement data from the web service and opens the result in a
 * MerchantShaparakFragment. getShaparakList sends the merchant id and a train date. It stores that
 * date and the fragment manager in static fields, and on a non-empty successful reply it replaces
 * the container with a list fragment. getShaparakCycleDetail then sends the same merchant id and
 * stored date with the cycle type and number of a chosen sum row, and adds a detail fragment on
 * top. Failed or empty replies are shown through DialogWebserviceResponse instead.
 */
package pec.core.model.old;

import android.content.Context;
import android.os.Bundle;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import androidx.fragment.app.FragmentManager;
import o.ReflectionHelper;
import pec.fragment.view.old.MerchantShaparakFragment;
import com.android.volley.Response;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

import pec.activity.main.MainActivity;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.models.ShaparakCycleSettlementDetailResponse;
import pec.webservice.models.ShaparakSumSettlementResponse;
import pec.webservice.system.UniqueResponse;

/**
 * Requests Shaparak settlement lists for the stored merchant and shows them. The sum list must be
 * loaded before a cycle detail, because the detail reuses the date kept from that call.
 */
public class Merchant {

    private Context context;
    /**
     * Read once, when the object is built, from the stored preferences; if no id was saved the
     * value is 0, and that 0 is still sent with each request.
     */
    long merchantId = Dao
            .getInstance()
            .Preferences
            .getLong(Preferenses.MerchantId, (long) 0);
    /**
     * Static, so every instance shares the manager and the date set by the latest getShaparakList
     * call.
     */
    private static FragmentManager fragmentManager;
    private static String date;

    public Merchant(Context context) {
        this.context = context;
    }

    public void getShaparakList(
            String trainDate,
            FragmentManager fragmentManager) {
        try {
            // Kept so that a later getShaparakCycleDetail, on this or any other instance, sends
            // the same train date; until this line first runs the field is null.
            date = trainDate;
            Merchant.fragmentManager = fragmentManager;
            // The web service method is an enum constant looked up by name on a reflectively resolved class
            WebserviceManager request = new WebserviceManager(
                    context,
                    (Operation) ((Class) ReflectionHelper.resolveClass(5, '\ubcfd', 5)).getField("GET_SHAPARAK_SUM").get(null),
                    new Response.Listener<UniqueResponse<ArrayList<ShaparakSumSettlementResponse>>>() {
                        @Override
                        public void onResponse(
                                final UniqueResponse<ArrayList<ShaparakSumSettlementResponse>> uniqueResponseArrayList) {
                            ((MainActivity) context).stopLoading();
                            // Status 0 is the only case that can open a fragment; any other status
                            // shows the service's own Message text.
                            if (uniqueResponseArrayList.Status == 0) {
                                if (uniqueResponseArrayList.Data.size() > 0) {
                                    MerchantShaparakFragment fragment = new MerchantShaparakFragment();
                                    Bundle bundle = new Bundle();
                                    // Both methods store their list under this same key in the
                                    // fragment arguments, as a Serializable ArrayList.
                                    bundle.putSerializable("pec/core/model", uniqueResponseArrayList.Data);
                                    fragment.setArguments(bundle);
                                    // Replace removes whatever is in the container, and
                                    // addToBackStack lets Back restore it.
                                    fragmentManager
                                            .beginTransaction()
                                            .replace(
                                                    R.id.container,
                                                    fragment,
                                                    fragment.getFragmentTAG())
                                            .addToBackStack(fragment.getFragmentTAG())
                                            .commit();
                                } else {
                                    // A successful reply with an empty list shows the shared
                                    // no-list message rather than an empty fragment.
                                    DialogWebserviceResponse.showDialogWebserviceResponse(context, context.getString(R.string.list_not_exist));
                                }
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponseArrayList.Message);
                            }
                        }
                    });
            // Appending an empty string turns the long into its decimal text; for example 1234
            // becomes "1234".
            request.addParams("MerchantId", merchantId + "");
            request.addParams("TrainDate", trainDate);
            request.start();
        } catch (Throwable throwable) {
            // sneakyThrow itself always throws, so this throw statement never completes; it only
            // lets checked exceptions, such as those from the reflective lookup, leave the method
            // undeclared.
            throw sneakyThrow(throwable);
        }
    } //This call to get shaparak sum list


    public void getShaparakCycleDetail(
            final ShaparakSumSettlementResponse sumSettlementResponse) {
        try {
            WebserviceManager request = new WebserviceManager(
                    context,
                    (Operation) ((Class) ReflectionHelper.resolveClass(5, '\ubcfd', 5)).getField("GET_SHAPARAK_SUM_SETTLEMENT_CYCLE_DETAIL").get(null),
                    new Response.Listener<UniqueResponse<ArrayList<ShaparakCycleSettlementDetailResponse>>>() {
                        @Override
                        public void onResponse(
                                UniqueResponse<ArrayList<ShaparakCycleSettlementDetailResponse>> uniqueResponseArrayList) {
                            ((MainActivity) context).stopLoading();
                            if (uniqueResponseArrayList.Status == 0) {
                                if (uniqueResponseArrayList.Data.size() > 0) {
                                    MerchantShaparakFragment fragment = new MerchantShaparakFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("pec/core/model", uniqueResponseArrayList.Data);
                                    fragment.setArguments(bundle);
                                    ((MainActivity) context).getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(R.id.container, fragment, fragment.getFragmentTAG())
                                            .addToBackStack(fragment.getFragmentTAG())
                                            .commit();
                                } else {
                                    DialogWebserviceResponse.showDialogWebserviceResponse(context, context.getString(R.string.list_not_exist));
                                }
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponseArrayList.Message);
                            }

                        }
                    });
            request.addParams("MerchantId", merchantId + "");
            // Taken from the last getShaparakList call, not from the chosen row.
            request.addParams("TrainDate", date);
            request.addParams("CycleType", sumSettlementResponse.CycleType);
            request.addParams("CycleNo", sumSettlementResponse.CycleNo);
            request.start();
            ((MainActivity) context).startLoading();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    } //This call to get shaparak settlement cycle detail list

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
