package pec.fragment.presenter;

import java.util.ArrayList;

import pec.core.tools.CurrencyUtil;
import pec.fragment.interfaces.AghsatInvoiceInfoFragmentnterface;
import pec.webservice.models.InvoiceInfoResponse;
import pec.webservice.models.InvoiceInfoResponse_InvoicePayItem;

/**
 * Presenter for the instalment invoice: fills the invoice fields from the InvoiceInfoResponse in
 * the fragment's arguments and builds the cash or the instalment list of payments.
 */
public class AghsatInvoiceInfoPresenter {
    private static final int NAGHD_MODE = 1;

    AghsatInvoiceInfoFragmentnterface view;
    private InvoiceInfoResponse invoice;

    public AghsatInvoiceInfoPresenter(AghsatInvoiceInfoFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        invoice = (InvoiceInfoResponse) view.getLastBundle().getSerializable(AghsatPresenter.KEY_INVOICE_INFO);
        view.setAmount(CurrencyUtil.priceWithCurrency(invoice.InvoiceAmount == null ? 0L : invoice.InvoiceAmount, true));
        view.setCard(invoice.CardHolderName);
        view.setNumber(invoice.InvoiceNumber);
        view.setCardNumber(invoice.CardNumber);
        view.setDueDate(String.valueOf(invoice.InvoiceDueDate));
        view.setSequence(String.valueOf(invoice.Sequence));
        view.setMorabehe(invoice.MorabehehAmount == null ? 0L : invoice.MorabehehAmount);
        // Both views are offered only when the invoice can also be paid by instalments.
        if (invoice.InstallmentPayInfo != null && !invoice.InstallmentPayInfo.isEmpty())
            view.showPaymentTypeButtons();
        else
            view.hidePaymentTypeButtons();
        view.setPaymentSelection(NAGHD_MODE);
    }

    /** The cash payment alone, paid at its own amount. */
    public void prepareNaghdiAdapter() {
        ArrayList<InvoiceInfoResponse_InvoicePayItem> payments = new ArrayList<>();
        if (invoice.CashPayInfo != null)
            payments.add(invoice.CashPayInfo);
        view.setAdapter(payments, 0L, invoice.CardNumber, invoice.InvoiceNumber, true);
    }

    /** The instalments, each paid at the fixed morabehe amount when the invoice has one. */
    public void prepareAghsatAdapter() {
        ArrayList<InvoiceInfoResponse_InvoicePayItem> payments = invoice.InstallmentPayInfo == null
                ? new ArrayList<>() : invoice.InstallmentPayInfo;
        view.setAdapter(payments, invoice.MorabehehAmount == null ? 0L : invoice.MorabehehAmount,
                invoice.CardNumber, invoice.InvoiceNumber, false);
    }
}
