/*
 * Shows the details of one saved bill, lets the user pick an amount type, and starts payment.
 * newInstance packs the bill data, saved bill, source and token into fragment arguments, and init
 * unpacks them to fill the header and wire the submit button. onCreateView must run first, because
 * it creates the binding and rootView that the other methods use. loadBillDetails lists the bill
 * types, and tapping one records it on presenter38 and shows that type's items. Submitting needs
 * both a bill and a recorded type before presenter38 opens the pay dialog.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillInquiryDetailFragment extends BaseFragment implements BillPaymentHost {

    /**
     * Created in onViewCreated, so it is null until then; the click handlers and setupScreen rely
     * on it.
     */
    BillPaymentHelper presenter38;
    FragmentBillingInquiryItemDetailNewBinding binding;
    private int source;
    private BillData data;
    private BillingItem billingItem;
    /**
     * Stays empty until init reads the "token" argument.
     */
    private String token = "";
    private BillTypeAdapter adapter;
    private View rootView;


    /**
     * Builds a new list and leaves the input unchanged; for example, items with typeIds 1, 2 and 1
     * filtered by type 1 give two items, and no match gives an empty list.
     */
    private ArrayList<BillData.BillItem> filterItemsByType(ArrayList<BillData.BillItem> items, int type) {
        ArrayList<BillData.BillItem> result = new ArrayList<>();
        for (BillData.BillItem item : items) {
            if (item.typeId == type)
                result.add(item);
        }
        return result;
    }

    /**
     * The values travel in the argument Bundle rather than in fields, so they survive re-creation
     * of the fragment; putSerializable requires both models to be Serializable.
     */
    public static BillInquiryDetailFragment newInstance(BillData billData, BillingItem billingItem, int billSource, String token) {
        BillInquiryDetailFragment f = new BillInquiryDetailFragment();

        Bundle args = new Bundle();
        args.putSerializable("data", billData);
        args.putSerializable("billingItem", billingItem);
        args.putInt("source", billSource);
        args.putString("token", token);
        f.setArguments(args);

        return f;
    }

    /**
     * Picks the icon by billingItem.type and then the title text; any exception is swallowed, so
     * the header may be left partly filled.
     */
    private void bindBillInfo() {
        try {
            String title = "قبض گاز";
            // Types 1 and 2 use the operator logo for the phone number; types 3 and 4 use the bill
            // drawable for shenaseh, or the gas drawable when only sh_gaz is set; any other type
            // keeps the layout's icon.
            switch (billingItem.type) {
                case 1:
                    binding.icon.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 2:
                    binding.icon.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 3:
                    if (!billingItem.shenaseh.isEmpty())
                        binding.icon.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
                    else if (!billingItem.sh_gaz.isEmpty())
                        binding.icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bill_gaz));
                    break;
                case 4:
                    if (!billingItem.shenaseh.isEmpty())
                        binding.icon.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
                    else if (!billingItem.sh_gaz.isEmpty())
                        binding.icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bill_gaz));
                    break;
            }
            // Because && binds before ||, this branch runs when the type is neither the GHABZ nor
            // the OTHERS code, or when getActivity() returns null.
            if (billingItem.type != AppConstants5.PaymentKind.GHABZ.getCode() && billingItem.type != AppConstants5.PaymentKind.OTHERS.getCode() || getActivity() == null) {
                binding.firstHintText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.bill), UiHelper.getOperatorName(billingItem.phone)));
                title = String.format("%s %s", getActivity().getResources().getString(R.string.bill), UiHelper.getOperatorName(billingItem.phone));
            } else if (!billingItem.shenaseh.isEmpty()) {
                binding.firstHintText.setText(Bill.getBillTypeName(getActivity(), billingItem.shenaseh));
                title = Bill.getBillTypeName(getActivity(), billingItem.shenaseh);
            } else if (!billingItem.sh_gaz.isEmpty()) {
                binding.firstHintText.setText("قبض گاز");
                title = "قبض گاز";
            } else {
                // With neither identifier set, firstHintText keeps its layout text and the title
                // is blank.
                title = "";
            }
            // A user-given name wins over the derived title for the header.
            if (!billingItem.name.isEmpty()) {
                binding.headerText.setText(billingItem.name);
            } else
                binding.headerText.setText(title);
        } catch (Exception ex) {
        }
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m103);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadBillDetails() {
        binding.listRecycler.setVisibility(View.VISIBLE);
        if (data != null && data.billTypes != null) {
            adapter = new BillTypeAdapter(getContext2(), data.billTypes, item -> {
                presenter38.setBillInfo(item);
                // When no items match the tapped type, itemsRecycler keeps whatever adapter it had
                // before.
                if (data.billItems != null && filterItemsByType(data.billItems, item.id).size() > 0) {
                    // This local adapter shadows the field; the item adapter also receives the
                    // parsed BILL_CONFIG value from stored configuration.
                    BillAdapter adapter = new BillAdapter(getContext2(), StringUtils.parseValue(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG)), filterItemsByType(data.billItems, item.id));
                    binding.itemsRecycler.setAdapter(adapter);
                }
            });
            binding.listRecycler.setAdapter(adapter);
        } else {
            ToastHelper.show(getActivityCompat(), "خطا در نمایش اطلاعات قبض", AppConstants5.MessageType.ERROR);
        }
    }

    @Override
    public int getLayoutId() {
        // The same value is passed to HelpDialog.show in hideProgress.
        return 100;
    }

    @Override
    public void init() {
        // Layout managers are attached before any adapter is set on either list.
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondInput.addTextChangedListener(new AmountTextWatcher(binding.secondInput));
        if (getArguments() != null) {
            data = (BillData) getArguments().getSerializable("data");
            billingItem = (BillingItem) getArguments().getSerializable("billingItem");
            token = getArguments().getString("token");
            source = getArguments().getInt("source");
            bindBillInfo();
            // Title text is set in order of priority, each step overwriting the last: sh_gaz, then
            // shenaseh, then the phone number for types 1 and 2. A type 1 bill with a shenaseh
            // therefore shows its phone number and hides the value label.
            if (!billingItem.sh_gaz.isEmpty()) {
                binding.titleText.setText(billingItem.sh_gaz);
                binding.valueText.setText("شماره اشتراک");
            }
            if (!billingItem.shenaseh.isEmpty())
                binding.titleText.setText(billingItem.shenaseh);

            if (billingItem.type == 1 || billingItem.type == 2) {
                binding.valueText.setVisibility(View.GONE);
                binding.titleText.setText(billingItem.phone);
            }

            binding.submitButton.setOnClickListener(view -> {
                // The bill is checked again when tapped, and a missing amount type blocks payment
                // with a prompt.
                if (billingItem == null) {
                    ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                    return;
                }
                if (presenter38.getBillInfo() == null) {
                    ToastHelper.show(getActivityCompat(), "مبلغ پرداختی را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                    return;
                }
                presenter38.showPayDialog(getContext2(), billingItem, source, token);
            });
        } else {
            ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so hideProgress can look up toolbar views that are not reached through
        // the binding.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_inquiry_item_detail_new, container, false);
        binding = FragmentBillingInquiryItemDetailNewBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // A new helper is built each time the view is created, and it is given this fragment as
        // its host.
        presenter38 = new BillPaymentHelper(this);
        presenter38.setupScreen();
    }

}
