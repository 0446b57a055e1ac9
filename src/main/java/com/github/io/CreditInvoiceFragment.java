/*
 * Shows a settlement invoice and starts paying it. newInstance stores the invoice, onCreateView
 * inflates the layout and its binding, and onViewCreated creates and starts the presenter before
 * filling the views from the invoice. init attaches the pay listener. That listener opens a
 * payment dialog whose card and wallet callbacks both forward the amount, a payment token and the
 * invoice token to the presenter's submitPayment. getLayoutId supplies the service id for the
 * dialog and for the header title lookup.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CreditInvoiceFragment extends BaseFragment implements InvoiceView2 {

    private SettlementResponse invoice;
    View rootView;
    private FragmentCreditInvoiceBinding binding;
    InvoicePresenter2 presenter54;

    public static BaseFragment newInstance(SettlementResponse invoice) {
        CreditInvoiceFragment fragment = new CreditInvoiceFragment();
        // bindInvoice later reads this field without a null check, so the fragment is meant to be
        // created through newInstance with a non-null invoice.
        fragment.invoice = invoice;
        return fragment;
    }


    private void bindInvoice(SettlementResponse invoice) {

        // Reads invoiceData fields straight into the bound views, so invoiceData must be non-null
        // and the binding must already exist from onCreateView.
        binding.totalText.setText(String.format("%s %s",
                invoice.invoiceData.firstName, invoice.invoiceData.lastName));
        binding.amountText.setText(invoice.invoiceData.cardNumber);
        binding.dateText.setText(invoice.invoiceData.invoiceNumber);
        binding.statusText.setText(invoice.invoiceData.segmentId);
        // The amount is passed through AmountFormatter and then followed by a space and the
        // currency word, all inside the "%s ریال" pattern.
        binding.titleText.setText(String.format("%s ریال", AmountFormatter.format(invoice.invoiceData.amount)));


        // additionalData must be non-null because size() is called. When it is empty, the card and
        // the list stay as the layout defines them and no adapter is set.
        if (invoice.additionalData.size() > 0) {
            binding.invoiceCard.setVisibility(View.VISIBLE);
            binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            LabelValueAdapter adapter = new LabelValueAdapter(getActivity(), invoice.additionalData);
            binding.itemsList.setAdapter(adapter);
            binding.itemsList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets up the header from rootView. The title comes from the service DAO entry looked up by
     * getLayoutId, the help icon is hidden and the close icon calls showProgress.
     */
    @Override public void hideProgress() {
        ImageView imgClose = rootView.findViewById(R.id.imgClose);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showProgress();
            }
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }



    /**
     * This one number serves as the service id both for the title lookup and for the payment
     * dialog.
     */
    @Override public int getLayoutId() {
        return 109;
    }

    @Override public void init() {
        // The listener holds this fragment and reads its invoice and presenter only when clicked,
        // so both must be set by then.
        binding.payButton.setOnClickListener(new PayClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_credit_invoice, container, false);
        binding = FragmentCreditInvoiceBinding.bind(rootView);
        return rootView;

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the class's simple name to showError. The presenter is started before bindInvoice
        // fills the views.
        showError(this.getClass().getSimpleName());
        presenter54 = new InvoicePresenter2(this);
        presenter54.start();
        bindInvoice(this.invoice);

    }

    /**
     * A static nested class that keeps an explicit host reference, and its callbacks reach the
     * host's invoice and presenter through it.
     */
    static final class PayClickListener implements View.OnClickListener {
        private final CreditInvoiceFragment host;

        PayClickListener(final CreditInvoiceFragment host) {
            this.host = host;
        }

        @Override public void onClick(View v) {
           // Amounts below 1, such as 0, show an error toast and stop before any dialog is built.
           // Larger values are cast to long for the dialog, which truncates any fraction.
           if(this.host.invoice.invoiceData.amount<1){
               ToastHelper.show(host.getActivityCompat(),"مبلغ صحیح نمی باشد", AppConstants5.MessageType.ERROR);
               return;
           }


            new PayDialogFragment.PayDialogBuilder()
                    .amount((long) host.invoice.invoiceData.amount)
                    .serviceId(host.getLayoutId())
                    .paymentCallback(new CreditInvoiceFragment.PayClickListener.PaymentCallback(this))
                    .walletCallback((token, card) -> {
                        // The wallet path sends null for the card. The card path below sends the
                        // chosen Card. Both paths send the amount as a string and the invoice's
                        // own token last.
                        this.host.presenter54.submitPayment(
                                String.valueOf(this.host.invoice.invoiceData.amount),
                                token, null,
                                this.host.invoice.token
                        );
                    })
                    .build()
                    .show(host.getChildFragmentManager(), "PayDialogFragment");
        }

        /**
         * Of the four callbacks, only onCardPay acts. Cancel, dismiss and pay-info events are
         * ignored.
         */
        static class PaymentCallback implements  com.github.io.PaymentCallback {

            private final PayClickListener listener;

            PaymentCallback(final PayClickListener listener) {
                this.listener = listener;
            }

            @Override public void onCancel() {


            }

            @Override public void onDismiss() {

            }

            @Override public void onCardPay(String token, Card card) {
                listener.host.presenter54.submitPayment(
                        String.valueOf(listener.host.invoice.invoiceData.amount),
                        token, card,
                        listener.host.invoice.token
                );
            }

            @Override public void onPayInfo(String token, String sessionId) {

            }
        }
    }
}
