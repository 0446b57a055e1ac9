/*
 * Dialog listener for the flow that PichackWebViewActivity_15 builds. Cancel calls access$4300
 * with false, so the page's paymentResponse receives the parent's url and 'false'. The confirm
 * callbacks do nothing, since success reaches the page through the flow's own result callback.
 */
package pec.activity.web;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PichackWebViewActivity_15_5
implements SmartDialogButtonClickListener {
    private PichackWebViewActivity_15 parent;

    PichackWebViewActivity_15_5(PichackWebViewActivity_15 pichackWebViewActivity$15) {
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
