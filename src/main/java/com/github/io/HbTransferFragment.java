/*
 * Runs a money-transfer form: the user picks a source account (delivered as the "selectCard3"
 * fragment result), a destination whose kind arrives with the "selectCard5" result (type 1
 * account, 2 card, 3 IBAN), an amount, a reason and a description. The result listeners, the radio
 * toggles and the two buttons share the transferType and transferMode fields. The buttons validate
 * the form and then either call the TransferManager presenter (verifyIban or transferFunds) or
 * open the next fragment. The presenter answers through onTransferResult and onItemsLoaded.
 * onCreateView must bind the views before onViewCreated builds the presenter, runs init and
 * hideProgress, and calls reload.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class HbTransferFragment extends BaseFragment implements ReportCallback, TypePickerDialogFragment.OnTypeSelectedListener {

    private TransferBinding binding;
    /**
     * Created in onViewCreated, so any listener that calls it only works once the view exists.
     */
    private TransferManager presenter;
    /**
     * Filled from the "isMyaccount" key of the "selectCard5" result; for type 1 it picks mode 1
     * (own account) or mode 2.
     */
    boolean isMyAccount = false;
    /**
     * Source deposit from the "selectCard3" result; buttonOrder reads its name for the non-mode-3
     * route.
     */
    Deposit card = new Deposit();
    private View rootView;
    /**
     * Destination kind from the "selectCard5" result; it stays at Java's default 0 until a result
     * arrives, so buttonTransfer then takes the transferFunds branch.
     */
    private int transferType;
    /**
     * Values set in this class are 1 and 2 (account, own or other), 3 and 4 (the two radio options
     * for IBAN), and 5 (card); several listeners overwrite it, so the last one to run decides the
     * mode sent.
     */
    private int transferMode = 1;

    /**
     * Reason items cached after the first load; labelReason only asks the presenter for them while
     * this is empty.
     */
    private ArrayList<ParameterResponse.ParameterItem> cards = new ArrayList<>();
    /**
     * Reason chosen in the picker dialog; it is null until one is picked and is passed on to the
     * confirm and payment-order screens.
     */
    private ParameterResponse.ParameterItem selectedCard;

    private void setupToggles() {
        binding.radioPaya.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        binding.radioSatna.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));

        // Only the newly checked button acts, so unchecking the other one leaves transferMode as
        // it is.
        binding.radioPaya.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                binding.cardTransferKind.setVisibility(View.VISIBLE);
                transferMode = 3;
            }
        });
        binding.radioSatna.setOnCheckedChangeListener((b, isChecked) -> {
            if (isChecked) {
                binding.cardTransferKind.setVisibility(View.GONE);
                transferMode = 4;
            }
        });

        // toggle runs first, so isExpanded already reports the new state and the arrow points up
        // when the section is open.
        binding.headerExtra.setOnClickListener(v -> {
            binding.expandExtra.toggle();
            if (binding.expandExtra.isExpanded()) {
                binding.headerExtra.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_orange, 0, 0, 0);
            } else {
                binding.headerExtra.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_orange, 0, 0, 0);
            }
        });

        binding.headerIbanOptions.setOnClickListener(v -> {
            binding.expandIbanOptions.toggle();
            if (binding.expandIbanOptions.isExpanded()) {
                binding.headerIbanOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_orange, 0, 0, 0);
            } else {
                binding.headerIbanOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_orange, 0, 0, 0);
            }
        });
    }

    /**
     * The configured note text replaces the label only when it is non-empty; otherwise the
     * layout's text stays. The three note views are shown for IBAN destinations and hidden for all
     * others.
     */
    private void applyHeaderVisibility(boolean isSwift) {
        ConfigurationDAO configurationDao = DaoRegistry.getInstance(getContext2()).configurationDao;
        String noteText = configurationDao.get(PrefKeys.PAYA_TRANSFER_DESC);
        if(noteText != null && !noteText.isEmpty()) {
            binding.labelNote.setText(noteText);
        }

        if (isSwift) {
            binding.layoutNote.setVisibility(View.VISIBLE);
            binding.cardNote.setVisibility(View.VISIBLE);
            binding.labelNote.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNote.setVisibility(View.GONE);
            binding.cardNote.setVisibility(View.GONE);
            binding.labelNote.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> {
            showProgress();
        });

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);
    }

    @Override
    public void onTypeSelected(ParameterResponse.ParameterItem item) {
        selectedCard = item;
        // Parentheses become spaces, so "Salary (monthly)" shows as "Salary  monthly ", with the
        // spacing kept.
        binding.labelReason.setText(item.shortTitle.replace("("," ").replace(")"," "));
    }

    @Override
    public void onTransferResult(KaspianIbanOwnerModel data, String transferType, String time, String sourcePan, String destFirstFourDigits) {
        // An empty note stays empty, so the confirm screen always gets a string.
        String descV = binding.inputExtraNote.getText().toString().isEmpty() ? "" : binding.inputExtraNote.getText().toString();
        // Amount commas are removed, so "1,250,000" is passed as "1250000"; 203 matches
        // getLayoutId.
        FragmentNavigator.showFragment(getActivityCompat(), TransferConfirmFragment.newInstance(data, binding.labelSource.getText().toString(), binding.inputDescription.getText().toString(),false, transferMode, sourcePan,203,selectedCard,descV, binding.inputAmount.getText().toString().replace(",", "")));
    }

    @Override
    public int getLayoutId() {
        // Service id used to look up this screen's title.
        return 203;
    }

    @Override
    public void init() {
        // The form starts with the note hidden until a type-3 destination is chosen.
        applyHeaderVisibility(false);

        DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PAYA_TRANSFER_DESC);

        binding.inputDestination.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Two watchers share the amount field: one from AmountTextWatcher and one that writes the
        // amount in words.
        binding.inputAmount.addTextChangedListener(new AmountTextWatcher(binding.inputAmount));
        binding.inputAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With three or fewer characters the words label is cleared; longer text is turned
                // into words followed by the Toman unit.
                if (s.length() > 3) {
                    binding.labelAmountWords.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.inputAmount.getText().toString().substring(0, binding.inputAmount.getText().toString().length() - 1).replace(",", ""))));
                } else {
                    binding.labelAmountWords.setText("");
                }
            }
        });

        binding.labelSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext2(), AccountsContactFragment.newInstance(presenter.accounts));
            }
        });

        binding.labelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap asks the presenter for data, and onItemsLoaded then fills the
                // cache and opens the picker; later taps reuse the cache.
                if (cards.isEmpty()) {
                    presenter.requestBalance();
                } else {
                    TypePickerDialogFragment.newInstance(cards).show(getChildFragmentManager(), "check");
                }
            }
        });

        binding.inputDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen destination comes back through the "selectCard5" listener registered
                // in onCreate.
                FragmentNavigator.showFragment(getContext2(), CardSelectionFragment.newInstance(false, false));
            }
        });

        setupToggles();

        binding.buttonOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, so only one error toast shows per tap.
                if (binding.labelSource.getText().toString().equals("") || binding.inputDestination.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "شماره حساب مبدا و مقصد را مشخص کنید", AppConstants5.MessageType.ERROR);
                } else if (binding.inputAmount.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "مبلغ را مشخص کنید", AppConstants5.MessageType.ERROR);
                } else if (transferMode == 3 && binding.labelReason.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "انتخاب بابت انتقال الزامی می باشد", AppConstants5.MessageType.ERROR);
                } else if (transferMode == 3 && binding.inputDescription.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "افزودن توضیحات را وارد کنید ", AppConstants5.MessageType.ERROR);
                } else {
                    // Mode 3 goes to the payment-order screen with the chosen reason; other modes
                    // go to the details screen with the source deposit's name and an empty note.
                    if (transferMode == 3) {
                        FragmentNavigator.showFragment(getActivityCompat(), PaymentOrderFragment.newInstance(binding.labelSource.getText().toString().replace("-", ""), binding.inputDestination.getText().toString(), binding.inputAmount.getText().toString(), transferMode, binding.inputExtraNote.getText().toString(), binding.inputDescription.getText().toString(),selectedCard));
                    } else {
                        FragmentNavigator.showFragment(getActivityCompat(), TransferDetailsFragment.newInstance(binding.labelSource.getText().toString().replace("-", ""), binding.inputDestination.getText().toString(), binding.inputAmount.getText().toString(), transferMode, "", binding.inputDescription.getText().toString(), card.getName()));
                    }
                }
            }
        });

        binding.buttonTransfer.setOnClickListener(v -> {
            if (binding.labelSource.getText().toString().equals("") || binding.inputDestination.getText().toString().equals("")) {
                ToastHelper.showMessage(getActivityCompat(), "شماره حساب مبدا و مقصد را مشخص کنید", AppConstants5.MessageType.ERROR);
            } else if (binding.inputAmount.getText().toString().equals("") || binding.inputAmount.getText().toString().length() < 3) {
                ToastHelper.showMessage(getActivityCompat(), "مبلغ را به درستی وارد کنید", AppConstants5.MessageType.ERROR);
            } else if (binding.labelSource.getText().toString().equals("")) {
                ToastHelper.showMessage(getActivityCompat(), "شماره حساب مبدا را مشخص کنید", AppConstants5.MessageType.ERROR);
            } else if (binding.inputDestination.getText().toString().equals("")) {
                ToastHelper.showMessage(getActivityCompat(), "شماره شبا را مشخص کنید", AppConstants5.MessageType.ERROR);
            } else if (binding.labelSource.getText().toString().equals(binding.inputDestination.getText().toString())) {
                ToastHelper.showMessage(getActivityCompat(), "حساب مبدا و مقصد نمیتواند یکسان باشد", AppConstants5.MessageType.ERROR);
            } else {
                // finalizing transferMode
                if (transferType == 3) {
                    // For IBAN destinations the radio state decides the mode at submit time: Satna
                    // checked gives 4, otherwise 3.
                    transferMode = binding.radioSatna.isChecked() ? 4 : 3;
                }

                // Reason and description are required in modes 3 and 4; account and card transfers
                // skip these checks.
                if (transferMode == 3 && binding.labelReason.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "انتخاب بابت انتقال الزامی می باشد", AppConstants5.MessageType.ERROR);
                } else if (transferMode == 4 && binding.labelReason.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "انتخاب بابت انتقال الزامی می باشد", AppConstants5.MessageType.ERROR);
                } else if (transferMode == 3 && binding.inputDescription.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "وارد کردن توضیحات الزامی است", AppConstants5.MessageType.ERROR);
                } else if (transferMode == 4 && binding.inputDescription.getText().toString().equals("")) {
                    ToastHelper.showMessage(getActivityCompat(), "وارد کردن توضیحات الزامی است", AppConstants5.MessageType.ERROR);
                } else {
                    if (transferType == 3) {
                        // IBAN destinations are checked first through verifyIban, and the
                        // presenter continues the flow through onTransferResult.
                        presenter.verifyIban(binding.inputDestination.getText().toString(), binding.inputAmount.getText().toString().replace(",", ""), binding.labelSource.getText().toString());
                    } else {
                        presenter.transferFunds(
                                binding.labelSource.getText().toString(),
                                binding.inputDestination.getText().toString().replace("-", ""),
                                binding.inputAmount.getText().toString().replace(",", ""),
                                binding.inputDescription.getText().toString(),
                                binding.inputExtraNote.getText().toString(),
                                transferMode,
                                false
                        );
                    }

                }
            }
        });
    }

    @Override
    public void onCancel() {
        // Shows this fragment again through UiHelper.
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists, but each listener touches binding, so
        // results are expected to arrive only after onCreateView.
        getParentFragmentManager().setFragmentResultListener("selectCard3", this, (requestKey, result) -> {
            boolean isNew = result.getBoolean("isNew");
            try {
                // A missing or wrongly typed "card" extra throws, is caught and printed, and
                // leaves the source label unchanged.
                card = (Deposit) result.getSerializable("card");
                if (isNew)
                    binding.labelSource.setText("" + card.getNumber());
                else
                    binding.labelSource.setText("" + card.getNumber());

                // Every selected source gets the same bank icon.
                binding.imageSourceBank.setImageResource(R.drawable.bank_parsian);
                binding.imageSourceBank.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        getParentFragmentManager().setFragmentResultListener("selectCard5", this, (requestKey, result) -> {
            // These two reads discard their results, so only "isMyaccount", "card" and "type" are
            // used here.
            result.getBoolean("isDest");
            result.getBoolean("isNew");
            isMyAccount = result.getBoolean("isMyaccount");

            // This local shadows the field of the same name. The Deposit field is only set by
            // the "selectCard3" result, and buttonOrder passes its details on.
            SourceItem card = (SourceItem) result.getSerializable("card");
            // Stored so buttonTransfer can choose between verifyIban and transferFunds later.
            transferType = result.getInt("type");

            // reset visibility by default, then apply proper per type
            if (transferType == 3) {
                binding.containerIban.setVisibility(View.VISIBLE);
                applyHeaderVisibility(true);
                // Mode 3 is the starting point for IBAN; the radios and buttonTransfer may change
                // it to 4.
                transferMode = 3;
            } else {
                applyHeaderVisibility(false);
                binding.containerIban.setVisibility(View.GONE);
            }


            if (transferType == 1) {
                binding.containerIban.setVisibility(View.GONE);
                binding.imageDestinationBank.setImageResource(R.drawable.bank_parsian);
                // Own-account transfers use mode 1 and transfers to others use mode 2.
                if (isMyAccount) {
                    transferMode = 1;
                } else {
                    transferMode = 2;
                }
                try {
                    binding.cardTransferKind.setVisibility(View.VISIBLE);

                    binding.titleTransferKind.setText("انتقال وجه مستمر");
                    // Account numbers are shown as received, with no formatting.
                    binding.inputDestination.setText(card.getValue());
                    binding.imageDestinationBank.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (transferType == 2) {
                binding.containerIban.setVisibility(View.GONE);
                binding.cardTransferKind.setVisibility(View.GONE);
                // Cards always use mode 5 and hide the transfer-kind card.
                transferMode = 5;
                try {
                    // The card number is shown with dashes, while the bank icon is looked up from
                    // the number without separators.
                    binding.inputDestination.setText(BankCardUtils.formatWithDashes(card.getValue()));
                    binding.imageDestinationBank.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.getValue().replace("-",""))));
                    binding.imageDestinationBank.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (transferType == 3) {
                binding.containerIban.setVisibility(View.VISIBLE);
                // toggle flips the current state, so the arrow is picked after reading isExpanded
                // to match whatever state results.
                binding.expandIbanOptions.toggle();
                binding.headerIbanOptions.setCompoundDrawablesWithIntrinsicBounds(binding.expandIbanOptions.isExpanded() ? R.drawable.ic_arrow_up_orange : R.drawable.ic_arrow_down_orange, 0, 0, 0);
                try {
                    binding.cardTransferKind.setVisibility(View.VISIBLE);

                    binding.titleTransferKind.setText("انتقال خودکار");
                    // The stored value lacks the country prefix, so "IR" is added for display,
                    // while the icon lookup uses the bare value.
                    binding.inputDestination.setText("IR" + card.getValue());
                    binding.imageDestinationBank.setVisibility(View.VISIBLE);
                    binding.imageDestinationBank.setImageResource(BankCardUtils.getIbanBankIcon(getContext2(),card.getValue()));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a themed wrapper so the layout takes the activity's styling.
        LayoutInflater themedInflater = wrapInflater(getActivity(), inflater);
        rootView = themedInflater.inflate(R.layout.fragment_hb_transfer, container, false);
        // binding must be set here because init, the result listeners and the callbacks all read
        // it.
        binding = TransferBinding.bind(rootView);
        showError(getClass().getSimpleName());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its callback target, so onTransferResult and
        // onItemsLoaded come back here.
        presenter = new TransferManager(this);
        // init runs before hideProgress and reload, so every listener is in place before any
        // presenter result can arrive.
        init();
        hideProgress();
        presenter.reload();
    }

    @Override
    public void onItemsLoaded(ArrayList<ParameterResponse.ParameterItem> fromReport) {
        // Appends rather than replaces, so each delivery adds its items to the cached list, and
        // the picker opens with just the newly delivered items.
        cards.addAll(fromReport);
        TypePickerDialogFragment.newInstance(fromReport).show(getChildFragmentManager(), "check");
    }
}
