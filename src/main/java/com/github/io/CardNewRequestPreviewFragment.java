/*
 * Fragment that shows the details of a card request built from its arguments and submits the
 * request when the button is pressed. newInstance packs the card code, password, national code,
 * request type, amount and an Agency item into the argument bundle. onCreateView inflates the
 * layout and binds it, and onViewCreated creates and starts a CardRequestPresenter2. init fills
 * the labels and registers the click handler from those same arguments, and the handler passes
 * every argument except amount to the presenter's submitRequest.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardNewRequestPreviewFragment extends BaseFragment implements BaseProvider {

    public static final String TAG = "ParsiCardNewRequestPreViewFragment";
    private CardRequestPresenter2 presenter16;

    private ResendNewRequestPreBinding binding;

    private View rootView;

    private void bindConfirmClick() {
        // The arguments are read when the button is clicked, not when the listener is set, so
        // presenter16 only has to be assigned by then. Without arguments, an error toast is shown
        // and nothing is submitted.
        binding.submitButton.setOnClickListener(v ->
        {
            if (getArguments() != null)
                presenter16.submitRequest(getArguments().getString("card"),
                        getArguments().getString("pass"),
                        getArguments().getString("nc"),
                        getArguments().getInt("reqType"),
                        (Agency) getArguments().getSerializable("item"));
            else
                ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
        });
    }

    public static CardNewRequestPreviewFragment newInstance(String cardCode, String password,
                                                            String nationalCode, int requestType, int amount,
                                                            Agency cardRequestItem) {
        CardNewRequestPreviewFragment cardNewRequestPreviewFragment = new CardNewRequestPreviewFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in init and bindConfirmClick: card, nc, pass,
        // reqType, item and amount.
        args.putString("card", cardCode);
        args.putString("nc", nationalCode);
        args.putString("pass", password);
        args.putInt("reqType", requestType);
        args.putSerializable("item", cardRequestItem);
        args.putInt("amount", amount);
        cardNewRequestPreviewFragment.setArguments(args);
        return cardNewRequestPreviewFragment;
    }


    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("ثبت درخواست جدید");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 466;
    }

    @Override
    public void init() {
        bindConfirmClick();
        // Without arguments the click handler is still registered, but every label keeps the text
        // from the layout.
        if (getArguments() == null)
            return;
        // Request type 1 gets the first title; any other value, such as 2, gets the second.
        if (getArguments().getInt("reqType") == 1)
            binding.searchTitleText.setText("تمدید کارت");
        else
            binding.searchTitleText.setText("صدور مجدد کارت");
        Agency cardRequestItem = (Agency) getArguments().getSerializable("item");
        binding.hintText.setText(BankCardUtils.formatWithSpaces(getArguments().getString("card")));
        // The amount is formatted with AmountFormatter and followed by a fixed unit suffix. It is
        // only displayed and is never submitted.
        binding.headerText.setText(AmountFormatter.format(getArguments().getInt("amount")) + " ریال");
        binding.titleText.setText(cardRequestItem.agencyTitle);
        binding.cardNumberText.setText(String.valueOf(cardRequestItem.agencyCode));
        binding.bankNameText.setText(cardRequestItem.tell);
        binding.nameText.setText(cardRequestItem.agencyAddress);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // wrapInflater supplies the inflater used for the layout, and bind then attaches
        // ResendNewRequestPreBinding to the inflated tree, so binding exists before onViewCreated
        // runs.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_resned_new_req_pre, container, false);
        binding = ResendNewRequestPreBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter16 = new CardRequestPresenter2(this);
        presenter16.start();
    }
}
