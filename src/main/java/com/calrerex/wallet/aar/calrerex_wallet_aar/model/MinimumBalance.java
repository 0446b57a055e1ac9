package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

/**
 * The native amount an account must keep: the network's reserve of (2 + its trustlines) base
 * reserves. A payment must leave that plus its fee; the agreement transaction adds a trustline, so
 * it needs one base reserve more.
 */
public class MinimumBalance {
    private final double reserve;

    public MinimumBalance(AccountResponse.Balance[] balances) {
        int entries = 0;
        if (balances != null) {
            for (AccountResponse.Balance balance : balances) {
                if (!"native".equals(balance.getAssetType())) entries++;
            }
        }
        reserve = (2 + entries) * Constants.BASE_RESERVE;
    }

    public Double getMinBalanceForPaymentNotNative() {
        return reserve + Constants.FEE_PMN;
    }

    public Double getTotalAmountForTransaction() {
        return reserve + Constants.BASE_RESERVE + Constants.FEE_PMN;
    }
}
