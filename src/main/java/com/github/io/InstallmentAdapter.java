package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * The installments of an invoice (InvoicePaymentFragment, service 109), each with its own pay button,
 * as version A's invoice pay adapter. With useItemAmount each installment's own amount is paid;
 * otherwise a fixedAmount of 0 also means the installment amount, and any other fixedAmount is paid.
 */
public class InstallmentAdapter extends ArrayAdapter<InstallmentItem2> {

    private final Long fixedAmount;
    private final String cardNumber;
    private final String invoiceNumber;
    private final boolean useItemAmount;

    public InstallmentAdapter(Context context, ArrayList<InstallmentItem2> items, Long fixedAmount, String cardNumber, String invoiceNumber, boolean useItemAmount) {
        super(context, R.layout.item_invoice, items);
        this.fixedAmount = fixedAmount;
        this.cardNumber = cardNumber;
        this.invoiceNumber = invoiceNumber;
        this.useItemAmount = useItemAmount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_invoice, parent, false);
        }
        final InstallmentItem2 item = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtPayType)).setText(getContext().getString(R.string.installmen_type) + " " + item.installmentTitle);
        ((TextView) convertView.findViewById(R.id.txtAmount)).setText(item.amount + " " + getContext().getString(R.string.notification_title2));
        convertView.findViewById(R.id.txtPay).setOnClickListener(v -> pay(item));
        return convertView;
    }

    /** Opens the pay dialog for the installment's amount, then sends INVOICE_PAYMENT with the card or pay info. */
    private void pay(final InstallmentItem2 item) {
        final long amount = useItemAmount || fixedAmount == 0 ? item.amount : fixedAmount;
        new PayDialogFragment.PayDialogBuilder()
                .setAmount(amount)
                .setServiceId(109)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onPayInfo(String payInfo, String psPayInfo) {
                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        sendPayment(payInfo, card, item, amount);
                    }
                }).setResultListener((payInfo, psPayInfo) -> sendPayment(payInfo, null, item, amount))
                .build()
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "PayDialogFragment");
    }

    private void sendPayment(String payInfo, Card card, InstallmentItem2 item, long amount) {
        ApiRequest request = new ApiRequest(getContext(), RequestType.INVOICE_PAYMENT, new PayTransactionTask(getContext(), card,
                String.valueOf(amount), 109, false, null, new ArrayList<>(), new PaymentCallback3() {
        }));
        request.addParam("PayInfo", payInfo);
        request.addParam("CardNumber", cardNumber);
        request.addParam("Amount", amount);
        request.addParam("InvoiceNumber", invoiceNumber);
        request.addParam("Installment", item.installmentCode);
        request.addParam("MobileNo", DaoRegistry.getInstance(getContext()).configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }
}
