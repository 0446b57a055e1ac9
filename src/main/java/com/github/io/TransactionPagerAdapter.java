/*
 * Supplies a fragment pager with exactly one page, which shows a transaction list fragment created
 * along with the adapter. setTransactions pushes the transaction list and deposit number into that
 * fragment under a fixed item key. getItem and getPageTitle map position 0 to that fragment and
 * its fixed title.
 */
package com.github.io;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionPagerAdapter extends FragmentPagerAdapter {

    /**
     * Created once and reused, so data pushed by setTransactions reaches the same instance the
     * pager displays.
     */
    private TransactionListFragment transactionFragment = new TransactionListFragment();
    private TransactionListFragment activeFragment;
    public TransactionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTransactions(ArrayList<Transaction> transactionList,ArrayList<Transaction> chequeList ,int depositNumber){
        transactionFragment.updateData("TRANSACTION_BANK_ITEM",depositNumber,transactionList);
    }

    /**
     * Only position 0 assigns activeFragment. Any other position would return the fragment
     * assigned last, or null before the first call.
     */
    @Override public TransactionListFragment getItem(int position) {
        switch (position){
            case 0:
                activeFragment = transactionFragment;
                break;
        }
        return activeFragment;
    }


    @Override
    public int getCount() {
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the fixed title, and any other position gets an empty string.
        switch (position){
            case 0:
                return "کارت بانکی";
        }
        return "";
    }
}
