/*
 * Lists insurance coverage options in a RecyclerView and passes the one the user picks to a
 * caller-supplied listener. showDialog inflates the layout, shows the dialog and attaches an
 * InsuranceCoverageAdapter that reports picks back through onItemSelected. onItemSelected forwards
 * the InsuranceCoverage unchanged. Nothing here dismisses the dialog on a selection.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.InsuranceCoverageAdapter;
import pec.core.model.InsuranceCoverage;

public class MaxCoverageDialog extends ParsianDialog implements InsuranceCoverageAdapter.InsuranceCoverageEventListener {

	// Instance Variables
	private Context context;
	private List<InsuranceCoverage> coverages;
	private View coverageView;
	private RecyclerView coverageList;
	private MaxCoverageDialogEventListener listener;

	// Initial Public Method
	public MaxCoverageDialog(Context context, List<InsuranceCoverage> coverages, MaxCoverageDialogEventListener listener) {
		super(context);
		this.context = context;
		this.coverages = coverages;
		this.listener = listener;
	}

	// Initial Method
	public void showDialog() {
		coverageView = LayoutInflater.from(context).inflate(R.layout.dialog_max_coverage, null, false);
		setParentView(coverageView);

		show();

		// Cast ContentView
		coverageList = (RecyclerView) coverageView.findViewById(R.id.rvCoverageList);

		// Set Layout
		coverageList.setLayoutManager(new LinearLayoutManager(context));
		InsuranceCoverageAdapter adapter = new InsuranceCoverageAdapter(coverages, this);
		// Tells the RecyclerView that item changes will not change its own size, so it can skip
		// relaying out the whole list.
		coverageList.setHasFixedSize(true);
		coverageList.setAdapter(adapter);
	}

	@Override
	public void onItemSelected(InsuranceCoverage coverage) {
		listener.onPriceSelected(coverage);
	}

	/**
	 * Implemented by the caller to receive the coverage object the adapter reported.
	 */
	public interface MaxCoverageDialogEventListener {
		public void onPriceSelected(InsuranceCoverage coverage);
	}

}
