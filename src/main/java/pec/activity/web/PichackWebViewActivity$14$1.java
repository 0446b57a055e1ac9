package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity$14$1
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity$14 parent;

    PichackWebViewActivity$14$1(PichackWebViewActivity$14 pichackWebViewActivity$14) {
        this.parent = pichackWebViewActivity$14;
    }

    @Override
    public final void OnCancelButtonClickedListener() {
        PichackWebViewActivity.access$4400(this.parent.webActivity, this.parent.title, this.parent.url);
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
