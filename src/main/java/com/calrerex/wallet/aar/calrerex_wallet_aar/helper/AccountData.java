/*
 * Holds one shared counter and derives an amount from it at half a unit per count.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

public class AccountData {
    public static AccountData accountData;
    public int count = 0;

    private AccountData(){

    }

    public static AccountData getInstance(){
        if (accountData == null){
            accountData = new AccountData();
        }

        return accountData;
    }

    public double amount = 0;

    /**
     * Recomputes and stores amount on each call, so a count of 3 gives 1.5.
     */
    public double getAmount(){
        amount = count * 0.5;
        return amount;
    }
}
