/*
 * Shows a confirmation screen for a scheduled recurring transfer and submits it through
 * TransferSubmitter. newInstance stores the request and the schedule in the arguments Bundle.
 * onCreateView inflates and binds the layout, and onViewCreated then creates the submitter, runs
 * init to copy the arguments into fields, and builds the header in hideProgress; only for
 * transferType 1 or 2 does it fill the labels and arm the confirm button. Confirming submits the
 * periodic transfer directly, opens OtpDialogFragment, or sends an inquiry, and the dialog reports
 * back through onConfirm.
 */
package com.github.io;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.Locale;

public class AutoTransferConfirmFragment extends BaseFragment implements RetryListener, OtpDialogFragment.OnConfirmListener {

    HbAutoTransferDepositConfirmBinding binding;
    String amount, memo;
    private View rootView;
    SourceItem presenter33;
    private TransferSubmitter transferHandler;
    boolean autoTransfer = false;
    String startDate, sourceName, payId, termType, description, hint, label, reserved, title, reference;
    private int termLength, transactionCount;
    private TransferRequest transaction;
    String selectedCard;
    int transferType;
    boolean emailEnabled, saveToCard;

    /**
     * Each argument goes under a fixed key that init reads back, so keys such as "startDat" and
     * "termLengt" must match exactly on both sides.
     */
    public static AutoTransferConfirmFragment newInstance(TransferRequest transaction, int transferType,
                                                          boolean autoTransfer, String startDat, int termLengt,
                                                          int transactionCount, String desc, String sourceName, String payId, String termType) {
        AutoTransferConfirmFragment fragment = new AutoTransferConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", transaction);
        args.putInt("transferType", transferType);
        args.putBoolean("auto", autoTransfer);
        args.putString("startDat", startDat);
        args.putInt("termLengt", termLengt);
        args.putInt("transactionCount", transactionCount);
        args.putString("desc", desc);
        args.putString("sourceName", sourceName);
        args.putString("payId", payId);
        args.putString("termType", termType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Relies on init having set transaction, termType, description and the schedule fields; a null
     * termType or description throws here.
     */
    private void populateViews() {

        String period;
        // Both icons are looked up from this one fixed value, not from the request's source or
        // destination.
        String number = "622106";

        // Any termType other than DAILY or MONTHLY, including unknown text, gets the weekly label.
        if (termType.equals("DAILY"))
            period = "روزانه";
        else if (termType.equals("MONTHLY"))
            period = "ماهیانه";
        else
            period = "هفتگی";

        binding.titleLabel.setText(transaction.getSource());
        binding.iconStart.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(number)));
        binding.expiryLabel.setText(transaction.getDestination());
        binding.iconEnd.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(number)));
        binding.amountLabel.setText(transaction.getDestinationOwnerName());
        binding.subtitleLabel.setText(sourceName);


        binding.descriptionView.setText(description.isEmpty() ? "-" : description);
        binding.footerLabel3.setText(String.valueOf(period));
        binding.noteLabel.setText(DateUtils.formatDateTime(startDate));
        binding.footerLabel2.setText(String.valueOf(termLength));
        binding.footerLabel1.setText(String.valueOf(transactionCount));


        // Groups digits in thousands, so an amount of "1500000" shows as "1,500,000" plus the rial
        // suffix in a comma-grouping locale; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
        binding.titleView.setText(String.format(Locale.getDefault(), "%s ریال",
                formatter.format(Long.parseLong(transaction.getAmount()))));
    }

    private void setupConfirmButton(View view) {
        binding.confirmButton.setOnClickListener(v1 -> {
            // The amountInput text is treated as an optional email: empty text passes, while other
            // text must match Patterns.EMAIL_ADDRESS, or an error toast is shown and nothing is
            // submitted.
            if (!binding.amountInput.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(binding.amountInput.getText()).matches()) {
                ToastHelper.showError(getActivityCompat(), "ایمیل وارد شده صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }
            // Type 1 submits at once; otherwise a request that needs a static password opens the
            // OTP dialog and continues in onConfirm, and any other request is sent as an inquiry.
            if (transferType == 1) {
                submitTransfer();
            } else {
                if (transaction.isStaticPasswordNeeded()) {

                    OtpDialogFragment.newInstanceWithCard(transaction, "NORMAL_TRANSFER", transferType).show(getChildFragmentManager(), "card_pay");

                } else {
                    // String.valueOf passes the text "null" if onConfirm has not yet stored a
                    // card.
                    transferHandler.submitInquiryTransfer(transaction, String.valueOf(selectedCard), binding.amountInput.getText().toString(), false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Fixed id that hideProgress also uses to fetch the title from the service DAO.
        return 203;
    }

    @Override
    public void init() {
        // With no arguments nothing below runs, so the fields keep their defaults and neither
        // switch gets a listener.
        if (getArguments() != null) {
            transaction = (TransferRequest) getArguments().getSerializable("data");
            amount = transaction.getAmount();
            memo = "";
            autoTransfer = getArguments().getBoolean("auto");
            transferType = getArguments().getInt("transferType");
            startDate = getArguments().getString("startDat");
            termLength = getArguments().getInt("termLengt");
            transactionCount = getArguments().getInt("transactionCount");
            description = getArguments().getString("desc");
            sourceName = getArguments().getString("sourceName");
            payId = getArguments().getString("payId");
            termType = getArguments().getString("termType");

            rootView.findViewById(R.id.email_lay);
            // Depends on the request's own transfer type being 5, not on the transferType
            // argument.
            if (transaction != null
                    && (transaction.getTransferType() == 5)) {
                binding.cardContainer.setVisibility(View.VISIBLE);
            } else
                binding.cardContainer.setVisibility(View.GONE);


            // The first line inverts the switch and the if-else inverts it again, so the listener
            // returns with the same state it found on entry.
            binding.rememberSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rememberSwitch.setChecked(!binding.rememberSwitch.isChecked());

                    if (binding.rememberSwitch.isChecked()) {
                        binding.rememberSwitch.setChecked(false);
                    } else binding.rememberSwitch.setChecked(true);

                }
            });

            // Same double inversion, so the entry state is kept; amountInput ends visible when the
            // switch is checked and hidden when it is not.
            binding.saveSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.saveSwitch.setChecked(!binding.saveSwitch.isChecked());

                    if (binding.saveSwitch.isChecked()) {

                        binding.saveSwitch.setChecked(false);
                        binding.amountInput.setVisibility(View.GONE);

                    } else {
                        binding.saveSwitch.setChecked(true);
                        binding.amountInput.setVisibility(View.VISIBLE);
                    }

                }
            });


        }
    }


    /**
     * Needs rootView from onCreateView; hides the help and history icons, shows the title fetched
     * for getLayoutId, and makes the close icon call showProgress.
     */
    @Override
    public void hideProgress() {
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(view -> {
            AutoTransferConfirmFragment.this.showProgress();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ImageView imgHistory = rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
    }

    /**
     * Takes the schedule fields stored by init; a non-numeric amount throws NumberFormatException.
     */
    public void submitTransfer() {
        String source = transaction.getSource();
        long amount = Long.parseLong(transaction.getAmount());
        String desinationNumber = transaction.getDestination();
        transferHandler.submitPeriodicTransfer(source, amount, desinationNumber, startDate, description, payId, termLength, transactionCount, termType);
    }

    @Override
    public void onRetry() {
        // Reopens this fragment's page through UiHelper with null as the extra argument.
        UiHelper.showPage(getContext2(), this, null);
    }

    public void dismiss() {
        showProgress();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both are kept in fields because init and hideProgress later find views through them.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_auto_transfer_deposite_confirm_data, container, false);
        binding = HbAutoTransferDepositConfirmBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before init and before the button is armed, so it exists when the confirm click
        // or onConfirm uses it; any transferType other than 1 or 2 leaves the labels empty and the
        // button without a listener.
        transferHandler = new TransferSubmitter(this);
        init();
        hideProgress();
        if (transferType == 2 || transferType == 1) {
            populateViews();
            setupConfirmButton(view);
        }
    }

    @Override
    public void onConfirm(String card, boolean saveCard) {
        saveToCard = saveCard;
        selectedCard = card;
        if (autoTransfer == true) {
            // The amount is parsed as a long here, like the other submission paths.
            transferHandler.submitRecurringTransfer(transaction.getSource(), Long.parseLong(transaction.getAmount()),
                    transaction.getDestination(), startDate, description, payId, saveToCard, selectedCard, termLength, transactionCount, termType);
        }
    }


}
