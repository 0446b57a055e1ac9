/*
 * Shows a paged card statement. newInstance stores the ResultEvent, with the card's auth fields,
 * and the PAN. onViewCreated clears the item list, wires the views through init and requests page
 * 1. Each successful response appends its transactions to the shared items list that
 * BillDetailAdapter3 reads. EndlessScrollListener's onLoadMore requests further pages. init has to
 * run before any response arrives, because appendItems uses the adapter that init creates.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;

@Deprecated
public class BillDetailsFragment extends BaseFragment {

    private static String logTag;

    TextView titleView;
    TextViewPersian cardView;
    TextViewPersian calendarView;
    TextViewPersian clockView;
    ImageView closeButton;

    /**
     * Holds the card number plus password, CVV2 and expiry sent with every page request. It is set
     * only by newInstance and not kept in arguments, so a fragment recreated by the system has it
     * null.
     */
    private ResultEvent bill;
    private View rootView;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    String pan;

    /**
     * Owned by this fragment and passed by reference to the adapter, so appending here and then
     * calling notifyDataSetChanged is how new rows appear.
     */
    ArrayList<Transaction4> items = new ArrayList<Transaction4>();
    BillDetailAdapter3 adapter;
    TextViewPersian dateLabel;


    public static BillDetailsFragment newInstance(ResultEvent bill, String pan) {
        BillDetailsFragment frag = new BillDetailsFragment();
        frag.pan = pan;
        frag.bill = bill;
        return frag;
    }


    public void loadPage(int pageNo, ResultEvent bill) {
        dismissDialog();

        ApiRequest request = new ApiRequest(getContext2(), RequestType.CARD_STATEMENT, new ErrorResponseListener(getContext2(), new ResultCallback6<CardStatementPage>() {

            @Override
            public void onStart() {
                // Before the request runs, a Card with the bill's number and empty expiry fields
                // is passed to BankCardUtils.insertCardIfMissing.
                hideLoading();
                Card card = new Card();
                card.number = bill.cardNumber;
                card.ExpM = "";
                card.ExpY = "";
                BankCardUtils.insertCardIfMissing(getContext2(), card, false);
            }

            @Override
            public void onResult(ApiResponse<CardStatementPage> response) {

                hideLoading();
                // Status 0 appends the page and saves the card with "**" expiry. Status -6 calls
                // UiHelper.showPage and then showProgress. Any other status only hides the loader.
                if (response.status == 0) {

                    addBillItems(BillDetailsFragment.this, response.data);

                    Card card = new Card();
                    card.number = bill.cardNumber;
                    card.ExpM = "**";
                    card.ExpY = "**";

                    BankCardUtils.saveOrUpdateCard(getContext2(), card, false);


                } else if (response.status == -6) {
                    UiHelper.showPage(getContext2(), BillDetailsFragment.this, null);
                    showProgress();
                }

            }
        }));

        JsonObject authObject = new JsonObject();
        // The token entry inside AuthInfo is empty; the token itself goes in the separate Token
        // param, encoded from the stored MB_TOKEN value.
        authObject.addProperty("tkn", "");
        authObject.addProperty("pas", bill.password);
        authObject.addProperty("cv", bill.cvv2);
        authObject.addProperty("em", bill.expireMonth);
        authObject.addProperty("ey", bill.expireYear);

        request.addParam("Pan", pan);
        request.addParam("AuthInfo", StringUtils.encodeAuthInfo(getContext2(), authObject));
        request.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        // 1 on the first load; later values come from the page argument of onLoadMore.
        request.addParam("PageNo", pageNo);
        request.send();
    }

    private void appendItems(CardStatementPage data) {

        // An empty page returns early, so the adapter is not refreshed.
        if (data.getTransactions().size() == 0)
            return;

        items.addAll(data.getTransactions());

        adapter.notifyDataSetChanged();

    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_bill_details, container, false);


        return rootView;
    }


    @Override
    public void init() {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvList);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
        // Turned off so the list scrolls as part of the enclosing NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        clockView = (TextViewPersian) rootView.findViewById(R.id.clock);
        calendarView = (TextViewPersian) rootView.findViewById(R.id.calendar);
        cardView = (TextViewPersian) rootView.findViewById(R.id.tvCard);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        closeButton = rootView.findViewById(R.id.imgClose);

        clockView.setText(DateUtils.formatTime(Calendar.getInstance().getTimeInMillis()));
        calendarView.setText(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));
        cardView.setText(pan);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("جزییات صورتحساب کارت");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BillDetailAdapter3(items, getContext2());
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Reads the bill through the static helper and requests the page number the
                // listener supplies.
                loadPage(page, getBill(BillDetailsFragment.this));
            }
        });
        recyclerView.setAdapter(adapter);

        // The close button calls showProgress.
        closeButton.setOnClickListener(v -> showProgress());

    }

    private static ResultEvent getBill(BillDetailsFragment billDetailsFragment) {
        return billDetailsFragment.bill;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing first stops rows from an earlier view creation from appearing twice when page 1
        // is loaded again.
        items.clear();
        init();
        loadPage(1, bill);
    }


    @Override
    public void hideProgress() {

    }


    /**
     * Static bridge so the anonymous callback can reach appendItems on this fragment.
     */
    private static void addBillItems(BillDetailsFragment billDetailsFragment, CardStatementPage data) {
        billDetailsFragment.appendItems(data);
    }


}
