/*
 * Lists the user's POS devices from the list cached in `App`, and lets the user reload that list
 * from a web service through the history icon. The click starts a `WebserviceManager` request
 * whose success and error listeners hold this fragment. They report back through the static
 * `handleResponse` or `handleFailure`, and both of these close the loading indicator that the
 * click opened. On a successful, non-empty reply the cached list is replaced and the recycler gets
 * a fresh adapter.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import listeners.PosDevicesErrorListener;
import listeners.PosDevicesSuccessListener;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.adapter.ReceiptPOSAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ReceiptPOSes extends BaseFragment {

    private View rootView;
    private RecyclerView recyclerView;

    public static ReceiptPOSes newInstance() {
        return new ReceiptPOSes();
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through `getTheme` so the layout uses the activity's themed inflater instead of
        // the raw one.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_receipt_poses, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        // Final reference so the anonymous click listeners can reach this fragment.
        final ReceiptPOSes fragment = this;

        // Consumes clicks so they do not reach the views underneath
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The first display comes from the cached device list, with no request made.
        recyclerView.setAdapter(new ReceiptPOSAdapter(this, App.getPOSDevices()));
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("مدیریت کارتخوان‌های من");
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.onBack();
            }
        });

        View historyView = view.findViewById(R.id.imgHistory);
        historyView.setVisibility(View.VISIBLE);
        // The cast assumes the icon's parent is a `RelativeLayout`. Adding the rule and
        // reassigning the params pins the icon to the parent's right edge.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) historyView.getLayoutParams();
        param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        historyView.setLayoutParams(param);
        historyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator is shown before the request starts and is hidden by
                // whichever handler the listeners call.
                fragment.showLoading();
                (new WebserviceManager(fragment.getContext(), Operation.RECEIPT_POS_DEVICES_REFRESH, new PosDevicesSuccessListener(fragment), new PosDevicesErrorListener(fragment))).start();
            }
        });
    }

    /**
     * A `Status` of 0 counts as success. A null or empty `Data` shows a "not found" dialog and
     * keeps the old cache. Any other status shows the server's `Message`. `Data` is cast to
     * `ArrayList`, so a reply of another type would throw here.
     */
    public static void handleResponse(ReceiptPOSes fragment, UniqueResponse response) {
        fragment.hideLoading();
        if (response.Status == 0) {
            if (response.Data == null || ((ArrayList) response.Data).size() == 0) {
                DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "موردی یافت نشد");
            } else {
                App.setPOSDevices((ArrayList) response.Data);
                // A new adapter is built from the cache that was just stored, rather than
                // notifying the old adapter.
                fragment.recyclerView.setAdapter(new ReceiptPOSAdapter(fragment, App.getPOSDevices()));
            }
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }

    /**
     * On failure it only hides the loading indicator, and no message is shown.
     */
    public static void handleFailure(ReceiptPOSes fragment) {
        fragment.hideLoading();
    }
}
