/*
 * Built per row with the adapter and the row's index, captured at construction; a click passes
 * both to the static OtpCardAdapter.generateCardMode1, ignoring which view was clicked.
 */
package listeners;

import android.view.View;

import pec.core.adapter.OtpCardAdapter;

/**
 * First password-generation button of an OtpCardAdapter row.
 */
public final class GenerateCardMode1ClickListener implements View.OnClickListener {

    private final OtpCardAdapter adapter;
    private final int index;

    public GenerateCardMode1ClickListener(OtpCardAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OtpCardAdapter.generateCardMode1(this.adapter, this.index);
    }
}
