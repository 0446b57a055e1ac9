/*
 * Creates the sheet through newInstance, which stores the bill's name and auto-pay flag in the
 * fragment arguments under "name" and "autoPay". onViewCreated reads those arguments back into the
 * name field and the switch, so a sheet built any other way opens empty. Pressing done trims the
 * name and rejects an empty one with an error toast. Otherwise it dismisses the sheet, then passes
 * the name and the switch state to the listener given to setListener.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * The sheet that saves a bill: it asks for the bill's name and whether it is paid automatically,
 * starting from the bill's current values, and hands both to the listener.
 */
public class BillNameDialog extends BaseBottomSheetFragment {

    public interface BillNameDialogListener {
        void onSubmit(String billName, boolean isAutoPayActive);
    }

    private BillNameDialogListener listener;

    /**
     * Fragment arguments outlive a recreated fragment, while the listener field does not, so the
     * initial values must travel here.
     */
    public static BillNameDialog newInstance(BillingItem item) {
        BillNameDialog dialog = new BillNameDialog();
        Bundle args = new Bundle();
        args.putString("name", item.name);
        args.putBoolean("autoPay", item.isAutoPay);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(BillNameDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bsh_save_bill, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText nameInput = view.findViewById(R.id.billNameInput);
        CompoundButton autoPaySwitch = view.findViewById(R.id.autoPaySwitch);
        // With no arguments, the field stays empty and the switch keeps the state its layout gives
        // it.
        if (getArguments() != null) {
            nameInput.setText(getArguments().getString("name"));
            autoPaySwitch.setChecked(getArguments().getBoolean("autoPay"));
        }
        view.findViewById(R.id.txtDone).setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty: "   " becomes "" and is
            // rejected.
            String name = nameInput.getText().toString().trim();
            if (name.isEmpty()) {
                ToastHelper.showError(getContext(), "نام قبض را وارد کنید", AppConstants5.MessageType.ERROR);
                return;
            }
            // The sheet closes before the callback runs, so with no listener set the entered name
            // is dropped.
            dismiss();
            if (listener != null) {
                listener.onSubmit(name, autoPaySwitch.isChecked());
            }
        });
    }
}
