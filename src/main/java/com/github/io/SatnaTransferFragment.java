/*
 * Screen for a transfer from a chosen source account to a 24-character destination number, which
 * is sent with an IR prefix. onViewCreated creates a BankAccountController for this fragment,
 * looks up the views in init, asks the controller to refresh, then sets up the title, spinner,
 * destination field and click listeners. init must run first because every later step uses the
 * view fields it assigns. The callbacks fill the account spinner and the destination suggestions
 * and open the receipt screen. Submit calls requestTransfer only after the account, destination
 * and amount checks all pass.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;

import java.util.ArrayList;

@Deprecated
public class SatnaTransferFragment extends BaseFragment implements PolicyCallback {
  private ImageView helpImage;
  private ImageView closeImage;
  private TextView titleView;
  private TextView submitView;
  private LinearLayout rootLayout;
  private TextView hintView;
  private Spinner bankSpinner;
  private EditText amountField;
  private NewCardAutoCompleteTextViewFont destinationField;
  private View rootView;
  private String selectedAccount;
  private BankAccountController presenter90;

  private void bindClickListeners() {
    submitView.setOnClickListener(v -> {
      // && short-circuits, so only the first failing check shows its message and moves the focus.
      if (validateAccount() && validateDestination() && validateAmount()) {
        // Commas are removed from the amount text, so an amount of 200,000,000 is sent as
        // 200000000 along with "IR" plus the typed destination digits.
        presenter90.requestTransfer("IR" + destinationField.getText().toString(), amountField.getText().toString().replace(",", ""));
      }
    });

    closeImage.setOnClickListener(v -> showProgress());
  }

  private void showTransferTitle() {
    helpImage.setVisibility(View.GONE);
    titleView.setVisibility(View.VISIBLE);
    titleView.setText("انتقال وجه ساتنا");
    setupBankSpinner();
    setupDestinationField();
  }

  @Override
  public int getLayoutId() {
    return 203;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // The inflater is passed through wrapInflater with the activity before inflating, and rootView
    // is kept so that init can look up views from it.
    rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_satna_transfer, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter90 = new BankAccountController(this);
    init();
    presenter90.refresh();
    showTransferTitle();
    bindClickListeners();
  }

  @Override
  public void init() {
    helpImage = rootView.findViewById(R.id.imgHelp);
    closeImage = rootView.findViewById(R.id.imgClose);
    titleView = rootView.findViewById(R.id.txtTitle);
    submitView = rootView.findViewById(R.id.tvSubmit);
    rootLayout = rootView.findViewById(R.id.rlRoot);
    hintView = rootView.findViewById(R.id.hint);
    bankSpinner = rootView.findViewById(R.id.spinner);
    amountField = rootView.findViewById(R.id.etPrice);
    // The watcher is attached as soon as the field is found, so every edit to the amount passes
    // through AmountTextWatcher.
    amountField.addTextChangedListener(new AmountTextWatcher(amountField));
    destinationField = rootView.findViewById(R.id.spinner_dest);
    destinationField.setInputType(InputType.TYPE_CLASS_NUMBER);
    destinationField.setThreshold(0);
  }

  @Override
  public void showContacts(ArrayList<SourceItem> getArrayList) {
    NamedItemAdapter adapter = new NamedItemAdapter(getActivity(), R.layout.contacts_auto_complete_layout, getArrayList);
    destinationField.setAdapter(adapter);
    destinationField.setOnItemClickListener((parent, view, position, id) -> {
      // The tapped row's text is read through the adapter's getItemText at that position and
      // replaces the field's content.
      String number = ((NamedItemAdapter) destinationField.getAdapter()).getItemText(position);
      destinationField.setText(number);
    });
  }

  private void setupDestinationField() {
    // When the field gains focus, the suggestion list opens and any earlier validation error on
    // the field is cleared.
    destinationField.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        destinationField.showDropDown();
        destinationField.setError(null);
      }
    });

    destinationField.setOnClickListener(v -> destinationField.showDropDown());
  }

  public void refresh() {
  }

  @Override
  public void showTransactions(ArrayList<Deposit> result) {

  }

  private void setupBankSpinner() {
    bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        hintView.setVisibility(View.GONE);
        // Position 0 is ignored, so selecting it keeps the previous selectedAccount. That value
        // stays null until a real account is picked, and validateAccount then rejects it. Spinner
        // positions are used directly as indexes into presenter90.accounts, so the two lists must
        // stay aligned.
        if (position == 0) return;
        presenter90.setSelectedAccount(presenter90.accounts.get(position).getAccountNumber());
        selectedAccount = presenter90.accounts.get(position).getAccountNumber();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private boolean validateAmount() {
    if (TextUtils.isEmpty(amountField.getText().toString())) {
      amountField.setError("مبلغ را وارد نمایید.");
      amountField.requestFocus();
      return false;
    }

    // The value is parsed after the commas are removed. For example, 1,500,000 becomes 1500000,
    // which is below 150000000 and fails; 150,000,000 passes.
    Long Amount = Long.valueOf((amountField.getText().toString().replace(",", "")));
    if (Amount < 150000000) {
      amountField.setError("مبلغ وارد شده کمتر از حد مجاز می باشد.");
      amountField.requestFocus();
      return false;
    }

    return true;
  }

  private boolean validateAccount() {
    // TextUtils.isEmpty treats null as empty, so this check also fails before any account has been
    // chosen. The spinner is then opened to prompt for a choice.
    if (TextUtils.isEmpty(selectedAccount)) {
      ToastHelper.makeText(getActivity(), "شماره حساب مبدا را انتخاب نمایید", Toast.LENGTH_SHORT).show();
      bankSpinner.performClick();
      return false;
    }

    return true;
  }

  private boolean validateDestination() {
    // Only the length is checked: the text must be exactly 24 characters, not counting the IR
    // prefix added on submit.
    if (destinationField.getText().toString().length() != 24) {
      destinationField.setError("شماره شبای حساب مقصد را وارد نمایید");
      destinationField.requestFocus();
      return false;
    }

    return true;
  }


  @Override
  public void showAccounts(ArrayList<String> accounts) {
    UiHelper.setSpinnerItemsDisablingFirst(getActivity(), bankSpinner,accounts);
    // After the items are replaced, the earlier choice is restored by looking up the index of
    // selectedAccount through presenter90.indexOfAccount.
    bankSpinner.setSelection(presenter90.indexOfAccount(selectedAccount));
  }

  @Override
  public void dismiss() {
    showProgress();
  }

  @Override
  public void showProgress5() {
    UiHelper.showPage(getContext2(), this, null);
  }

  @Override
  public void hideProgress() {
  }

  @Override
  public void showReceipt(KaspianIbanOwnerModel request,
                          String recipientName,
                          String trackingNumber,
                          String transferTimestamp,
                          String panKey) {
    // The receipt values are passed as they are into SatnaConfirmDataFragment.newInstance, and the
    // new fragment is shown through FragmentNavigator.
    SatnaConfirmDataFragment receiptFragment = SatnaConfirmDataFragment.newInstance(request, recipientName, trackingNumber,
        transferTimestamp, panKey);
    FragmentNavigator.showFragment(getActivity(), receiptFragment);
  }
}
