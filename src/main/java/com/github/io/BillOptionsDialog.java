/*
 * Shows a bottom-sheet menu for one saved bill, with edit, delete, close and an auto-pay checkbox,
 * and reports the user's choice through OptionsListener. The bill travels in the fragment
 * arguments: newInstance stores it, and onViewCreated reads it back to fill the title, identifier
 * and icon, and to decide whether auto-pay is offered. The listener is held only in a field, so
 * setListener must be called on the instance being shown. Every action ends by dismissing the
 * sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.model.old.Bill;

import java.util.ArrayList;

public class BillOptionsDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {
    /**
     * Set in onCreateView; onViewCreated reads it, so those two must run in that order.
     */
    private BshBillMenuBinding binding;
    /**
     * Null until setListener is called, and every callback checks for null, so a missing listener
     * only skips the notification.
     */
    private OptionsListener listener;

    private void dismissDialog() {
        dismiss();
    }

    /**
     * The item goes into the arguments Bundle under the key "item", which onViewCreated reads
     * back; the class must be Serializable for putSerializable to accept it.
     */
    public static BillOptionsDialog newInstance(BillingItem item) {
        BillOptionsDialog dialog = new BillOptionsDialog();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OptionsListener listener2) {
        this.listener = listener2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The sheet closes after any click, even one whose id matches neither branch.
        int id = view.getId();
        if (id == R.id.edit) {
            OptionsListener optionsListener = this.listener;
            if (optionsListener != null) {
                optionsListener.onEdit();
            }
        } else if (id == R.id.delete) {
            OptionsListener optionsListener2 = this.listener;
            if (optionsListener2 != null) {
                optionsListener2.onDelete();
            }
        }
        dismissDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Back key released closes the dialog
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode != 4 || event.getAction() != 1) {
                    return false;
                }
                BillOptionsDialog.this.dismissDialog();
                return true;
            }
        });
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created without attaching it to the container, because the dialog
        // attaches the returned root itself.
        this.binding = BshBillMenuBinding.inflateAttached(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String billNumber;
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no listeners are wired and the layout keeps its inflated defaults.
        if (getArguments() != null) {
            BillingItem billingItem = (BillingItem) getArguments().getSerializable("item");
            this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    BillOptionsDialog.this.dismissDialog();
                }
            });
            this.binding.editButton.setOnClickListener(this);
            this.binding.deleteButton.setOnClickListener(this);
            // The initial state is set before the change listener is attached, so restoring a
            // saved value does not fire onAutoPayChanged or dismiss the sheet.
            this.binding.autoPayCheckBox.setChecked(billingItem.isAutoPay);
            // The list of bill types that support auto-pay comes from a JSON configuration string
            // that Gson parses into BillCategoryResponse.
            ArrayList<Integer> supportedAutoPayList = new Gson().fromJson(DaoRegistry.getInstance(getContext()).configurationDao.get(PrefKeys.BILL_CONFIG), BillCategoryResponse.class).supportedAutoPayList;
            // A null list is treated like a list that lacks this bill type, and the auto-pay row
            // and its hint are hidden.
            if (supportedAutoPayList == null || !supportedAutoPayList.contains(billingItem.billTypeId)) {
                this.binding.autoPayLayout.setVisibility(View.GONE);
                this.binding.autoPayHint.setVisibility(View.GONE);
            } else {
                this.binding.autoPayLayout.setVisibility(View.VISIBLE);
                this.binding.autoPayHint.setVisibility(View.VISIBLE);
            }
            // Any toggle reports the new checked state and then closes the sheet, so the user can
            // change it only once per opening.
            this.binding.autoPayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (BillOptionsDialog.this.listener != null) {
                        BillOptionsDialog.this.listener.onAutoPayChanged(b);
                    }
                    BillOptionsDialog.this.dismissDialog();
                }
            });
            // For mobile and phone bills, the phone number is shown as the identifier and picks
            // the operator logo; billNumber briefly holds the phone, then is replaced by a fixed
            // type label used as the fallback title.
            if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billingItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
                billNumber = billingItem.phone;
                this.binding.identifierText.setText(billNumber);
                if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode()) {
                    billNumber = "قبض موبایل";
                    this.binding.iconView.setImageDrawable(getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                } else {
                    billNumber = "قبض تلفن";
                    this.binding.iconView.setImageDrawable(getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                }
            } else if (billingItem.type == AppConstants5.PaymentKind.GHABZ.getCode()) {
                // The identifier field is tried first and the gas field second; when both are
                // empty, the identifier and icon are left unset and the fallback title is empty.
                if (!billingItem.shenaseh.isEmpty()) {
                    billNumber = Bill.getBillTypeName(getContext(), billingItem.shenaseh);
                    this.binding.identifierText.setText(billingItem.shenaseh);
                    this.binding.iconView.setImageDrawable(getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
                } else if (!billingItem.sh_gaz.isEmpty()) {
                    billNumber = "قبض گاز";
                    this.binding.identifierText.setText(billingItem.sh_gaz);
                    this.binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.bill_gaz));
                } else {
                    billNumber = "";
                }
            } else if (billingItem.type == AppConstants5.PaymentKind.OTHERS.getCode()) {
                billNumber = Bill.getBillTypeName(getContext(), billingItem.shenaseh);
                this.binding.identifierText.setText(billingItem.shenaseh);
                this.binding.iconView.setImageDrawable(getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
            } else {
                billNumber = "";
            }
            // Both an empty name and the literal text "null" count as unnamed; for example, a gas
            // bill whose name is "null" gets the gas label as its title.
            if (billingItem.name.equals("") || billingItem.name.equals("null")) {
                this.binding.titleText.setText(billNumber);
            } else {
                this.binding.titleText.setText(billingItem.name);
            }
        }
    }

    /**
     * Implemented by the host; each method fires just before the sheet dismisses itself.
     */
    public interface OptionsListener {
        void onAutoPayChanged(boolean z);

        void onDelete();

        void onEdit();
    }
}
