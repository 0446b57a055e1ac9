/*
 * Collects a bank transfer request: a source account from a spinner, a 24-digit destination number
 * and an amount, then hands them to a BankAccountController. onViewCreated creates the controller,
 * binds views, asks it to refresh, then wires the spinner, the destination field and the buttons.
 * bindViews has to run first, because every later step reads the view fields it sets. The
 * controller answers through the PolicyCallback methods: showAccounts fills the spinner,
 * showContacts fills the destination suggestions, and showReceipt opens PayaConfirmFragment.
 * selectedAccount is written by the spinner listener and read by validateAccount and showAccounts.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

import java.util.ArrayList;

@Deprecated
public class KaspianPayaTransferFragment extends BaseFragment implements PolicyCallback {
   private BankAccountController presenter36;
   private LinearLayout rootLayout;
   private ImageView helpButton;
   private ImageView closeButton;
   private TextView titleText;
   private MainButtonPersian submitButton;
   private Spinner accountSpinner;
   private TextView hintText;
   private EditText priceInput;
   private NewCardAutoCompleteTextViewFont destinationInput;
   private String selectedAccount;
   private View rootView;

   /**
    * The checks run in a fixed order: account, then destination, then amount. Because &&
    * short-circuits, only the first failing check shows its message or takes focus.
    */
   private void setupListeners() {
      KaspianPayaTransferFragment that = this;
      this.submitButton.setOnClickListener(view -> {
         if (that.validateAccount() && that.validateDestination() && that.validateAmount()) {
            // The destination is entered without its IR country prefix.
            that.presenter36.requestTransfer("IR" + that.destinationInput.getText().toString(), that.priceInput.getText().toString().replace(",", ""));
         }

      });
      // The close button goes through the inherited showProgress, the same call dismiss makes.
      this.closeButton.setOnClickListener(view -> {
         that.showProgress();
      });
   }

   /**
    * These static accessors let the anonymous spinner listener in setupSpinner read and write this
    * fragment's private state.
    */
   static TextView getHintText(KaspianPayaTransferFragment fragment) {
      return fragment.hintText;
   }

   static BankAccountController getPresenter(KaspianPayaTransferFragment fragment) {
      return fragment.presenter36;
   }

   static void setSelectedAccount(KaspianPayaTransferFragment fragment, String accountId) {
      fragment.selectedAccount = accountId;
   }

   /**
    * Both setup calls need the view fields that bindViews assigns.
    */
   private void showTitle() {
      this.helpButton.setVisibility(View.GONE);
      this.titleText.setVisibility(View.VISIBLE);
      this.titleText.setText("\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u067e\u0627\u06cc\u0627");
      this.setupSpinner();
      this.setupDestinationInput();
   }

   private void bindViews() {
      this.helpButton = this.rootView.findViewById(R.id.imgHelp);
      this.closeButton = this.rootView.findViewById(R.id.imgClose);
      this.titleText = this.rootView.findViewById(R.id.txtTitle);
      this.submitButton = this.rootView.findViewById(R.id.tvSubmit);
      this.rootLayout = this.rootView.findViewById(R.id.rlRoot);
      this.hintText = this.rootView.findViewById(R.id.hint);
      this.accountSpinner = this.rootView.findViewById(R.id.spinner);
      EditText price = this.rootView.findViewById(R.id.etPrice);
      this.priceInput = price;
      // The amount field gets its own watcher as soon as it is bound, so every edit passes through
      // AmountTextWatcher.
      price.addTextChangedListener(new AmountTextWatcher(price));
      this.destinationInput = this.rootView.findViewById(R.id.spinner_dest);
      // Numeric input means the user types only digits. The letter prefix is added on submit.
      this.destinationInput.setInputType(InputType.TYPE_CLASS_NUMBER);
      this.destinationInput.setThreshold(0);
   }

   private void setupDestinationInput() {
      KaspianPayaTransferFragment that = this;
      // Gaining focus clears any error left by validateDestination and reopens the suggestion
      // list.
      this.destinationInput.setOnFocusChangeListener((view, hasFocus) -> {
         if (hasFocus) {
            that.destinationInput.showDropDown();
            that.destinationInput.setError(null);
         }
      });
      this.destinationInput.setOnClickListener(view -> {
         that.destinationInput.showDropDown();
      });
   }

   /**
    * Any selection hides the hint, including the one that showAccounts makes with setSelection.
    * Position 0 is ignored, so selectedAccount stays unset until a later item is picked. The
    * spinner position indexes the controller's accounts list directly, so the two lists must line
    * up item for item.
    */
   private void setupSpinner() {
      this.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            KaspianPayaTransferFragment.getHintText(KaspianPayaTransferFragment.this).setVisibility(View.GONE);
            if (position != 0) {
               KaspianPayaTransferFragment.getPresenter(KaspianPayaTransferFragment.this).setSelectedAccount(KaspianPayaTransferFragment.getPresenter(KaspianPayaTransferFragment.this).accounts.get(position).getNumber());
               KaspianPayaTransferFragment.setSelectedAccount(KaspianPayaTransferFragment.this, KaspianPayaTransferFragment.getPresenter(KaspianPayaTransferFragment.this).accounts.get(position).getNumber());
            }

         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
   }

   /**
    * Only emptiness is checked here. A value made only of commas passes and reaches
    * requestTransfer as an empty string.
    */
   private boolean validateAmount() {
      if (TextUtils.isEmpty(this.priceInput.getText().toString())) {
         this.priceInput.setError("\u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
         this.priceInput.requestFocus();
         return false;
      } else {
         return true;
      }
   }

   /**
    * On failure the spinner is opened with performClick so the user can pick an account right
    * away.
    */
   private boolean validateAccount() {
      if (TextUtils.isEmpty(this.selectedAccount)) {
         ToastHelper.make(this.getActivity(), "\u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0645\u0628\u062f\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", 0).show();
         this.accountSpinner.performClick();
         return false;
      } else {
         return true;
      }
   }

   /**
    * Only the length is checked: exactly 24 characters passes. Because the field is numeric, that
    * is normally 24 digits, without the prefix added on submit.
    */
   private boolean validateDestination() {
      if (this.destinationInput.getText().toString().length() == 24) {
         return true;
      } else {
         this.destinationInput.setError("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627\u06cc \u062d\u0633\u0627\u0628 \u0645\u0642\u0635\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
         this.destinationInput.requestFocus();
         return false;
      }
   }

   @Override
   public void hideProgress() {
   }

   @Override
   public void init() {
   }

   @Override
   public void showProgress5() {
      UiHelper.showPage(this.getContext2(), this, null);
   }

   /**
    * Choosing a suggestion replaces the field's text with the adapter's text for that position,
    * which has to be 24 characters to pass validateDestination.
    */
   @Override
   public void showContacts(ArrayList<SourceItem> contacts) {
      NamedItemAdapter adapter = new NamedItemAdapter(this.getActivity(), R.layout.contacts_auto_complete_layout, contacts);
      this.destinationInput.setAdapter(adapter);
      KaspianPayaTransferFragment that = this;
      this.destinationInput.setOnItemClickListener((parent, view, position, id) -> {
         String des = ((NamedItemAdapter)that.destinationInput.getAdapter()).getItemText(position);
         that.destinationInput.setText(des);
      });
   }

   @Override
   public void showReceipt(KaspianIbanOwnerModel iban, String header, String trackingCode, String price, String remain) {
      PayaConfirmFragment confirmFragment = PayaConfirmFragment.newInstance(iban, header, trackingCode, price, remain);
      FragmentNavigator.showFragment(this.getActivity(), confirmFragment);
   }

   @Override
   public void showTransactions(ArrayList<Deposit> cardList) {
   }

   @Override
   public void dismiss() {
      this.showProgress();
   }

   /**
    * After the items are set, the spinner re-selects whatever account selectedAccount holds,
    * looked up through the controller's indexOfAccount.
    */
   @Override
   public void showAccounts(ArrayList<String> accounts) {
      UiHelper.setSpinnerItemsDisablingFirst(this.getActivity(), this.accountSpinner, accounts);
      this.accountSpinner.setSelection(this.presenter36.indexOfAccount(this.selectedAccount));
   }

   @Override
   public int getLayoutId() {
      return 203;
   }

   /**
    * The layout is inflated here from its resource through the wrapped inflater, not from the
    * value getLayoutId returns.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater = wrapInflater(this.getActivity(), inflater);
      this.rootView = inflater.inflate(R.layout.fragment_kaspian_paya_transfer, container, false);
      return this.rootView;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A new controller is built each time the view is created, and it keeps this fragment as its
      // callback.
      this.presenter36 = new BankAccountController(this);
      this.bindViews();
      this.presenter36.refresh();
      this.showTitle();
      this.setupListeners();
   }
}
