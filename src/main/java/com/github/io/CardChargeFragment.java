/*
 * A card-charge screen that collects a card number and an amount, keeps both formatted as they are
 * typed, and passes them to PaymentHelper once both validate. onCreateView inflates and binds the
 * layout, then onViewCreated runs init to attach watchers and click handlers, runs hideProgress to
 * fill the header, and finally creates the presenter. The card field always starts from a fixed
 * preset, is capped at 16 digits plus dashes, and moves focus to the amount once full. The scan
 * button checks the camera permission through Dexter, and a scan that returns under request code
 * 665 fills the card field.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardChargeFragment extends BaseFragment implements ActivationView {

    /**
     * Set in onCreateView, so every view access in init and the click handlers depends on
     * onCreateView having run first.
     */
    private FragmentCardChargeBinding binding;
    private View rootView;
    /**
     * Assigned only after init has attached the submit handler, which is safe because the handler
     * reads this field when clicked, not when attached.
     */
    private PaymentHelper presenter;

    /**
     * Lets the camera permission listener open the private permission dialog.
     */
    static void showPermissionDialogFor(CardChargeFragment fragment) {
        fragment.showPermissionDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is passed through wrapInflater with the host activity before the charge
        // layout is inflated, and the layout is not attached to the container here.
        rootView = wrapInflater(getActivity(), inflater).inflate(
                R.layout.fragment_kadona_charge, container, false);
        binding = FragmentCardChargeBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
        presenter = new PaymentHelper(this);

    }

    /**
     * Fills in the header rather than hiding a progress view. The description and title both come
     * from the service record for getLayoutId(), the help icon is hidden with an empty click
     * handler, and the close icon calls showProgress.
     */
    @Override
    public void hideProgress() {
        ServiceTextView desc = rootView.findViewById(R.id.desc);
        desc.setServiceLinear(getLayoutId());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setVisibility(View.VISIBLE);
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getTitle());
        ImageView cancel = rootView.findViewById(R.id.imgClose);
        ImageView hint = rootView.findViewById(R.id.imgHelp);
        hint.setVisibility(View.GONE);
        hint.setImageResource(R.drawable.help_icon);
        hint.setOnClickListener(view -> {

        });

        cancel.setOnClickListener(view -> {
            showProgress();
        });
    }

    @Override
    public int getLayoutId() {
        // This fixed id is the key for both the header description and the service-title lookup in
        // hideProgress.
        return 194;
    }

    @Override
    public void init() {
        // The AmountTextWatcher is registered before the words watcher further down, so it sees
        // each edit first.
        binding.amountEdit.addTextChangedListener(new AmountTextWatcher(binding.amountEdit));
        // The preset is written before any card watcher is attached, so this setText does not pass
        // through the formatter or the length and prefix checks.
        binding.cardNumberEdit.setText("6221-062");
        binding.cardNumberEdit.addTextChangedListener(new CardNumberFormatter(binding.cardNumberEdit));

        // Registered after CardNumberFormatter, so it sees the text with dashes already in place.
        // The limit is 16 digits plus however many dashes are present: "6221-0621-2345-6789" has 3
        // dashes and 19 characters, which equals 3 + 16, so focus moves on.
        binding.cardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > countDashes(s.toString()) + 16) {

                    // Truncating with setText fires the watchers again; the shortened text then
                    // equals the limit and takes the equal-length branch, so the re-entry stops
                    // there.
                    binding.cardNumberEdit.setText(( s.toString()).substring( 0,countDashes(s.toString())+16));
                    binding.amountEdit.requestFocus();
                } else if (s.length() == countDashes(s.toString()) + 16) {

                    binding.amountEdit.requestFocus();
                }
                // The preset "6221-062" is 8 characters. Once the text is shorter than that, it is
                // reset to the preset unless its digits still begin with 6221062, and the cursor
                // is put back at the end.
                if (s.toString().length() < 8 ){
                    if (!s.toString().replace("-", "").startsWith("6221062")) {
                        binding.cardNumberEdit.setText("6221-062");

                        binding.cardNumberEdit.setSelection(binding.cardNumberEdit.getText().length());
                        binding.cardNumberEdit.requestFocus();
                    }
                }


            }
        });


        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At four or more characters, the last character and all commas are removed before
                // the conversion to words. Shorter text clears the words label.
                if (s.length() > 3) {
                    binding.amountWordsText.setText(String.format("%s تومان", PersianNumberWords.toWords
                            (binding.amountEdit.getText().toString().substring(0,binding.amountEdit.getText().toString().length()-1).replace
                                    (",", ""))));
                } else binding.amountWordsText.setText("");
            }
        });

        binding.activateButton.setOnClickListener(view -> {
            FragmentNavigator.showFragment(getContext2(),
                    new CardActivationFragment());
        });


        // Whether the permission is granted or denied is handled by QrPermissionListener, which is
        // given this fragment.
        binding.scanButton.setOnClickListener(view -> {
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new QrPermissionListener(this)).check();
        });


        binding.submitButton.setOnClickListener(view -> {
            // Because of short-circuit evaluation, a failed amount check skips the card check, so
            // at most one toast appears. Commas and dashes are removed before the values reach the
            // presenter.
            if (validateAmount() && validateCardNumber()) {
                presenter.showPayDialog(getContext2(),binding.amountEdit.getText().toString().replace(",", ""),
                        binding.cardNumberEdit.getText().toString().replace("-", ""));
            }
        });

    }

    /**
     * Counts every '-' in the string; for "6221-062" it returns 1.
     */
    public int countDashes(String s) {
        int ret = 0;
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) == '-')
                ret++;
        return ret;
    }
    /**
     * Both callbacks are empty, so nothing further runs after either button. The dialog is shown
     * with the tag "check".
     */
    private void showPermissionDialog() {
        ErrorDialog errorDialog =
                ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {

            }
            @Override
            public void onCancel() {

            }

        });

        errorDialog.show(getParentFragmentManager(), "check");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only a RESULT_OK reply under request code 665 is read. A null intent, or a scan that
        // starts with "6221" but is shorter than 16 characters, throws inside the try; the
        // exception is printed and the card field is left as it was.
        if (requestCode == 665) {
            if (resultCode == Activity.RESULT_OK) {
                String Barcode;
                try {
                    Barcode = data.getStringExtra("SCAN_RESULT");
                    if (Barcode != null &&
                            Barcode.length() >= 1 && Barcode.startsWith(
                            "6221")) {
                        // This setText passes through the card-number watchers like typed input
                        // does.
                        binding.cardNumberEdit.setText(Barcode.substring(0,16));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Empty text shows the toast and then falls through to the final return false. Otherwise the
     * commas are removed and the value is parsed, and anything below 1 is rejected with the same
     * toast.
     */
    private boolean validateAmount() {
        if (binding.amountEdit.getText().toString().length()
                < 1) {
            ToastHelper.show(getActivityCompat(), "مبلغ وارد شده صحیح نمی باشد",
                    AppConstants5.MessageType.INFO);
        } else {
            double amount = Double.parseDouble(binding
                    .amountEdit.getText().toString().replace(",", ""));
            if (amount < 1) {
                ToastHelper.show(getActivityCompat(), "مبلغ وارد شده صحیح نمی باشد",
                        AppConstants5.MessageType.INFO);
                return false;
            } else return true;
        }
        return false;
    }

    /**
     * Text beginning with "*" skips the check and counts as valid. Any other text has its dashes
     * removed and is passed to BankCardUtils.isValidLuhn, and a failure shows err_card_invalid.
     */
    private boolean validateCardNumber() {
        if (!binding.cardNumberEdit.getText().toString().startsWith("*")) {
            if (!BankCardUtils.isValidLuhn(binding.cardNumberEdit.getText().toString().replaceAll("-",
                    ""))) {
                ToastHelper.show(getActivityCompat(), getString(R.string.err_card_invalid), AppConstants5.MessageType.INFO);
                return false;
            } else return true;
        } else return true;

    }

}
