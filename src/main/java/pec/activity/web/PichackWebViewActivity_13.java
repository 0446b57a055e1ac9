/*
 * DialogCallback with no state, whose confirm and cancel callbacks both do nothing.
 */
package pec.activity.web;

import common.DialogCallback;

final class PichackWebViewActivity_13
implements DialogCallback {
    PichackWebViewActivity_13() {
    }

    @Override
    public final void onCancelButtonClicked() {
    }

    @Override
    public final void onOkButtonClicked() {
    }
}
