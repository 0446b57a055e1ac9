/*
 * A fragment that lists the toll bill items for one vehicle plate and lets the user pick which to
 * pay. Its TollPaymentHelper is built in init from the serialized "POJO" argument and calls back
 * into showPlaque and showDetails. showDetails stores the total in status and attaches a
 * BillDetailAdapter. The adapter's selection callbacks keep selectedItems up to date and refresh
 * the payable total label. The action button then pays the selected items, or calls showProgress
 * when the total was zero. The binding is created in onCreateView and must exist before
 * onViewCreated runs setupViews, which builds the presenter.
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

public class CarBillFragment extends BaseFragment implements ResultView, View.OnClickListener {
    private View rootView;
    /**
     * The items the user has chosen to pay. Select-all and select-none replace the list wholesale;
     * single toggles add or remove one item.
     */
    private ArrayList<TollResponse2.TollDetail> selectedItems = new ArrayList<>();
    private BillDetailAdapter adapter;
    /**
     * Holds the total amount from the last showDetails call. Zero is also the value before any
     * details arrive, and it makes the action button call showProgress instead of paying.
     */
    private int status = 0;
    private CarBillBinding binding;

    private TollPaymentHelper presenter24;

    /**
     * The toll info travels as a Serializable under "POJO", and init reads it back under the same
     * key.
     */
    public static CarBillFragment newInstance(TollContainerPOJO tollInfoPOJO) {
        CarBillFragment fragment = new CarBillFragment();
        Bundle args = new Bundle();
        args.putSerializable("POJO", tollInfoPOJO);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sums the item titles as integers after stripping thousands commas and shows the formatted
     * result. For example, "12,000" and "3,500" give 15500, and an empty list gives 0. A title
     * that is not a plain integer throws, so the label keeps its previous text.
     */
    private void showTotalAmount(ArrayList<TollResponse2.TollDetail> selectedItems) {
        try {
            int total12 = 0;
            for (TollResponse2.TollDetail selectedItem : selectedItems) {
                int value = Integer.parseInt(selectedItem.getTitle().replace(",", ""));
                total12 += value;
            }
            binding.valueText.setText(String.format("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a: %s \u0631\u06cc\u0627\u0644", AmountFormatter.formatAmount(total12)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupActionButton() {
        // The listener reads status at click time, so the button's behaviour follows the latest
        // showDetails. Exceptions from either branch are swallowed.
        binding.actionButton.setCustomClickListener(v -> {
            try {
                if (status == 0)
                    showProgress();
                else presenter24.payToll(selectedItems);
            } catch (Exception ignored) {

            }
        });
    }

    public void init() {
        // The presenter must be created here first, because showLoading and the action button both
        // use it.
        presenter24 = new TollPaymentHelper(this, getContext2(), (TollContainerPOJO) getArguments().getSerializable("POJO"));
        binding.footerLayout.setOnClickListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts loading the plate info. The results arrive later through showPlaque and
        // showDetails.
        presenter24.showPlaqueInfo();
    }

    @Override
    public int getLayoutId() {
        return 131;
    }

    @Override
    public void setupViews() {
        init();
        setupActionButton();
    }

    @Override
    public void showMessage8(String message) {
        // The message is shown in an ErrorDialog, added to the parent fragment manager with the
        // tag "check".
        ErrorDialog.newInstance(message).show(getParentFragmentManager(), "check");
    }


    @Override
    public void showPlaque(int sheba, String plaque, PlaqueDto plaqueDto) {
        binding.boldLabelText.setText(String.valueOf(sheba));
        binding.boldTitleText.setText(plaque);
        // The plate text is part1, the letter name and part2, joined by single spaces.
        binding.boldValueText.setText(plaqueDto.getPart1() + " " + plaqueDto.getLetterName() + " " + plaqueDto.getPart2());
        // Class id 1 gets the car icon; every other class id gets the truck icon.
        if (plaqueDto.getClassId() == 1)
            binding.rightImage.setImageResource(R.drawable.car_icon);
        else
            binding.rightImage.setImageResource(R.drawable.truck_icon);

        // The left image shows only when auto-pay is on for this plate.
        if (plaqueDto.isAutoPay())
            binding.leftImage.setVisibility(View.VISIBLE);
        else
            binding.leftImage.setVisibility(View.GONE);
    }


    @Override
    public void hideLoading6() {
    }

    @Override
    public void showDetails(final TollResponse2 tollResponse) {
        binding.boldSubText.setText(tollResponse.getTollMessage());


        // status keeps the total for the button listener. A zero total also hides the title and
        // top card and relabels the button.
        status = tollResponse.getTotalAmount();
        if (tollResponse.getTotalAmount() == 0) {
            binding.actionButton.setText("\u0628\u0627\u0632\u06af\u0634\u062a");
            binding.titleText.setVisibility(View.GONE);
            binding.topCard.setVisibility(View.GONE);
        } else {
            binding.actionButton.setText("\u062a\u0627\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647");
            binding.titleText.setVisibility(View.VISIBLE);
            binding.topCard.setVisibility(View.VISIBLE);
        }

        try {
            // An empty detail list leaves any earlier adapter in place. Errors in this block, such
            // as a null detail list, are ignored.
            if (tollResponse.getDetails().size() > 0) {
                // The adapter takes the selectable flag from the response and reports selection
                // changes through the three callbacks below.
                adapter = new BillDetailAdapter(getContext(), tollResponse.getDetails(), tollResponse.isSelectable(), new BillDetailAdapter.SelectionListener() {
                    @Override
                    public void onNoneSelected() {
                        // A fresh empty list is assigned, so the shown total recomputes to 0.
                        selectedItems = new ArrayList<>();
                        showTotalAmount(selectedItems);
                    }

                    @Override
                    public void onAllSelected(ArrayList<TollResponse2.TollDetail> items) {
                        // the first item is excluded from the selection
                        selectedItems = new ArrayList<>();
                        // The items are copied into a new list, so removing index 0 changes only
                        // the selection and not the adapter's list.
                        selectedItems.addAll(items);
                        selectedItems.remove(0);
                        showTotalAmount(selectedItems);
                    }

                    @Override
                    public void onItemToggled(TollResponse2.TollDetail item) {
                        // contains and remove use the item's equals, so toggling the same item
                        // twice restores the previous selection.
                        if (selectedItems.contains(item))
                            selectedItems.remove(item);
                        else
                            selectedItems.add(item);

                        showTotalAmount(selectedItems);
                    }
                });
                binding.itemList.setAdapter(adapter);
            }

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through wrapInflater using the activity, then binds. The binding must be set
        // here because every other method reads it.
        rootView = wrapInflater(getActivity(), inflater)
                .inflate(R.layout.fragment_car_bill, container, false);
        binding = CarBillBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // setupViews runs before hideProgress, so the presenter and the button listener exist
        // before the header is wired.
        setupViews();
        hideProgress();
    }


    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose))
                .setOnClickListener(view -> onSuccess());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m111);

        txtTitle.setVisibility(View.VISIBLE);

        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Reloading means asking the presenter for the plate info again.
        presenter24.showPlaqueInfo();
    }


}
