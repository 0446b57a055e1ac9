/*
 * On confirmation, hands the stored item to the dialog's listener and then closes that dialog;
 * cancelling does nothing.
 */
package com.github.io;

class ConfirmCallback implements DialogCallback {
    final DeviceInfoDialog fragment;
    final DeviceList.DeviceInfo2 item;

    ConfirmCallback(DeviceInfoDialog fragment, DeviceList.DeviceInfo2 item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        DeviceInfoDialog.getListener(fragment).onItemSelected(item);
        DeviceInfoDialog.closeDialog(fragment);
    }

    @Override
    public void onCancel() {

    }
}
