/*
 * Shows the wallet payment tab: once its view exists it binds the widgets, builds a
 * FromWalletPresenter linked to this fragment and the payment id, and asks it to load balances.
 * The presenter reports back through the FromWalletView callbacks, which only set text, logos,
 * colours, visibility and scrolling. Ticking or unticking a card checkbox adds or removes that
 * card's balance from the presenter's selectedTotal, then asks the presenter to refresh the shown
 * total. The presenter's public fields are state that both classes read and write.
 */
package pec.fragment.newPayment.fromWallet;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;
import o.PayClickListener;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.interfaces.PaymentPassingDataListener;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

/**
 * Serves both as the view the presenter drives and as the single listener for all three card
 * checkboxes.
 */
public class FromWalletFragment extends BaseFragment implements FromWalletView, CompoundButton.OnCheckedChangeListener
{
    private TextViewPersian cashableWalletValue,
            totalBalanceSelectedCard,
            totalBalanceTitle,
            notEnoughTitle,
            cashBalanceValue,
            paymentDesc,
            giftBalanceValue,
            taxiBalanceValue,
            payButton;

    private ImageView notEnoughImage,
            cashBankLogo,
            giftBankLogo,
            taxiBankLogo;

    private CheckBox cashCardCheckBox,
            giftCardCheckBox,
            taxiCardCheckBox;

    private PaymentPassingDataListener dataListener;
    private View rootView;
    private EditTextPersian walletPasswordEdit;
    /**
     * Stays 0 unless newInstance sets it, and is copied into the presenter in bindView.
     */
    private long paymentId = 0;
    /**
     * Null until bindView runs, so viewIsReady and onCheckedChanged need the view to be bound
     * first.
     */
    private FromWalletPresenter balanceCalculator;
    private NestedScrollView scrollView;

    /**
     * the new instance method for creating instance of the fragment from outside.
     *
     * @param paymentId         id of the payment
     * @param dataListener      activiy as a passer interface
     *
     * @return  FromWalletFragment instance
     */

    public static FromWalletFragment newInstance( long paymentId, PaymentPassingDataListener dataListener )
    {
        // The id and listener go into plain fields, not into fragment arguments, so they exist
        // only on this instance.
        FromWalletFragment fragment = new FromWalletFragment();

        fragment.dataListener = dataListener;
        fragment.paymentId = paymentId;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        // Uses the inflater returned by the base class's getTheme, and inflates with no parent, so
        // the layout root's own layout parameters are not applied; the caller attaches the
        // returned view.
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        rootView = localInflater.inflate(R.layout.from_wallet_pay, null, false);

        //-- returning the view
        return rootView;
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        // Binding happens here rather than in onCreateView's caller because every lookup in
        // bindView goes through rootView, which now exists.
        super.onViewCreated(view, savedInstanceState);

        //-- binding the view stuffs.
        bindView();
    }

    @Override
    public int getServiceIdCode()
    {
        return 127;
    }

    @Override
    public void bindView()
    {
        //-- instantiating the views.
        scrollView = (NestedScrollView) this.rootView.findViewById(R.id.nestedScrollView);
        // Starts the form at its top each time the views are bound.
        scrollView.scrollTo(0, 0);

        cashableWalletValue = (TextViewPersian) this.rootView.findViewById(R.id.cashableWalletValue);
        totalBalanceSelectedCard = (TextViewPersian) this.rootView.findViewById(R.id.totalBalanceSelectedCard);
        totalBalanceTitle = (TextViewPersian) this.rootView.findViewById(R.id.totalBalanceSelectedCardTitle);
        notEnoughTitle = (TextViewPersian) this.rootView.findViewById(R.id.notEnoughTitle);
        notEnoughImage = (ImageView) this.rootView.findViewById(R.id.notEnoughImg);
        cashCardCheckBox = (CheckBox) this.rootView.findViewById(R.id.checkCashCard);
        // The same listener is set on all three boxes, and onCheckedChanged tells them apart by
        // view id.
        cashCardCheckBox.setOnCheckedChangeListener(this);
        cashBalanceValue = (TextViewPersian) this.rootView.findViewById(R.id.cash_balance_Value);
        cashBankLogo = (ImageView) this.rootView.findViewById(R.id.cash_bank_logo);
        giftCardCheckBox = (CheckBox) this.rootView.findViewById(R.id.giftCardCheckBox);
        giftCardCheckBox.setOnCheckedChangeListener(this);
        giftBalanceValue = (TextViewPersian) this.rootView.findViewById(R.id.gift_balance_Value);
        giftBankLogo = (ImageView) this.rootView.findViewById(R.id.gift_bank_logo);
        taxiCardCheckBox = (CheckBox) this.rootView.findViewById(R.id.taxi_checkCard);
        taxiCardCheckBox.setOnCheckedChangeListener(this);
        taxiBalanceValue = (TextViewPersian) this.rootView.findViewById(R.id.taxi_balance_Value);
        taxiBankLogo = (ImageView) this.rootView.findViewById(R.id.taxi_bank_logo);
        paymentDesc = (TextViewPersian) this.rootView.findViewById(R.id.desc);
        walletPasswordEdit = (EditTextPersian) this.rootView.findViewById(R.id.walletPasswordEt);
        payButton = (TextViewPersian) this.rootView.findViewById(R.id.pay);
        // Taps on the pay text go to a PayClickListener that is given this fragment.
        payButton.setOnClickListener(new PayClickListener(this));

        //-- instantiating the the balanceCalculator.
        balanceCalculator = new FromWalletPresenter();
        // Context, view and paymentId must all be set before loadBalances, because it reports its
        // results through this fragment's callbacks.
        balanceCalculator.context = getContext();
        balanceCalculator.view = this;
        balanceCalculator.paymentId = paymentId;

        //-- run the balanceCalculator.
        balanceCalculator.loadBalances();
    }

    @Override
    public void setHeader()
    {
    }

    /**
     * method to get the needed stuffs.
     */
    @Override
    public void viewIsReady()
    {
        // Starts another balance load, in addition to the one begun in bindView; it relies on
        // bindView having already created balanceCalculator.
        balanceCalculator.loadBalances();
    }

    /**
     * method to show the not-enough-balance error state.
     */
    @Override
    public void showValidationErrorState()
    {
        // Shows the icon and the title and turns the total's title and value to the error colour;
        // hiddenValidationErrorState undoes each of these steps.
        notEnoughImage.setVisibility(View.VISIBLE);
        notEnoughTitle.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.color.wallet_error_balance, "pec.fragment.newPayment.fromWallet.FromWalletFragment");
        totalBalanceTitle.setTextColor(getResources().getColor(R.color.wallet_error_balance));
        ResourceTracker.track(R.color.wallet_error_balance, "pec.fragment.newPayment.fromWallet.FromWalletFragment");
        totalBalanceSelectedCard.setTextColor(getResources().getColor(R.color.wallet_error_balance));
    }

    /**
     * method to hide the not-enough-balance error state.
     */
    @Override
    public void hiddenValidationErrorState()
    {
        // GONE rather than INVISIBLE, so the hidden error widgets take up no space in the layout.
        notEnoughImage.setVisibility(View.GONE);
        notEnoughTitle.setVisibility(View.GONE);
        ResourceTracker.track(R.color.gift_card_green, "pec.fragment.newPayment.fromWallet.FromWalletFragment");
        totalBalanceTitle.setTextColor(getResources().getColor(R.color.gift_card_green));
        ResourceTracker.track(R.color.gift_card_green, "pec.fragment.newPayment.fromWallet.FromWalletFragment");
        totalBalanceSelectedCard.setTextColor(getResources().getColor(R.color.gift_card_green));
    }

    /**
     * method to show the balance error dialog.
     */
    @Override
    public void showValidationErrorDialog()
    {
        ResourceTracker.track(R.string.walletBalanceError, "pec.fragment.newPayment.fromWallet.FromWalletFragment");
        // Shows the walletBalanceError text in the shared web-service response dialog.
        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(),
                getResources().getString(R.string.walletBalanceError));
    }

    /**
     * method to set the value of cashableWalletBalance.
     *
     * @param value the value of the balance.
     */
    @Override
    public void updateCashableBalance( String value )
    {
        cashableWalletValue.setText(value);
    }

    /**
     * metehod to update the balance of selected card by user.
     *
     * @param value the amount of the balance.
     */
    @Override
    public void updateTotalBalanceSelecetedCard( String value )
    {
        totalBalanceSelectedCard.setText(value);
    }

    /**
     * updating the cash card balance and bank logo.
     *
     * @param cash   the balance text
     * @param logoId the bank logo resource
     */
    @Override
    public void updateCashCardItems( String cash, int logoId )
    {
        cashBalanceValue.setText(cash);
        // logoId is a drawable resource id, set directly as the image.
        cashBankLogo.setImageResource(logoId);
    }

    /**
     * updating the gift card balance and bank logo.
     *
     * @param value    the balance text
     * @param logoView the bank logo resource
     */
    @Override
    public void updateGiftCardItems( String value, int logoView )
    {
        giftBalanceValue.setText(value);
        giftBankLogo.setImageResource(logoView);
    }

    /**
     * updating the taxi card balance and bank logo.
     *
     * @param value    the balance text
     * @param logoView the bank logo resource
     */
    @Override
    public void updateTaxiCardItems( String value, int logoView )
    {
        taxiBalanceValue.setText(value);
        taxiBankLogo.setImageResource(logoView);
    }

    /**
     * setting the description of the payment.
     *
     * @param desc the desc of the payment
     */
    @Override
    public void updateDesc( String desc )
    {
        paymentDesc.setText(desc);
    }

    /**
     * clearing the view.
     */
    @Override
    public void clearView()
    {
        // setChecked(false) fires onCheckedChanged only for boxes that were ticked, so each of
        // those subtracts its balance; with cash 50000 and taxi 10000 ticked, selectedTotal drops
        // by 60000 in two steps, refreshing and scrolling after each.
        walletPasswordEdit.setText("");

        //-- unchecking the boxes
        cashCardCheckBox.setChecked(false);
        giftCardCheckBox.setChecked(false);
        taxiCardCheckBox.setChecked(false);
    }

    /**
     * hiding keyboard, etc.
     */
    @Override
    public void closeStuff()
    {
        //-- clearing focus & close it.
        walletPasswordEdit.clearFocus();
        // Focus is cleared first, then the keyboard is hidden for the activity.
        Util.UI.hideKeyboard(getActivity());
    }

    /**
     * scrolling up the view.
     *
     */
    @Override
    public void scroolUp()
    {
        // FOCUS_UP makes fullScroll jump to the top of the scroll content.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        // selectedTotal on the presenter holds the running sum of the balances of the ticked
        // cards.
        FromWalletPresenter calculator = balanceCalculator;

        //-- adding or removing the card's balance from the selected total.
        switch (buttonView.getId())
        {
            case R.id.checkCashCard:
            {
                // With gift 20000 already ticked, ticking cash with balance 50000 gives 20000 +
                // 50000 = 70000, and unticking it gives 70000 - 50000 = 20000.
                int balance = calculator.cashCardBalance;
                if (isChecked)
                {
                    calculator.selectedTotal = balance + calculator.selectedTotal;
                    break;
                }
                calculator.selectedTotal -= balance;
                break;
            }

            case R.id.giftCardCheckBox:
            {
                int balance = calculator.giftCardBalance;
                if (isChecked)
                {
                    calculator.selectedTotal = balance + calculator.selectedTotal;
                    break;
                }
                calculator.selectedTotal -= balance;
                break;
            }

            case R.id.taxi_checkCard:
            {
                int balance = calculator.taxiCardBalance;
                if (isChecked)
                {
                    calculator.selectedTotal = balance + calculator.selectedTotal;
                    break;
                }
                calculator.selectedTotal -= balance;
                break;
            }

            // An unknown id leaves the sum as it is, but the refresh and the scroll below still
            // run.
            default:
                break;
        }

        // Runs after every change so that the presenter can show the new sum.
        calculator.refreshSelectedTotal();
        // The presenter's view is this fragment, so this calls scroolUp here and the form returns
        // to its top.
        calculator.view.scroolUp();
    }

    public static void noop()
    {
    }
}
