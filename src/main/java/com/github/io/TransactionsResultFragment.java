/*
 * Shows a paged list of transactions in a RecyclerView. init wires the list and an endless-scroll
 * listener that calls loadPage for each new page. loadPage sends a request built from the stored
 * filter params plus a page number and a token. appendItems adds each page's results to the items
 * list behind the adapter. rootView is set in onCreateView and must exist before onViewCreated
 * runs hideProgress and init.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse;

import com.telnono.lib.mpl.co.model.responses.AchReportDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransactionsResultFragment extends BaseFragment {

    private View rootView;
    RecyclerView recycler;

    ArrayList<AchReportDetail> items = new ArrayList<>();
    TransactionListAdapter adapter;
    Map<String, Object> params = new HashMap<>();

    /**
     * adapter must exist before a response arrives, since appendItems notifies it; init creates it
     * before its first loadPage call.
     */
    private void loadPage(int page) {
        dismissDialog();
        ApiRequest req = new ApiRequest(getContext2(), RequestType.KASPIAN_PAYA_TRANSACTIONS, new ErrorResponseListener(getContext2(), new ResultCallback6<AchTransactionReportResponse>() {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<AchTransactionReportResponse> response) {
                hideLoading();
                // Status 0 appends the page, and -6 leaves through goBack and dismiss. Any other
                // status is ignored, leaving the list unchanged.
                if (response.status==0){
                    appendItems(response.data);
                } else if (response.status == -6) {
                    goBack();
                    dismiss();
                }
            }
        }));

        // The page number is sent separately, so any stored offset is skipped
        for (Map.Entry<String, Object> entrySet : params.entrySet()) {
            if (!entrySet.getKey().equals("Offset"))
                req.addParam(entrySet.getKey(), entrySet.getValue());
        }
        req.addParam("PageNo", page);
        // The token is read from the stored configuration and passed through StringUtils.decode
        // before it is sent.
        req.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        req.send();
    }

    /**
     * The caller's params map is kept by reference, not copied, and forms the base of every page
     * request.
     */
    public static TransactionsResultFragment newInstance(Map<String, Object> params) {
        TransactionsResultFragment fragment = new TransactionsResultFragment();
        fragment.items = new ArrayList<>();
        fragment.params = params;
        return fragment;
    }

    private void appendItems(AchTransactionReportResponse page) {
        // An empty page returns early, so the adapter is not notified.
        if (page.getTransactions().size()==0)
            return;
        items.addAll(page.getTransactions());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        // Hides the help icon and shows the title text; onViewCreated calls this once, before
        // init.
        View imgHelp = rootView.findViewById(R.id.imgHelp);
        TextViewPersian tvTitle = rootView.findViewById(R.id.txtTitle);
        imgHelp.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.HBP);
    }

    @Override
    public int getLayoutId() {
        return 205;
    }

    @Override
    public void init() {
        recycler = rootView.findViewById(R.id.recycler);

        // Setting a listener makes the root clickable, so it consumes taps even though the handler
        // does nothing.
        rootView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
        rootView.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter screen and then calls showProgress, the same call the close
                // button makes.
                FragmentNavigator.showFragment(getContext(), new DepositFilterFragment());
                showProgress();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new TransactionListAdapter(items, getContext());

        // The listener passes its own page counter to loadPage; the first page is requested
        // directly further down.
        recycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                TransactionsResultFragment.this.loadPage(page);
            }
        });
        // The adapter is attached before loadPage(1), so the first response has a list view to
        // update.
        recycler.setAdapter(adapter);
        loadPage(1);
    }

    public void goBack() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideProgress();
        init();
    }
}
