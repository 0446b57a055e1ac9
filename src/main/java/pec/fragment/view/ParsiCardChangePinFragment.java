/*
 * Shows a form for changing a card's second PIN, with fields for the card number, the current
 * second PIN, the new PIN and its confirmation. onViewCreated finds the views, builds a
 * ChangePinPresenter and calls its init, then attaches focus, click and text listeners. The
 * presenter's cartNumber field is shared state. Picking a saved card sets it, or the submit
 * handler sets it after a check-digit test, and it is later sent as the PAN. Submit sends a
 * CHANGE_PIN2 request only when the card, current PIN and new PIN checks all pass, and dismissing
 * the success dialog closes the fragment.
 */
package pec.fragment.view;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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

import tracking.ResourceTracker;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.model.old.CardClass;
import pec.database.model.Card;
import pec.fragment.interfaces.ChangPinInterface;
import pec.fragment.interfaces.SuccessDialogInterface;
import pec.fragment.presenter.ChangePinPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ParsiCardChangePinFragment extends BaseFragment implements ChangPinInterface, SuccessDialogInterface {
  public static final String TAG = "ChangePinFragment";

  /**
   * Created in onViewCreated; its cartNumber holds the card number that submit sends.
   */
  ChangePinPresenter presenter;

  // All UI
  private ImageView helpImage, closeImage, bankLogoImage;
  private TextView titleView, submitView;
  private RelativeLayout rootLayout;
  CardAutoCompleteTextViewFont cardNumberInput;
  EditTextPersian secondPasswordInput, newPasswordInput, confirmPasswordInput;
  private AppCompatCheckBox showPassCheckBox;
  private View rootView;

  // Override method
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflates through the inflater that getTheme returns. attachToRoot is false, so the fragment
    // machinery adds the view to container itself; rootView is kept for the lookups in
    // onViewCreated.
    rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_change_parsi_card_pin, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setFragmentTAG(TAG);

    // Built before any view is found, but init runs only after all lookups. Callbacks such as
    // setAutoCompleteCards can then rely on cardNumberInput being set.
    presenter = new ChangePinPresenter(this);
    helpImage = rootView.findViewById(R.id.imgHelp);
    closeImage = rootView.findViewById(R.id.imgClose);
    bankLogoImage = rootView.findViewById(R.id.ivBankLogo);
    titleView = rootView.findViewById(R.id.txtTitle);
    submitView = rootView.findViewById(R.id.tvSubmit);
    rootLayout = rootView.findViewById(R.id.rlRoot);
    cardNumberInput = rootView.findViewById(R.id.autoCompleteCardNumber);
    secondPasswordInput = rootView.findViewById(R.id.etSecondPassword);
    newPasswordInput = rootView.findViewById(R.id.etNewPassword);
    confirmPasswordInput = rootView.findViewById(R.id.etNewAgainPassword);
    showPassCheckBox = rootView.findViewById(R.id.show_pass);
    // Loads the font from the app's assets; getContext is non-null here because the view already
    // exists.
    showPassCheckBox.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
    presenter.init();

    helpImage.setVisibility(View.GONE);
    titleView.setVisibility(View.VISIBLE);
    ResourceTracker.track(R.string.chang_second_password, "pec.fragment.view.ParsiCardChangePinFragment");
    titleView.setText(R.string.chang_second_password);

    cardNumberInput.setOnFocusChangeListener(new ParsiCardChangePinFragment_1(this));
    showPassCheckBox.setOnCheckedChangeListener(new ParsiCardChangePinFragment_4(this));
    rootLayout.setOnClickListener(new ParsiCardChangePinFragment_9(this));
    submitView.setOnClickListener(submitClickListener);
    closeImage.setOnClickListener(new ParsiCardChangePinFragment_7(this));
    cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
    cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogoImage));
    cardNumberInput.addTextChangedListener(new ParsiCardChangePinFragment_10(this));
    // The prefix is written after the first three watchers are attached and before the rest. Only
    // the card-number formatter, the bank-logo watcher and ParsiCardChangePinFragment_10 see this
    // initial text; the watchers added below react only to later edits.
    cardNumberInput.setText("6221-06");
    cardNumberInput.addTextChangedListener(new ParsiCardChangePinFragment_8(this));
    secondPasswordInput.addTextChangedListener(new ParsiCardChangePinFragment_6(this));
    newPasswordInput.addTextChangedListener(new ParsiCardChangePinFragment_13(this));
    confirmPasswordInput.addTextChangedListener(new ParsiCardChangePinFragment_11(this));
  }

  @Override
  public int getServiceIdCode() {
    // Fixed service code returned to the base class.
    return 119;
  }

  @Override
  public void bindView() {
  }

  @Override
  public void setHeader() {

  }

  @Override
  public void setAutoCompleteCards(ArrayList<Card> cards) {
    // A zero threshold lets the saved-card list show with little or nothing typed.
    cardNumberInput.setThreshold(0);
    CardAutoCompleteAdapter arrayAdapter = new CardAutoCompleteAdapter(getActivity()
        , R.layout.cards_auto_complete_layout, cards);
    cardNumberInput.setAdapter(arrayAdapter);
    cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the full number from the adapter by position, because the field only shows the
        // display form from showCardNumber. Storing the raw number in presenter.cartNumber lets
        // submit use it without re-reading the field.
        String cardNumber = ((CardAutoCompleteAdapter) cardNumberInput.getAdapter()).getNumber(i);
        cardNumberInput.setText(CardClass.showCardNumber(cardNumber));
        presenter.cartNumber = cardNumber;
      }
    });
  }

  private View.OnClickListener submitClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      boolean input_first_valid = true;
      // Text starting with "*" skips the check-digit test and leaves presenter.cartNumber as it
      // is, so the number stored when a saved card was picked is the one sent.
      if (cardNumberInput.getText().toString().startsWith("*")) {
        // A masked card picked from the saved list keeps the presenter's number
      } else if (!CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""))) {
        cardNumberInput.setError("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
        cardNumberInput.requestFocus();
        input_first_valid = false;
      } else {
        // Dashes are stripped before both the check-digit test and storage, so "6221-06..." is
        // checked and stored as plain digits.
        presenter.cartNumber = String.valueOf(cardNumberInput.getText()).replaceAll("-", "");
      }
      // The PIN checks run only when the card passes. Both PIN checks then run each time, so both
      // fields can show errors at once.
      if (input_first_valid) {
        boolean input_second_valid = false;
        // The current PIN needs more than three characters: "1234" passes, "123" gets the
        // invalid-PIN error, and an empty field gets the empty-field error.
        if (secondPasswordInput.getText().length() > 3) {
          input_second_valid = true;
        } else {
          if (secondPasswordInput.getText().toString().length() == 0) {
            secondPasswordInput.setError("\u0631\u0645\u0632 \u062f\u0648\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            secondPasswordInput.requestFocus();
          } else {
            secondPasswordInput.setError("\u0631\u0645\u0632 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
            secondPasswordInput.requestFocus();
          }
        }

        boolean input_third_valid = false;
        // Equality is tested first, and a mismatch marks the confirm field without moving focus.
        // Only matching values are length-checked: "12"/"12" gets err_key_invalid on the new-PIN
        // field, while "1234"/"1234" passes.
        if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
          confirmPasswordInput.setError("\u0631\u0645\u0632\u0647\u0627\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u06cc\u06a9\u06cc \u0628\u0627\u0634\u0646\u062f");
        } else if (newPasswordInput.getText().length() > 3) {
          input_third_valid = true;
        } else if (newPasswordInput.getText().toString().length() == 0) {
          ResourceTracker.track(R.string.err_enter_ramz, "pec.fragment.view.ParsiCardChangePinFragment");
          newPasswordInput.setError(getContext().getResources().getString(R.string.err_enter_ramz));
          newPasswordInput.requestFocus();
        } else {
          ResourceTracker.track(R.string.err_key_invalid, "pec.fragment.view.ParsiCardChangePinFragment");
          newPasswordInput.setError(getContext().getResources().getString(R.string.err_key_invalid));
          newPasswordInput.requestFocus();
        }

        // The non-short-circuit & evaluates both flags, which are already computed, so the result
        // equals &&.
        if (input_second_valid & input_third_valid) {
          // ParsiCardChangePinFragment_2 receives the response. The PAN comes from
          // presenter.cartNumber and the three PINs are sent as typed, all inside one "CardInfo"
          // object. Params must be added before start.
          WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.CHANGE_PIN2,
              new ParsiCardChangePinFragment_2(ParsiCardChangePinFragment.this));
          JsonObject cardInfoObject = new JsonObject();
          cardInfoObject.addProperty("PAN", presenter.cartNumber);
          cardInfoObject.addProperty("Pin2", secondPasswordInput.getText().toString());
          cardInfoObject.addProperty("NPin2", newPasswordInput.getText().toString());
          cardInfoObject.addProperty("CNPin2", confirmPasswordInput.getText().toString());
          webserviceManager.addParams("CardInfo", cardInfoObject);
          webserviceManager.start();
        }
      }
    }
  };

  @Override
  public void onDialogDismissed() {
    // Closes this fragment once the success dialog is dismissed.
    finish();
  }
}
