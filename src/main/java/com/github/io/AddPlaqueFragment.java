/*
 * Collects a vehicle plate for a toll service and hands it to AddPlaquePresenter for submission.
 * onViewCreated reads the container object and service type from the arguments, then init builds
 * and attaches the presenter and initLayout wires the inputs. The plate number is typed into three
 * fields that pass focus to each other. The presenter reads them back through getFirstPart,
 * getSecondPart and getThirdPart. The letter and vehicle type are chosen in dialogs, and the picks
 * come back through onLetterPicked and onTypeSelected. A successful submit can end in
 * openPaymentScreen, which replaces this screen with GatePlaqueFragment.
 */
package com.github.io;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import ir.cynevik.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

public class AddPlaqueFragment extends BaseFragment implements AddPlaqueView, LetterDialogFragment.LetterPickListener, VehicleTypeDialog.OnTypeSelectedListener {

    /**
     * Bound in onCreateView, so every listener and getter that reads it relies on the view already
     * being inflated.
     */
    private FragmentAddPlaqueBinding binding;
    private View rootView;
    private AddPlaquePresenter presenter;
    /**
     * Read from the "serviceType" argument and passed unchanged to submitPlaque.
     */
    private int serviceType;
    final int viewMode = 2;
    private TollContainerPOJO pojo;
    /**
     * Last vehicle type chosen in VehicleTypeDialog; null until the first pick.
     */
    private VehicleCatalog.VehicleType selectedOption = null;

    /**
     * Asks for the camera permission through Dexter when the barcode reader label is tapped; a
     * denial leads to the permission error dialog.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The error dialog is posted 200 ms later on a new Handler instead of
                        // being shown inside the denial callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showPermissionError();
                                } catch (Exception e) {

                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the token lets the system prompt appear again instead of
                        // leaving the request pending.
                        token.continuePermissionRequest();
                    }

                }).check();
    }

    /**
     * Shows the permission error text on the parent fragment manager under the tag "check"; both
     * buttons only close the dialog.
     */
    private void showPermissionError() {

        MessageDialogFragment dialog = MessageDialogFragment.newInstance(getString(R.string.permission_error));
        dialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    private void initLayout() {

        // The switch starts checked, so submitPlaque receives true unless the user toggles it,
        // either directly or by tapping the container.
        binding.enabledSwitch.setChecked(true);
        binding.container.setOnClickListener(v -> toggleSwitch());
        ((TextViewPersian) rootView.findViewById(R.id.barcodeReader)).setOnClickListener(v -> {
            requestCameraPermission();

        });

        // Plate part lengths: confirmInput and newPasswordInput accept 2 characters, repeatInput
        // accepts 3.
        InputFilter[] FilterArray1 = new InputFilter[1];
        FilterArray1[0] = new InputFilter.LengthFilter(2);
        InputFilter[] FilterArray2 = new InputFilter[1];
        FilterArray2[0] = new InputFilter.LengthFilter(2);
        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(3);
        binding.confirmInput.setFilters(FilterArray1);
        binding.newPasswordInput.setFilters(FilterArray2);
        binding.repeatInput.setFilters(FilterArray3);

        binding.confirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // confirmInput is the last field in the entry chain, so filling its 2 characters
                // closes the keyboard instead of moving focus.
                if (binding.confirmInput.getText().length() == 2) {
                    UiHelper.hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.repeatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Entry order is newPasswordInput (2) → repeatInput (3) → confirmInput (2). Typing
                // the third character here jumps to confirmInput.
                if (binding.repeatInput.getText().length() == 3) {
                    binding.confirmInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The second character here moves focus on to repeatInput, which starts the chain.
                if (binding.newPasswordInput.getText().length() == 2) {
                    binding.repeatInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Letter choices come from the presenter at tap time; the pick returns through
                // onLetterPicked.
                LetterDialogFragment.newInstance(presenter.getLetters()).show(getChildFragmentManager(), "check");
            }
        });
        binding.subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleTypeDialog.newInstance(presenter.getVehicleTypes()).show(getChildFragmentManager(), "check");
            }
        });
        binding.submitButton.setCustomClickListener(v -> {
            // The optional extra field is validated only when non-empty: an empty value passes,
            // and a non-empty value that Analytics2.isValidCode rejects shows an error toast and
            // stops the submit.
            if (!binding.extraInput.getText().toString().isEmpty() && !Analytics2.isValidCode(binding.extraInput.getText().toString())) {
                ToastHelper.showToast(getActivityCompat(), "کد ملی صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }
            // The optional VIN must be exactly 17 characters when given. With 16 characters the
            // check fails and the submit stops; an empty field skips the check.
            if (!binding.codeConfirmInput.getText().toString().isEmpty() && binding.codeConfirmInput.getText().toString().length() != 17) {
                ToastHelper.showToast(getActivityCompat(), "شماره VIN صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }
            // Only reached after both checks pass. The fourth argument is always an empty string
            // here.
            presenter.submitPlaque(binding.codeInput.getText().toString(), binding.enabledSwitch.isChecked(), serviceType, "", binding.extraInput.getText().toString(), binding.codeConfirmInput.getText().toString());
        });

    }

    @Override
    public void toggleSwitch() {

        binding.enabledSwitch.setChecked(!binding.enabledSwitch.isChecked());
    }

    @Override
    public void hideProgress() {
        // Sets up the toolbar: the close icon routes to onSuccess, the title is filled in, and the
        // help icon is shown.
        ImageView imgClose = ((ImageView) rootView.findViewById(R.id.imgClose));
        imgClose.setOnClickListener(v -> onSuccess());
        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        txtTitle.setText(R.string.m109);
        txtTitle.setVisibility(View.VISIBLE);
        ImageView imgHelp = ((ImageView) rootView.findViewById(R.id.imgHelp));
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setOnClickListener(view -> {
            // The help dialog is keyed by HelpType.TOLL_ADD_PLAQUE together with this fragment's
            // getLayoutId value.
            HelpDialog2.newInstance(HelpType.TOLL_ADD_PLAQUE, getLayoutId()).show(getParentFragmentManager(), "hlp");
        });
    }

    @Override
    public void onTypeSelected(VehicleCatalog.VehicleType type) {

        // Stored locally and in the presenter; the chosen type's title is then shown on the tapped
        // subtitle view.
        selectedOption = type;
        presenter.setVehicleType(selectedOption);
        binding.subtitleView.setText(selectedOption.title);
    }

    @Override
    public String getThirdPart() {
        return binding.repeatInput.getText().toString();
    }

    @Override
    public void openPaymentScreen(Bundle bundle) {

        // The presenter supplies the bundle, which becomes GatePlaqueFragment's arguments before
        // navigation.
        GatePlaqueFragment fragment = new GatePlaqueFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext2(), fragment);

    }

    @Override
    public int getLayoutId() {
        return 131;
    }

    @Override
    public void init() {
        // Must run after pojo is read in onViewCreated, because the presenter is built with it.
        // The presenter is attached before the listeners that call it are wired.
        presenter = new AddPlaquePresenter(getContext2(), this, pojo);
        presenter.attach();
        initLayout();
    }

    @Override
    public void onItemsLoaded(ArrayList<NamedItem> eng) {

    }

    @Override
    public void onOptionsLoaded(ArrayList<VehicleCatalog.VehicleType> data) {

    }

    @Override
    public String getFirstPart() {
        return binding.confirmInput.getText().toString();
    }

    @Override
    public void showPlateDetails(VehicleCatalog selectedOption) {
        // Shows the chosen catalog entry's display text as the plate hint.
        binding.hintView.setText(selectedOption.getDisplayText());
    }

    @Override
    public void showInfoMessage(String infoMessage) {
        ToastHelper.showToast(getActivityCompat(), infoMessage, AppConstants5.MessageType.INFO);
    }

    @Override
    public void showDialogMessage(String dialogMessage) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(dialogMessage);
        dialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void dismiss() {
        // The presenter's dismiss request is answered by showing progress.
        showProgress();
    }

    @Override
    public String getSecondPart() {
        return binding.newPasswordInput.getText().toString();
    }

    @Override
    public void onLetterPicked(NamedItem letter) {
        presenter.selectLetter(letter);
        binding.submitHint.setText(letter.getName());
        // Long letter names get smaller text: a 5-character name gets size 10, and a 4-character
        // one stays at 16.
        if (letter.getName().length() > 4) {
            binding.submitHint.setTextSize(10);
        } else {
            binding.submitHint.setTextSize(16);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflater is wrapped with the activity before inflating, and the root is kept because
        // hideProgress looks up toolbar views on it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_add_plaque, container, false);
        binding = FragmentAddPlaqueBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());
        // Both arguments are read before init, so the presenter and the submit handler see the
        // values passed in.
        pojo = (TollContainerPOJO) getArguments().getSerializable("POJO");
        serviceType = getArguments().getInt("serviceType");
        init();

        // Toolbar setup runs only after init, since its close and help handlers belong to the
        // finished screen.
        hideProgress();
    }

}
