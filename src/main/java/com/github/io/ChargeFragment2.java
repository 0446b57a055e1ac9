/*
 * Top-up screen that collects a mobile number, picks the operator from the number's prefix or from
 * the operator tiles, and turns either a preset amount or a typed amount into a PaymentItem handed
 * to ChargePaymentManager. The fragment is the view half of a presenter pair: the presenter pushes
 * state back through showItems, showTarget, setAmount, showTitle and setProgress, while the
 * fragment reports user choices through applyOperator, setChargeType and startPayment.
 * onCreateView must run first, because every other method reads the binding it creates.
 * onViewCreated then loads the user's own number, builds and initializes the presenter, and
 * replays a purchase passed to newInstance.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public class ChargeFragment2 extends BaseFragment
        implements ChargeAmountAdapter.Listener, PurchaseView3, View.OnClickListener, PurchaseListener<Purchase>, PhoneSelectionDialogFragment.Listener {

    private View rootView;
    private ChargeAmountAdapter adapter;
    /**
     * Purchase passed to newInstance; it is kept only in this field and replayed through
     * onItemSelected once the presenter exists.
     */
    private Purchase purchase = null;
    private ChargePaymentManager presenter;
    // The user's own mobile number from the stored configuration
    private String userMobile;
    private FragmentChargeBinding binding;

    /**
     * Shows or hides the amount area and always clears the typed amount, so switching operator
     * never carries a custom amount over.
     */
    private void setPriceVisible(boolean show) {
        String.valueOf(show);
        binding.contentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.amountInput.setText("");
    }

    /**
     * Disabling the input is how the special Irancell mode locks the amount to the preset grid;
     * the subtitle switches between a custom-amount label and a plain amount label.
     */
    private void setAmountEnabled(boolean enable) {
        String.valueOf(enable);
        binding.amountInput.setEnabled(enable);
        binding.subtitleText.setText(enable ? "مبلغ دلخواه" : "مبلغ");
    }

    /**
     * Clears the input's error on every edit and re-detects the operator once four digits are
     * present. The keyboard is hidden only when the length is exactly 11, the full length
     * validateMobile expects.
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.secondaryInput.setError(null);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (binding.secondaryInput.getText().toString().length() >= 4) {
                updateOperatorFromPrefix(binding.secondaryInput.getText().toString());
            }
            if (binding.secondaryInput.getText().toString().length() == 11) {
                UiHelper.hideKeyboard(getActivity());
            }
        }
    };

    /**
     * Result arrives in onActivityResult, which reads the number through ContactPhoneResolver.
     */
    void pickContact() {
        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactIntent, 0);
    }

    /**
     * Only way to preload a purchase; the fragment itself keeps no arguments bundle.
     */
    public static ChargeFragment2 newInstance(Purchase p) {
        ChargeFragment2 f = new ChargeFragment2();
        f.purchase = p;
        return f;
    }

    @Override
    public int getLayoutId() {
        // Same value is used as the service key for the toolbar title, the help dialog, history
        // and analytics events.
        return 104;
    }

    /**
     * Wires click handlers for the number shortcuts, the four operator tiles and the two Irancell
     * mode labels, then the submit logic and both lists.
     */
    @Override
    public void init() {

        binding.helpIcon.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.secondaryInput.addTextChangedListener(phoneTextWatcher);
        binding.footerLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.detailFooterLayout.setOnClickListener(this);
        binding.titleBoldText.setOnClickListener(this);
        binding.amountText.setOnClickListener(this);
        // Submit has two paths: a typed amount that differs from the last preset amount is
        // validated and priced here, otherwise the grid selection is paid as is.
        binding.submitButton.setCustomClickListener(id -> {
            if (validateMobile()) {
                // amount holds the value last pushed by setAmount, so a grid pick that filled the
                // input with the same number falls through to the preset path.
                if (!binding.amountInput.getText().toString().isEmpty() && amount != Integer.parseInt(binding.amountInput.getText().toString().replace(",", ""))) {
                    int p = Integer.parseInt(binding.amountInput.getText().toString().replace(",", ""));

                    // For the operator whose code is 1, a typed amount must be a whole multiple of
                    // 1000: 15000 passes, 15500 shows the error and stops.
                    if (presenter.getOperatorId() == MobileOperator2.fromCode(1).getCode() && p % 1000 != 0) {
                        ToastHelper.show(getActivityCompat(), getString(R.string.charge_no_price_error_mod), AppConstants5.MessageType.ERROR);
                        return;
                    }

                    // Typed amounts must be above 10000; exactly 10000 is rejected with the
                    // no-price error.
                    if (p > 10000) {
                        // Typed amounts get id 0, which keeps them apart from the preset items the
                        // adapter supplies.
                        PaymentItem paymentItem = new PaymentItem();
                        paymentItem.id = 0;
                        paymentItem.amount = p;


                        if (presenter.getOperatorId() == MobileOperator2.fromCode(2).getCode()) {

                            // When the configured tax value is empty the payable amount equals the
                            // typed amount; otherwise the percentage is added.
                            if (DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_TAX_VALUE).isEmpty()) {
                                paymentItem.payAmount = p;
                                paymentItem.payLabel = "مبلغ قابل پرداخت:";
                            } else {
                                // Integer arithmetic with the multiply done before the divide: p =
                                // 20000 and a tax value of 9 gives 9 * 20000 / 100 = 1800, so
                                // payAmount is 21800; any remainder is dropped.
                                paymentItem.payAmount = p + Integer.parseInt(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_TAX_VALUE)) * p / 100;
                                paymentItem.payLabel = "مبلغ قابل پرداخت با احتساب مالیات:";
                            }


                        } else {
                            paymentItem.payAmount = p;
                            paymentItem.payLabel = "مبلغ قابل پرداخت:";
                        }

                        presenter.startPayment(paymentItem);

                    } else {
                        ToastHelper.show(getActivityCompat(), getString(R.string.charge_no_price_error), AppConstants5.MessageType.ERROR);
                    }

                } else if (validatePrice()) {
                    // validatePrice already confirmed a position other than -1, yet the selected
                    // item is still checked for null before paying.
                    if (adapter.getSelectedItem() != null) {
                        presenter.startPayment(adapter.getSelectedItem());
                    } else {
                        ToastHelper.show(getActivityCompat(), getString(R.string.charge_no_price_error), AppConstants5.MessageType.ERROR);
                    }
                }
            }
        });

        binding.secondaryList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Wider screens get a third column of amount tiles: a width above 480 gives 3, anything
        // else 2.
        int mCalculatedColumnCount = UiHelper.getScreenWidth(getActivityCompat()) > 480 ? 3 : 2;

        // Forcing right-to-left fills the grid from the right edge whatever the device's layout
        // direction.
        binding.primaryList.setLayoutManager(new GridLayoutManager(getContext2(), mCalculatedColumnCount) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        });
        adapter = new ChargeAmountAdapter(getContext2(), null, this);
        binding.primaryList.setAdapter(adapter);


        EditTextPersian amountInput = binding.amountInput;
        // Added first so it can format the typed number (the submit code strips commas before
        // parsing); the second watcher below then reads the resulting text.
        amountInput.addTextChangedListener(new AmountTextWatcher(amountInput));

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the input drops the grid selection, so validatePrice fails until a tile
                // is picked again.
                if (editable.length() == 0) {
                    adapter.setSelectedPosition(-1);
                }


                if (editable.length() > 3) {
                    // Drops the last digit and the commas before converting to words, so the words
                    // show a tenth of the typed value with a toman suffix: "12,000" becomes
                    // "1200". Three characters or fewer clear the words.
                    binding.titleText.setText(String.format("%s تومان", PersianNumberWords.toWords((binding.amountInput.getText().toString().substring(0, binding.amountInput.getText().toString().length() - 1).replace(",", "")))));
                } else {
                    binding.titleText.setText("");
                }
            }
        });
    }

    /**
     * Adapter positions are zero-based and the presenter's index is one-based, so no selection
     * (-1) is reported as 0; setProgress applies the reverse shift.
     */
    @Override
    public int getSelectedIndex() {
        return adapter.getSelectedPosition() + 1;
    }

    @Override
    public void showCode(String code) {
        // Only the code "2" shows the SIM-type section; every other code hides it.
        if (code.equals("2")) {
            setSimSectionVisible(true);
        } else {
            setSimSectionVisible(false);
        }
    }

    @Override
    public void showItems(ArrayList<PaymentItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showPurchases(ArrayList<Purchase> purchases) {
        binding.secondaryList.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, so the list always shows just the latest purchases.
        binding.secondaryList.setAdapter(new PurchaseListAdapter(getContext(), purchases, this));

        if (purchases.size() == 0) binding.emptyText.setVisibility(View.GONE);
        else binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage20(String msg) {
        ErrorDialog.newInstance(msg).show(getParentFragmentManager(), "check");
    }

    @Override
    public void showTitle(String number) {
        binding.secondaryInput.setText(number);
    }

    @Override
    public String getPhone() {
        return binding.secondaryInput.getText().toString();
    }


    /**
     * Sets up the toolbar views found in rootView: the close icon calls showProgress, the title
     * comes from the service stored under getLayoutId, and the help and history icons open their
     * screens.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v ->
                showProgress());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = ((ImageView) rootView.findViewById(R.id.imgHelp));
        imgHelp.setOnClickListener(v ->
                HelpDialog2.newInstance(HelpType.CHARGE, getLayoutId()).show(getParentFragmentManager(), "hlp"));
        imgHelp.setVisibility(View.VISIBLE);

        txtTitle.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setOnClickListener(v -> {
                    FragmentNavigator.showFragment(getContext2(), HistoryFragment.newInstance(true, getLayoutId()));
                }
        );
    }

    /**
     * Relies on userMobile, which onViewCreated loads. A stored number that does not start with
     * "0912" is copied into the input and classified; one that does only applies HamrahAval
     * without filling the input.
     */
    @Override
    public void hideProgress13() {
        if (!userMobile.startsWith("0912")) {
            binding.secondaryInput.setText(userMobile);
            updateOperatorFromRecent(binding.secondaryInput.getText().toString());
        } else {
            presenter.applyOperator(MobileOperator2.HamrahAval);
        }
    }

    /**
     * Stores the value so submit can tell a grid pick from a typed amount, then echoes it into the
     * input, which also triggers the amount-in-words watcher.
     */
    @Override
    public void setAmount(int amount) {
        UiHelper.hideKeyboard(getContext());
        this.amount = amount;
        binding.amountInput.setText(String.valueOf(amount));
    }

    /**
     * Last preset amount pushed by the presenter; 0 until setAmount runs.
     */
    private int amount = 0;

    @Override
    public void onItemSelected(Purchase purchase) {
        // Detaching the watcher means any number written into the input while restoring does not
        // re-run prefix detection and override the operator the presenter restores.
        binding.secondaryInput.removeTextChangedListener(phoneTextWatcher);
        presenter.restorePurchase(purchase);
        binding.secondaryInput.addTextChangedListener(phoneTextWatcher);
    }

    /**
     * Order matters: "0998" must be checked before the broader "099", or Shatel numbers would map
     * to HamrahAval. Only Irancell numbers show the SIM-type section. Inputs shorter than four
     * characters or with an unknown prefix change nothing.
     */
    private void updateOperatorFromPrefix(String n) {
        if (n.length() >= 4 && n.startsWith("091")) {
            binding.logoImage.setImageResource(R.drawable.mci_logo);
            presenter.applyOperator(MobileOperator2.HamrahAval);
            setSimSectionVisible(false);

        } else if (n.length() >= 4 && (n.startsWith("093") || n.startsWith("090"))) {
            binding.logoImage.setImageResource(R.drawable.mtn_icon);
            presenter.applyOperator(MobileOperator2.Irancell);
            setSimSectionVisible(true);

        } else if (n.length() >= 4 && n.startsWith("092")) {
            binding.logoImage.setImageResource(R.drawable.rightel_logo);
            presenter.applyOperator(MobileOperator2.Rightel);
            setSimSectionVisible(false);

        } else if (n.length() >= 4 && n.startsWith("0998")) {
            binding.logoImage.setImageResource(R.drawable.mci_logo);
            presenter.applyOperator(MobileOperator2.Shatel);
            setSimSectionVisible(false);

        } else if (n.length() >= 4 && n.startsWith("099")) {
            binding.logoImage.setImageResource(R.drawable.mci_logo);
            presenter.applyOperator(MobileOperator2.HamrahAval);
            setSimSectionVisible(false);
        }
    }

    /**
     * Sets the charge type instead of the operator. "099" maps to HamrahAval unless it is "0998",
     * which maps to Shatel. Only the Irancell branch touches the SIM section, and unmatched
     * prefixes do nothing.
     */
    public void updateOperatorFromRecent(String n) {
        if ((n.length() >= 4 && n.startsWith("091")) || (n.length() >= 4 && n.startsWith("099") && !n.startsWith("0998"))) {
            presenter.setChargeType(Operator.HamrahAval);

        } else if (n.length() >= 4 && (n.startsWith("093") || n.startsWith("090"))) {
            presenter.setChargeType(Operator.IrancellNormal);
            setSimSectionVisible(true);

        } else if (n.length() >= 4 && n.startsWith("092")) {
            presenter.setChargeType(Operator.Rightel);

        } else if (n.length() >= 4 && n.startsWith("0998")) {
            presenter.setChargeType(Operator.Shatel);

        }
    }

    /**
     * Accepts 11 or more characters starting with "09"; longer input is not rejected here. On
     * failure it shows an error toast and moves focus back to the number field.
     */
    boolean validateMobile() {
        if (binding.secondaryInput.getText().toString().length() >= 11 && binding.secondaryInput.getText().toString().startsWith("09")) {
            return true;
        } else {
            ToastHelper.show(getActivityCompat(), getString(R.string.err_insert_mobile), AppConstants5.MessageType.ERROR);
            binding.secondaryInput.requestFocus();
            return false;
        }
    }

    /**
     * Passes whenever a grid position is selected; -1 is the no-selection marker set when the
     * amount input is emptied.
     */
    boolean validatePrice() {
        if (adapter.getSelectedPosition() != -1)
            return true;
        else {
            ToastHelper.show(getActivityCompat(), getString(R.string.charge_no_price_error), AppConstants5.MessageType.ERROR);
            return false;
        }

    }

    /**
     * Highlights the chosen operator's tile at full opacity and dims the other three to 0.6. Tile
     * mapping follows onClick: footer is Irancell, header HamrahAval, action Rightel, detail
     * footer Shatel. Irancell and HamrahAval keep the amount area visible; Rightel and Shatel hide
     * it. Every branch clears the typed amount.
     */
    @Override
    public void showTarget(MobileOperator2 mobileOperator) {
        if (mobileOperator == MobileOperator2.Irancell) {
            // Only the Irancell branch asks the presenter for the profile, and it leaves labelTwo
            // as it was.
            presenter.showProfile();
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box_sel_irancell);
            binding.footerLayout.setAlpha(1.0f);
            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);
            binding.actionLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.actionLayout.setAlpha(0.6f);
            binding.detailFooterLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.detailFooterLayout.setAlpha(0.6f);
            binding.errorText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.infoValueText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.actionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.detailText.setTextColor(getResources().getColor(R.color.dark_gray));
            setPriceVisible(true);


        } else if (mobileOperator == MobileOperator2.HamrahAval) {
            binding.labelTwo.setVisibility(View.GONE);
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);
            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box_sel_mci);
            binding.headerLayout.setAlpha(1f);
            binding.actionLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.actionLayout.setAlpha(0.6f);
            binding.detailFooterLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.detailFooterLayout.setAlpha(0.6f);
            binding.errorText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.infoValueText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.actionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.detailText.setTextColor(getResources().getColor(R.color.dark_gray));
            setPriceVisible(true);

        } else if (mobileOperator == MobileOperator2.Rightel) {
            binding.labelTwo.setVisibility(View.GONE);
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);
            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);
            binding.actionLayout.setBackgroundResource(R.drawable.sim_type_box_sel_rightel);
            binding.actionLayout.setAlpha(1f);
            binding.detailFooterLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.detailFooterLayout.setAlpha(0.6f);
            binding.errorText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.infoValueText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.actionText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.detailText.setTextColor(getResources().getColor(R.color.dark_gray));
            setPriceVisible(false);

        } else if (mobileOperator == MobileOperator2.Shatel) {
            // Shatel is the one operator that shows labelTwo here; the other branches hide it.
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.footerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.footerLayout.setAlpha(0.6f);
            binding.headerLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.headerLayout.setAlpha(0.6f);
            binding.actionLayout.setBackgroundResource(R.drawable.sim_type_box);
            binding.actionLayout.setAlpha(0.6f);
            binding.detailFooterLayout.setBackgroundResource(R.drawable.sim_type_box_sel_shatel);
            binding.detailFooterLayout.setAlpha(1f);
            binding.errorText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.infoValueText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.actionText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.detailText.setTextColor(getResources().getColor(R.color.darker_gray));
            setPriceVisible(false);
        }

    }

    @Override
    public void showError12(String msg) {
        // Null and empty messages both hide the label instead of showing a blank line.
        if (msg != null && !msg.equals("")) {
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(msg);
        } else {
            binding.labelTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int position) {
        try {
            // Converts the presenter's one-based position to the adapter's zero-based one; any
            // exception from the adapter is swallowed, so a bad position leaves the selection
            // unchanged.
            adapter.setSelectedPosition(position - 1);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resolver is built from the raw result, so a cancelled pick or another request yields
        // no number and the input is left as it was.
        ContactPhoneResolver contactPhoneResolver = new ContactPhoneResolver(getActivity(), requestCode, resultCode, data);
        if (contactPhoneResolver.getPhoneNumber() != null)
            binding.secondaryInput.setText(contactPhoneResolver.getPhoneNumber());
        // Runs even when no number was resolved, re-classifying whatever the input already holds.
        updateOperatorFromPrefix(binding.secondaryInput.getText().toString());
    }


    @Override
    public void onClick(View view) {
        if (view == binding.helpIcon) {
            // Tapping this icon restores the user's own stored number and sets the charge type
            // from it.
            binding.secondaryInput.setText(userMobile);
            updateOperatorFromRecent(binding.secondaryInput.getText().toString());
        } else if (view == binding.iconView) {
            PhoneSelectionDialogFragment dialog = PhoneSelectionDialogFragment.newInstance();
            dialog.show(getChildFragmentManager(), "select_phone");

        } else if (view == binding.footerLayout) {
            presenter.setChargeType(Operator.IrancellNormal);
            presenter.applyOperator(MobileOperator2.Irancell);
            setSimSectionVisible(true);

        } else if (view == binding.headerLayout) {
            presenter.setChargeType(Operator.HamrahAval);
            presenter.applyOperator(MobileOperator2.HamrahAval);
            setSimSectionVisible(false);

        } else if (view == binding.actionLayout) {

            presenter.setChargeType(Operator.Rightel);
            presenter.applyOperator(MobileOperator2.Rightel);
            setSimSectionVisible(false);

        } else if (view == binding.detailFooterLayout) {
            presenter.setChargeType(Operator.Shatel);
            presenter.applyOperator(MobileOperator2.Shatel);
            setSimSectionVisible(false);

        } else if (view == binding.titleBoldText) {
            presenter.setChargeType(Operator.IrancellNormal);
            presenter.applyOperator(MobileOperator2.Irancell);
            toggleSimPriceMode(false);

        } else if (view == binding.amountText) {
            presenter.setChargeType(Operator.IrancellWonderful);
            presenter.selectOperator(MobileOperator2.Irancell);
            toggleSimPriceMode(true);
        }
    }

    /**
     * Both branches reset to normal pricing mode, so showing or hiding the section always leaves
     * the amount input enabled; hiding also hides the mode message.
     */
    private void setSimSectionVisible(boolean visible) {
        if (visible) {
            binding.contentFrame.setVisibility(View.VISIBLE);
            toggleSimPriceMode(false);

        } else {
            binding.contentFrame.setVisibility(View.GONE);
            binding.labelOne.setVisibility(View.GONE);
            toggleSimPriceMode(false);
        }
    }

    /**
     * Swaps the bordered highlight between the two mode labels. The non-normal mode shows the
     * configured message in parentheses and disables the amount input, so only grid amounts can be
     * paid.
     */
    private void toggleSimPriceMode(boolean isWonderful) {
        String.valueOf(isWonderful);
        if (isWonderful) {
            binding.amountText.setBackgroundResource(R.drawable.bordered_box);
            binding.amountText.setTextColor(getResources().getColor(R.color.primary_1));

            binding.titleBoldText.setBackgroundResource(0);
            binding.titleBoldText.setTextColor(getResources().getColor(R.color.transaction_date_title));

            binding.labelOne.setVisibility(View.VISIBLE);
            binding.labelOne.setText("(" + DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_IRANCELL_MESSAGE_W) + ")");

            setAmountEnabled(false);

        } else {
            binding.titleBoldText.setBackgroundResource(R.drawable.bordered_box);
            binding.titleBoldText.setTextColor(getResources().getColor(R.color.primary_1));

            binding.amountText.setBackgroundResource(0);
            binding.amountText.setTextColor(getResources().getColor(R.color.transaction_date_title));

            binding.labelOne.setVisibility(View.GONE);
            setAmountEnabled(true);
        }
    }

    /**
     * Treated as a cue to ask for contact access; PermissionCallback2 receives the outcome and the
     * event is logged under getLayoutId.
     */
    @Override
    public void onCancelled() {
        requestContactPermission();
        Analytics2.logEvent(getContext2(), "ipinsertcontact", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    private void requestContactPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionCallback2(this))
                .check();
    }

    /**
     * Both listener callbacks are empty, so confirming or cancelling only closes the dialog.
     */
    void showPermissionDialog() {
        ErrorDialog d = ErrorDialog.newInstance(getString(R.string.permission_error));
        d.setListener(new DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });

        d.show(getParentFragmentManager(), "check");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_charge, container, false);
        // Every other method goes through this binding; calling them before this line would
        // dereference null.
        binding = FragmentChargeBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called with the class's simple name before any setup.
        showError(getClass().getSimpleName());
        Analytics2.logEvent(getContext2(), "topuptile", new AnalyticsEvent(String.valueOf(getLayoutId())));

        // Must be loaded before hideProgress13 or the helpIcon click runs, since both use it
        // directly.
        userMobile = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);

        presenter = new ChargePaymentManager(this);
        // The presenter must be created before the pending purchase is replayed, because
        // onItemSelected calls it.
        presenter.initialize();
        if (this.purchase != null) {
            this.onItemSelected(this.purchase);
        }
    }

    @Override
    public void onPhoneSelected(String phone) {
        binding.secondaryInput.setText(phone);
        updateOperatorFromPrefix(binding.secondaryInput.getText().toString());
    }
}
