/*
 * Shows the destination card number, bank, owner name and amount for a card-to-card transfer, then
 * passes confirmation on to CardToCardDetailsPresenter. The presenter created in onViewCreated
 * fills the four text views through the setters and closes the screen through backFragment. The
 * confirm button asks the presenter to continue to payment, and the header's back button goes to
 * onBack.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.fragment.interfaces.CardToCardDetailsFragmentnterface;
import pec.fragment.presenter.CardToCardDetailsPresenter;
import pec.fragment.ref.BaseFragment;

public class CardToCardDetailFragment extends BaseFragment implements CardToCardDetailsFragmentnterface, View.OnClickListener {
    private View rootView;

    private CardToCardDetailsPresenter presenter;

    private TextViewPersian destinationCardView;
    private TextViewPersian destinationBankNameView;
    private TextViewPersian destinationCardOwnerNameView;
    private TextViewPersian amountView;
    private ImageView backButton;
    private TextViewPersian confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because bindView and setHeader both look up views in it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_card_info, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CARDTOCARD_DETAIL_FRAGMENT");
        presenter = new CardToCardDetailsPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 101;
    }

    @Override
    public void bindView() {
        destinationCardView = (TextViewPersian) rootView.findViewById(R.id.destinationCardView);
        destinationBankNameView = (TextViewPersian) rootView.findViewById(R.id.destinationBankName);
        destinationCardOwnerNameView = (TextViewPersian) rootView.findViewById(R.id.destinationCardOwnerName);
        amountView = (TextViewPersian) rootView.findViewById(R.id.amountView);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirmButton);
        // Confirm is the only click bound here; the back button is bound separately in setHeader.
        confirmButton.setOnClickListener(this);
        if (Util.System.checkAndroidVersion(19)) {
            confirmButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void setHeader() {
        // The back button is looked up here rather than in bindView, so onClick can recognize it
        // only after setHeader has run.
        backButton = (ImageView) rootView.findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
    }

    @Override
    public void setDestinationCardText(String s) {
        destinationCardView.setText(s);
    }

    @Override
    public void setDestinationBankName(String s) {
        destinationBankNameView.setText(s);
    }

    @Override
    public void setDestinationCardOwnerName(String s) {
        destinationCardOwnerNameView.setText(s);
    }

    @Override
    public void setAmount(String s) {
        amountView.setText(s);
    }

    @Override
    public void backFragment() {
        // Closes this screen by calling finish, without going through onBack.
        this.finish();
    }

    @Override
    public void onClick(View view) {
        // These are two independent if statements rather than else-if, but one view cannot match
        // both, so each click takes at most one branch.
        if (view == backButton)
            onBack();
        if (view == confirmButton)
            presenter.goToPayment();
    }
}
