/*
 * Saves a newly entered password, then shows a confirmation dialog that advances the host screen.
 * The password is encrypted with a key string from Sec, and the encrypted text and its length are
 * written to the configuration store. The password is then inserted through paDao.
 */
package com.github.io;

import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.binding.R;

public class PasswordDialogHandler {
    private final PasswordChangeView host;
    public PasswordDialogHandler(PasswordChangeView host) {
        this.host = host;
    }

    public void submitPassword(String password) {


        try {
            String TOP = new Sec().getTOP("com.telnono.lib.mpl");
            AesDecryptor aesDecryptor = new AesDecryptor(TOP);
            String encriptedPassword = aesDecryptor.encrypt(password);

            DaoRegistry.getInstance(host.getAppContext()).configurationDao.set(PrefKeys.TP_TOKEN, encriptedPassword);
            DaoRegistry.getInstance(host.getAppContext()).configurationDao.set(PrefKeys.TPL, String.valueOf(encriptedPassword.length()));
            DaoRegistry.getInstance(host.getAppContext()).paDao.insert(password);

            MessageDialogFragment mess = MessageDialogFragment.newInstance(host.getHostActivity().getString(R.string.chpas));
            mess.setListener(new DialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {

                    // Only confirm moves on; cancel leaves the user on the current screen.
                    host.openNextScreen();
                }
            });
            mess.show(host.getHostActivity().getSupportFragmentManager(), "check");
        } catch (Exception mess) {
            mess.printStackTrace();
            ToastHelper.show(host.getHostActivity(), "خطا در ثبت رمز", AppConstants5.MessageType.ERROR);
        }
    }
}
