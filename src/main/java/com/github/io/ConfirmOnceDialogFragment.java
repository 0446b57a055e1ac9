/*
 * Shows a bottom sheet inflated from the bsh_qr_taxi_confirm layout with a checkbox and a confirm
 * button. Pressing the button stores "true" under PrefKeys.QR_INTRO_IS_SHOWN through DaoRegistry
 * only when the box is ticked. The sheet closes in either case.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class ConfirmOnceDialogFragment extends BaseBottomSheetFragment {

    public static ConfirmOnceDialogFragment newInstance() {
        return new ConfirmOnceDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bsh_qr_taxi_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // At this point getView() returns the layout that onCreateView inflated, so it is the same
        // object as view.
        CheckBox agreeCheckBox = getView().findViewById(R.id.check_once);
        MainButtonPersian confirmBtn = getView().findViewById(R.id.confirm_btn);

        confirmBtn.setOnClickListener(e -> {
            // An unticked box skips the write and leaves any stored value unchanged.
            if(agreeCheckBox.isChecked()){
                DaoRegistry.getInstance(this.getActivity()).configurationDao.set(PrefKeys.QR_INTRO_IS_SHOWN, "true");
            }
            this.dismiss();
        });
        super.onViewCreated(view, savedInstanceState);
    }
}
