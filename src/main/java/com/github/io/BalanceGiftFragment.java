/*
 * Screen where the user picks a bank card and types a password, then asks CardInfoController to
 * send them. The controller answers through showOptions, which turns the returned account balances
 * into a Transaction and opens TransactionDetailsFragment. onCreateView must bind the layout
 * before onViewCreated builds the controller and wires the listeners in init. The picked card
 * lives in card, and its dash-free number in the controller's pan, both set by onCardPicked. The
 * validators leave their failure text in errorMessage for the submit handler to show.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class BalanceGiftFragment extends BaseFragment implements CardListView6, CardPickerDialog.Listener {
   /**
    * Receives the password on submit and the card number through its pan field; created in
    * onViewCreated, so it is null before then.
    */
   private CardInfoController presenter43;
   private BalanceGiftBinding binding;
   public static final String TAG = "PCBalanceFragment";
   /**
    * Last validation failure text, written by validateCard or validatePassword and read by the
    * submit handler right after.
    */
   private String errorMessage;
   private View rootView;
   /**
    * Null until the card picker reports a choice; validateCard and showOptions both depend on it.
    */
   private Card card;

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      this.rootView = this.wrapInflater(this.getActivity(), inflater).inflate(R.layout.fragment_balance_gift, container, false);
      this.binding = BalanceGiftBinding.bind(this.rootView);
      return this.rootView;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.showError(this.getClass().getSimpleName());
      this.presenter43 = new CardInfoController(this);
      this.setupHeader();
      this.init();
   }

   @Override
   public int getLayoutId() {
      // The same number is handed to serviceDao.getService in setupHeader to fetch the header
      // title.
      return 461;
   }

   /**
    * Static accessor so the anonymous TextWatcher in init can reach the binding.
    */
   static BalanceGiftBinding getBinding(BalanceGiftFragment fragment) {
      return fragment.binding;
   }

   public void init() {
      // An empty listener still makes the layout clickable, so taps on it are consumed here
      // instead of reaching views behind it.
      this.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
         }
      });
      this.binding.submitButton.setCustomClickListener((view) -> {
         // The && stops at a failed card check, so errorMessage then holds the card error, not a
         // password one; the password is sent only when both checks pass.
         if (this.validateCard() && this.validatePassword()) {
            this.presenter43.sendCardInfo(this.binding.passwordInput.getText().toString(), false);
         } else {
            ToastHelper.show(this.getActivityCompat(), this.errorMessage, 
                AppConstants5.MessageType.ERROR);
         }
      });
      this.rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            BalanceGiftFragment.this.showProgress();
         }
      });
      this.binding.passwordInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            if (editable.toString().isEmpty()) {
               getBinding(BalanceGiftFragment.this).passwordInput.setGravity(Gravity.CENTER);
            } else {
               getBinding(BalanceGiftFragment.this).passwordInput.setGravity(Gravity.CENTER);
            }

         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      });
      // Tapping the card number text opens the card picker as a child dialog, and its choice comes
      // back through onCardPicked.
      this.binding.amountText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CardPickerDialog.newParsiCardInstance().show(BalanceGiftFragment.this.getChildFragmentManager(), "select_card");
         }
      });
   }

   private void setupHeader() {
      this.rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
      View root = this.rootView;
      int txtTitle = R.id.txtTitle;
      // The title text is the un-dashed title of the service whose id is getLayoutId().
      root.findViewById(txtTitle).setVisibility(View.VISIBLE);
      ((TextViewPersian) this.rootView.findViewById(txtTitle)).setText(DaoRegistry.getInstance(this.getContext2()).serviceDao.getService(this.getLayoutId()).getUnDashTitle());
      ((ImageView) this.rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            BalanceGiftFragment.this.showProgress();
         }
      });
   }

   private boolean validatePassword() {
      // Accepts four or more characters: "1234" passes, "" sets the enter-password message and
      // "12" sets the invalid-key message, and both failures move focus back to the field.
      if (this.binding.passwordInput.getText().length() > 3) {
         return true;
      } else if (this.binding.passwordInput.getText().toString().length() == 0) {
         this.errorMessage = this.getString(R.string.err_enter_ramz);
         this.binding.passwordInput.requestFocus();
         return false;
      } else {
         this.errorMessage = this.getString(R.string.err_key_invalid);
         this.binding.passwordInput.requestFocus();
         return false;
      }
   }

   private boolean validateCard() {
      if (this.card != null) {
         // A number containing "*" is masked, so pan keeps the value onCardPicked stored;
         // otherwise dashes are removed, e.g. "1234-5678" becomes "12345678".
         if (!this.card.number.contains("*")) {
            this.presenter43.pan = String.valueOf(this.card.number.replaceAll("-", ""));
         }

         return true;
      } else {
         this.errorMessage = this.getString(R.string.empty_card);
         return false;
      }
   }

   @Override
   public void showProgress() {
   }

   @Override
   public void hideProgress() {
   }

   @Override
   public void showCards(ArrayList<Card> cards) {
   }

   @Override
   public void onAddCardRequested() {
   }

   @Override
   public void onCardPicked(Card picked) {
      this.card = picked;
      // pan gets the number without dashes, and the bank icon is chosen from the same stripped
      // digits.
      this.presenter43.pan = picked.number.replaceAll("-", "");
      this.binding.iconImage.setImageResource(BankCardUtils.getBankIcon(this.getContext2(), BankCardUtils.stripSeparators(picked.number.toString().replace("-", ""))));
      this.binding.iconImage.setVisibility(View.VISIBLE);
      this.binding.amountText.setText(BankCardUtils.maskWithDashes(picked.number));
   }

   @Override
   public void showOptions(ArrayList<AccountBalance> balances, String title) {
      // Rows for the details screen: the card number, the current date, then one row per balance.
      // Requires card to be set, since the first row reads card.number.
      ArrayList fields = new ArrayList();
      fields.add(new TransactionFields(0, "شماره کارت", "", this.card.number, 1));
      fields.add(new TransactionFields(0, "", "", (new CurrentDate()).getDate(), 1));
      long total = 0;

      for (int index = 0; index < balances.size(); ++index) {
         // Commas are removed before parsing, so "1,250,000" adds 1250000 to total, and a value
         // that is still not a whole number makes parseLong throw. With no balances, total stays 0
         // and only the two leading rows exist.
         total += Long.parseLong(balances.get(index).getBalanceAmount().replaceAll(",", ""));
         fields.add(new TransactionFields(0, balances.get(index).getAccountName(), "", balances.get(index).getBalanceAmount(), 1));
      }

      // The rows reach the details screen as JSON text in other_fields_json.
      String fieldsJson = (new Gson()).toJson(fields);
      Transaction transaction = new Transaction();
      transaction.title = title;
      transaction.timestamp = System.currentTimeMillis();
      transaction.price = "" + total;
      transaction.card_number = BankCardUtils.maskCardNumber(BankCardUtils.stripSeparators(this.card.number));
      transaction.date = (new CurrentDate()).getDate();
      transaction.time = DateUtils.getCurrentTime();
      transaction.trans_id = "justTransaction";
      transaction.other_fields_json = fieldsJson;
      TransactionDetailsFragment detailsFragment = new TransactionDetailsFragment();
      Bundle arguments = new Bundle();
      // The details fragment gets the transaction from its arguments under the key "transaction".
      arguments.putSerializable("transaction", transaction);
      detailsFragment.setArguments(arguments);
      FragmentNavigator.showFragment(this.getContext(), detailsFragment);
   }

   @Override
   public void refresh() {
   }

   @Override
   public void setupViews() {
   }
}
