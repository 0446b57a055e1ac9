/*
 * PIN setup screen for payments. onCreateView inflates the layout and binds it; onViewCreated then
 * wires the buttons in init and sets up the header in hideProgress. Next accepts only a
 * six-character PIN that paDao does not already hold, and then opens the payment fragment with
 * that PIN. Reset asks for confirmation, and PinResultCallback clears the stored token. Both
 * rootView and binding are set in onCreateView, so every later step depends on it having run
 * first.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

@Deprecated
public class PaymentPinFragment extends BaseFragment implements PinView {


    private View rootView;

    private DassManBinding binding;
    private ArrayList<Transaction3> itemList = new ArrayList<>();
    private PasswordDialogHandler presenter67;



    @Override
    public void clearState() {

    }

    private void setupClickListeners() {
        // The dialog's confirm and cancel are routed to PinResultCallback, which holds this
        // fragment to reach its context and activity.
        binding.btnReset.setOnClickListener(v -> {
            MessageOkCancelDialog mdlg = new MessageOkCancelDialog();
            mdlg.setMessage(getString(com.telnono.lib.binding.R.string.m33));
            mdlg.setConfirmText("بله");
            mdlg.setCancelText("انصراف");
            mdlg.setListener(new PinResultCallback(this));
            UiHelper.showLoadingDialog(mdlg, getContext2());

        });

        binding.btnBack.setOnClickListener((View v) -> {
            showProgress();
        });

        binding.btnNext.setOnClickListener(v -> {
            // Navigation happens only after isPinValid passes, and the PIN text is read again here
            // to build the next fragment.
            if (isPinValid()) FragmentNavigator.showFragment(getContext2(), PaymentFragmentFactory.newInstance(binding.edtPin.getText().toString()));
        });
    }

    @Override
    public int getLayoutId() {
        return 9999;
    }

    @Override
    public void init() {
        setupClickListeners();

        // The reset button is shown only when a non-empty TP_TOKEN is stored; otherwise it keeps
        // the visibility set in the layout.
        if (DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.TP_TOKEN).length() > 0)
            binding.btnReset.setVisibility(View.VISIBLE);
    }

    private boolean isPinValid() {

        // An empty entry also fails the length test, and any length other than six is rejected;
        // e.g. "12345" sets the field error and returns false.
        if (binding.edtPin.getText().toString().isEmpty() || binding.edtPin.getText().toString().length() != 6) {
            binding.edtPin.setError(getString(com.telnono.lib.binding.R.string.m35));
            return false;
        } else if (DaoRegistry.getInstance(getContext2()).paDao.checkPaExist(binding.edtPin.getText().toString())) {
            ToastHelper.showMessage(getActivityCompat(),
                    "این رمز قبلا استفاده شده است. لطفا یک رمز دیگر وارد نمایید.",
                    ((AppConstants5.MessageType) null).ERROR);
            return false;
        }
        return true;
    }

@Override
public void hideProgress() {
    // Any exception here, for example a missing view, is printed, and the remaining header setup
    // is skipped.
    try {
        ((ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgClose)).setOnClickListener((View v) -> {
            showProgress();
        });

        // Get help image
        ImageView imgHelp = (ImageView) rootView.findViewById(com.telnono.lib.binding.R.id.imgHelp);
        imgHelp.setOnClickListener(v -> {
            HelpDialog helpDialog = new HelpDialog(this.getActivity());
            // getLayoutId's value is passed to the help dialog together with the BILL_PAY help
            // type.
            helpDialog.show(HelpType.BILL_PAY, getLayoutId());
        });

        // The help listener is attached but the icon is hidden at once, so it cannot be tapped
        // until something makes it visible.
        imgHelp.setVisibility(View.GONE);

        ((TextViewPersian) rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle)).setText(com.telnono.lib.binding.R.string.m130);
    } catch (Exception ex) {
        ex.printStackTrace();
    }
}



    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(com.telnono.lib.binding.R.layout.fragment_dass_man, container, false);
        binding = DassManBinding.bind(rootView);
        return rootView;
    }

@Override
public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The order matters: init needs binding from onCreateView, and hideProgress needs rootView.
    showError(this.getClass().getSimpleName());

    this.presenter67 = new PasswordDialogHandler(this);
    init();
    hideProgress();
}

}
