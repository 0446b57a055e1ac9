/*
 * Shows the first page of a bill's details and starts payment from it. On view creation a
 * BillingDetailsPresenter binds the views through bindView, then the page either switches to a
 * typed-amount charge form or asks the presenter to run a bill inquiry. The charge form is used
 * when the item's type is 1 and its phone fails isHamrahAvalNumber. The inquiry result arrives
 * over the Otto bus in showData and setTitleMessagePageOne, and tapping a row stores that row in
 * the presenter. The submit button leads to onPayClick, which either checks the typed amount and
 * opens a charge payment or opens the bill pay dialog for the stored row.
 */
package pec.fragment.billing;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.bus.InquiryMessage;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.helper.Constants;
import pec.core.model.old.Bill;
import pec.core.tools.Util;
import pec.database.model.BillingItem;
import pec.fragment.adapter.SelectBillAdapter;
import pec.fragment.interfaces.BillingDetailsFragmentInterface;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.BillInquiryResponse;

public class BillingDetailsPageOneFragment extends BaseFragment implements BillingDetailsFragmentInterface {

    private View rootView;
    private RecyclerView recyclerView;
    private SelectBillAdapter billAdapter;
    private BillingDetailsPresenter presenter;
    private View submitLayout;
    private TextViewPersian submitButton;
    /**
     * Set only by newInstance; bindView and onViewCreated read its fields with no null check,
     * while onPayClick does check it for null.
     */
    private BillingItem billingItem;
    private ImageView billLogo;
    private TextViewPersian titleView;
    private TextViewPersian subtitleView;
    private LinearLayout chargePriceLayout;
    /**
     * Amount field for the charge form; onPayClick strips commas from its text before checking or
     * parsing it.
     */
    private EditTextPersian chargePriceInput;

    public static BillingDetailsPageOneFragment newInstance(BillingItem billingItem) {
        BillingDetailsPageOneFragment billingDetailsPageOneFragment = new BillingDetailsPageOneFragment();
        billingDetailsPageOneFragment.billingItem = billingItem;
        return billingDetailsPageOneFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_billing_detail_page_one, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BillingDetailsPageOneFragment");
        // presenter.init calls bindView and setHeader, so the view fields used just below are
        // assigned only once init has run.
        presenter = new BillingDetailsPresenter(this);
        presenter.init();
        // An item of type 1 whose phone fails isHamrahAvalNumber (for example one starting 0935)
        // gets the amount form and no inquiry; every other item is looked up on the server by
        // server_id.
        if (!BillingDetailsPresenter.isHamrahAvalNumber(billingItem.phone) && billingItem.type == 1) {
            chargePriceLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            subtitleView.setText("مبلغ مورد نظر خود را وارد نمایید");
        } else {
            // The presenter posts the inquiry reply on the bus, and it reaches showData and
            // setTitleMessagePageOne.
            presenter.sync(billingItem.server_id);
        }

    }

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        billLogo = (ImageView) rootView.findViewById(R.id.bill_logo);
        titleView = (TextViewPersian) rootView.findViewById(R.id.title);
        subtitleView = (TextViewPersian) rootView.findViewById(R.id.title2);
        submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
        submitLayout = rootView.findViewById(R.id.submit_lay);

        chargePriceLayout = (LinearLayout) rootView.findViewById(R.id.chargePriceLinear);
        chargePriceInput = (EditTextPersian) rootView.findViewById(R.id.chargePrice);
        chargePriceInput.addTextChangedListener(new TextWatcherNumber(chargePriceInput));

        try {
            // Types 1 and 2 take the logo from the phone number and type 3 from shenaseh; any
            // other type leaves the image as it is.
            switch (billingItem.type) {
                case 1:
                    billLogo.setImageDrawable(getActivity().getResources().getDrawable(Util.UI.getOperatorLogo(billingItem.phone)));
                    break;
                case 2:
                    billLogo.setImageDrawable(getActivity().getResources().getDrawable(Util.UI.getOperatorLogo(billingItem.phone)));
                    break;
                case 3:
                    billLogo.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillLogo(billingItem.shenaseh)));
                    break;
            }
            // GHABZ bills take their name from shenaseh; other bills get a title built from a
            // fixed word and the phone's operator name. A missing resource is caught below, so the
            // logo or title keeps its previous content.
            if (billingItem.type == Constants.BillingType.GHABZ.getCode() && getActivity() != null)
                titleView.setText(Bill.getBillTypeName(getActivity(), billingItem.shenaseh));
            else
                titleView.setText(String.format("%s %s", "قبض", Util.UI.getOperatorName(billingItem.phone)));
        } catch (Resources.NotFoundException ex) {

        }
        // Goes through the static onPayClick with this fragment, which reads its billingItem,
        // presenter and amount field.
        submitButton.setOnClickListener(view -> onPayClick(BillingDetailsPageOneFragment.this));
    }


    @Override
    public void setHeader() {

    }

    @Subscribe
    public void showData(BillInquiryResponse billInquiryResponse) {
        // Shows the list and submit area for the inquiry rows. A row tap only records the row in
        // the presenter; payment waits for the submit button.
        submitLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        billAdapter = new SelectBillAdapter(getAppContext(), billInquiryResponse.inquiryList, billInquiryItem -> onBillSelected(BillingDetailsPageOneFragment.this, billInquiryItem));
        recyclerView.setAdapter(billAdapter);
    }

    @Subscribe
    public void setTitleMessagePageOne(InquiryMessage inquiryMessage) {
        // Blank messages are ignored, so the subtitle keeps its current text.
        if (!TextUtils.isEmpty(inquiryMessage.getMessage()))
            subtitleView.setText(inquiryMessage.getMessage());
    }

    public static void onBillSelected(BillingDetailsPageOneFragment view, BillInquiryResponse.InqueryList billInquiryItem) {
        // A new selection replaces any earlier one; showPayDialog reads it later.
        view.presenter.setSelectedBill(billInquiryItem);
    }

    /**
     * On the charge path the amount text, with commas removed, must be non-empty and at least
     * 10000. For example "25,000" becomes 25000 and opens the charge payment, while "5,000"
     * becomes 5000 and puts an error on the field. Other items go to showPayDialog, which needs a
     * row to have been picked first.
     */
    public static void onPayClick(BillingDetailsPageOneFragment view) {
        if (view.billingItem == null) {
            Toast.makeText(view.getActivity(), "خطا در خواندن اطلاعات", Toast.LENGTH_SHORT).show();
        } else {
            if (!BillingDetailsPresenter.isHamrahAvalNumber(view.billingItem.phone) && view.billingItem.type == 1) {
                boolean success = true;
                // Clears the previous error so a corrected entry no longer shows it.
                view.chargePriceInput.setError(null);
                if (view.chargePriceInput.getText().toString().replace(",", "").length() == 0) {
                    ResourceTracker.track(R.string.please_insert_charge_price, "pec.fragment.billing.BillingDetailsPageOneFragment");
                    view.chargePriceInput.setError(view.getActivity().getResources().getString(R.string.please_insert_charge_price));
                    view.chargePriceInput.requestFocus();
                    success = false;
                } else if (Integer.valueOf(view.chargePriceInput.getText().toString().replace(",", "")) < 10000) {
                    ResourceTracker.track(R.string.please_insert_charge_price_correctly, "pec.fragment.billing.BillingDetailsPageOneFragment");
                    view.chargePriceInput.setError(view.getActivity().getResources().getString(R.string.please_insert_charge_price_correctly));
                    view.chargePriceInput.requestFocus();
                    success = false;
                }
                // Sends the comma-free text, so the presenter receives digits such as "25000".
                if (success)
                    view.presenter.showChargePayment(view.billingItem.phone, view.chargePriceInput.getText().toString().replace(",", ""));
            } else {
                view.presenter.showPayDialog(view.getActivity(), view.billingItem.server_id);
            }
        }
    }


}
