/*
 * Screen that collects a card number and second password and sends a card deactivation request.
 * The view is bound in onViewCreated, where watchers on the card field format the number, show the
 * bank logo, keep a fixed 622106 prefix and move focus to the password once the number is
 * complete. The raw digits are kept in cardNumber, set either by the 19-character watcher or by
 * picking a saved card in setAutoCompleteCards. The submit handler checks the password and then
 * the card number before starting the web service call.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.BlockingInterface;
import pec.fragment.interfaces.SuccessDialogInterface;
import pec.fragment.presenter.BlockingFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ParsiCardBlockingCardFragment extends BaseFragment implements SuccessDialogInterface, BlockingInterface {

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    /**
     * Package-private so CardNumberFocusListener can reach it directly.
     */
    CardAutoCompleteTextViewFont cardNumberInput;
    ArrayList<Card> cards = new ArrayList<>();
    /**
     * Digits only, without dashes; it stays null until a complete number is typed or a saved card
     * is picked, and it is what the request sends as PAN.
     */
    String cardNumber;

    public static ParsiCardBlockingCardFragment newInstance(ParsiCardManagementFragment parsiCardManagementFragment) {
        return new ParsiCardBlockingCardFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_parsicard_blocking,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = (TextView) view.findViewById(R.id.txtTitle);
        submitText = (TextViewPersian) view.findViewById(R.id.tvAddCard);
        cardNumberInput = (CardAutoCompleteTextViewFont) view.findViewById(R.id.autoCompleteCardNumber);
        passwordInput = (EditTextPersian) view.findViewById(R.id.card_pay_pass);
        bankLogo = (ImageView) view.findViewById(R.id.ivBankLogo);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rvRoot);
        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        final ParsiCardBlockingCardFragment fragment = this;
        cardNumberInput.setOnFocusChangeListener(new CardNumberFocusListener(this));
        presenter = new BlockingFragmentPresenter(this);
        presenter.init();
        cards = Dao.getInstance().ParsiCard.getCards(false);
        // An empty listener still makes the root view clickable, so taps on its blank area are
        // consumed there.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.finish();
            }
        });
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 19 characters is the full dashed form, for example 6221-0612-3456-7890: 16
                // digits plus three dashes.
                if(editable.length() == 19){
                    passwordInput.requestFocus();
                    // Dashes are removed, so the example above is stored as the 16 digits
                    // 6221061234567890.
                    cardNumber = editable.toString().replaceAll("-", "");
                }

            }
        });
        // Set before the prefix watcher below is added, so this first value does not run through
        // that watcher.
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restores the prefix when the text is shortened past it: deleting to "6221-0"
                // gives 6 characters whose digits 62210 do not start with 622106. The reset itself
                // is 7 characters long, so the nested callback from setText fails the length test
                // and does not loop.
                if(editable.toString().length() < 7 && !editable.toString().replace("-", "").startsWith("622106")){
                    cardNumberInput.setText("6221-06");
                    // Index 7 is the end of "6221-06", so typing continues after the prefix.
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field is right-aligned while empty and left-aligned once something is typed.
                if (editable.toString().isEmpty()) {
                    passwordInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    passwordInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean passwordValid = false;
                // Four or more characters count as valid. An empty field and a field of 1 to 3
                // characters get different error messages.
                if (passwordInput.getText().length() > 3) {
                    passwordValid = true;
                } else {
                    if (passwordInput.getText().toString().length() == 0) {
                        passwordInput.setError("رمز دوم را وارد کنید");
                        passwordInput.requestFocus();
                    } else {
                        passwordInput.setError("رمز وارد شده صحیح نیست");
                        passwordInput.requestFocus();
                    }
                }

                if (passwordValid) {
                    boolean cardValid = false;
                    // Asterisk-prefixed text is accepted as is. Any other text must pass
                    // CardClass.PanCalCheckDigit2 on its digits with the dashes removed.
                    if (cardNumberInput.getText().toString().startsWith("*"))
                        cardValid = true;
                    else if (CardClass.PanCalCheckDigit2(cardNumberInput.getText().toString().replaceAll("-", "")))
                        cardValid = true;
                    else {
                        cardValid = false;
                        cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                        cardNumberInput.requestFocus();
                    }
                    if (cardValid) {
                        // The loading state is shown before the request starts.
                        // BlockCardResponseListener and BlockCardErrorListener receive this
                        // fragment to handle the outcome.
                        fragment.showLoading();
                        WebserviceManager manager = new WebserviceManager(fragment.getContext(), Operation.DEACTIVE_PARSI_CARD,
                                new BlockCardResponseListener(fragment), new BlockCardErrorListener(fragment));
                        JsonObject object = new JsonObject();
                        // The field value is sent, not the visible text, so the PAN is whatever
                        // the last completed entry or dropdown pick stored.
                        object.addProperty("PAN", cardNumber);
                        object.addProperty("Pin2", passwordInput.getText().toString());
                        // PAN and Pin2 are nested in a CardInfo object. Description is sent as an
                        // empty string.
                        manager.addParams("CardInfo", object);
                        manager.addParams("Description", "");
                        manager.start();
                    }
                }

            }
        });
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("مسدود سازی");
    }

    @Override
    public void init() {

    }


    @Override
    public void setAutoCompleteCards(ArrayList<Card> cards) {
        final ParsiCardBlockingCardFragment fragment = this;
        cardNumberInput.setThreshold(0);
        CardAutoCompleteAdapter adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout,  cards);
        cardNumberInput.setAdapter(adapter);
        cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The local cardNumber shadows the field, so the digits are written back through
                // fragment.cardNumber below. The field shows the form returned by
                // CardClass.showCardNumber, while the field variable keeps the number read from
                // the adapter.
                String cardNumber = ((CardAutoCompleteAdapter)cardNumberInput.getAdapter()).getNumber(i);
                cardNumberInput.setText(CardClass.showCardNumber(cardNumber));
                fragment.cardNumber = cardNumber;

            }
        });
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    private BlockingFragmentPresenter presenter;


    private RelativeLayout rootLayout;
    private ImageView closeImage;
    private EditTextPersian passwordInput;
    private TextViewPersian submitText;
    private ImageView bankLogo;
    private TextView titleText;


    @Override
    public void onDialogDismissed() {
        // The fragment closes when the success dialog is dismissed.
        finish();
    }
}
