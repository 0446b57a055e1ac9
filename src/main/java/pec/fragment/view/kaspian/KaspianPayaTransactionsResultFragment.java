/*
 * Lists transaction report entries in a RecyclerView and fetches more pages as the user scrolls.
 * It starts from the list and request parameters passed to newInstance. Each load-more resends
 * those parameters, except Offset, with a page number and the mb_token to
 * KASPIAN_GET_ACH_TRANSACTIONS. The response handler appends new entries to the list the adapter
 * was built with and stores any refreshed token under config_kaspian_token. On status -5 it opens
 * the local password dialog and closes the screen.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.KaspianAchTransactionsResponseListener;
import o.KaspianAchTransactionsErrorListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.AchTransactionReportResponse;
import pec.core.tools.EndlessScrollListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianAchTransactionsAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianPayaTransactionsResultFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private KaspianAchTransactionsAdapter adapter;

    /**
     * The adapter is built with this same list, so appending to it and calling
     * notifyDataSetChanged is how new pages appear. newInstance replaces this empty default with
     * the caller's list, so that list grows too.
     */
    private ArrayList<AchReportDetail> transactions = new ArrayList<>();
    /**
     * Holds the original query, which is resent on every page request.
     */
    private Map<String, Object> params = new HashMap<>();
    private View rootView;

    public static KaspianPayaTransactionsResultFragment newInstance(ArrayList<AchReportDetail> transactions, Map<String, Object> params) {
        KaspianPayaTransactionsResultFragment fragment = new KaspianPayaTransactionsResultFragment();
        fragment.params = params;
        fragment.transactions = transactions;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 206;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        bindView();
    }

    @Override
    public void bindView() {
        recyclerView = ((RecyclerView) rootView.findViewById(R.id.recycler));

        // A click listener makes the root clickable, so taps on empty areas are consumed here
        // instead of reaching views beneath this fragment.
        rootView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rootView.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button opens a new KaspianPayaTransactionsFragment and closes this
                // one, so a changed query starts from that screen.
                Util.Fragments.addFragment(getContext(), new KaspianPayaTransactionsFragment());
                finish();
            }
        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new KaspianAchTransactionsAdapter(transactions, getContext());
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.KASPIAN_GET_ACH_TRANSACTIONS,
                        new KaspianAchTransactionsResponseListener(KaspianPayaTransactionsResultFragment.this),
                        new KaspianAchTransactionsErrorListener(KaspianPayaTransactionsResultFragment.this));
                // Every original parameter except Offset is copied, and the position is sent as
                // PageNo instead.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (!entry.getKey().equals("Offset")) {
                        manager.addParams(entry.getKey(), entry.getValue());
                    }
                }
                manager.addParams("PageNo", page);
                // The token is read at every load, so each request uses the latest stored
                // mb_token.
                manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                manager.start();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setHeader() {
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        final TextViewPersian title = txtTitle;
        title.setVisibility(View.VISIBLE);
        title.setText("گزارش انتقال وجه پایا");
    }

    public static void onTransactionsResponse(KaspianPayaTransactionsResultFragment fragment, KaspianUniqueResponse response) {
        fragment.hideLoading();
        // Status 0 refreshes config_kaspian_token only when the response carries a token, and
        // otherwise keeps the stored one.
        if (response.Status == 0) {
            if (response.token != null)
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);

            AchTransactionReportResponse transactionResponse = (AchTransactionReportResponse) response.Data;
            // An empty page leaves both the list and the adapter untouched.
            if (transactionResponse.getTransactions().size() != 0) {
                fragment.transactions.addAll(transactionResponse.getTransactions());
                fragment.adapter.notifyDataSetChanged();
            }
        } else if (response.Status == -5) {
            fragment.showLocalPassDialog();
            fragment.dismiss();
        } else {
            // Any other status shows the server message and keeps the list as it was.
            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }

    /**
     * On a failed request the indicator is hidden and a fixed message is shown, and the list stays
     * the same.
     */
    public static void onTransactionsError(KaspianPayaTransactionsResultFragment fragment) {
        fragment.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "خطا در دریافت اطلاعات");
    }

    public void dismiss() {
        finish();
    }

    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }
}
