/*
 * Shows an account's transaction list for a card and date range, filtered by transaction title,
 * and lets the user share a spreadsheet of the same data. newInstance stores the arguments,
 * onViewCreated restores them, sets up the header, and builds the adapter over the shared
 * transactions list, then asks AccountTransactionPresenter to load data. The presenter calls back
 * onTurnOversLoaded, which refills that list and writes the Base64 spreadsheet to the external
 * cache. The share button only acts once that file exists, and a download-complete receiver is
 * registered only between onResume and onPause.
 */
package com.github.io;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AccountTransactionFragment2 extends BaseFragment implements TurnOverListener {
    private View rootView;
    private FragmentTransactionResultAccountBinding binding;

    private TransactionAdapter adapter;
    private String cardNumber;
    private String fromDate;
    private String toDate;
    private String accountNumber;
    private AccountTransactionPresenter presenter;
    /**
     * Owned by this fragment and handed by reference to the adapter, so onTurnOversLoaded clears
     * and refills it in place rather than replacing it.
     */
    private ArrayList<TurnOver> transactions = new ArrayList<>();
    private String currentPage;
    private int filterMode;

    /**
     * Starts at -1 and is only compared in the receiver, which reacts to the completion broadcast
     * whose id equals this value.
     */
    private long downloadId = -1;
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            long extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // The filter in onResume only admits ACTION_DOWNLOAD_COMPLETE, so this check mainly
            // guards against other actions; a match re-shows the share icon.
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                if (extraDownloadId == downloadId) {
                    rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);
                }
            }
        }

    };
    /**
     * Groups only adjacent items with equal modifiedDate, so input must already be ordered by
     * date; for dates A, A, B, A it yields three groups [A, A], [B], [A]. An empty list gives an
     * empty result.
     */
    private ArrayList<DailyTurnOvers> groupByDate(ArrayList<TurnOver> turnOvers) throws ParseException {
        ArrayList<DailyTurnOvers> dailyTurnOvers = new ArrayList<>();
        // Must run first because the comparisons below read modifiedDate, which formatDates fills
        // in.
        formatDates(turnOvers);
        if (turnOvers.size() > 0) {
            DailyTurnOvers dailyTurnOver = new DailyTurnOvers(turnOvers.get(0).getModifiedDate());
            ArrayList<TurnOver> turnOverArrayList = new ArrayList<>();
            turnOverArrayList.add(turnOvers.get(0));
            for (int i = 1; i < turnOvers.size(); i++) {
                if (turnOvers.get(i).getModifiedDate().equals(turnOvers.get(i - 1).getModifiedDate())) {
                    turnOverArrayList.add(turnOvers.get(i));
                } else {
                    dailyTurnOver.setTurnOvers(turnOverArrayList);
                    dailyTurnOvers.add(dailyTurnOver);
                    dailyTurnOver = new DailyTurnOvers(turnOvers.get(i).getModifiedDate());
                    turnOverArrayList = new ArrayList<>();
                    turnOverArrayList.add(turnOvers.get(i));
                }
            }
            // Closes the last run, which the loop never flushes because it only closes a group
            // when the date changes.
            dailyTurnOver.setTurnOvers(turnOverArrayList);
            dailyTurnOvers.add(dailyTurnOver);
        }

        return dailyTurnOvers;
    }
    /**
     * Arguments go into fields and into an arguments Bundle, so they survive recreation.
     */
    public static AccountTransactionFragment2 newInstance(String cardNumber, String fromDate, String toDate, String accountNumber, int filterMode) {
        AccountTransactionFragment2 fragment = new AccountTransactionFragment2();
        fragment.cardNumber = cardNumber;
        fragment.fromDate = fromDate;
        fragment.toDate = toDate;
        fragment.accountNumber = accountNumber;
        fragment.filterMode = filterMode;
        // These keys must match the ones read back in onViewCreated, which overwrites the fields
        // from this Bundle.
        Bundle args = new Bundle();
        args.putString("cardNumber", cardNumber);
        args.putString("fromDate", fromDate);
        args.putString("toDate", toDate);
        args.putString("accountNumber", accountNumber);
        args.putInt("filterMode", filterMode);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupNothing() {
    }

    /**
     * Needs rootView, so it can only run after onCreateView.
     */
    public void init() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(R.string.account_transaction);
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);

        // Set to "1" on every setup.
        currentPage = "1";
        rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);
        ((ImageView)rootView.findViewById(R.id.imgHelp)).setImageResource(R.drawable.ic_share_white);

        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Sharing happens only if onTurnOversLoaded has already written the spreadsheet;
                // otherwise the click does nothing.
                if(new File(getContext().getExternalCacheDir().getPath() + File.separator + "TOP_TRANSACTIONS.xlsx").exists()) {
                    shareIntent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                    // The file is exposed through FileProvider with this fixed authority, which
                    // must match the provider the app declares, or getUriForFile throws.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "ir.quavilin.cynevik", new File(getContext().getExternalCacheDir().getPath() + File.separator + "TOP_TRANSACTIONS.xlsx")));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share File");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "گردش حساب");
                        startActivity(Intent.createChooser(shareIntent, "Share File"));
                }
            }
        });

        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only triggers showProgress here.
                showProgress();
            }
        });
    }

    private void bindCardNumber() {
        // The adapter must exist before the presenter is created, because onTurnOversLoaded
        // attaches it to the RecyclerView and notifies it.
        adapter = new TransactionAdapter(transactions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        try {
            // Group the card number into blocks of four separated by dashes
            StringBuilder formatedNumber = new StringBuilder();
            for (int i = 0; i < cardNumber.length(); i++) {
                // Inserts a dash before every fourth character after the first, so
                // "1234567812345678" becomes "1234-5678-1234-5678".
                if (i % 4 == 0 && i != 0) {
                    formatedNumber.append("-");
                }
                formatedNumber.append(cardNumber.charAt(i));

            }
            binding.cardNumberText.setText(formatedNumber);
        } catch (Exception e) {
            // Any failure in formatting, such as a null card number, falls back to showing the
            // value as given.
            binding.cardNumberText.setText(cardNumber);
        }
    }

    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return 462;
    }

    @Override
    public void hideProgress() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_transaction_result_account, container, false);
        binding = FragmentTransactionResultAccountBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // onPause can run without a matching successful registration, so an unregister error
            // is printed rather than allowed to crash.
            getActivity().unregisterReceiver(downloadReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        // From API 33 the platform requires an explicit export flag when registering a receiver at
        // runtime, and the older overload is used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(downloadReceiver, filter,Context.RECEIVER_EXPORTED);

        }else {
            getActivity().registerReceiver(downloadReceiver, filter);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments override the fields, so values survive when the system recreates the fragment
        // with its default constructor.
        Bundle args = getArguments();
        if (args != null) {
            cardNumber = args.getString("cardNumber");
            fromDate = args.getString("fromDate");
            toDate = args.getString("toDate");
            accountNumber = args.getString("accountNumber");
            filterMode = args.getInt("filterMode");
        }
        init();

        bindCardNumber();
        // The presenter call comes last so the views and the adapter exist before any results
        // arrive.
        setupNothing();

        presenter = new AccountTransactionPresenter(this);
        presenter.loadTransactions(cardNumber, fromDate, toDate, accountNumber);
    }

    /**
     * Normalises each item's date part by parsing every segment as an int, so leading zeros drop:
     * a part "07" becomes "7". Text before the first space is taken as the date, and a date that
     * does not match the pattern makes parse throw ParseException.
     */
    private void formatDates(ArrayList<TurnOver> items) throws ParseException {
        for (int i = 0; i < items.size(); i++) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd' 'HH:mm:ss");
            String persianDateTime = items.get(i).getPersianDateTime().trim();
            Date date = simpleDateFormat.parse(persianDateTime);
            String[] dateParts = persianDateTime.substring(0, persianDateTime.indexOf(' ')).split("/");
            String modifiedDate = String.format(Locale.getDefault(),
                    "%s/%s/%s",
                    Integer.parseInt(dateParts[0].trim()),
                    Integer.parseInt(dateParts[1].trim()),
                    Integer.parseInt(dateParts[2].trim()));
            items.get(i).setModifiedDate(modifiedDate);
        }
    }

    @Override
    public void onTurnOversLoaded(ArrayList<TurnOver> turnOvers, String data) {
        binding.recyclerView.setAdapter(adapter);
        // Cleared before filtering so a reload never appends to the previous results.
        transactions.clear();
        try {
            // Mode 1 keeps items whose title equals the first fixed title, mode 2 those equal to
            // the second, and 0 or any other value keeps everything.
            if (filterMode != 0) {
                switch (filterMode) {
                    case 1: {
                        ArrayList<TurnOver> lastResult = new ArrayList<>();
                        ArrayList<TurnOver> temp = new ArrayList<>();
                        temp.addAll(turnOvers);
                        for (int i = 0; i < temp.size(); i++) {
                            if (temp.get(i).getTitle().equals("واریز"))
                                lastResult.add(temp.get(i));
                        }
                        // Items are added only after the loop, so an exception from a null title
                        // leaves the list empty rather than half-filtered.
                        transactions.addAll(lastResult);
                        break;
                    }
                    case 2: {
                        ArrayList<TurnOver> lastResult = new ArrayList<>();
                        ArrayList<TurnOver> temp = new ArrayList<>();
                        temp.addAll(turnOvers);
                        for (int i = 0; i < temp.size(); i++) {
                            if (temp.get(i).getTitle().equals("برداشت"))
                                lastResult.add(temp.get(i));
                        }
                        transactions.addAll(lastResult);
                        break;
                    }
                    default: {
                        transactions.addAll(turnOvers);
                    }
                }
            } else {
                transactions.addAll(turnOvers);
            }

            // Store the exported spreadsheet so it can be shared later
            byte[] array = Base64.decode(data, Base64.DEFAULT);
            File file = new File(getContext().getExternalCacheDir() + File.separator + "TOP_TRANSACTIONS.xlsx");
            // Opened with append false, so each load replaces the previous spreadsheet instead of
            // growing it.
            try (FileOutputStream os2 = new FileOutputStream(file, false)) {
                os2.write(array);
                os2.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Context context = getContext();
            if (context != null) {
                // Deletes any stale or partly written spreadsheet so the share button does not
                // send data from an earlier or failed load.
                new File(context.getExternalCacheDir() + File.separator + "TOP_TRANSACTIONS.xlsx").delete();
            }
        }
        // Runs on both success and failure, so the list always reflects whatever was added before
        // any error.
        adapter.notifyDataSetChanged();
    }
}
