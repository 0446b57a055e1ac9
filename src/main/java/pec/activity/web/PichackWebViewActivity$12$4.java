package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity$12$4
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity$12 parent;

    PichackWebViewActivity$12$4(PichackWebViewActivity$12 pichackWebViewActivity$12) {
        this.parent = pichackWebViewActivity$12;
    }

    @Override
    public final void OnCancelButtonClickedListener() {
        PichackWebViewActivity.access$4300(this.parent.webActivity, this.parent.url, false);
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
