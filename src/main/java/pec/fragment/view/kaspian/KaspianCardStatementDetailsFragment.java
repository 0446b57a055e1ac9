/*
 * Shows a paged list of card statement entries fetched from a web service for one card number and
 * the payment details given at creation. onCreateView inflates the layout, bindView wires the
 * views and an endless-scroll listener, and callAPI sends one request per page. The static
 * handleBillResponse appends each page to the shared bills list that backs the adapter, stores any
 * refreshed token, and records or removes the card. That stored token is read again by the next
 * callAPI, so each response feeds the next request.
 */
package pec.fragment.view.kaspian;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;

import common.CloseClickListener;
import common.WebserviceErrorCallback;
import common.WebserviceSuccessCallback;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.KaspianBill;
import pec.core.model.KaspianBillDetails;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.EndlessScrollListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianBillDetailAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianCardStatementDetailsFragment extends BaseFragment {

    private TextView titleView;
    private ImageView closeImage;

    private RecyclerView recyclerView;
    private KaspianBillDetailAdapter adapter;

    private NestedScrollView scrollView;
    /**
     * Backing list handed to the adapter in bindView; each response page is appended here, so the
     * list grows and is never cleared.
     */
    private ArrayList<KaspianBill> bills = new ArrayList<>();
    private TextViewPersian clockView;
    private TextViewPersian calendarView;
    private TextViewPersian cardView;
    private PayInfo payInfo;
    private String pan;
    private View contentView;

    public static KaspianCardStatementDetailsFragment newInstance(PayInfo payInfo, String pan) {

        KaspianCardStatementDetailsFragment fragment = new KaspianCardStatementDetailsFragment();

        // Both values live only in fields and not in the arguments bundle, which is why
        // onViewCreated checks payInfo for null.
        fragment.pan = pan;
        fragment.payInfo = payInfo;

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bill_details, container, false);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because bindView reads every view from contentView.
        bindView();

        // The card details are not kept when the fragment is recreated, so nothing is requested.
        if (payInfo == null) {
            return;
        }

        // The first request asks for page 1; later page numbers come from the scroll listener.
        callAPI(1, payInfo);
    }

    @Override
    public int getServiceIdCode() {
        return 207;
    }

    @Override
    public void bindView() {
        recyclerView = contentView.findViewById(R.id.rvList);
        scrollView = contentView.findViewById(R.id.nestedScrollView);

        // Turning off nested scrolling lets the list scroll together with the surrounding
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        clockView = contentView.findViewById(R.id.clock);
        calendarView = contentView.findViewById(R.id.calendar);
        cardView = contentView.findViewById(R.id.tvCard);
        titleView = contentView.findViewById(R.id.txtTitle);
        closeImage = contentView.findViewById(R.id.imgClose);

        // The clock and date show the moment the view was bound, not any time from the response.
        clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        cardView.setText(pan);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("جزییات صورتحساب کارت");

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds the same bills instance, so appending to bills and calling
        // notifyDataSetChanged is enough to refresh it.
        adapter = new KaspianBillDetailAdapter(bills, getAppContext());

        final KaspianCardStatementDetailsFragment owner = this;

        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Skips the request when payInfo is missing, as onViewCreated does.
                if (owner.payInfo != null) {
                    owner.callAPI(page, owner.payInfo);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        closeImage.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void setHeader() {

    }

    public void callAPI(int page, final PayInfo payInfo) {
        // Every request shows the loading indicator; the response and error handlers hide it.
        showLoading();

        // A new manager is built for each page, so several requests can be in flight if the user
        // scrolls quickly.
        WebserviceManager kaspianAPIs = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_BILL, new WebserviceSuccessCallback(
                this,
                payInfo
        ), new WebserviceErrorCallback(this));

        JsonObject jsonObject = new JsonObject();

        // The stored token goes into the encrypted block; handleBillResponse replaces it when a
        // response carries a new one.
        jsonObject.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));
        jsonObject.addProperty("pas", payInfo.Pin2);
        jsonObject.addProperty("cv", payInfo.CV);
        jsonObject.addProperty("em", payInfo.ExpM);
        jsonObject.addProperty("ey", payInfo.ExpY);

        kaspianAPIs.addParams("Pan", pan);
        // Token, second PIN, CV and expiry travel only inside this encrypted JSON string, while
        // Pan and PageNo are sent as plain parameters.
        kaspianAPIs.addParams("AuthInfo", Util.Convert.EncryptJson(jsonObject));
        kaspianAPIs.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        kaspianAPIs.addParams("PageNo", page);
        kaspianAPIs.start();
    }

    public static void closeFragment(KaspianCardStatementDetailsFragment fragment) {
        fragment.finish();
    }

    public static void handleBillResponse(KaspianCardStatementDetailsFragment fragment, PayInfo payInfo, KaspianUniqueResponse response) {
        fragment.hideLoading();
        // Status 0 means success, -5 needs the local password dialog, and any other value is
        // treated as a failure with a server message.
        if (response.Status == 0) {
            if (response.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            }
            KaspianBillDetails details = (KaspianBillDetails) response.Data;
            // An empty page adds nothing and skips the refresh, but the card below is still
            // recorded.
            if (details.getKaspianBillArrayList().size() != 0) {
                fragment.bills.addAll(details.getKaspianBillArrayList());
                fragment.adapter.notifyDataSetChanged();
            }

            // The card is recorded with its number from payInfo and a masked expiry of "**", so
            // the expiry is never stored.
            pec.database.model.Card c = new pec.database.model.Card();
            c.number = payInfo.PAN;
            c.ExpM = "**";
            c.ExpY = "**";
            CardClass.checkSaveCard(fragment.getAppContext(), c, false);
        } else if (response.Status == -5) {
            new KaspianLocalPasswordDialog(fragment.getActivity()).showDialog();
            // The fragment closes right after the password dialog opens, so no list is shown for
            // this status.
            fragment.finish();
        } else {
            fragment.hideLoading();

            // On failure the card is built with empty expiry fields and passed to the remove
            // variant of the save call.
            Card c = new Card();
            c.number = payInfo.PAN;
            c.ExpM = "";
            c.ExpY = "";
            CardClass.checkSaveCardAndRemove(fragment.getAppContext(), c, false);

            DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
        }
    }

    public static void handleBillError(KaspianCardStatementDetailsFragment fragment) {
        fragment.hideLoading();
        // Every error shows the same fixed message, whatever the cause.
        DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "خطا در دریافت اطلاعات");
    }
}
