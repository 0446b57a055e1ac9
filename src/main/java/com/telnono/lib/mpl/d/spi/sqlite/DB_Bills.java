package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.BillsDAO;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Bills;

import java.util.ArrayList;

/**
 * Bill and billing-item DAO. All methods forward to the AppDatabase singleton without checks or
 * caching.
 */
public class DB_Bills implements BillsDAO {
    @Override
    public int count() {
        return AppDatabase.getInstance().countBills();
    }

    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteBill(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllBills();
    }

    @Override
    public void deleteBillingItem(int id) {
        AppDatabase.getInstance().deleteBillingItem(id);
    }

    @Override
    public void edit(Bills bill, String oldPayId) {
        AppDatabase.getInstance().editBill(bill, oldPayId);
    }

    @Override
    public ArrayList<Bills> getAutomaticBills() {
        return AppDatabase.getInstance().getAutomaticBills();
    }

    @Override
    public ArrayList<BillingItem> getBillItems() {
        return AppDatabase.getInstance().getBillItems();
    }

    @Override
    public ArrayList<Bills> getUnpayed() {
        return AppDatabase.getInstance().getUnpayedBills();
    }

    @Override
    public void insert(Bills bill) {
        AppDatabase.getInstance().insertBill(bill);
    }

    @Override
    public boolean isBillExist(String billId) {
        return AppDatabase.getInstance().isBillExist(billId);
    }

    @Override
    public boolean isPayIdExist(String PayId) {
        return AppDatabase.getInstance().isPayIdExist(PayId);
    }

    @Override
    public void updateBillingItem(BillingItem item) {
        AppDatabase.getInstance().updateBillingItem(item);
    }

    @Override
    public void updateBillingItemPosition(BillingItem item) {
        AppDatabase.getInstance().updateBillingItemPosition(item);
    }

    /**
     * insert is overloaded: this one stores a BillingItem, the one above a Bills row. A bare null
     * argument would be ambiguous and fail to compile.
     */
    @Override
    public void insert(BillingItem item) {
        AppDatabase.getInstance().insertBillingItem(item);
    }
}
