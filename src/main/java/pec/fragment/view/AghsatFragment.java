/*
 * Collects a card number for a credit-card instalment inquiry and passes it to AghsatPresenter
 * through the presenter's public cartNumber field, then calls estelam. The field starts with the
 * digits 622106, and a watcher puts that prefix back whenever it is erased. Other watchers format
 * the number, update the bank logo and copy the number without dashes to the presenter once 19
 * characters are typed. The presenter can also supply saved cards through setAutoCompleteCards;
 * picking one sends the raw number to the presenter and a display form to the field.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.database.model.Card;
import pec.fragment.interfaces.AghsatFragmentnterface;
import pec.fragment.presenter.AghsatPresenter;
import pec.fragment.ref.BaseFragment;

public class AghsatFragment extends BaseFragment implements View.OnClickListener, AghsatFragmentnterface {

    CardAutoCompleteTextViewFont cardNumberInput;
    private View rootView;
    private TextViewPersian estelamText;
    AghsatPresenter presenter;
    private ImageView bankLogoImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_aghsat, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ABOUT_TOP_FRAGMENT");
        presenter = new AghsatPresenter(this);
        presenter.init();
        // cardNumberInput is assigned only in bindView, so bindView must have run by this point.
        // On focus the saved-card list drops down, any old error is cleared, and text starting
        // with * is emptied. That empty text then trips the prefix watcher, which restores
        // 6221-06.
        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    cardNumberInput.showDropDown();
                    cardNumberInput.setError(null);
                    if(cardNumberInput.getText().toString().startsWith("*")){
                        cardNumberInput.setText("");
                    }
                }
            }
        });
    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void bindView() {
        estelamText = (TextViewPersian) rootView.findViewById(R.id.txtEstelam);
        cardNumberInput = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.autoCompleteCardNumber);
        bankLogoImage = (ImageView) rootView.findViewById(R.id.ivBankLogo);

        estelamText.setOnClickListener(this);
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput,bankLogoImage));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nineteen characters is a full 16-digit number with three dashes, so
                // 6221-0612-3456-7890 becomes 6221061234567890; at any other length,
                // presenter.cartNumber keeps its previous value.
                if (s.length()==19) {
                    presenter.cartNumber = s.toString().replaceAll("-","");
                }
            }
        });

        // The prefix is set before the restoring watcher below is attached, so only the
        // formatting, logo and length watchers see this first change.
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both tests must hold. Deleting back to 6221-0 leaves 6 characters whose digits
                // 62210 lack the prefix, so the text is reset to 6221-06 with the cursor at index
                // 7, its end. The reset text has 7 characters, so the nested change does not
                // trigger a second reset.
                if (s.toString().length()<7 && !s.toString().replace("-","").startsWith("622106")){
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });

        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getServiceIdCode());

    }

    @Override
    public void setHeader() {
        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("اقساط کارت اعتباری");
        ImageView helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.AGHSAT, getServiceIdCode());
            }
        });
        helpImage.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if(v == estelamText) {
            boolean isValid = true;
            // Text starting with * is neither validated nor copied here, so estelam uses whatever
            // value presenter.cartNumber already holds, such as one set by picking a saved card.
            if(!cardNumberInput.getText().toString().startsWith("*")) {
                // بررسی صحت اطلاعات کارت وارد‌شده
                if(!CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""))) {
                    cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    cardNumberInput.requestFocus();
                    isValid = false;
                } else{
                    presenter.cartNumber = String.valueOf(cardNumberInput.getText()).replaceAll("-","");
                }
            }
            // An invalid number has already put an error and focus on the field, and it skips the
            // request.
            if(isValid) {
                presenter.estelam();
            }
        }
    }

    @Override
    public String getCardNumber() {
        return cardNumberInput.getText().toString();
    }

    @Override
    public void setAutoCompleteCards(ArrayList<Card> cards) {
        cardNumberInput.setThreshold(0);
        CardAutoCompleteAdapter cardAdapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);
        cardNumberInput.setAdapter(cardAdapter);
        cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter gives the raw number for the position. cartNumber is assigned after
                // setText, so this raw value replaces anything the text watchers copied during
                // that setText.
                String cardNumber = ((CardAutoCompleteAdapter)cardNumberInput.getAdapter()).getNumber(position);
                cardNumberInput.setText(CardClass.showCardNumber(cardNumber));
                presenter.cartNumber = cardNumber;
            }
        });
    }

}
