/*
 * Cancel listener for the flow that PichackWebViewActivity_17 builds. It calls access$4400 with
 * the parent's title as the callback URL and its url as the token, so the activity loads its
 * transaction callback. The three confirm callbacks do nothing.
 */
package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_17_4
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_17 parent;

    PichackWebViewActivity_17_4(PichackWebViewActivity_17 pichackWebViewActivity$17) {
        this.parent = pichackWebViewActivity$17;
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
