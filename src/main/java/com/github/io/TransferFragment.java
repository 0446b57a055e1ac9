/*
 * Runs a money-transfer form: the user picks a source deposit, a transfer type from radio buttons
 * split over two groups, a destination and an amount, and the confirm button passes them to a
 * TransferAccountController. The fragment and the controller talk both ways. onViewCreated builds
 * the controller, wires the views in init, then calls refresh, and the controller answers through
 * showPlaques with source deposits and through showTolls with one destination list per type. Each
 * destination list is fetched the first time its type is selected, stored with a loaded flag, and
 * shown only if that type is still selected when it arrives.
 */
package com.github.io;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Implements ResultListView so the controller can push results back. The radio listeners, the
 * showTolls callback and the confirm handler all work on the fields below.
 */
public class TransferFragment extends BaseFragment implements ResultListView {

    /**
     * True except while one radio group is clearing the other. That clear fires the other group's
     * listener, and the false value keeps the nested call from clearing back. Both listeners set
     * it to true again after every event.
     */
    private boolean checkGuard = true;
    /**
     * Source deposits from every showPlaques call; hasAccount checks the typed source against
     * their numbers. The list is appended to and never cleared, so a repeated call adds
     * duplicates, which the lookup tolerates.
     */
    private ArrayList<Deposit> cards = new ArrayList<>();
    /**
     * Destination lists for types 1 to 5 in field order. showTolls replaces them whole, and each
     * stays empty until its loaded flag below turns true.
     */
    private ArrayList<SourceItem> cardContacts = new ArrayList<>();
    private ArrayList<SourceItem> accountContacts = new ArrayList<>();
    private ArrayList<SourceItem> ibanContacts = new ArrayList<>();
    private ArrayList<SourceItem> plainContacts = new ArrayList<>();
    private ArrayList<SourceItem> cardNumberContacts = new ArrayList<>();
    /**
     * Set by showTolls and never reset. While a flag is false, the matching show method asks the
     * controller for its list instead of building an adapter.
     */
    private boolean cardsLoaded = false;
    private boolean accountsLoaded = false;
    private boolean ibanLoaded = false;
    private boolean plainLoaded = false;
    private boolean cardNumberLoaded = false;
    /**
     * Created in onViewCreated, so every listener and show method assumes that has already run.
     */
    private TransferAccountController presenter;
    /**
     * Set only by newInstance. It is not kept when the system recreates the fragment, which is why
     * newInstance also stores the number in the arguments.
     */
    private Deposit initialCard = null;
    private View rootView;
    private FragmentKaspianTransferBinding binding;
    /** Selected transfer type (1..5), sent with each transfer request; 3 = IBAN, 5 = card number. */
    private int transferType = 1;

    /**
     * A null card gives the fragment no arguments, so showPlaques leaves the source field as it
     * is.
     */
    public static TransferFragment newInstance(Deposit card) {
        TransferFragment fragment = new TransferFragment();
        fragment.initialCard = card;
        if (card != null) {
            Bundle args = new Bundle();
            args.putString("initialCardNumber", card.getNumber());
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Each type button's listener acts only when its button becomes checked. It records
     * transferType, hides the keyboard over the source field, switches panel where the type has
     * one, and shows or requests that type's destination list. The type 4 and secondary IBAN
     * buttons leave the visible panel as it was.
     */
    private void setupRadioButtons() {
        binding.radioType2.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );
        binding.radioType1.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );
        binding.radioIban.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );
        binding.radioCardNumber.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );
        binding.radioIbanSecondary.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );
        binding.radioType4.setTypeface(
                Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf")
        );

        // Checking a button in one group clears the other group, so only one group holds a checked
        // button at a time. A checkedId of -1 is what a clear itself reports, and it is ignored.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                if (checkGuard) {
                    checkGuard = false;
                    binding.otherRadioGroup.clearCheck();
                }
            }
            checkGuard = true;
        });

        binding.otherRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1) {
                if (checkGuard) {
                    checkGuard = false;
                    binding.radioGroup.clearCheck();
                }
            }
            checkGuard = true;
        });

        binding.radioType1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transferType = 1;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                // Types 1 and 2 share the account panel and the secondCardAutoComplete field; only
                // the adapter put on that field differs.
                showPanelAccount(true);
                showCardSuggestions(cardContacts);
            }
        });

        binding.radioType2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transferType = 2;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                showPanelAccount(true);
                showAccountSuggestions(accountContacts);
            }
        });

        // IBAN
        binding.radioIban.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transferType = 3;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                showPanelIban(true);
                showIbanSuggestions(ibanContacts);
            }
        });

        binding.radioType4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transferType = 4;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                showPlainSuggestions(plainContacts);
            }
        });

        // Card number
        binding.radioCardNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                transferType = 5;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                showPanelCard(true);
                showCardNumberSuggestions(cardNumberContacts);
            }
        });

        // Also selects IBAN, without switching panels
        binding.radioIbanSecondary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Uses the same transferType as radioIban, so confirm sends 3 from either button.
                transferType = 3;
                UiHelper.hideKeyboardFor(getContext2(), binding.sourceAutoComplete);
                showIbanSuggestions(ibanContacts);
            }
        });
    }

    /**
     * Exact string match against the loaded deposit numbers. A partial entry fails, and so does
     * any entry typed before showPlaques has filled cards.
     */
    private boolean hasAccount(String number) {
        for (Deposit card : cards) {
            if (card.getNumber().equals(number)) {
                return true;
            }
        }
        return false;
    }

    /**
     * While type 1 is not loaded, this only sends the request and returns; showTolls calls back
     * here once the list arrives. Once loaded, a new adapter replaces the field's previous one and
     * the destination text is cleared, so switching between types 1 and 2 drops anything typed.
     */
    private void showCardSuggestions(ArrayList<SourceItem> contacts) {
        if (!cardsLoaded) {
            presenter.requestTransferTypes(1);
            return;
        }

        NamedItemAdapter adapter2 = new NamedItemAdapter(getActivity(),
                        R.layout.contacts_auto_complete_layout,
                        contacts);
        binding.secondCardAutoComplete.setAdapter(adapter2);

        // Reads the item text from whichever adapter is attached at click time and writes it into
        // the field.
        binding.secondCardAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            NamedItemAdapter adapter1 = (NamedItemAdapter) binding.secondCardAutoComplete.getAdapter();
            String value = adapter1.getItemText(position);
            binding.secondCardAutoComplete.setText(value);
        });
        binding.secondCardAutoComplete.setText("");
    }

    /**
     * Type 2 version of showCardSuggestions on the same secondCardAutoComplete, so types 1 and 2
     * replace each other's adapter.
     */
    private void showAccountSuggestions(ArrayList<SourceItem> contacts) {
        if (!accountsLoaded) {
            presenter.requestTransferTypes(2);
            return;
        }

        NamedItemAdapter adapter2 = new NamedItemAdapter(getActivity(),
                        R.layout.contacts_auto_complete_layout,
                        contacts);
        binding.secondCardAutoComplete.setAdapter(adapter2);

        binding.secondCardAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            NamedItemAdapter adapter1 = (NamedItemAdapter) binding.secondCardAutoComplete.getAdapter();
            String value = adapter1.getItemText(position);
            binding.secondCardAutoComplete.setText(value);
        });
        binding.secondCardAutoComplete.setText("");
    }

    /**
     * Tapping the field opens its suggestion list without any typed input; the three methods below
     * do the same for the other fields.
     */
    private void setupDropDownSecond() {
        binding.secondCardAutoComplete.setOnClickListener(v -> {
            binding.secondCardAutoComplete.showDropDown();
        });
    }

    private void setupDropDownSource() {
        binding.sourceAutoComplete.setOnClickListener(v -> {
            binding.sourceAutoComplete.showDropDown();
        });
    }

    private void setupDropDownThird() {
        binding.thirdCardAutoComplete.setOnClickListener(v -> {
            binding.thirdCardAutoComplete.showDropDown();
        });
    }

    private void setupDropDownCard() {
        binding.cardAutoComplete.setOnClickListener(v -> {
            binding.cardAutoComplete.showDropDown();
        });
    }

    /**
     * Showing any of the three panels first hides the other two. Those calls pass false, which
     * only hides, so the mutual calls stop after one level.
     */
    private void showPanelCard(boolean visible) {
        if (visible) {
            showPanelAccount(false);
            showPanelIban(false);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }

    private void showPanelAccount(boolean toAccount) {
        if (toAccount) {
            showPanelIban(false);
            showPanelCard(false);
            binding.accountContainer.setVisibility(View.VISIBLE);
        } else {
            binding.accountContainer.setVisibility(View.GONE);
        }
    }

    private void showPanelIban(boolean toIban) {
        if (toIban) {
            showPanelAccount(false);
            showPanelCard(false);
            binding.ibanContainer.setVisibility(View.VISIBLE);
        } else {
            binding.ibanContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from onViewCreated to set up the header: the close button calls showProgress,
     * the help and history icons are hidden, and the titles are filled. It looks views up from
     * rootView, so onCreateView must have run.
     */
    @Override
    public void hideProgress() {
        ImageView closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(view -> {
            showProgress();
        });
        TextViewPersian titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText(R.string.HBP);
        ImageView helpButton = rootView.findViewById(R.id.imgHelp);
        helpButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        TextViewPersian serviceTitleView = rootView.findViewById(R.id.ti);
        // The service is looked up with the value from getLayoutId, and its title is used
        // directly.
        serviceTitleView.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ImageView historyButton = rootView.findViewById(R.id.imgHistory);
        historyButton.setVisibility(View.GONE);
    }

    /**
     * Controller callback for the lazy requests; toll is the same type number passed to
     * requestTransferTypes. The list is always stored and flagged loaded, but it is shown only if
     * the user is still on that type. Example: selecting type 3 calls requestTransferTypes(3); if
     * the user moves to type 1 before showTolls(list, 3) arrives, ibanContacts is filled but
     * thirdCardAutoComplete keeps its old adapter until type 3 is chosen again. Values outside 1
     * to 5 are ignored.
     */
    @Override
    public void showTolls(ArrayList<SourceItem> tolls, int toll) {
        switch (toll) {
            case 1:
                cardContacts = tolls;
                cardsLoaded = true;
                if (transferType == 1) {
                    showCardSuggestions(cardContacts);
                }
                break;
            case 2:
                accountContacts = tolls;
                accountsLoaded = true;
                if (transferType == 2) {
                    showAccountSuggestions(accountContacts);
                }
                break;
            case 3:
                ibanContacts = tolls;
                ibanLoaded = true;
                if (transferType == 3) {
                    showIbanSuggestions(ibanContacts);
                }
                break;
            case 4:
                plainContacts = tolls;
                plainLoaded = true;
                if (transferType == 4) {
                    showPlainSuggestions(plainContacts);
                }
                break;
            case 5:
                cardNumberContacts = tolls;
                cardNumberLoaded = true;
                if (transferType == 5) {
                    showCardNumberSuggestions(cardNumberContacts);
                }
                break;
        }
    }

    /**
     * Used as the service key in hideProgress.
     */
    @Override
    public int getLayoutId() {
        return 203;
    }

    /**
     * Only wires fields and listeners; no data is loaded here. It needs binding and presenter to
     * be set, which onCreateView and onViewCreated do first.
     */
    @Override
    public void init() {
        binding.sourceAutoComplete.setThreshold(0);
        binding.secondCardAutoComplete.setThreshold(0);
        binding.cardAutoComplete.setThreshold(0);
        binding.thirdCardAutoComplete.setThreshold(0);

        // The configured description replaces the title only when it is present and non-empty;
        // otherwise the layout's text stays.
        String desc = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.PAYA_TRANSFER_DESC);
        if (desc != null && !desc.isEmpty()) {
            binding.titleText.setText(desc);
        }
        binding.sourceAutoComplete.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.secondCardAutoComplete.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.cardAutoComplete.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.thirdCardAutoComplete.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the card field gets CardNumberFormatter; the confirm handler strips its dashes
        // again before checking.
        binding.cardAutoComplete.addTextChangedListener(new CardNumberFormatter(binding.cardAutoComplete));
        setupDropDownSource();
        setupDropDownSecond();
        setupDropDownThird();
        setupDropDownCard();
        EditTextPersian amountField = binding.inputField;
        AmountTextWatcher watcher = new AmountTextWatcher(amountField);
        amountField.addTextChangedListener(watcher);
        setupRadioButtons();

        // The source must first match a loaded deposit. Then the checked button decides which
        // destination field is read and how it is checked. If no type button is checked, only the
        // source check runs and nothing is sent. In every branch the amount is sent with commas
        // removed, for example 1,250,000 becomes 1250000, and the two extra fields are sent as
        // typed.
        binding.confirmButton.setOnClickListener(view -> {
            String id;
            String destination;
            if (!hasAccount(binding.sourceAutoComplete.getText().toString())) {
                ToastHelper.make(getContext2(), "شماره حساب مبدا را مشخص کنید", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean isType1 = binding.radioType1.isChecked();
            boolean isType2 = binding.radioType2.isChecked();
            // Type 4 and the secondary IBAN button share this branch and its thirdCardAutoComplete
            // field; transferType still tells them apart in the request.
            boolean isIban = binding.radioIban.isChecked() || binding.radioIbanSecondary.isChecked() || binding.radioType4.isChecked();
            boolean isCardNum = binding.radioCardNumber.isChecked();

            if (isType1 || isType2) {
                id = binding.sourceAutoComplete.getText().toString();
                destination = binding.secondCardAutoComplete.getText().toString();
                if (id.equals("")) {
                    ToastHelper.make(getContext2(), "شماره حساب مبدا و مقصد را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (destination.equals("")) {
                    ToastHelper.make(getContext2(), "شماره حساب مبدا و مقصد را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (binding.inputField.getText().toString().equals("")) {
                    ToastHelper.make(getContext2(), "مبلغ را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.requestTransfer(id, destination,
                            binding.inputField.getText().toString().replace(",", ""),
                            binding.firstExtraField.getText().toString(),
                            binding.secondExtraField.getText().toString(), transferType);
                }
            } else if (isIban) {
                id = binding.sourceAutoComplete.getText().toString();
                destination = binding.thirdCardAutoComplete.getText().toString();
                if (id.equals("")) {
                    ToastHelper.make(getContext2(), "شماره حساب مبدا را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (binding.inputField.getText().toString().equals("")) {
                    ToastHelper.make(getContext2(), "مبلغ را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (destination.length() != 24) {
                    ToastHelper.make(getContext2(), "شماره شبا را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.requestTransfer(id, "IR" + destination,
                            binding.inputField.getText().toString().replace(",", ""),
                            binding.firstExtraField.getText().toString(),
                            binding.secondExtraField.getText().toString(), transferType);
                }
            } else if (isCardNum) {
                id = binding.sourceAutoComplete.getText().toString();
                destination = binding.cardAutoComplete.getText().toString();
                if (id.equals("")) {
                    ToastHelper.make(getContext2(), "شماره حساب مبدا را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (binding.inputField.getText().toString().equals("")) {
                    ToastHelper.make(getContext2(), "مبلغ را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (destination.replace("-", "").length() != 16) {
                    ToastHelper.make(getContext2(), "شماره کارت مقصد را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else if (!BankCardUtils.isValidLuhn(destination.replaceAll("-", ""))) {
                    ToastHelper.make(getContext2(), "شماره کارت وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.requestTransfer(id, destination.replace("-", ""),
                            binding.inputField.getText().toString().replace(",", ""),
                            binding.firstExtraField.getText().toString(),
                            binding.secondExtraField.getText().toString(), transferType);
                }
            }
        });
    }

    /**
     * Follows the same lazy pattern as showCardSuggestions, but on thirdCardAutoComplete, which
     * showPlainSuggestions also uses.
     */
    public void showIbanSuggestions(ArrayList<SourceItem> contacts) {
        if (!ibanLoaded) {
            presenter.requestTransferTypes(3);
            return;
        }

        NamedItemAdapter adapter = new NamedItemAdapter(getActivity(),
                        R.layout.contacts_auto_complete_layout,
                        contacts);
        binding.thirdCardAutoComplete.setAdapter(adapter);

        binding.thirdCardAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            NamedItemAdapter adapter1 = (NamedItemAdapter) binding.thirdCardAutoComplete.getAdapter();
            String value = adapter1.getItemText(position);
            binding.thirdCardAutoComplete.setText(value);
        });
        binding.thirdCardAutoComplete.setText("");
    }

    /**
     * Puts the type 4 list into the same thirdCardAutoComplete as the IBAN list, replacing that
     * field's adapter.
     */
    public void showPlainSuggestions(ArrayList<SourceItem> contacts) {
        if (!plainLoaded) {
            presenter.requestTransferTypes(4);
            return;
        }

        NamedItemAdapter adapter = new NamedItemAdapter(getActivity(),
                R.layout.contacts_auto_complete_layout,
                contacts);
        binding.thirdCardAutoComplete.setAdapter(adapter);

        binding.thirdCardAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            NamedItemAdapter adapter1 = (NamedItemAdapter) binding.thirdCardAutoComplete.getAdapter();
            String value = adapter1.getItemText(position);
            binding.thirdCardAutoComplete.setText(value);
        });
        binding.thirdCardAutoComplete.setText("");
    }

    /**
     * Type 5 destination list. A picked item is rewritten with dashes by formatWithDashes, and
     * confirm removes them again.
     */
    public void showCardNumberSuggestions(ArrayList<SourceItem> contacts) {
        if (!cardNumberLoaded) {
            presenter.requestTransferTypes(5);
            return;
        }

        NamedItemAdapter adapter = new NamedItemAdapter(getActivity(),
                R.layout.contacts_auto_complete_layout,
                contacts);
        binding.cardAutoComplete.setAdapter(adapter);

        binding.cardAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            NamedItemAdapter adapter1 = (NamedItemAdapter) binding.cardAutoComplete.getAdapter();
            String raw = adapter1.getItemText(position);
            String formatted;
            formatted = BankCardUtils.formatWithDashes(raw);
            binding.cardAutoComplete.setText(formatted);
        });
        binding.cardAutoComplete.setText("");
    }

    @Override
    public void clearTolls() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
    }

    /**
     * Both the root view and the binding are kept, because hideProgress uses rootView while
     * everything else uses binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_transfer, container, false);
        binding = FragmentKaspianTransferBinding.bind(rootView);
        return rootView;
    }

    /**
     * The order matters: the controller must exist before init wires listeners that call it, and
     * refresh comes last, after the views are set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TransferAccountController(this);
        init();
        hideProgress();
        presenter.refresh();
    }

    /**
     * Adds the deposits to cards for hasAccount and gives the source field a SuggestionAdapter
     * built on a copy of this batch only. After a later call, the adapter shows just the newest
     * batch while cards holds all of them.
     */
    @Override
    public void showPlaques(ArrayList<Deposit> plaques) {
        cards.addAll(plaques);
        ArrayList allPlaques = new ArrayList<>(plaques);
        SuggestionAdapter adapter1 = new SuggestionAdapter(getActivity(),
                        R.layout.cards_auto_complete_layout2,
                        allPlaques);
        binding.sourceAutoComplete.setAdapter(adapter1);
        binding.sourceAutoComplete.setOnItemClickListener((parent, itemView, position, id) -> {
            SuggestionAdapter adapter = (SuggestionAdapter) binding.sourceAutoComplete.getAdapter();
            String value = adapter.getItemName(position);
            binding.sourceAutoComplete.setText(value);
        });
        // The field reference is used first. The argument copy covers a fragment the system has
        // recreated, where initialCard is back to null.
        if (initialCard != null) {
            binding.sourceAutoComplete.setText(initialCard.getNumber());
        } else if (getArguments() != null && getArguments().getString("initialCardNumber") != null) {
            binding.sourceAutoComplete.setText(getArguments().getString("initialCardNumber"));
        }
        // Shows or requests the type 1 list while type 1 is still selected. This also clears the
        // destination.
        if (transferType == 1) {
            showCardSuggestions(cardContacts);
        }
    }
}
