/*
 * Lists off periods in a RecyclerView and hands the one tapped to the caller's listener.
 * showDialog inflates dialog_off_period, shows the dialog and attaches an OffPeriodAdapter that
 * calls back onItemSelected. onItemSelected forwards the OffPeriod to onPeriodSelected. A
 * selection leaves the dialog open.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.OffPeriodAdapter;
import pec.core.model.OffPeriod;

public class OffPeriodDialog extends ParsianDialog implements OffPeriodAdapter.OffPeriodEventListener {

    // Initial Variables
    private Context context;
    private List<OffPeriod> periods;
    private View periodView;
    private RecyclerView periodList;
    private OffPeriodDialogEventListener listener;

    // Initial Public Method
    public OffPeriodDialog(Context context, List<OffPeriod> coverages, OffPeriodDialogEventListener listener) {
        super(context);
        this.context = context;
        // The constructor parameter is named coverages, but it holds the OffPeriod list that is
        // shown.
        this.periods = coverages;
        this.listener = listener;
    }

    // Initial Method
    public void showDialog() {
        periodView = LayoutInflater.from(context).inflate(R.layout.dialog_off_period, null, false);
        setParentView(periodView);

        // The list view is found and filled only after show().
        show();

        // Cast ContentView
        periodList = (RecyclerView) periodView.findViewById(R.id.rvPeriodList);

        // Set Layout
        periodList.setLayoutManager(new LinearLayoutManager(context));
        OffPeriodAdapter adapter = new OffPeriodAdapter(periods, this);
        periodList.setHasFixedSize(true);
        periodList.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(OffPeriod period) {
        listener.onPeriodSelected(period);
    }

    /**
     * Implemented by the caller to receive the chosen period.
     */
    public interface OffPeriodDialogEventListener {
        public void onPeriodSelected(OffPeriod period);
    }
}
