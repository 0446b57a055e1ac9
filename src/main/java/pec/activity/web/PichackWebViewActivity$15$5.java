package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity$15$5
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity$15 parent;

    PichackWebViewActivity$15$5(PichackWebViewActivity$15 pichackWebViewActivity$15) {
        this.parent = pichackWebViewActivity$15;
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
