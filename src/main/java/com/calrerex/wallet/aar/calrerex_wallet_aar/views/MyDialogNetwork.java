/*
 * Shows a non-cancelable dialog that offers retry or cancel after a network check, and reports the
 * chosen button to a DialogButtonsManager along with the caller's id. Each call to showDialog
 * inflates a new layout and builds a new dialog. Each button dismisses the dialog before calling
 * back. Any exception during setup is swallowed, so on failure nothing appears and no callback
 * fires.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.DialogButtonsManager;

public class MyDialogNetwork {

    private Context context;
    private DialogButtonsManager buttonsManager;

    public MyDialogNetwork(Context context, DialogButtonsManager buttonsManager) {
        this.context = context;
        this.buttonsManager = buttonsManager;
    }

    /**
     * The id is passed back unchanged to positiveClicked or negativeClicked, so one manager can
     * tell several dialogs apart.
     */
    public void showDialog(final String id) {
        try{
            // With a null context the call does nothing and no callback fires.
            if(context != null){

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.dialog_check_network, null);
                builder.setView(dialogView);
                builder.create();

                // The instance returned by show() is the one both button listeners dismiss.
                final AlertDialog dialog = builder.show();
                // Back-press and outside taps cannot close it, so only the two buttons end the
                // dialog.
                dialog.setCancelable(false);
                // The transparent window background lets the inflated layout's own background
                // define the dialog's visible shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                final Button ButtonYes = (Button)dialogView.findViewById(R.id.btn_retry);
                final Button ButtonNo = (Button)dialogView.findViewById(R.id.btn_cancel);
                MyImageView iv_connection = (MyImageView)dialogView.findViewById(R.id.iv_connection);
                // The connection icon is loaded from a remote image address.
                iv_connection.loadImage("https://wallet-assets.example/top/mipmap/no_network_icon");

                ButtonYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        buttonsManager.positiveClicked(id);
                    }
                });

                ButtonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        buttonsManager.negativeClicked(id);
                    }
                });
            }
        }catch (Exception e){

        }
    }

}
