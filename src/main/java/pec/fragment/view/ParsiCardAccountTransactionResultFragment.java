/*
 * Shows a Parsi card's turnover for a date range. onCreateView inflates the layout into rootView.
 * onViewCreated then reads pan, pin2 and the dates from the arguments, sets up the title, close
 * and share views, builds a TransactionResultAdapter over turnOverBundles, and starts a
 * STATUS_PARSI_CARD_TURNOVER request that reports back to
 * ParsiCardAccountTransactionResultFragment_3. formatModifiedDates turns each turnover's date-time
 * into a year/month/day string with leading zeros dropped. A download-complete receiver is
 * registered in onResume and removed in onPause, and it shows the share icon again when the
 * finished download's id equals downloadId.
 */
package pec.fragment.view;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.model.TurnOver;
import pec.fragment.adapter.TransactionResultAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.TurnOverBundle;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ParsiCardAccountTransactionResultFragment extends BaseFragment {

    /*---------------------------
    ||          Views          ||
    ---------------------------*/
    RecyclerView transactionList;
    private TextView titleView;
    ImageView helpImage;
    private ImageView closeImage;

    /*---------------------------
    ||          Data           ||
    ---------------------------*/
    ArrayList<TurnOverBundle> turnOverBundles = new ArrayList<>();
    TransactionResultAdapter adapter;
    private String pan, pin2, fromDate, toDate, shareFlag;

    /*---------------------------
    ||          Other          ||
    ---------------------------*/
    private View rootView;
    /**
     * Compared with the id carried by each download-complete broadcast.
     */
    long downloadId = -1;

    /**
     * Values are kept in fields and in the argument bundle, so they survive recreation. All four
     * are sent in the turnover request, and pan and the dates also go to the adapter.
     */
    public static ParsiCardAccountTransactionResultFragment newInstance(String pan, String pin2, String fromDate, String toDate) {
        final ParsiCardAccountTransactionResultFragment fragment = new ParsiCardAccountTransactionResultFragment();

        fragment.pan = pan;
        fragment.pin2 = pin2;
        fragment.fromDate = fromDate;
        fragment.toDate = toDate;

        Bundle args = new Bundle();
        args.putString("pan", pan);
        args.putString("pin2", pin2);
        args.putString("fromDate", fromDate);
        args.putString("toDate", toDate);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bundle wins over the fields set in newInstance, because a fragment the system
        // recreates has only its arguments and not those fields.
        if (getArguments() != null) {
            pan = getArguments().getString("pan");
            pin2 = getArguments().getString("pin2");
            fromDate = getArguments().getString("fromDate");
            toDate = getArguments().getString("toDate");
        }

        // rootView is set in onCreateView, which the framework calls before onViewCreated, so it
        // is not null here.
        transactionList = (RecyclerView) rootView.findViewById(R.id.rvTransaction);
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);

        titleView.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.account_transaction, "pec.fragment.view.ParsiCardAccountTransactionResultFragment");
        titleView.setText(R.string.account_transaction);

        closeImage.setVisibility(View.VISIBLE);
        // shareFlag is set right before the check, so the branch that shows the share icon and
        // attaches ParsiCardAccountTransactionResultFragment_4 is the one taken.
        shareFlag = "1";

        if (shareFlag != null) {
            helpImage.setImageResource(R.drawable.ic_share_white);
            helpImage.setOnClickListener(new ParsiCardAccountTransactionResultFragment_4(this));
        } else
            helpImage.setVisibility(View.GONE);

        adapter = new TransactionResultAdapter(turnOverBundles, fromDate, toDate, pan);
        transactionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The loading view is shown before the request starts, and nothing in this method hides it
        // again.
        showLoading();
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.STATUS_PARSI_CARD_TURNOVER,
                new ParsiCardAccountTransactionResultFragment_3(this));

        // PAN and Pin2 are grouped into one CardInfo JSON object, while the two dates are added as
        // separate top-level params.
        JsonObject cardInfoMessage = new JsonObject();
        cardInfoMessage.addProperty("PAN", pan);
        cardInfoMessage.addProperty("Pin2", pin2);
        manager.addParams("CardInfo", cardInfoMessage);
        manager.addParams("FromDate", fromDate);
        manager.addParams("ToDate", toDate);
        manager.start();

        helpImage.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_transaction_result_account, container, false);

        return rootView;
    }

    /**
     * Trims each turnover's date-time and parses it with the "yyyy/MM/dd HH:mm:ss" pattern, so
     * text in another shape throws ParseException and stops the loop, with earlier items already
     * changed. The part before the first space is split on '/' and each piece goes through
     * Integer.parseInt, so "1399/02/05 10:20:30" becomes "1399/2/5". The numbers are formatted
     * with %s, so they print as plain ASCII digits in any default locale. An empty list is left as
     * it is.
     */
    static void formatModifiedDates(ArrayList<TurnOver> turnOvers) throws ParseException {

        for (int i = 0; i < turnOvers.size(); i++) {

            String persianDateTime = turnOvers.get(i).getPersianDateTime().trim();
            Date date = new SimpleDateFormat("yyyy/MM/dd' 'HH:mm:ss").parse(persianDateTime);

            String[] dateParts = persianDateTime.substring(0, persianDateTime.indexOf(' ')).split("/");

            String modifiedDate =
                    String.format(Locale.getDefault(), "%s/%s/%s", Integer.parseInt(dateParts[0].trim()), Integer.parseInt(dateParts[1].trim()), Integer.parseInt(dateParts[2].trim()));

            turnOvers.get(i).setModifiedDate(modifiedDate);

        }

    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public int getServiceIdCode() {
        // The same code, 119, is returned by ParsiCardAddCardFragment.
        return 119;
    }

    /*---------------------------
    ||          DOWNLOAD       ||
    ---------------------------*/
    private BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without the id extra reads as 0, and so it only matches if downloadId is
            // 0.
            String action = intent.getAction();
            long extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE) && extraDownloadId == downloadId) {

                helpImage.setVisibility(View.VISIBLE);

            }

        }
    };
    private BroadcastReceiver placeholderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    /*---------------------------
    ||       RECEIVER's          ||
    ---------------------------*/
    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter downloadCompleteFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on each resume and removed in onPause, so the receiver is live only while the
        // fragment is in the foreground.
        getActivity().registerReceiver(downloadCompleteReceiver, downloadCompleteFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, and catching it here keeps
        // onPause from crashing.
        try {

            getActivity().unregisterReceiver(downloadCompleteReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
