/*
 * Shows an invoice screen whose values are pushed in from outside: the presenter, created and
 * initialised in onViewCreated, fills the amount, card, number, due date, sequence and morabehe
 * views through the setter methods and supplies the payment rows through setAdapter. onCreateView
 * must run before bindView or setHeader, because both look up views on the stored rootView. Two
 * buttons switch between the naghd and aghsat modes. A click goes through setPaymentSelection,
 * which restyles both buttons and asks the presenter to prepare the matching list.
 * setPaymentSelection and the show/hide methods are part of the view interface, so callers other
 * than the click handler can drive them.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.adapter.old.InvoicePayAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.fragment.interfaces.AghsatInvoiceInfoFragmentnterface;
import pec.fragment.presenter.AghsatInvoiceInfoPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.InvoiceInfoResponse_InvoicePayItem;

public class AghsatInvoiceInfoFragment extends BaseFragment implements AghsatInvoiceInfoFragmentnterface, View.OnClickListener {

    /**
     * Mode codes compared by value in setPaymentSelection: 1 selects naghd, 2 selects aghsat, and
     * any other value leaves the buttons and the list unchanged.
     */
    private int naghdMode = 1;
    private int aghsatMode = 2;
    private TextViewPersian naghdBtn, aghsatBtn;
    private View rootView;
    private LinearLayout paymentTypeButtons;
    private TextViewPersianBold amountTv;
    private TextViewPersian cardNumberTv;
    private TextViewPersian numberTv;
    private TextViewPersian cardTv;
    private TextViewPersian dueDateTv;
    private TextViewPersian sequenceNumberTv;
    private LinearLayout morabeheLinear;
    private TextViewPersian morabeheTv;
    private ListView paymentListView;
    private InvoicePayAdapter adapter;
    private AghsatInvoiceInfoPresenter presenter;

    @Override
    public int getServiceIdCode() {
        return 109;
    }

    @Override
    public void bindView() {
        // Every lookup reads from rootView, so this only works after onCreateView has stored the
        // inflated layout. Both mode buttons get this fragment as their click listener, which
        // routes their taps to onClick.
        paymentTypeButtons = (LinearLayout) rootView.findViewById(R.id.paymentTypeButtons);
        amountTv = (TextViewPersianBold) rootView.findViewById(R.id.txtAmount);
        cardNumberTv = (TextViewPersian) rootView.findViewById(R.id.card_number_tv);
        numberTv = (TextViewPersian) rootView.findViewById(R.id.number_tv);
        cardTv = (TextViewPersian) rootView.findViewById(R.id.card_tv);
        dueDateTv = (TextViewPersian) rootView.findViewById(R.id.due_date_tv);
        sequenceNumberTv = (TextViewPersian) rootView.findViewById(R.id.sequence_number_tv);
        morabeheLinear = (LinearLayout) rootView.findViewById(R.id.morabehe_linear);
        morabeheTv = (TextViewPersian) rootView.findViewById(R.id.morabehe_tv);
        naghdBtn = (TextViewPersian) rootView.findViewById(R.id.naghd_btn);
        naghdBtn.setOnClickListener(this);
        aghsatBtn = (TextViewPersian) rootView.findViewById(R.id.aghsat_btn);
        aghsatBtn.setOnClickListener(this);
        paymentListView = (ListView) rootView.findViewById(R.id.lst);
    }

    @Override
    public void onClick(View view) {
        // Compares view references rather than ids, so only the exact button instances bound in
        // bindView trigger a mode change.
        if (view == naghdBtn) {
            setPaymentSelection(naghdMode);
        } else if (view == aghsatBtn) {
            setPaymentSelection(aghsatMode);
        }
    }

    /**
     * The close icon finishes the fragment, the title is set and forced visible, and the help icon
     * is hidden.
     */
    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> finish());
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("پرداخت اقساط کارت اعتباری");
        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        title.setVisibility(View.VISIBLE);
        help.setVisibility(View.GONE);
    }

    @Override
    public void setAmount(String amount) {
        amountTv.setText(amount);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberTv.setText(cardNumber);
    }

    @Override
    public void setNumber(String number) {
        numberTv.setText(number);
    }

    @Override
    public void setCard(String card) {
        cardTv.setText(card);
    }

    @Override
    public void setDueDate(String dueDate) {
        dueDateTv.setText(dueDate);
    }

    @Override
    public void setSequence(String sequence) {
        sequenceNumberTv.setText(sequence);
    }

    @Override
    public void setMorabehe(Long morabehe) {
        // morabehe is unboxed for the comparison. Zero hides the whole row; any other value shows
        // it as its plain decimal string, e.g. 2500 becomes "2500" with no digit grouping.
        if (morabehe == 0) {
            morabeheLinear.setVisibility(View.GONE);
        } else {
            morabeheLinear.setVisibility(View.VISIBLE);
            morabeheTv.setText(String.valueOf(morabehe));
        }
    }

    @Override
    public void setAdapter(ArrayList<InvoiceInfoResponse_InvoicePayItem> payments, Long number, String bankCode, String amount
            , boolean showAmountImportantMessage) {
        // A fresh InvoicePayAdapter is built on every call and replaces the list's previous
        // adapter, so switching modes rebuilds the rows instead of filtering the old ones. The
        // number, bank code, amount and flag are passed straight through.
        adapter = new InvoicePayAdapter(getAppContext(), payments, number, bankCode, amount, showAmountImportantMessage);
        paymentListView.setAdapter(adapter);
    }

    @Override
    public void hidePaymentTypeButtons() {
        paymentTypeButtons.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentTypeButtons() {
        paymentTypeButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPaymentSelection(int paymentTypeSelection) {
        // The selected button gets about_back_color and the other gets blue_tab_not_seleted. Each
        // color lookup is preceded by a ResourceTracker.track call with the resource id and this
        // class name. After restyling, the presenter is asked to prepare the matching list, so
        // presenter must already have been created in onViewCreated.
        if (paymentTypeSelection == aghsatMode) {
            ResourceTracker.track(R.color.about_back_color, "pec.fragment.view.AghsatInvoiceInfoFragment");
            aghsatBtn.setBackgroundColor(getAppContext().getResources().getColor(R.color.about_back_color));
            ResourceTracker.track(R.color.blue_tab_not_seleted, "pec.fragment.view.AghsatInvoiceInfoFragment");
            naghdBtn.setBackgroundColor(getAppContext().getResources().getColor(R.color.blue_tab_not_seleted));
            presenter.prepareAghsatAdapter();
        } else if (paymentTypeSelection == naghdMode) {
            ResourceTracker.track(R.color.blue_tab_not_seleted, "pec.fragment.view.AghsatInvoiceInfoFragment");
            aghsatBtn.setBackgroundColor(getAppContext().getResources().getColor(R.color.blue_tab_not_seleted));
            ResourceTracker.track(R.color.about_back_color, "pec.fragment.view.AghsatInvoiceInfoFragment");
            naghdBtn.setBackgroundColor(getAppContext().getResources().getColor(R.color.about_back_color));
            presenter.prepareNaghdiAdapter();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INVOICE_INFO_FRAGMENT");
        // The presenter is created only after super.onViewCreated, and init() is called on it at
        // once; setPaymentSelection depends on this field.
        presenter = new AghsatInvoiceInfoPresenter(this);
        presenter.init();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the themed inflater returned by getTheme rather than the raw one, and
        // keeps the root in rootView for the later findViewById calls.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_invoice_info, container, false);
        return rootView;
    }
}
