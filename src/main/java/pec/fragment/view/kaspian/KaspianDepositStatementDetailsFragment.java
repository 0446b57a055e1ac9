/*
 * Shows a paged statement for one deposit number, filtered by an amount range and a date range.
 * newInstance stores the filters both in fields and in the arguments bundle, onCreate restores
 * them from the arguments, and onViewCreated binds the views and requests page 1. As the user
 * scrolls, the EndlessScrollListener requests further pages through callAPI with the same filters.
 * Each successful page is appended to statementDetails, the list the adapter displays, so rows
 * accumulate across pages. Error responses and failures are reported in dialogs, and a -5 status
 * finishes the fragment.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;

import o.DepositStatementErrorListener;
import o.DepositStatementCloseListener;
import o.DepositStatementSuccessListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.core.model.responses.StatementDetail;
import pec.core.tools.EndlessScrollListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.adapter.KaspianDepositBillDetailAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class KaspianDepositStatementDetailsFragment extends BaseFragment {
    private TextViewPersian clockText;
    private TextViewPersian calendarText;
    private TextViewPersian cardText;
    private TextView titleText;
    private RecyclerView statementList;
    /**
     * This list is only ever appended to, never cleared, so it holds every page loaded so far in
     * request order.
     */
    private ArrayList<StatementDetail> statementDetails;
    private KaspianDepositBillDetailAdapter statementAdapter;
    private String depositNumber;
    private String toAmount;
    private String fromAmount;
    private String fromDate;
    private String toDate;
    private View rootView;
    private ImageView closeImage;

    public KaspianDepositStatementDetailsFragment() {
        this.statementDetails = new ArrayList<>();
    }

    /**
     * Filters are stored in plain fields and also in the arguments bundle, so they survive
     * recreation. Parameter order differs from callAPI, which takes a page first.
     */
    public static KaspianDepositStatementDetailsFragment newInstance(String toAmount, String fromAmount, String fromDate, String toDate, String depositNumber) {
        KaspianDepositStatementDetailsFragment myFragment = new KaspianDepositStatementDetailsFragment();
        myFragment.depositNumber = depositNumber;
        myFragment.toAmount = toAmount;
        myFragment.fromAmount = fromAmount;
        myFragment.fromDate = fromDate;
        myFragment.toDate = toDate;
        Bundle args = new Bundle();
        args.putString("depositNumber", depositNumber);
        args.putString("toAmount", toAmount);
        args.putString("fromAmount", fromAmount);
        args.putString("fromDate", fromDate);
        args.putString("toDate", toDate);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created with the plain constructor instead of
        // newInstance; the filter fields then stay null and are sent as null.
        Bundle args = getArguments();
        if (args != null) {
            this.depositNumber = args.getString("depositNumber");
            this.toAmount = args.getString("toAmount");
            this.fromAmount = args.getString("fromAmount");
            this.fromDate = args.getString("fromDate");
            this.toDate = args.getString("toDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_deposit_statement_details, container, false);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        // Paging starts at 1; the scroll listener supplies every later page number.
        callAPI(1, this.toAmount, this.fromAmount, this.fromDate, this.toDate);
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
        this.statementList = (RecyclerView) this.rootView.findViewById(R.id.rvList);
        this.statementList.setNestedScrollingEnabled(false);
        this.clockText = (TextViewPersian) this.rootView.findViewById(R.id.clock);
        this.calendarText = (TextViewPersian) this.rootView.findViewById(R.id.calendar);
        this.cardText = (TextViewPersian) this.rootView.findViewById(R.id.tvCard);
        this.titleText = (TextView) this.rootView.findViewById(R.id.txtTitle);
        this.closeImage = (ImageView) this.rootView.findViewById(R.id.imgClose);
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText("جزییات صورتحساب سپرده");
        // The time and the Shamsi date are taken once, when the views are bound, and are not
        // refreshed while the screen stays open.
        this.clockText.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
        this.calendarText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        // The card field shows the deposit number restored in onCreate, or null if there were no
        // arguments.
        this.cardText.setText(this.depositNumber);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.statementList.setLayoutManager(layoutManager);
        this.statementList.setItemAnimator(new DefaultItemAnimator());
        this.statementAdapter = new KaspianDepositBillDetailAdapter(this.statementDetails, getAppContext());
        final KaspianDepositStatementDetailsFragment self = this;
        // onLoadMore passes the listener's page number on to callAPI with the stored filters. self
        // and KaspianDepositStatementDetailsFragment.this refer to the same fragment, so every
        // field comes from this instance.
        this.statementList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int page_offset, RecyclerView __view) {
                self.callAPI(current_page, KaspianDepositStatementDetailsFragment.this.toAmount, self.fromAmount, KaspianDepositStatementDetailsFragment.this.fromDate, self.toDate);
            }
        });
        this.statementList.setAdapter(this.statementAdapter);
        this.closeImage.setOnClickListener(new DepositStatementCloseListener(this));
    }

    /**
     * amount1 is sent as ToAmount, amount2 as FromAmount, date1 as FromDate and date2 as ToDate.
     * For example, onViewCreated passes (1, toAmount, fromAmount, fromDate, toDate), so each
     * filter ends up under its own key. Loading is shown before every page request, and the static
     * handlers hide it again.
     */
    public void callAPI(int p, String amount1, String amount2, String date1, String date2) {
        showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(getAppContext(), Operation.KASPIAN_GET_DEPOSIT_BILL, new DepositStatementSuccessListener(this), new DepositStatementErrorListener(this));
        // ActionType is added only when a non-empty value is stored. That value must parse as an
        // integer, or Integer.valueOf throws NumberFormatException before the request starts.
        if (!Dao.getInstance().Configuration.get(Configuration.kaspian_action_type).equals("")) {
            webserviceManager.addParams("ActionType", Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type)));
        }
        webserviceManager.addParams("DepositNumber", this.depositNumber);
        webserviceManager.addParams("FromAmount", amount2);
        webserviceManager.addParams("ToAmount", amount1);
        webserviceManager.addParams("FromDate", date1);
        webserviceManager.addParams("ToDate", date2);
        webserviceManager.addParams("PageNo", p);
        // The token is read from mb_token on every page request, so later pages use whatever value
        // is stored at that moment.
        webserviceManager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
        webserviceManager.start();
    }

    /**
     * Loading is hidden first, whatever the outcome. On status 0, a token in the response is saved
     * under config_kaspian_token before Data is cast to KaspianDepositBillDetails. The page's
     * items are then appended to the existing rows, not swapped in, and the adapter is notified;
     * an empty page adds nothing. On status -5, the password dialog opens and the fragment
     * finishes; any other status shows the server Message.
     */
    public static void handleStatementResponse(KaspianDepositStatementDetailsFragment kaspianDepositStatementDetailsFragment, KaspianUniqueResponse response) {
        kaspianDepositStatementDetailsFragment.hideLoading();
        if (response.Status == 0) {
            if (response.token != null)
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            kaspianDepositStatementDetailsFragment.hideLoading();
            KaspianDepositBillDetails details = (KaspianDepositBillDetails) response.Data;
            ArrayList<StatementDetail> models = details.getStatementBeans();
            if (models.size() != 0) {
                kaspianDepositStatementDetailsFragment.statementDetails.addAll(models);
                kaspianDepositStatementDetailsFragment.statementAdapter.notifyDataSetChanged();
            }
        } else if (response.Status == -5) {
            new KaspianLocalPasswordDialog(kaspianDepositStatementDetailsFragment.getActivity()).showDialog();
            kaspianDepositStatementDetailsFragment.finish();
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(kaspianDepositStatementDetailsFragment.getAppContext(), response.Message);
        }
    }

    /**
     * A failed request hides loading and then shows a fixed error message in a dialog; rows from
     * earlier pages stay in the list.
     */
    public static void handleStatementError(KaspianDepositStatementDetailsFragment kaspianDepositStatementDetailsFragment) {
        kaspianDepositStatementDetailsFragment.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(kaspianDepositStatementDetailsFragment.getAppContext(), "خطا در دریافت اطلاعات");
    }

    /**
     * Static wrapper that finishes the given fragment instance.
     */
    public static void closeFragment(KaspianDepositStatementDetailsFragment kaspianDepositStatementDetailsFragment) {
        kaspianDepositStatementDetailsFragment.finish();
    }
}
