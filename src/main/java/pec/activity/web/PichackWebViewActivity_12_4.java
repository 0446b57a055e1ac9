/*
 * Dialog listener for the flow that PichackWebViewActivity_12 builds. Cancel calls access$4300
 * with false, so the page's paymentResponse receives the parent's url and 'false'. The confirm
 * callbacks do nothing; success reaches the page through the flow's result callback instead.
 */
package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_12_4
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_12 parent;

    PichackWebViewActivity_12_4(PichackWebViewActivity_12 pichackWebViewActivity$12) {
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
