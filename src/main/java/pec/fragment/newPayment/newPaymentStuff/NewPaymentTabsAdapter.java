/*
 * Supplies two payment tabs to a pager, with the wallet tab at position 0 and the bank card tab at
 * position 1. Both fragments are built once in the constructor with the same payment id and
 * listener. The adapter keeps them so that the host can forward viewIsReady to one tab by its
 * position and push a new payment description to both tabs.
 */
package pec.fragment.newPayment.newPaymentStuff;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pec.core.interfaces.PaymentPassingDataListener;
import pec.fragment.newPayment.fromBankCard.FromBankCardFragment;
import pec.fragment.newPayment.fromWallet.FromWalletFragment;

public class NewPaymentTabsAdapter extends FragmentPagerAdapter
{
    private FromWalletFragment walletFragment;
    private FromBankCardFragment bankCardFragment;
    private Fragment currentFragment;

    /**
     * @param fm fragmentManager
     */
    public NewPaymentTabsAdapter( FragmentManager fm, long paymentId, PaymentPassingDataListener dataListener )
    {
        super(fm);

        bankCardFragment = FromBankCardFragment.newInstance(paymentId, dataListener);
        walletFragment = FromWalletFragment.newInstance(paymentId, dataListener);
    }

    /**
     * @return number of tabs
     */
    @Override
    public int getCount()
    {
        // This count must match the positions that getItem and viewIsReady handle.
        return 2;
    }

    @Override
    public Fragment getItem( int position )
    {
        // Any other position returns whichever fragment was returned last, or null if getItem has
        // not yet been called.
        switch (position)
        {
            case 0:
                currentFragment = walletFragment;
                break;

            case 1:
                currentFragment = bankCardFragment;
                break;
        }

        return currentFragment;
    }

    /**
     * method to get the needed stuffs.
     */
    public void viewIsReady( int position )
    {
        switch (position)
        {
            case 0:
                walletFragment.viewIsReady();
                break;

            case 1:
                bankCardFragment.viewIsReady();
                break;
        }
    }

    /**
     * setting the new desc to the tabs.
     */
    public void updatePaymentDesc( String desc )
    {
        // Each tab's description widget is set up in its bindView, so this call needs both views
        // to have been created already.
        bankCardFragment.updateDescription(desc);
        walletFragment.updateDesc(desc);
    }
}
