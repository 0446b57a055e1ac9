/*
 * Card-to-card transfer screen. The user enters or picks a source card, a destination card, an
 * amount and a description; submit validates these and hands them to CardTransferPresenter2. Picks
 * come back from SelectCardFragment as the "selectCard" fragment result, which fills the field,
 * caches the full number and shows the bank logo. A field whose text contains "*" is masked, so
 * the getters return the cached number instead. The presenter calls back through CardToCardView2
 * to show owner confirmation, code entry, card info or a browser-link dialog, and the first two
 * resubmit to the presenter. The presenter is created in onViewCreated, so nothing can submit
 * before that.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardToCardFragment extends BaseFragment implements CardToCardView2, View.OnClickListener {
    /**
     * Created in onViewCreated; it is null until then.
     */
    private CardTransferPresenter2 presenter62;
    private CardToCardBinding binding;
    private View rootView;
    /**
     * Full source number from the last pick. It is returned whenever the source field shows masked
     * text.
     */
    private String cachedSourceCard = "";
    /**
     * Full destination number from the last pick. It is returned whenever the destination field
     * shows masked text.
     */
    private String cachedDestCard = "";
    /**
     * Set only by newInstance and kept in a field rather than in the arguments Bundle.
     * showCardInfo forwards it as "source".
     */
    private int sourceType = 1;
    /**
     * Overwritten by every selectCard result. It decides whether a source pick is shown in full or
     * masked, and it is passed to CardInfoFragment.
     */
    private boolean isNewCard = true;

    public static CardToCardFragment newInstance(int sso) {
        CardToCardFragment fragment = new CardToCardFragment();
        fragment.sourceType = sso;
        return fragment;
    }

    /**
     * Keeps the first occurrence of each value in its original order, using a linear scan per
     * element. Values are compared with equals, so boxed integers match by value. Example: [3, 5,
     * 3, 7, 5] becomes [3, 5, 7].
     */
    private ArrayList<Integer> removeDuplicates(ArrayList<Integer> array) {
        ArrayList<Integer> newArray = new ArrayList<>();
        boolean isDuplicate;
        for (int i = 0; i < array.size(); i++) {
            isDuplicate = false;
            for (int j = 0; j < newArray.size(); j++) {
                if (array.get(i).equals(newArray.get(j))) {
                    isDuplicate = true;
                }
            }
            if (!isDuplicate) {
                newArray.add(array.get(i));
            }
        }
        return newArray;
    }

    @Override
    public void setBinIds(ArrayList<Integer> bins) {
    }

    /**
     * Checks short-circuit in order: source, then destination, then amount. Only the first failing
     * check shows its toast. Stripping here also covers cached numbers, which the getters return
     * without stripping. The code and password are empty on this first submission.
     */
    private void submitTransfer() {
        InputValidator validator = new InputValidator();

        String mobile = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE);

        if (validator.checkSourceCard() && validator.checkDestCard()
                && validator.checkPrice()) {

            presenter62.submitTransfer(
                    getActivity(), BankCardUtils.stripSeparators(getSourceCard()), BankCardUtils.stripSeparators(getDestinationCard()),
                    getAmount(), mobile, "", "");
        }
    }

    /**
     * Tapping a card field opens SelectCardFragment: false for the source, true for the
     * destination. If the field shows masked text or starts with "0", its bank logo is cleared and
     * hidden first.
     */
    public void setupCardClicks() {
        binding.footerTextOne.setOnClickListener(v -> {
            if (binding.footerTextOne.getText().toString().contains("*") || binding.footerTextOne.getText().toString().startsWith("0")) {
                binding.helpIcon.setImageDrawable(null);
                binding.helpIcon.setVisibility(View.INVISIBLE);
            }
            FragmentNavigator.showFragment(getContext2(), SelectCardFragment.newInstance(false));
        });

        binding.amountText.setOnClickListener(v -> {
            if (binding.amountText.getText().toString().contains("*") || binding.amountText.getText().toString().startsWith("0")) {
                binding.logoImage.setImageDrawable(null);
                binding.logoImage.setVisibility(View.INVISIBLE);
            }
            FragmentNavigator.showFragment(getContext2(), SelectCardFragment.newInstance(true));
        });
    }

    /**
     * Masked text cannot be turned back into a number, so the cached number from the last pick is
     * returned. Typed text is returned with separators stripped.
     */
    public String getSourceCard() {
        if (binding.footerTextOne.getText().toString().contains("*"))
            return cachedSourceCard;
        else
            return BankCardUtils.stripSeparators(binding.footerTextOne.getText().toString());
    }

    public String getDestinationCard() {
        if (binding.amountText.getText().toString().contains("*"))
            return cachedDestCard;
        else
            return BankCardUtils.stripSeparators(binding.amountText.getText().toString());
    }

    public String getAmount() {
        return BankCardUtils.stripSeparators(binding.cardNumberInput.getText().toString());
    }

    /**
     * Returns an empty string when the field has no Editable, so the result is never null.
     */
    public String getDescription() {
        if (binding.ibanInput.getText() != null)
            return binding.ibanInput.getText().toString();
        else
            return "";
    }

    @Override
    public void clearInputs() {
    }

    @Override
    public void hideKeyboard() {
        UiHelper.hideKeyboardFor(getActivity(), binding.cardNumberInput);
    }

    @Override
    public void showCardInfo(CardOwner cardOwner) {
        Bundle args = new Bundle();
        args.putSerializable("CARD_OWNER", cardOwner);
        args.putBoolean("isNew", isNewCard);
        args.putString("transactionDescription", getDescription());
        args.putString("destination", getDestinationCard());
        args.putString("ownerName", cardOwner.ownerName);
        args.putInt("source", sourceType);
        CardInfoFragment fragment = new CardInfoFragment();
        fragment.setArguments(args);
        FragmentNavigator.showFragment(getActivity(), fragment);
    }

    @Override
    public void showCodeConfirmation(final String srcNumber, final String dstNumber, final String cardPrice, final String mobile, String pass) {
        new CodeInputDialog(getContext2(), "کد تایید را وارد نمایید",
                code -> {
                    presenter62.submitTransfer(
                            getContext2(), srcNumber, dstNumber,
                            cardPrice, mobile, code, pass);
                    Analytics2.logEvent(getContext2(), "c2cinq2", new AnalyticsEvent(
                            "101",
                            cardPrice,
                            srcNumber.substring(0, 6),
                            dstNumber.substring(0, 6)));
                }).open();
    }

    @Override
    public void showChromeLinkDialog(String tokenNumber, String amount, String cvv2, String expDate, String title) {
        ChromeLinkDialogFragment fragment = ChromeLinkDialogFragment.newInstance(tokenNumber, amount, cvv2, expDate, title);
        fragment.show(getActivityCompat().getSupportFragmentManager(), "hub");
    }

    @Override
    public void showOwnerConfirmation(String cardOwnerName, final String srcNumber, final String dstNumber, String cvv2) {
        new OwnerConfirmDialog(getContext2(), cardOwnerName, success -> {
            presenter62.submitMobile(srcNumber, dstNumber, cvv2, success);
            Analytics2.logEvent(getContext2(), "c2cownernumconf", new AnalyticsEvent(
                    "101",
                    "",
                    srcNumber.replace("-", "").substring(0, 6),
                    dstNumber.replace("-", "").substring(0, 6)));
        }).open();
    }

    /**
     * Sets up the header. Close calls showProgress, the title comes from the service record for
     * getLayoutId(), help opens HelpDialog2 for card-to-card, and history opens HistoryFragment.
     * Views are looked up on rootView, so this must run after onCreateView.
     */
    @Override
    public void showHelp() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> showProgress());
        TextViewPersian titleView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleView.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        final ImageView helpIcon = (ImageView) rootView.findViewById(R.id.imgHelp);

        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog2.newInstance(HelpType.CARD_TO_CARD,
                        getLayoutId()).show(getParentFragmentManager(), "hlp");
            }
        });

        ImageView historyIcon = (ImageView) rootView.findViewById(R.id.imgHistory);
        historyIcon.setVisibility(View.VISIBLE);
        historyIcon.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(),
                HistoryFragment.newInstance(true, getLayoutId())));
        helpIcon.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(
                R.layout.fragment_card_to_card, container,
                false);
        // The binding wraps the same rootView, so binding fields and rootView lookups refer to the
        // same views.
        binding = CardToCardBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the simple class name to showError each time the view is created.
        showError(getClass().getSimpleName());
        Analytics2.logEvent(getContext2(), "c2ctile", new AnalyticsEvent(String.valueOf(getLayoutId())));
        // Created and reloaded only once the view exists, because its callbacks touch binding.
        presenter62 = new CardTransferPresenter2(this);
        presenter62.reload();
    }

    @Override
    public void init() {
        // Both card fields accept digits only, with suggestions off, and are formatted by
        // CardNumberFormatter2 as the user types.
        binding.serviceText.setServiceLinear(getLayoutId());

        binding.footerTextOne.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.footerTextOne.addTextChangedListener(new CardNumberFormatter2(binding.footerTextOne));

        binding.amountText.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.amountText.addTextChangedListener(new CardNumberFormatter2(binding.amountText));

        binding.cardNumberInput.addTextChangedListener(new AmountTextWatcher(binding.cardNumberInput));
        // A second watcher on the amount field writes the amount in words into titleText.
        binding.cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With more than three characters, the text minus its last character and with
                // commas removed goes to PersianNumberWords. The result is shown with a currency
                // suffix; shorter input clears the label.
                if (s.length() > 3) {
                    binding.titleText.setText(String.format("%s تومان",
                            PersianNumberWords.toWords(binding.cardNumberInput.getText().toString()
                                    .substring(0, binding.cardNumberInput.getText().toString().length() - 1)
                                    .replace(",", ""))));
                } else {
                    binding.titleText.setText("");
                }
            }
        });

        binding.cardNumberInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posting delays the scroll until after layout, so getBottom of the words label is
                // current.
                binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.titleText.getBottom()));
            }
        });

        binding.footerLayout.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.bankLogo.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        // Toggles the expandable details, then picks the arrow drawable from the new expanded
        // state.
        binding.boldTitleText.setOnClickListener(view1 -> {
            binding.expandableDetails.toggle();
            if (binding.expandableDetails.isExpanded()) {
                binding.boldTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up_orange, 0, 0, 0);
            } else {
                binding.boldTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_orange, 0, 0, 0);
            }
        });
        setupCardClicks();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with this fragment as lifecycle owner, so the listener is removed
        // when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("selectCard", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                Card card = (Card) result.getSerializable("card");
                boolean isDest = result.getBoolean("isDest");
                // isNew is read on every result, including destination picks. It later decides
                // masking and is passed on by showCardInfo.
                isNewCard = result.getBoolean("isNew");
                // isDest chooses the field to fill. A destination is always shown in full with
                // dashes. A source is shown in full only when it is new and masked otherwise,
                // which is why the getters fall back to the cached numbers.
                if (isDest)
                    try {
                        binding.amountText.setText(BankCardUtils.formatWithDashes(card.number));
                        cachedDestCard = card.number;
                        binding.logoImage.setImageResource(
                                BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.replace("-", ""))));
                        binding.logoImage.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Any exception, for example from a null card, is printed and ignored, and
                        // whatever was set before it stays in place.
                        e.printStackTrace();
                    }
                else {
                    try {
                        if (isNewCard)
                            binding.footerTextOne.setText(BankCardUtils.formatWithDashes(card.number));
                        else
                            binding.footerTextOne.setText(BankCardUtils.maskAndFormat(card.number));
                        cachedSourceCard = card.number;
                        binding.helpIcon.setImageResource(
                                BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.replace("-", ""))));
                        binding.helpIcon.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // iconImage empties all four inputs. submitButton starts validation and submit.
        // footerLayout opens BankListFragment with argument 1.
        if (v == binding.iconImage) {
            binding.footerTextOne.setText("");
            binding.amountText.setText("");
            binding.cardNumberInput.setText("");
            binding.ibanInput.setText("");
            clearInputs();
        } else if (v == binding.submitButton) {
            submitTransfer();
        } else if (v == binding.footerLayout) {
            FragmentNavigator.showFragment(getContext2(), BankListFragment.newInstance(1));
        }
    }

    @Override
    public int getLayoutId() {
        // Also used as the service id, for the title, help and history lookups, and in the
        // analytics event.
        return 101;
    }

    @Override
    public int getServiceId() {
        return getLayoutId();
    }

    @com.squareup.otto.Subscribe
    public void tsmCardUpdated(CardsUpdatedEvent2 event) {
        ToastHelper.show(getActivityCompat(), "اطلاعات کارت شما با موفقیت ثبت گردید",
                AppConstants5.MessageType.SUCCESSFUL);
    }

    /**
     * Each check shows its own error toast and returns false, reading the binding fields directly.
     */
    public class InputValidator {

        private boolean checkPrice() {
            // Only emptiness is checked; any non-empty amount passes.
            if (TextUtils.isEmpty(binding.cardNumberInput.getText())) {
                ToastHelper.show(getActivityCompat(),
                        getString(R.string.err_charge_invalid_price), AppConstants5.MessageType.ERROR);
                return false;
            }
            return true;
        }

        private boolean checkSourceCard() {
            try {
                // Masked text skips both checks. Typed numbers must pass the Luhn check and then
                // matchesTransferBin. Any exception counts as invalid.
                if (!binding.footerTextOne.getText().toString().contains("*")) {
                    if (!BankCardUtils.isValidLuhn(String.valueOf(binding.footerTextOne.getText()).replaceAll("-", ""))) {
                        ToastHelper.show(getActivityCompat(),
                                getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                        return false;
                    } else if (!BankCardUtils.matchesTransferBin(String.valueOf(binding.footerTextOne.getText()).replaceAll("-", ""), getContext2())) {
                        ToastHelper.show(getActivityCompat(),
                                getString(R.string.err_card_illegal), AppConstants5.MessageType.ERROR);
                        return false;
                    }
                }
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }

        private boolean checkDestCard() {
            try {
                // Like the source check but Luhn only; the destination needs no BIN match.
                if (!binding.amountText.getText().toString().contains("*"))
                    if (!BankCardUtils.isValidLuhn(String.valueOf(binding.amountText.getText()).replaceAll("-", ""))) {
                        ToastHelper.show(getActivityCompat(),
                                getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                        return false;
                    }
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
    }
}
