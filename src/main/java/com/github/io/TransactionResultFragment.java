/*
 * Shows the details of one transfer held in an AchReportDetail: its amount, IBAN, owner name,
 * reference, Jalali date and time, and status. It also lets the user ask to cancel the transfer.
 * newInstance stores the transaction, onCreateView inflates the layout and keeps rootView, and
 * onViewCreated then runs hideProgress and init to fill the views and wire the buttons. A cancel
 * click goes through cancelFromClick to sendCancelRequest, which posts the reference and a decoded
 * token. A status of 0 shows a toast and calls showProgress, and -6 opens the login page.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchReportDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

@Deprecated
public class TransactionResultFragment extends BaseFragment {

    /**
     * The transaction is set straight on the field; a fragment made any other way keeps it null,
     * and init then fails on it.
     */
    public static TransactionResultFragment newInstance(AchReportDetail transaction) {
        TransactionResultFragment fragment = new TransactionResultFragment();
        fragment.transaction = transaction;
        return fragment;
    }

    AchReportDetail transaction;
    /**
     * Set in onCreateView, so hideProgress and init must run after it.
     */
    private View rootView;

    @Override
    public void hideProgress() {
        // Hides the help icon and shows a fixed title; it does not touch any progress indicator.
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("جزییات");

    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates its layout resource directly instead of using this value.
        return 205;
    }

    /**
     * The amount uses grouping by threes, so 1234567 shows as "1,234,567" followed by the currency
     * word. The clock gets the formatted date-time from its first space onward, keeping that
     * space, and the calendar gets the date-only format. If the formatted text has no space,
     * substring(-1) throws StringIndexOutOfBoundsException.
     */
    @Override
    public void init() {

        ((TextViewPersian) rootView.findViewById(R.id.tvTransactionType)).setText("انتقال وجه پایا");
        ((TextViewPersian) rootView.findViewById(R.id.tvWithdrawSource)).setText("");
        ((TextViewPersian) rootView.findViewById(R.id.tvPrice)).setText(String.format(Locale.getDefault(), "%s "
                        + "ریال",
                (new DecimalFormat("#,###,###,###,###")).format(transaction.getAmount())));
        ((TextViewPersian) rootView.findViewById(R.id.tvPositDestination)).setText(transaction.getIbanNumber());
        ((TextViewPersian) rootView.findViewById(R.id.tvName)).setText(transaction.getIbanOwnerName());
        ((TextViewPersian) rootView.findViewById(R.id.tvRefCode)).setText(transaction.getReferenceId());
        ((TextViewPersian) rootView.findViewById(R.id.clock)).setText(DateUtil.formatCalendarAsJalali(transaction.getIssueDate().concat("Z"), true).substring(DateUtil.formatCalendarAsJalali(transaction.getIssueDate(), true).indexOf(" ")));
        ((TextViewPersian) rootView.findViewById(R.id.calendar)).setText(DateUtil.formatCalendarAsJalali(transaction.getIssueDate().concat("Z"), false));
        TextViewPersian viewAtClient = ((TextViewPersian) rootView.findViewById(R.id.status));
        viewAtClient.setText(transaction.getStatus());

        // Closing calls showProgress, the same step that dismiss and a successful cancel use.
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });

        // The button is hidden for non-cancelable transfers, but its listener still checks again
        // and shows a toast in that case.
        if (!transaction.isCancelable())
            rootView.findViewById(R.id.cancel).setVisibility(View.GONE);

        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (transaction.isCancelable())
                    cancelFromClick(TransactionResultFragment.this);
                else
                    ToastHelper.makeText(getContext2(), "تراکنش قابل لغو نیست", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void sendCancelRequest() {
        // The dialog is dismissed before the request is built and sent.
        dismissDialog();
        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.CANCEL_TRANSACTION, new ErrorResponseListener(getContext2(), new ResultCallback6<SerializableMarker>() {


            @Override
            public void onStart() {
                hideLoading();

            }

            @Override
            public void onResult(ApiResponse<SerializableMarker> apiResponse) {
                hideLoading();
                // Only statuses 0 and -6 get an action here; other values only hide the loading
                // indicator.
                switch (apiResponse.status) {

                    case 0:
                        ToastHelper.makeText(getContext(), "تراکنش با موفقیت لغو شد", Toast.LENGTH_SHORT).show();

                        showProgress();
                        break;

                    case -6:
                        showLoginDialog();
                        break;
                }
            }
        }));
        // The reference id names the transfer, and the token comes from the configuration store
        // under MB_TOKEN, passed through StringUtils.decode.
        apiRequest.addParam("ReferenceId", transaction.getReferenceId());

        apiRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        // Both parameters must be added before send.
        apiRequest.send();
    }

    /**
     * Reparses the stored item list on every call and returns the title of the first item whose
     * latin title equals the key, or null if none match. The stored value must be a JSON array
     * whose items all have a latin title.
     */
    public String findValueByKey(String key) {
        for (TitledItem item : parseItemList(DaoRegistry.getInstance(
                getContext2()).configurationDao.get(PrefKeys
                .TITLED_ITEMS))) {
            if (item.getLatinTitle().equals(key))
                return item.getTitle();
        }

        return null;
    }

    /**
     * Copies the array Gson returns into a new ArrayList.
     */
    private ArrayList<TitledItem> parseItemList(String json) {
        ArrayList<TitledItem> result = new ArrayList<>();
        for (TitledItem item : new Gson().fromJson(json, TitledItem[].class))
            result.add(item);

        return result;
    }


    /**
     * Used when the cancel request returns status -6; it passes this fragment and null to
     * UiHelper.showPage.
     */
    public void showLoginDialog() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void dismiss() {
        showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated view, since hideProgress and init look up their child views through
        // it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_ach_transactions_result_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hideProgress sets up the header before init fills the rest; both depend on rootView from
        // onCreateView.
        hideProgress();
        init();
    }


    /**
     * The cancel listener calls this with the outer fragment, and it only forwards to
     * sendCancelRequest.
     */
    static void cancelFromClick(final TransactionResultFragment instance) {
        instance.sendCancelRequest();
    }
}
