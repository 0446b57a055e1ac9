package pec.activity.web;

import common.DialogCallback;

final class PichackWebViewActivity$13
implements DialogCallback {
    PichackWebViewActivity$13() {
    }

    @Override
    public final void onCancelButtonClicked() {
    }

    @Override
    public final void onOkButtonClicked() {
    }
}
