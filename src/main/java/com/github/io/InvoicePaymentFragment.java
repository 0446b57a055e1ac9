/*
 * Fragment that shows one invoice's payment details and lets the user switch between a cash tab
 * and an installment tab. onCreateView inflates fragment_invoice_info into rootView, initViews
 * looks up every view in it, and onViewCreated creates an InvoicePresenter and starts it. The
 * presenter drives the screen through the InvoiceView callbacks implemented here. Those callbacks
 * fill text fields, show or hide the penalty row and payment buttons, and put installment items
 * into the list. initViews must have run before any of these callbacks, since they write to the
 * view fields it sets.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

@Deprecated
public class InvoicePaymentFragment extends BaseFragment implements InvoiceView ,View.OnClickListener{

    LinearLayout paymentTypeButtons;
    TextViewPersian cashButton, installmentButton;
    InvoicePresenter paymentPresenter;

    TextViewPersianBold amountText;
    TextViewPersian dueDateText, sequenceNumberText, cardNumberText, numberText, cardText;

    LinearLayout penaltyLayout;
    TextViewPersian penaltyText;
    View rootView;
    /**
     * Tab ids passed to selectTab: onClick maps the cash button to 1 and the installment button to
     * 2.
     */
    int cashTabIndex = 1, installmentTabIndex = 2;
    ListView listView;
    InstallmentAdapter installmentAdapter;

    @Override
    public int getLayoutId() {
        return 109;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because initViews and hideProgress look up their views in it;
        // attachToRoot false leaves adding the view to the container to the fragment manager.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_invoice_info,
                container, false);
        return rootView;
    }

    @Override
    public void init() {
    }

    @Override
    public void initViews() {
        // Must run after onCreateView, since every lookup goes through rootView; both tab buttons
        // send their clicks to onClick in this class.
        paymentTypeButtons = (LinearLayout) rootView.findViewById(R.id.paymentTypeButtons);
        amountText = (TextViewPersianBold) rootView.findViewById(R.id.txtAmount);
        cardNumberText = (TextViewPersian) rootView.findViewById(R.id.card_number_tv);
        numberText = (TextViewPersian) rootView.findViewById(R.id.number_tv);
        cardText = (TextViewPersian) rootView.findViewById(R.id.card_tv);
        dueDateText = (TextViewPersian) rootView.findViewById(R.id.due_date_tv);
        sequenceNumberText = (TextViewPersian) rootView.findViewById(R.id.sequence_number_tv);
        penaltyLayout = (LinearLayout) rootView.findViewById(R.id.morabehe_linear);
        penaltyText = (TextViewPersian) rootView.findViewById(R.id.morabehe_tv);
        cashButton = (TextViewPersian) rootView.findViewById(R.id.naghd_btn);
        cashButton.setOnClickListener(this);
        installmentButton = (TextViewPersian) rootView.findViewById(R.id.aghsat_btn);
        installmentButton.setOnClickListener(this);
        listView = (ListView) rootView.findViewById(R.id.lst);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(InvoicePaymentFragment.this.getClass().getSimpleName());
        // The presenter is created only once the view exists, so any callbacks it makes from start
        // find the views in place.
        paymentPresenter = new InvoicePresenter(this);
        paymentPresenter.start();
    }

    @Override
    public void showAmount(String amount) {
        amountText.setText(amount);
    }

    @Override
    public void showCardNumber(String card) {
        cardNumberText.setText(card);
    }

    @Override
    public void showNumber(String number) {
        numberText.setText(number);
    }

    @Override
    public void showCard(String card) {
        cardText.setText(card);
    }

    @Override
    public void showDueDate(String dueDate) {
        dueDateText.setText(dueDate);
    }

    @Override
    public void showSequenceNumber(String seqNum) {
        sequenceNumberText.setText(seqNum);
    }

    @Override
    public void showPenalty(Long morabehe) {
        // The Long is unboxed for the comparison, so a null value throws here. Zero hides the
        // whole row; any other value shows the row with the number as plain digits, e.g. 1500
        // shows "1500".
        if (0 == morabehe) {
            penaltyLayout.setVisibility(View.GONE);
        } else {
            penaltyLayout.setVisibility(View.VISIBLE);
            penaltyText.setText(String.valueOf(morabehe));
        }
    }

    @Override
    public void showPaymentTypeButtons() {
        paymentTypeButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaymentTypeButtons() {
        paymentTypeButtons.setVisibility(View.GONE);
    }

    @Override
    public void selectTab(int index) {

        // The chosen tab turns blue and the other gets the unselected colour. The installment tab
        // then asks the presenter for the installment list, and the cash tab asks for the detail
        // item. Any index other than 1 or 2 changes nothing.
        if (index == installmentTabIndex) {
            installmentButton.setBackgroundColor(getContext2().getResources().getColor(R.color.blue));
            cashButton.setBackgroundColor(getContext2().getResources().getColor(R.color.blue_tab_not_seleted));
            paymentPresenter.loadItemList();
        } else if (index == cashTabIndex) {
            installmentButton.setBackgroundColor(getContext2().getResources().getColor(R.color.blue_tab_not_seleted));
            cashButton.setBackgroundColor(getContext2().getResources().getColor(R.color.blue));
            paymentPresenter.loadDetailItem();
        }
    }

    @Override
    public void showInstallments(ArrayList<InstallmentItem2> installmentItems, Long remainingAmount, String embrace, String noAssignedAmount, boolean hasNoAssignedTerm) {
        // Each call builds a new adapter, so the list shows only the items of the latest call
        // rather than adding to earlier ones.
        installmentAdapter = new InstallmentAdapter(getContext2(), installmentItems, remainingAmount, embrace, noAssignedAmount, hasNoAssignedTerm);
        listView.setAdapter(installmentAdapter);
    }

    @Override
    public void onClick(View v) {

        // Compares view identity, so only the two tab buttons found in initViews switch tabs.
        if (v == cashButton) {

            selectTab(cashTabIndex);

        } else if (v == installmentButton) {

            selectTab(installmentTabIndex);
        }
    }


    @Override
    public void hideProgress() {

        // Each call looks the header views up again in rootView: the close icon's click calls
        // showProgress, the title gets the installment title string and is shown, and the help
        // icon is hidden.
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });

        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.fragment_aghsat_title));
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        title.setVisibility(View.VISIBLE);
        imgHelp.setVisibility(View.GONE);
    }

}
