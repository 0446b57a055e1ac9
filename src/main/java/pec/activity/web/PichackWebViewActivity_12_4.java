package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_12_4
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_12 parent;

    PichackWebViewActivity_12_4(PichackWebViewActivity_12 parent) {
        this.parent = parent;
    }

    @Override
    public final void OnCancelButtonClickedListener() {
        PichackWebViewActivity.postPaymentResponse(this.parent.webActivity, this.parent.token, false);
    }

    @Override
    public final void OnOkButtonClickedListener() {
    }

    @Override
    public final void OnOkButtonClickedListener(String string, String string2) {
    }

    @Override
    public final void OnOkButtonClickedListener(String string, Card card) {
    }
}
