package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_17_4
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_17 parent;

    PichackWebViewActivity_17_4(PichackWebViewActivity_17 parent) {
        this.parent = parent;
    }

    @Override
    public final void OnCancelButtonClickedListener() {
        PichackWebViewActivity.loadCallback(this.parent.webActivity, this.parent.callbackUrl, this.parent.token);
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
