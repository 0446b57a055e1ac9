/*
 * Shows a car park bill. The presenter is built from the serialized container given to
 * newInstance, and it returns the bill through onResponse. onResponse fills a RecyclerView whose
 * selection callbacks keep selectedPlaques and the payable total in step. The pay button hands
 * selectedPlaques to the presenter, and onCancel asks it to refresh. onViewCreated runs setup,
 * which needs the binding made in onCreateView, then hideProgress fills the header, whose title is
 * looked up by the value of getLayoutId.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;

import java.util.ArrayList;

public class CarParkBillFragment extends BaseFragment implements PlaqueCallback, View.OnClickListener {

    /**
     * The rootView.
     */
    private View rootView;
    /**
     * The Adapter Class.
     */
    private BillDetailAdapter2 adapter;
    /**
     * The Binding Class.
     */
    private CarParkBillBinding binding;
    /**
     * The Presenter.
     */
    private CarParkBillPresenter presenter;
    /**
     * Items the user has ticked. Clear and select-all replace it with a new list, toggles edit it
     * in place, and it is passed as is to presenter.pay.
     */
    private ArrayList<ResultInfo.TollItem> selectedPlaques = new ArrayList<>();

    public static CarParkBillFragment newInstance(TollContainerPOJO itemContractId) {
        CarParkBillFragment paymentCarParkBillFragment = new CarParkBillFragment();

        Bundle args = new Bundle();
        // Stored under the key "POJO" so init can read it back from getArguments.
        args.putSerializable("POJO", itemContractId);
        paymentCarParkBillFragment.setArguments(args);
        return paymentCarParkBillFragment;
    }

    @Override
    public void showError8(String s) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(s);
        errorDialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Initialize the presenter
     */
    @Override
    public void setupViews() {
        // Builds the presenter and the list only; the pay button listener is attached by setup,
        // not here.
        init();
    }

    public void init() {
        // getArguments must hold the "POJO" entry, so the fragment has to come from newInstance,
        // and binding must already be set by onCreateView.
        presenter = new CarParkBillPresenter(this, getContext2(), (TollContainerPOJO) getArguments().getSerializable("POJO"));
        binding.headerLayout.setOnClickListener(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.refresh();
    }

    @Override
    public void hideProgress() {
        //Regular Header
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> onSuccess());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The header title comes from the service record keyed by the value of getLayoutId.
        String title = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getTitle();
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 136;
    }

    @Override
    public void setup() {
        init();
        initClickListeners();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * add click Listeners
     */
    private void initClickListeners() {
        binding.payButton.setOnClickListener(view -> {
            presenter.pay(selectedPlaques);
        });
    }

    @Override
    public void onCancel() {
        presenter.refresh();
    }

    @Override
    public void onResponse(ResultInfo responseBody) {
        binding.titleText.setText(responseBody.getTitle());
        try {
            // An empty item list keeps any previous adapter; any exception, such as one from a
            // null item list, is reported through showError8.
            if (responseBody.getItems().size() > 0) {
                adapter = new BillDetailAdapter2(getContext(), responseBody.getItems(), responseBody.getSelectedItems(), new BillDetailAdapter2.SelectionListener() {
                    @Override
                    public void onCleared() {
                        selectedPlaques = new ArrayList<>();
                        updateTotal(selectedPlaques);
                    }

                    @Override
                    public void onSelectAll(ArrayList<ResultInfo.TollItem> selectedItems) {
                        selectedPlaques = new ArrayList<>();
                        selectedPlaques.addAll(selectedItems);
                        // Row 0 is the adapter's select-all row, so it is left out of the total
                        // and the payment.
                        selectedPlaques.remove(0);
                        updateTotal(selectedPlaques);
                    }

                    @Override
                    public void onItemToggled(ResultInfo.TollItem item) {
                        // Membership uses the item's equals, so a second tap on the same item
                        // removes it; tapping A, B, then A leaves [B].
                        if (selectedPlaques.contains(item)) {
                            selectedPlaques.remove(item);
                        } else {
                            selectedPlaques.add(item);
                        }
                        updateTotal(selectedPlaques);
                    }
                });
                binding.recyclerList.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError8(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onPlaqueResult(int code, String message, PlaqueDto data) {
        binding.codeText.setText(String.valueOf(code));
        binding.messageText.setText(message);
        // From part1 "12", letter name "B", part2 "345" and code "67" this shows "12 B 345 (67)";
        // data must not be null.
        binding.plaqueText.setText(String.format("%s (%s)", data.getPart1() + " " + data.getLetterName() + " " + data.getPart2(), data.getCode()));
    }

    private void updateTotal(ArrayList<ResultInfo.TollItem> selectedItems) {
        try {
            int sum = 0;
            for (ResultInfo.TollItem item : selectedItems) {
                // Thousands separators are stripped before parsing, so "12,500" and "3,000" give a
                // sum of 15500. A null or unparseable amount lands in the catch and leaves the
                // shown total as it was.
                int parsedAmount = Integer.parseInt(item.getAmount().replace(",", ""));
                sum += parsedAmount;
            }
            String val = "مبلغ قابل پرداخت: %s ریال";
            binding.totalText.setText(String.format(val, AmountFormatter.format(sum)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding set here is used by every later step, so nothing may touch it before
        // onCreateView has run.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_car_park_bill, container, false);
        binding = CarParkBillBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        setup();
        hideProgress();
    }
}
