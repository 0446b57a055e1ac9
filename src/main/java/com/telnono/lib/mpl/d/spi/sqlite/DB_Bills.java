/*
 * Implements the bills data-access interface by forwarding every call, unchanged, to the shared
 * AppRepository instance fetched through getInstance() on each call. Two kinds of records pass
 * through it: Bills entries (unpaid lists, automatic bills, existence checks by bill id or payment
 * id) and BillingItem entries (active items, items per billing id, position updates, single or
 * bulk inserts). The class holds no state of its own, so storage and ordering rest with the
 * repository.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.BillsDAO;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Bills;

import java.util.ArrayList;

public class DB_Bills implements BillsDAO {
    @Override
    public int count() {
        return AppRepository.getInstance().countUnpaidBills();
    }

    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteBillManagement(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().deleteAllBills();
    }

    @Override
    public void deleteBillingItem(int id) {
        AppRepository.getInstance().deleteBillItem(id);
    }

    @Override
    public void edit(Bills bill, String oldPayId) {
        AppRepository.getInstance().updateBill(bill, oldPayId);
    }

    @Override
    public ArrayList<Bills> getAutomaticBills() {
        return AppRepository.getInstance().getAutomaticBills();
    }

    @Override
    public ArrayList<BillingItem> getBillItems() {
        return AppRepository.getInstance().getActiveBillItems();
    }

    @Override
    public ArrayList<BillingItem> getBillItems(int billingId) {
        return AppRepository.getInstance().getBillItemsByType(billingId);
    }

    @Override
    public void insertBulk(ArrayList<BillingItem> bills) {
        AppRepository.getInstance().insertBillItems(bills);
    }

    @Override
    public ArrayList<Bills> getUnpayed() {
        return AppRepository.getInstance().getUnpaidBills();
    }

    @Override
    public void insert(Bills bill) {
        AppRepository.getInstance().insertBillManagement(bill);
    }

    @Override
    public boolean isBillExist(String billId) {
        return AppRepository.getInstance().billExists(billId);
    }

    @Override
    public boolean isPayIdExist(String payId) {
        return AppRepository.getInstance().hasBillPayment(payId);
    }

    @Override
    public void updateBillingItem(BillingItem item) {
        AppRepository.getInstance().updateBillItem(item);
    }

    @Override
    public void updateBillingItemPosition(BillingItem item) {
        AppRepository.getInstance().updateBillPosition(item);
    }

    @Override
    public void insert(BillingItem item) {
        AppRepository.getInstance().insertBillItem(item);
    }
}
