/*
 * Shows a paged list of ACH transaction report rows that a caller has already fetched, and loads
 * further pages from the Kaspian web service as the list scrolls. newInstance passes in the first
 * rows and the filter that produced them. onViewCreated wraps the shared transactions list in an
 * endless adapter whose load-more callback calls callAPI while hasMore is set. Each successful
 * reply appends to that same list and advances offset by 20, a short page or a network error
 * clears hasMore, and status -1 opens a web view for authorization instead.
 */
package pec.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pec.core.RecyclerViewEndlessAdapter;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.AchTransactionReportResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianAchTransactionsAdapter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianPayaTransactionsResultFragment extends BaseFragment {
    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Fields are assigned directly, and transactions is later handed to the adapter, so rows added
     * to this list are the rows the screen displays.
     */
    public static KaspianPayaTransactionsResultFragment newInstance(ArrayList<AchReportDetail> transactions, Map<String, Object> filterParams) {
        KaspianPayaTransactionsResultFragment fragment = new KaspianPayaTransactionsResultFragment();
        fragment.transactions = transactions;
        fragment.filterParams = filterParams;
        return fragment;
    }

    private RecyclerView recyclerView;
    KaspianAchTransactionsAdapter transactionsAdapter;
    ArrayList<AchReportDetail> transactions = new ArrayList<>();
    /**
     * Starts at 20 because the caller's first page is taken to hold 20 rows, so the first
     * load-more asks from offset 20, the next from 40, and so on.
     */
    private int offset = 20;
    /**
     * Cleared by a page shorter than 20 rows or by a failed request; once false, load-more events
     * send no request.
     */
    private boolean hasMore = true;
    /**
     * Holds the filter used for the first page; callAPI resends every entry except Offset.
     */
    private Map<String, Object> filterParams = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);

        final KaspianPayaTransactionsResultFragment fragment = this;

        // An empty listener still makes the root clickable, so taps on it are consumed instead of
        // reaching views underneath.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.finish();
            }
        });
        // Opens a fresh filter screen and closes this one, so a new search starts over rather than
        // adding to this list.
        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //back to filter
                Util.Fragments.addFragment(fragment.getContext(), KaspianPayaTransactionsFragment.newInstance());
                fragment.finish();
            }
        });
        //Recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //Fill data
        transactionsAdapter = new KaspianAchTransactionsAdapter(transactions, getContext(), recyclerView,
                new RecyclerViewEndlessAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Keeps further scrolls to the end from sending requests after the last
                        // page has arrived.
                        if (hasMore) {
                            callAPI();
                        }
                    }
                });
        recyclerView.setAdapter(transactionsAdapter);

    }

    private void callAPI() {

        showLoading();
        final KaspianPayaTransactionsResultFragment fragment = this;

        WebserviceManager manager = new WebserviceManager(getContext(), Operation.KASPIAN_GET_ACH_TRANSACTIONS, new Response.Listener<KaspianUniqueResponse<AchTransactionReportResponse>>() {
            @Override
            public void onResponse(KaspianUniqueResponse<AchTransactionReportResponse> response) {
                // hide loading
                fragment.hideLoading();
                // Status 0 means success; -1 and all other values are handled in the branches
                // below.
                if (response.Status == 0) {
                    if (response.token != null) {
                        // A reply may carry a refreshed token, which is stored for later requests;
                        // a null token leaves the stored one in place.
                        Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                    }
                    fragment.hideLoading();
                    // A zero total shows a dialog and leaves the list, offset and hasMore
                    // unchanged.
                    if (response.Data.getTotalRecord() == 0) {
                        // show error dialog
                        DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "تراکنشی یافت نشد");
                    } else {
                        // fill data
                        transactions.addAll(response.Data.getTransactions());
                        transactionsAdapter.notifyDataSetChanged();
                        // Example: a page of 13 rows is appended, hasMore turns false, and offset
                        // still moves to 40 but is never sent again.
                        if (response.Data.getTransactions().size() < 20) {
                            hasMore = false;
                        }
                        // Offset advances only here, when rows were added, so after an
                        // authorization redirect or error message the next load-more retries the
                        // same offset.
                        offset = offset + 20;
                    }
                } else if (response.Status == -1) {
                    fragment.hideLoading();
                    // show authentication needed
                    Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                    // The client id from Web is placed in the authorization address, and the
                    // result returns under request code 215.
                    intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id="
                            + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                    startActivityForResult(intent, 215);
                } else {
                    // show error dialog
                    DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fragment.hideLoading();
                // A transport failure stops paging for the rest of this screen's life.
                hasMore = false;
            }
        });
        // set parameters

        for (Map.Entry<String, Object> entry : filterParams.entrySet()) {
            // Skipping the filter's own Offset entry makes the current offset the only one sent.
            if (!entry.getKey().equals("Offset")) {
                manager.addParams(entry.getKey(), entry.getValue());
            }
        }
        manager.addParams("Offset", offset);
        manager.start();

    }

}
