/*
 * Lists transaction records for the user's terminals, fetched with the stored mobile number.
 * newInstance fixes whether the request is flagged as a notification. onViewCreated wires the
 * views and header and then sends the request. The callback either fills the RecyclerView through
 * a PosTransDetailAdapter or shows the server's message. The layout manager is set in bindView
 * before the request starts, so the adapter set later in the callback can lay out its rows.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.TerminalTrans;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.adapter.PosTransDetailAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Transaction report of the user's card-reader terminals (RECEIPT_GET_TERMINALS_TRANS), opened
 * from the receipt services or from a receipt notification.
 */
public class TerminalTransPosFragment extends BaseFragment {

    /**
     * The chosen type only decides the IsNotification value sent with the request; it changes
     * nothing else on the screen.
     */
    public enum TransType { NORMAL, NOTIFICATION }

    /**
     * A fragment built with the plain constructor keeps NORMAL and so sends IsNotification as
     * false.
     */
    private TransType transType = TransType.NORMAL;
    private View rootView;
    private RecyclerView recyclerView;

    public static TerminalTransPosFragment newInstance(TransType transType) {
        TerminalTransPosFragment fragment = new TerminalTransPosFragment();
        fragment.transType = transType;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_pos_trans, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("TERMINAL_TRANS_POS_FRAGMENT");
        bindView();
        setHeader();
        // Runs last because the response callback uses recyclerView, which bindView assigns.
        loadTransactions();
    }

    @Override
    public void bindView() {
        // Consume clicks so they do not reach the views underneath
        rootView.findViewById(R.id.root).setOnClickListener(v -> { });
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setHeader() {
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.receipt_transactions);
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> finish());
    }

    private void loadTransactions() {
        // The loading indicator is hidden at the start of the callback, before either the list or
        // the error dialog is shown.
        showLoading();
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.RECEIPT_GET_TERMINALS_TRANS, new Response.Listener() {
            @Override
            public void onResponse(Object responseObj) {
                UniqueResponse response = (UniqueResponse) responseObj;
                hideLoading();
                // Both conditions are needed for the list, e.g. Status 0 with null Data takes the
                // dialog branch and shows Message. The Data cast to ArrayList<TerminalTrans> is
                // unchecked.
                if (response.Status == 0 && response.Data != null)
                    recyclerView.setAdapter(new PosTransDetailAdapter((ArrayList<TerminalTrans>) response.Data, getContext(), getActivity()));
                else
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
            }
        });
        // Reads the stored mobile number and falls back to an empty string when none is saved.
        manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        // Sent as a boolean, true only when the fragment was created with NOTIFICATION.
        manager.addParams("IsNotification", transType == TransType.NOTIFICATION);
        // Both parameters have to be added before start, since the request is sent from here.
        manager.start();
    }
}
