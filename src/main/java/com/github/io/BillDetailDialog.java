/*
 * Dialog fragment showing one bill's details with confirm and close buttons. newInstance stores
 * the bill in the argument bundle, and onViewCreated reads it back. onViewCreated then fills the
 * logo, the number shown and the title according to the bill's payment kind, and toggles the
 * header from a stored JSON configuration. Both buttons dismiss the dialog first and then notify
 * the listener set through setListener, if there is one.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillDetailDialog extends BaseDialogFragment {
    /**
     * Bill read from the arguments in onViewCreated; all of the view filling depends on it.
     */
    private BillingItem item;
    /**
     * Optional; both button handlers skip notification when it is null.
     */
    private DialogListener listener;
    private BillPayDetailBinding binding;

    public static BillDetailDialog newInstance(BillingItem bill) {

        BillDetailDialog dialogFragment = new BillDetailDialog();
        Bundle args = new Bundle();
        // Stored under the key "bill", the same key onViewCreated reads, so the bill survives
        // fragment re-creation along with the arguments.
        args.putSerializable("bill", bill);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void setListener(DialogListener d) {
        this.listener = d;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the key-up of Back dismisses and consumes the event; the key-down and all other
        // keys return false, so default handling continues.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BillPayDetailBinding.inflateViewAttached(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() == null) {
            dismiss();
        }


        if (getArguments() != null) {
            item = (BillingItem) getArguments().getSerializable("bill");
        }

        // The confirm button dismisses before calling onConfirm, so the listener runs with the
        // dialog already closing.
        binding.submitButton.setCustomClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });

        binding.iconButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });

        Context context = getContext();

        // The stored bill configuration is a JSON string that Gson maps onto BillCategoryResponse;
        // its supportedAutoPayList decides the header below.
        String configApi = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.BILL_CONFIG);
        BillCategoryResponse setting = new Gson().fromJson(configApi, BillCategoryResponse.class);

        ArrayList<Integer> supported = setting.supportedAutoPayList;

        // the header is shown only for bill types that support auto pay
        if (supported != null && supported.contains(item.billTypeId)) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }

        // Fallback title built per payment kind; it stays empty when the kind matches no branch or
        // a bill has neither identifier.
        String name = "";
        // Mobile and phone bills both show the phone number and an operator logo derived from it;
        // they differ only in the fixed label.
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            binding.valueText.setText(item.phone);
            int id = UiHelper.getOperatorLogoRes(item.phone);
            if (item.type == AppConstants5.PaymentKind.MOBILE.getCode()) {
                binding.logoImage.setImageDrawable(getContext().getResources().getDrawable(id));

                name = "قبض موبایل";
            } else {
                binding.logoImage.setImageDrawable(getContext().getResources().getDrawable(id));

                name = "قبض تلفن";
            }


        } else if (item.type == AppConstants5.PaymentKind.GHABZ.getCode()) {

            // The bill identifier takes precedence over the gas identifier; both must be non-null
            // here, since isEmpty is called on them.
            if (!item.shenaseh.isEmpty()) {
                name = Bill.getBillTypeName(context, item.shenaseh);
                binding.valueText.setText(item.shenaseh);
                int id = Bill.getBillDrawable(item.shenaseh);
                binding.logoImage.setImageDrawable(getContext().getResources().getDrawable(id));

            } else if (!item.sh_gaz.isEmpty()) {
                binding.valueText.setText(item.sh_gaz);
                int id = R.drawable.bill_gaz;
                binding.logoImage.setImageDrawable(getContext().getResources().getDrawable(id));

                name = "قبض گاز";
            }


        } else if (item.type == AppConstants5.PaymentKind.OTHERS.getCode()) {

            name = Bill.getBillTypeName(context, item.shenaseh);
            binding.valueText.setText(item.shenaseh);
            int id = Bill.getBillDrawable(item.shenaseh);
            binding.logoImage.setImageDrawable(getContext().getResources().getDrawable(id));
        }

        // A stored name equal to the literal text "null" is treated like an empty one, so a bill
        // saved with the name "null" gets the derived title instead.
        if (item.name.equals("") || item.name.equals("null")) {
            binding.boldTitle.setText(name);
        } else {
            binding.boldTitle.setText(item.name);
        }


    }
}
