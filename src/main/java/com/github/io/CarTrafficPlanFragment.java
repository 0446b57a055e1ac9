/*
 * Displays the toll or traffic-plan details for one vehicle and lets the user pick items to pay.
 * Create it with newInstance, because init reads the "POJO" argument. onCreateView inflates and
 * binds the layout. onViewCreated then runs setupViews, which builds the presenter, wires the list
 * and pay button and loads data, and then hideProgress, which fills the header. showDetails stores
 * the response total in planStatus and installs an adapter. The adapter's selection callbacks keep
 * selectedTollDetails and the shown amount in step, and the pay button reads both planStatus and
 * that selection.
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
import java.util.Iterator;

public class CarTrafficPlanFragment extends BaseFragment implements PlaqueView2, View.OnClickListener {
    private FragmentCarTrafficPlanBinding binding;
    private View rootView;
    private BillDetailAdapter4 billDetailAdapter4;
    /**
     * Holds the items the user has chosen to pay. onSelectAll and onClearAll replace the list with
     * a new one, while onItemToggled edits it in place.
     */
    private ArrayList<TollResponse3.TollDetail> selectedTollDetails = new ArrayList();
    private CarTrafficPlanPresenter presenter;

    public void init() {
        // getArguments() is only set by newInstance, so creating the fragment any other way leaves
        // no bundle to read the POJO from.
        presenter = new CarTrafficPlanPresenter(this, getContext2(), (TollContainerPOJO) getArguments().getSerializable("POJO"));
        binding.btnPlaque.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Loading starts only after the click listener and layout manager are set, so results
        // always have a RecyclerView that can show them.
        presenter.loadData();
    }

    public static CarTrafficPlanFragment newInstance(TollContainerPOJO tollContainerPOJO) {
        CarTrafficPlanFragment carTrafficFragment = new CarTrafficPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", tollContainerPOJO);
        carTrafficFragment.setArguments(bundle);
        return carTrafficFragment;
    }

    /**
     * Sums each detail's title as an integer after stripping commas, so "1,200" and "300" give
     * 1500, and an empty list gives 0. A title that doesn't parse throws, and the catch leaves the
     * previous amount text on screen.
     */
    private void updateTotal(ArrayList<TollResponse3.TollDetail> arrayList) {
        try {
            Iterator<TollResponse3.TollDetail> it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                i += Integer.parseInt(it.next().getTitle().replace(",", ""));
            }
            this.binding.txtAmount.setText(String.format("مبلغ قابل پرداخت: %s ریال", AmountFormatter.format(i)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearList() {
    }

    @Override
    public int getLayoutId() {
        // The same value is used in hideProgress as the key for the service whose title is shown
        // in the header.
        return 145;
    }

    @Override
    public void setupViews() {
        init();
        setupPayButton();
    }

    private void setupPayButton() {
        // Any exception from pay or the toast is swallowed, so a failed tap does nothing visible.
        this.binding.btnAction.setCustomClickListener(view -> {
            try {
                // with nothing to pay the button only goes back
                if (planStatus == 0) {
                    onSuccess();
                } else if (selectedTollDetails.size() > 0) {
                    this.presenter.pay(selectedTollDetails);
                } else {
                    ToastHelper.show(CarTrafficPlanFragment.this.getActivityCompat(), "لطفا یک مورد را انتخاب کنید", AppConstants5.MessageType.ERROR);
                }
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void showDetails(TollResponse3 tollResponse3) {
        this.binding.txtMessage.setText(tollResponse3.getTollMessage());
        // planStatus keeps the response's total amount. A value of 0 switches both the button text
        // here and the button action in setupPayButton.
        this.planStatus = tollResponse3.getTotalAmount();
        if (tollResponse3.getTotalAmount() == 0) {
            this.binding.btnAction.setText("بازگشت");
            this.binding.layoutAmount.setVisibility(View.GONE);
            this.binding.layoutSelection.setVisibility(View.GONE);
        } else {
            this.binding.btnAction.setText("تایید و ادامه");
            this.binding.layoutAmount.setVisibility(View.VISIBLE);
            this.binding.layoutSelection.setVisibility(View.VISIBLE);
        }
        try {
            // A new adapter is installed only when there are details. With an empty list the
            // previous adapter stays, and a null list throws into the silent catch.
            if (tollResponse3.getDetails().size() > 0) {
                BillDetailAdapter4 adapter = new BillDetailAdapter4(getContext(), tollResponse3.getDetails(), tollResponse3.isSelectable(), new BillDetailAdapter4.SelectionListener() {
                    @Override
                    public void onSelectAll(ArrayList<TollResponse3.TollDetail> tollDetails) {
                        selectedTollDetails = new ArrayList();
                        selectedTollDetails.addAll(tollDetails);
                        // The first entry of the list the adapter passes is left out of the
                        // selection, so it never counts toward the total or the payment.
                        selectedTollDetails.remove(0);

                        updateTotal(selectedTollDetails);
                    }

                    @Override
                    public void onClearAll() {
                        selectedTollDetails = new ArrayList();
                        updateTotal(selectedTollDetails);
                    }

                    @Override
                    public void onItemToggled(TollResponse3.TollDetail tollDetail) {
                        // Whether an item is already selected depends on TollDetail's equals.
                        // Toggling the same item twice removes it again.
                        if (selectedTollDetails.contains(tollDetail)) {
                            selectedTollDetails.remove(tollDetail);
                        } else {
                            selectedTollDetails.add(tollDetail);
                        }
                        updateTotal(selectedTollDetails);
                    }
                });
                this.billDetailAdapter4 = adapter;
                this.binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMessage(String str) {
        MessageDialogFragment.newInstance(str)
                .show(getParentFragmentManager(), "check");
    }

    @Override
    public void onPlaqueChosen(int position, String plaqueText, PlaqueDto plaqueDto) {
        this.binding.txtPlaqueNumber.setText(String.valueOf(position));
        this.binding.txtPlaqueText.setText(plaqueText);
        // Class id 1 shows the car icon; any other class id shows the truck icon.
        if (plaqueDto.getClassId() == 1) {
            this.binding.imgVehicle.setImageResource(R.drawable.car_icon);
        } else {
            this.binding.imgVehicle.setImageResource(R.drawable.truck_icon);
        }
        // Choosing a plaque hides the empty-state layout.
        this.binding.layoutEmpty.setVisibility(View.GONE);
        this.binding.txtPlaque.setText(plaqueDto.getTitle());
    }

    @Override
    public void hideProgress() {
        ((ImageView) this.rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> onSuccess());
        TextViewPersian textViewPersian = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        // Looks up the header title in the stored service whose id is getLayoutId().
        textViewPersian.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getTitle());
        textViewPersian.setVisibility(View.VISIBLE);
        ((ImageView) this.rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
    }

    @Override
    public void hideProgress10() {
        // Reloads through the presenter, repeating the request made in init.
        this.presenter.loadData();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.rootView = wrapInflater(getActivity(), layoutInflater).inflate(R.layout.fragment_car_traffic_plan, viewGroup, false);
        this.binding = FragmentCarTrafficPlanBinding.bind(this.rootView);
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        showError(getClass().getSimpleName());
        // setupViews must run before hideProgress, and both need rootView and binding, which
        // onCreateView sets first.
        setupViews();
        hideProgress();
    }

    /**
     * Starts at 0, so until showDetails runs, the pay button only calls onSuccess.
     */
    private int planStatus = 0;

}
