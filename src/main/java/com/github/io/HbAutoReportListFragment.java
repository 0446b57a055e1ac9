/*
 * Shows a paged list of automatic-transfer details for one deposit, filtered by a date range
 * picked with a Persian date picker. onCreateView reads the deposit from the arguments, creates
 * the loader and asks for recent entries; onViewCreated then runs init, which wires the list,
 * scroll paging, date fields and submit button, and then hideProgress, which sets up the header.
 * Pages handed to onCardsLoaded are appended to items, and onRefresh switches between the list and
 * the empty message. The fields items, currentPage, fromDate, toDate and selectingFromDate are
 * shared by the click handlers, the picker callback and the fragment-result listener.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Locale;

public class HbAutoReportListFragment extends BaseFragment implements CardActionListener2 {
    private Deposit dependency;
    private String fromDate;
    private String toDate;
    View rootView;
    TransactionLoader presenter22;
    AutoReportListBinding binding;
    private AutoReportAdapter adapter;
    /**
     * Holds every page loaded so far; the adapter is always given this whole list, not just the
     * newest page.
     */
    private ArrayList<AutoTransferResponse.AutoTransferDetail> items = new ArrayList();
    /**
     * Page counter that starts at 1; the fetch offset is (currentPage - 1) * 21.
     */
    private int currentPage = 1;
    private int reserved;

    /**
     * Set by whichever date field was clicked and read in the picker callback to decide whether
     * the picked day updates fromDate or toDate.
     */
    private boolean selectingFromDate;

    /**
     * The deposit is stored under "dep", the same key onCreateView reads back, so Deposit must be
     * Serializable.
     */
    public static HbAutoReportListFragment newInstance(Deposit dep) {
        HbAutoReportListFragment fragment = new HbAutoReportListFragment();
        Bundle args = new Bundle();
        args.putSerializable("dep", dep);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up the header despite its name: the close icon calls showProgress, help and history are
     * hidden, and the title comes from the service record looked up with getLayoutId.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose))
                .setOnClickListener(view -> showProgress());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 623;
    }


    @Override
    public void init() {
        // Items are empty here, so onRefresh makes the empty message visible, and the next line
        // hides it again until the first page arrives.
        onRefresh();
        binding.rootLayout.setVisibility(View.GONE);
        binding.reportList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.reportList.setLayoutManager(layoutManager);
        binding.reportList.setItemAnimator(new DefaultItemAnimator());
        binding.reportList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The first load-more raises currentPage to 2 and fetches from offset 21, the next
                // one from offset 42, using the current date range.
                currentPage++;
                presenter22.fetchTransactions((currentPage - 1) * 21, dependency.getDepositNumber(), fromDate, toDate);
            }
        });

        binding.dateText.setText(DateUtils.formatDateTime(fromDate));
        binding.subtitleText.setText(DateUtils.formatDateTime(toDate));
        // The adapter starts empty; onCardsLoaded later hands it the accumulated list.
        adapter = new AutoReportAdapter(getActivity(), this, new ArrayList());
        binding.reportList.setAdapter(adapter);
        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                selectingFromDate = true;
                showDatePicker(binding.dateText);
            }
        });
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                selectingFromDate = false;
                showDatePicker(binding.subtitleText);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Both date fields must hold text; otherwise an error toast is shown and nothing
                // is fetched.
                if (binding.dateText.getText().toString().equals("")
                        || binding.subtitleText.getText().toString().equals("")) {
                    ToastHelper.showToast(getActivityCompat(), "بازه زمانی خود را انتخاب کنید",
                            ((AppConstants5.MessageType) null).ERROR);
                    return;
                }
                // shouldReload returns true, so every valid submit clears the old results, resets
                // paging and fetches from offset 0, and the new range replaces the list instead of
                // being appended to it.
                if (HbAutoReportListFragment.this.shouldReload()) {
                    items.clear();
                    currentPage = 1;
                    presenter22.fetchTransactions(0, dependency.getDepositNumber(), fromDate, toDate);
                }
            }
        });
    }

    private boolean shouldReload() {
        return true;
    }

    @Override
    public void onClose() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onCardsLoaded(ArrayList<AutoTransferResponse.AutoTransferDetail> details) {
        // Appends before refreshing, so onRefresh sees the new count and shows the list as soon as
        // any row exists.
        items.addAll(details);
        onRefresh();
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * With at least one item, shows the card and footer; with none, shows the "no result" text
     * instead.
     */
    @Override
    public void onRefresh() {
        if (items.size() > 0) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.VISIBLE);
            return;
        }
        binding.titleText.setText("موردی یافت نشد");
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.GONE);
    }

    /**
     * The picked day is written into the given field as zero-padded year/month/day, for example
     * 1402, 3, 7 becomes "1402/03/07", and is then turned into the matching range bound.
     */
    public void showDatePicker(TextView textView) {
        com.selreria.persiandatepicker.a_2 persianDatePicker = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onItemSelected(@NotNull TimestampProvider pz) {
                        String tag = HbAutoReportListFragment.this.tag;
                        pz.getYear();
                        pz.getMonth();
                        pz.getDay();
                        textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                                new Object[]{Integer.valueOf(pz.getYear()), Integer.valueOf(pz.getMonth()), Integer.valueOf(pz.getDay())}));
                        if (selectingFromDate) {
                            // The start of the range takes the picked day with 00:00:00 appended,
                            // then slashes become dashes.
                            fromDate = DateUtils.normalizeSlashDate(binding.dateText.getText().toString())
                                    .concat(" 00:00:00").replaceAll("/", "-");
                        } else {
                            // The end bound is built from DateUtils.nextDay applied to the end
                            // field, with 23:59:59 appended and slashes turned into dashes, so
                            // both bounds share the same dash format.
                            toDate = DateUtils.nextDay(binding.subtitleText.getText().toString())
                                    .concat(" 23:59:59").replaceAll("/", "-");
                        }
                    }
                });
        // When the field already holds a date, its three slash-separated parts are parsed as year,
        // month and day to preselect it; text without three numeric parts would make the parsing
        // throw.
        if (!textView.getText().toString().isEmpty()) {
            persianDatePicker.da(
                    Integer.parseInt(textView.getText().toString().split("/")[0]),
                    Integer.parseInt(textView.getText().toString().split("/")[1]),
                    Integer.parseInt(textView.getText().toString().split("/")[2])
            );
        }
        persianDatePicker.show(getParentFragmentManager(), "date");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner; a missing "isChanged"
        // reads as false, so only an explicit true triggers a reload.
        getParentFragmentManager().setFragmentResultListener("changeAutoList", this, new FragmentResultListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                boolean isChanged = result.getBoolean("isChanged");
                if (isChanged) {
                    items.clear();
                    // The empty list is pushed to the adapter at once, and paging restarts from
                    // offset 0 with the current range.
                    adapter.replaceItems(items);
                    currentPage = 1;
                    presenter22.fetchTransactions(0, dependency.getDepositNumber(), fromDate, toDate);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater)
                .inflate(R.layout.fragment_hb_auto_report_list, container, false);
        this.binding = AutoReportListBinding.bindFrom(rootView);
        showError(getClass().getSimpleName());
        // Without arguments the view is null, so onViewCreated, and with it init and hideProgress,
        // never runs.
        if (this.getArguments() != null) {
            dependency = (Deposit) getArguments().getSerializable("dep");
            presenter22 = new TransactionLoader(this);
            // This first load uses only the deposit number, before any date range is chosen.
            presenter22.loadRecent(dependency.getDepositNumber());
        } else {
            return null;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before hideProgress, and both rely on rootView and binding set in
        // onCreateView.
        init();
        hideProgress();

    }

    /**
     * Only stores the range; no fetch happens until submit, a scroll or a fragment result.
     */
    @Override
    public void onSubmit(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
