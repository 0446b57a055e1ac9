/*
 * Fills an invoice screen from an InvoiceInfo read out of the view's arguments and decides which
 * list tab to show. start initialises the views, hides progress, loads the invoice and renders it.
 * loadItemList and loadDetailItem then feed the view's installment list, and only the detail call
 * passes true. selectedMode holds the tab index handed to selectTab.
 */
package com.github.io;

import java.util.ArrayList;

import com.telnono.lib.binding.R;

public class InvoicePresenter {
    InvoiceView view;
    InvoiceInfo invoiceInfo;
    // 2 selects the item list, 1 the detail item
    int selectedMode = 2;

    public InvoicePresenter(InvoiceView view) {
        this.view = view;
    }

    /**
     * True only when items is non-null and non-empty and differs from each of the three strings.
     */
    private boolean hasItemList() {
        return (invoiceInfo.items != null) &&
            (invoiceInfo.items.size() != 0) &&
            (!invoiceInfo.items.equals("")) &&
            (!invoiceInfo.items.equals("null")) &&
            (!invoiceInfo.items.equals("[]"));
    }

    private boolean hasDetailItem() {
        return (invoiceInfo.detailItem != null) && (!invoiceInfo.detailItem.equals("")) &&
                (!invoiceInfo.detailItem.equals("null")) && (!invoiceInfo.detailItem.equals("{}"));
    }

    /**
     * Values go to the view by position: title to showCardNumber, subtitle to showNumber, date to
     * showCard, and the two counts to showDueDate and showSequenceNumber.
     */
    private void showInvoice() {
        view.showAmount(view.getContext().getString(R.string.invoice_total_amount) + " "
                + AmountFormatter.format(String.valueOf(invoiceInfo.totalAmount))
                + " " + view.getContext().getString(R.string.rial));
        view.showCardNumber(invoiceInfo.title);
        view.showNumber(invoiceInfo.subtitle);
        view.showCard(invoiceInfo.date);
        view.showDueDate(String.valueOf(invoiceInfo.itemCount));
        view.showSequenceNumber(String.valueOf(invoiceInfo.paidCount));
        view.showPenalty(invoiceInfo.invoiceNumber);

        // With both sources the buttons are shown and selectedMode stays at its current value.
        // With one source, that tab is forced and the buttons are hidden. With neither, the
        // previous mode is kept.
        if (hasItemList() && hasDetailItem()) {
            view.showPaymentTypeButtons();
        } else if (hasItemList()) {
            selectedMode = 2;
            view.hidePaymentTypeButtons();
        } else if (hasDetailItem()) {
            selectedMode = 1;
            view.hidePaymentTypeButtons();
        }

        view.selectTab(selectedMode);
    }

    public void loadInvoice() {
        // Reads the serialized InvoiceInfo under the key "invoice_info"; every later method
        // dereferences it, so this must run first.
        invoiceInfo = (InvoiceInfo) view.getArguments().getSerializable("invoice_info");
    }

    public void start() {
        view.initViews();
        view.hideProgress();
        loadInvoice();
        showInvoice();
    }

    public void loadItemList() {
        // A null items list becomes an empty list, so the view always receives a list.
        if (invoiceInfo.items != null) {
            view.showInstallments(invoiceInfo.items, invoiceInfo.invoiceNumber, invoiceInfo.title, invoiceInfo.subtitle, false);
        } else {
            view.showInstallments(new ArrayList<>(), invoiceInfo.invoiceNumber, invoiceInfo.title, invoiceInfo.subtitle, false);
        }
    }

    public void loadDetailItem() {
        // Wraps the single detail item in a list, which stays empty when the item is null.
        ArrayList<InstallmentItem2> item2List = new ArrayList<>();
        if (invoiceInfo.detailItem != null) {
            item2List.add(invoiceInfo.detailItem);
        }
        view.showInstallments(item2List, invoiceInfo.invoiceNumber, invoiceInfo.title, invoiceInfo.subtitle, true);
    }
}
