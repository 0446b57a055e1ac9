/*
 * Each row gets its own listener holding the adapter and the row's position fixed at creation; a
 * click calls the adapter's static blockCardAt with both.
 */
package listeners;

import android.view.View;

import pec.core.adapter.OtpCardAdapter;

/**
 * Block button of an OtpCardAdapter row.
 */
public final class BlockCardClickListener implements View.OnClickListener {

    private final OtpCardAdapter adapter;
    private final int index;

    public BlockCardClickListener(OtpCardAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OtpCardAdapter.blockCardAt(this.adapter, this.index);
    }
}
