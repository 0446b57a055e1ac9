/*
 * Cancel listener for the flow that PichackWebViewActivity_14 builds. It calls access$4400 with
 * the parent's title as the callback URL and its url as the token, so the activity loads its
 * transaction callback. The three confirm callbacks do nothing.
 */
package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_14_1
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_14 parent;

    PichackWebViewActivity_14_1(PichackWebViewActivity_14 pichackWebViewActivity$14) {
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
