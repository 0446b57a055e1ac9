package pec.fragment.view.kaspian;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that records the chosen card on the fragment.
 */
final class KaspianCardStatementFragment_4 implements AdapterView.OnItemSelectedListener {
    private KaspianCardStatementFragment fragment;

    KaspianCardStatementFragment_4(KaspianCardStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 never updates the selection. Picking it after another row keeps the earlier card.
        if (position != 0) {
            // presenter.cards must line up index for index with the spinner rows.
            this.fragment.selectedPan = this.fragment.presenter.cards.get(position).getPan();
            this.fragment.selectedPosition = position;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
