/*
 * Built per row with the adapter and the row's index, captured at construction; a click passes
 * both to the static OtpCardAdapter.generateCardMode2, ignoring which view was clicked.
 */
package listeners;

import android.view.View;

import pec.core.adapter.OtpCardAdapter;

/**
 * Second password-generation button of an OtpCardAdapter row.
 */
public final class GenerateCardMode2ClickListener implements View.OnClickListener {

    private final OtpCardAdapter adapter;
    private final int index;

    public GenerateCardMode2ClickListener(OtpCardAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OtpCardAdapter.generateCardMode2(this.adapter, this.index);
    }
}
