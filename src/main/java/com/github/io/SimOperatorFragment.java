/*
 * Lets the user enter or pick a mobile number, works out its operator from the prefix, lets them
 * choose an operator and SIM type, then opens ThreeGSelectTypeFragment with those choices. A
 * number reaches the single input field in one of four ways: typed in, restored from the saved
 * default, picked in PhoneSelectionDialogFragment, or chosen in the system contact picker once
 * contacts permission is granted. Each way ends in detectOperator once the text has at least four
 * characters. The chosen operator and SIM type are held on the ViewStateController in presenter,
 * which onClick and proceedToConfirm read and write. onCreateView must run first so binding
 * exists, and onViewCreated creates presenter before any click handler reads it.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

@SuppressWarnings("unused")
public class SimOperatorFragment extends BaseFragment implements SimOperatorView, View.OnClickListener, PhoneSelectionDialogFragment.Listener {

    /**
     * Bound to the inflated root in onCreateView; every view access in this class goes through it,
     * so it must be set before init, onClick or onOperatorSelected run.
     */
    private ThreeGBinding binding;
    private View rootView;
    /**
     * Read from configurationDao under PrefKeys.MOBILE in onViewCreated, and copied into the input
     * by restoreSavedNumber and by a tap on infoIcon.
     */
    private String prefilledNumber;
    /**
     * Holds selectedItem and state, the operator and SIM type that proceedToConfirm checks and
     * passes on; created in onViewCreated.
     */
    private ViewStateController presenter;

    /**
     * Rejects text shorter than 11 characters or not starting with "09", e.g. "0912345678" (10
     * chars) fails; on failure it shows an error toast and moves focus back to the input.
     */
    boolean validateMobile() {
        if (binding.amountInput.getText().toString().length() < 11 || !binding.amountInput.getText().toString().startsWith("09")) {
            ToastHelper.showToast(getActivityCompat(), getActivity().getResources().getString(R.string.err_insert_mobile), AppConstants5.MessageType.ERROR);
            binding.amountInput.requestFocus();
            return false;
        }

        return true;
    }

    // Picks the operator from the number's prefix.
    private void detectOperator(String number) {
        // Every branch needs at least four characters, so "091" alone matches nothing. "0998" is
        // tested before "099", so "09981234567" becomes Shatel while "09911234567" becomes
        // HamrahAval. "0935..." and "0901..." both map to Irancell. A number matching no prefix
        // leaves the icon and selection as they were.
        if (number.length() >= 4 && number.startsWith("091")) {

            binding.iconImage.setImageResource(R.drawable.mci_logo);
            presenter.setSelectedItem(MobileOperator.HamrahAval);

        } else if (number.length() >= 4 && (number.startsWith("093") || number.startsWith("090"))) {

            binding.iconImage.setImageResource(R.drawable.mtn_icon);
            presenter.setSelectedItem(MobileOperator.Irancell);

        } else if (number.length() >= 4 && number.startsWith("092")) {

            binding.iconImage.setImageResource(R.drawable.rightel_logo);
            presenter.setSelectedItem(MobileOperator.Rightel);

        } else if (number.length() >= 4 && number.startsWith("0998")) {

            binding.iconImage.setImageResource(R.drawable.mci_logo);
            presenter.setSelectedItem(MobileOperator.Shatel);

        } else if (number.length() >= 4 && number.startsWith("099")) {

            binding.iconImage.setImageResource(R.drawable.mci_logo);
            presenter.setSelectedItem(MobileOperator.HamrahAval);
        }
    }

    @Override
    public void restoreSavedNumber() {
        // Setting the text fires the TextWatcher from init, so a saved number of four or more
        // characters also updates the operator.
        binding.amountInput.setText(prefilledNumber);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // The value may be absent from configuration; it is only used later as input text.
        prefilledNumber = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);

        // The presenter gets this fragment as its view; complete is called straight after
        // construction, before the analytics event.
        presenter = new ViewStateController(this);
        presenter.complete();
        Analytics2.logEvent(getContext2(), "iptile", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    private void requestContactsPermission() {
        // Uses Dexter to ask for READ_CONTACTS; the listener below decides what happens next.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // After a denial, the error dialog is shown 200 ms later on a Handler; any
                        // exception thrown there is discarded, so a failure shows nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    showPermissionError();
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // After a grant, the contact picker opens 200 ms later; exceptions are
                        // discarded the same way.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    openContactPicker();
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request straight away, with no rationale shown to the
                        // user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void openContactPicker() {
        // Uses request code 0; onActivityResult does not check it, so any OK result is treated as
        // a picked phone.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
    }

    private void showPermissionError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        // Both callbacks are empty, so confirming or cancelling just closes the dialog.
        errorDialog.setDialogListener(new DialogCallback() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_three_g, container, false);
        // The binding wraps the same root view kept in rootView, which hideProgress uses for
        // findViewById lookups.
        binding = ThreeGBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onPhoneSelected(String phone) {
        // The operator is detected explicitly after the text is set, from the field's contents
        // rather than the raw argument.
        binding.amountInput.setText(phone);
        detectOperator(binding.amountInput.getText().toString());
    }

    @Override
    public int getLayoutId() {
        // The same value keys the service title lookup, the help dialog, the history screen and
        // every analytics event in this class.
        return 103;
    }

    @Override
    public void hideProgress() {
        // Sets up the title bar: the close icon calls showProgress, the title comes from the
        // service registered under getLayoutId, and the help and history icons open their dialog
        // and fragment.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());

        TextViewPersian titleIndicator = rootView.findViewById(R.id.txtTitle);

        titleIndicator.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView helpButton = rootView.findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HelpDialog2 helpDialog = HelpDialog2.newInstance(HelpType.THREE_G, getLayoutId());
                helpDialog.show(getParentFragmentManager(), "hlp");
            }
        });
        helpButton.setVisibility(View.VISIBLE);
        titleIndicator.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.imgHistory).setOnClickListener(v -> FragmentNavigator
                .showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId())));

    }

    /**
     * Routes every click target to onClick below and attaches the input watcher; binding must
     * already be set.
     */
    @Override
    public void init() {
        binding.infoIcon.setOnClickListener(this);
        binding.iconBack.setOnClickListener(this);

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any error shown on the field is cleared on every edit.
                binding.amountInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Detection runs on each change once four characters exist, so the operator
                // follows the prefix as the user types or pastes.
                if (binding.amountInput.getText().toString().length() >= 4) {
                    detectOperator(binding.amountInput.getText().toString());
                }

                // Exactly 11 characters, the length validateMobile requires, hides the keyboard;
                // longer text does not.
                if (binding.amountInput.getText().toString().length() == 11) {
                    UiHelper.hideKeyboard(getActivity());
                }
            }
        });
        binding.payButton.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.cardLayout.setOnClickListener(this);
        binding.rowSubLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each branch compares view identity, so only the exact bound views are matched.
        if (v == binding.infoIcon) {
            binding.amountInput.setText(prefilledNumber);

        } else if (v == binding.iconBack) {
            PhoneSelectionDialogFragment.newInstance().show(getChildFragmentManager(), "select_phone");

        } else if (v == binding.footerLayout) {
            // The four layouts let the user override the detected operator by hand: footer for
            // Irancell, header for HamrahAval, card for Rightel, row for Shatel.
            presenter.setSelectedItem(MobileOperator.Irancell);

        } else if (v == binding.headerLayout) {
            presenter.setSelectedItem(MobileOperator.HamrahAval);

        } else if (v == binding.cardLayout) {
            presenter.setSelectedItem(MobileOperator.Rightel);

        } else if (v == binding.rowSubLayout) {
            presenter.setSelectedItem(MobileOperator.Shatel);

        } else if (v == binding.payButton) {

            // Shatel skips the type picker and always uses Credit.
            if (presenter.selectedItem == MobileOperator.Shatel) {
                presenter.setState(PaymentType.Credit);
                if (validateMobile()) {
                    proceedToConfirm();
                }
            } else {
                OptionPickerDialog optionPickerDialog;
                // The picker is built with true only for Irancell; for other operators, including
                // a null selection, it gets false.
                optionPickerDialog = presenter.selectedItem == MobileOperator.Irancell ? OptionPickerDialog.newInstance(true) : OptionPickerDialog.newInstance(false);
                optionPickerDialog.setOptionListener((dialog, which) -> {
                    // Option indexes 0, 1 and 2 map to Credit, Unlimited and Data; any other index
                    // leaves the earlier state in place, and validation and confirmation still
                    // run.
                    if (which == 0) {
                        presenter.setState(PaymentType.Credit);
                    } else if (which == 1) {
                        presenter.setState(PaymentType.Unlimited);
                    } else if (which == 2) {
                        presenter.setState(PaymentType.Data);
                    }

                    if (validateMobile()) {
                        proceedToConfirm();
                    }
                });
                optionPickerDialog.show(getParentFragmentManager(), "select_sim_card_type");
            }
        }
    }

    @Override
    public void proceedToConfirm() {
        // Guards against a number no prefix matched and no layout tap chose; a toast is shown and
        // navigation stops.
        if (presenter.selectedItem == null) {
            ToastHelper.showToast(getActivityCompat(), "اپراتور قابل تشخیص نمی باشد.", AppConstants5.MessageType.ERROR);
            return;
        }
        // Guards against no SIM type having been set yet.
        if (presenter.state == PaymentType.NONE) {
            ToastHelper.showToast(getActivityCompat(), "نوع سیم کارت را انتخاب نمایید.", AppConstants5.MessageType.ERROR);

            return;
        }

        ThreeGSelectTypeFragment threeGAmountFragment = new ThreeGSelectTypeFragment();
        Bundle bundle = new Bundle();
        // The keys "Mobile", "OperatorType" and "SimType" are plain literals, so any reader of
        // these arguments must use the same spelling.
        bundle.putString("Mobile", binding.amountInput.getText().toString());
        bundle.putSerializable("OperatorType", presenter.selectedItem);
        bundle.putSerializable("SimType", presenter.state);
        threeGAmountFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getActivity(), threeGAmountFragment);

        // Takes the first four characters of the number, so the input must hold at least four; the
        // onClick path guarantees 11 through validateMobile.
        Analytics2.logEvent(getContext2(), "ipoperatorconf", new AnalyticsEvent(String.valueOf(getLayoutId()), binding.amountInput.getText().toString().substring(0, 4),
                presenter.state.name(), "", 0));
    }

    @Override
    public void onCancelled() {
        // Starts the contacts permission flow, which opens the contact picker if granted.
        requestContactsPermission();
        Analytics2.logEvent(getContext2(), "ipinsertcontact", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the input unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ContactPhoneResolver resolver = new ContactPhoneResolver(getActivity(), requestCode, resultCode, data);
        // On a successful result, whatever the resolver returns replaces the input, whatever the request code.
        binding.amountInput.setText(resolver.getPhoneNumber());
        // Detection also happens through the TextWatcher when the text is set; this call uses the
        // same field text.
        detectOperator(binding.amountInput.getText().toString());
    }

    @Override
    public void onOperatorSelected(MobileOperator operator) {
        // Each branch highlights one layout with its operator's selected drawable at full alpha,
        // dims the other three to 0.6 and darkens one label: footer/descriptionText for Irancell,
        // header/dateText for HamrahAval, card/cardTitle for Rightel, row/rowSubtitle for Shatel.
        // A null or any other operator changes nothing.
        if (operator == MobileOperator.Irancell) {

            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box_sel_irancell);
            binding.footerLayout.setAlpha(1f);

            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);

            binding.cardLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.cardLayout.setAlpha(0.6f);

            binding.rowSubLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.rowSubLayout.setAlpha(0.6f);


            binding.descriptionText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.dateText.setTextColor(getResources().getColor(R.color.dark_gray));

            binding.cardTitle.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.rowSubtitle.setTextColor(getResources().getColor(R.color.dark_gray));
        } else if (operator == MobileOperator.HamrahAval) {
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);

            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box_sel_mci);
            binding.headerLayout.setAlpha(1f);

            binding.cardLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.cardLayout.setAlpha(0.6f);

            binding.rowSubLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.rowSubLayout.setAlpha(0.6f);


            binding.descriptionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.dateText.setTextColor(getResources().getColor(R.color.darker_gray));

            binding.cardTitle.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.rowSubtitle.setTextColor(getResources().getColor(R.color.dark_gray));
        } else if (operator == MobileOperator.Rightel) {
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);

            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);

            binding.cardLayout.setBackgroundResource(R.drawable.sim_type_box_sel_rightel);
            binding.cardLayout.setAlpha(1f);

            binding.rowSubLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.rowSubLayout.setAlpha(0.6f);

            binding.descriptionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.dateText.setTextColor(getResources().getColor(R.color.dark_gray));

            binding.cardTitle.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.rowSubtitle.setTextColor(getResources().getColor(R.color.dark_gray));
        } else if (operator == MobileOperator.Shatel) {
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);

            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);

            binding.cardLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.cardLayout.setAlpha(0.6f);

            binding.rowSubLayout.setBackgroundResource(R.drawable.sim_type_box_sel_shatel);
            binding.rowSubLayout.setAlpha(1f);

            binding.descriptionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.dateText.setTextColor(getResources().getColor(R.color.dark_gray));

            binding.cardTitle.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.rowSubtitle.setTextColor(getResources().getColor(R.color.darker_gray));
        }
    }
}
