/*
 * Dialog callback bound to a PasswordChangeFragment: a confirm opens the next screen and then
 * shows a success toast, while a cancel does nothing.
 */
package com.github.io;

import com.telnono.lib.binding.R;

 class PasswordChangeListener implements DialogListener{
    final PasswordChangeFragment fragment;
    PasswordChangeListener(PasswordChangeFragment fragment1){
        this.fragment = fragment1;
    }

    @Override
    public void onConfirm() {
        fragment.openNextScreen();
        ToastHelper.show(fragment.getActivityCompat(), fragment.getString(R.string.m34), AppConstants5.MessageType.SUCCESSFUL);
    }

    @Override
    public void onCancel() {

    }
}
