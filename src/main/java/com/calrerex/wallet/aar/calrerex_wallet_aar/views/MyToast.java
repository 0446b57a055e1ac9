/*
 * Shows the message as a long toast and silently ignores any exception thrown while creating or
 * showing it.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.views;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showMessage(Context context, String message){

        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }catch (Exception e){

        }
    }
}
