/*
 * Callback contract for a report flow: it receives loaded parameter items, the transfer result
 * details, or a cancel, and it provides the host activity and a loading indicator.
 */
package com.github.io;


import androidx.appcompat.app.AppCompatActivity;
import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

public interface ReportCallback extends BaseCallbacks {
    /**
     * Delivers the parameter items once they have loaded.
     */
    void onItemsLoaded(ArrayList<ParameterResponse.ParameterItem> list);

    void onTransferResult(KaspianIbanOwnerModel iban, String transferType, String amount, String paymentId, String sourceName);

    void onCancel();

    AppCompatActivity getHostActivity();

    void showLoading();
}
