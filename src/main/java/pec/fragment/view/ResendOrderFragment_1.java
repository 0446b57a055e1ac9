package pec.fragment.view;

import android.view.View;

final class ResendOrderFragment_1 implements View.OnClickListener {
    private ResendOrderFragment fragment;

    ResendOrderFragment_1(ResendOrderFragment fragment) {
       this.fragment = fragment;
    }

    /**
     * Close only finishes the fragment; no other state is reset.
     */
    @Override
    public final void onClick(View view) {
        fragment.finish();
    }
}
