/*
 * Holds the invoice number for a CancelFragmentnterface view. init reads it from the view's last
 * bundle and then drives the view's setup calls, and getInvoiceNumber later serves the number to
 * the tab adapter.
 */
package pec.fragment.buyPlaneTicket.cancelFlight;

public class CancelPresenter {
    private CancelFragmentnterface fragment;
    private int invoiceNumber;

    public CancelPresenter(CancelFragmentnterface fragment) {
        this.fragment = fragment;
    }

    public void init(){
        // Bundle.getInt returns 0 when the key is absent, so a missing invoice number becomes 0.
        this.invoiceNumber = fragment.getLastBundle().getInt("invoiceNumber");
        fragment.initializeTabs();
        fragment.bindView();
        fragment.setHeader();
    }

    public int getInvoiceNumber() {
        return invoiceNumber;
    }


    public void setInvoiceNumber(int invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
}
