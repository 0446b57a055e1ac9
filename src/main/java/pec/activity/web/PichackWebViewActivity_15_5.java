package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_15_5
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_15 parent;

    PichackWebViewActivity_15_5(PichackWebViewActivity_15 parent) {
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
