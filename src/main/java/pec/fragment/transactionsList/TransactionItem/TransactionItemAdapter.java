/*
 * Supplies a single-page pager holding one TransactionItemFragment under the bank card title.
 * dataIsReady passes the list and mode to that fragment. instantiateItem then re-initialises
 * whichever fragment the manager actually attaches, so the data also reaches a restored fragment.
 */
package pec.fragment.transactionsList.TransactionItem;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.App;
import pec.database.model.Transaction;

public class TransactionItemAdapter extends FragmentPagerAdapter {

    private TransactionItemFragment bankFragment = new TransactionItemFragment();
    private TransactionItemFragment currentFragment;
    private ArrayList<Transaction> bankTransactions;
    /**
     * Kept together with bankTransactions so that a fragment swapped in by instantiateItem can be
     * given the same data.
     */
    private int mode;

    public TransactionItemAdapter(FragmentManager fm) {
        super(fm);
    }

    public void dataIsReady(ArrayList<Transaction> bankTransactions, ArrayList<Transaction> otherTransactions, int mode) {
        this.bankTransactions = bankTransactions;
        this.mode = mode;
        bankFragment.init("TRANSACTION_BANK_ITEM", mode, bankTransactions);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The manager may return a previously saved fragment instead of the field's instance. The
        // field is redirected to it and, once data has arrived, that fragment is initialised
        // again.
        if (position == 0 && item != bankFragment) {
            bankFragment = (TransactionItemFragment) item;
            if (bankTransactions != null) {
                bankFragment.init("TRANSACTION_BANK_ITEM", mode, bankTransactions);
            }
        }
        return item;
    }

    @Override
    public TransactionItemFragment getItem(int position) {
        switch (position) {
            case 0:
                currentFragment = bankFragment;
                break;
        }
        return currentFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int pos) {
        String result = "";
        switch (pos) {
            case 0:
                result = App.getContext().getString(R.string.BankCard);
                break;
        }
        return result;
    }

    @Override
    public int getCount() {
        return 1;
    }

}
