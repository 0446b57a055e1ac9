/*
 * Lets the user pick from a coverage list in the same dialog_max_coverage layout that
 * MaxCoverageDialog uses, but through an InsuranceTravelCoverageDialogAdapter whose picks arrive
 * as a long rather than as an InsuranceCoverage. onItemSelected passes that long straight to the
 * listener's onPriceSelected, so the caller receives exactly the value the adapter reports, with
 * no lookup in the coverage list. The dialog stays open after a pick.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.InsuranceTravelCoverageDialogAdapter;
import pec.core.model.InsuranceCoverage;

public class MaxCoverageTravelDialog extends ParsianDialog implements InsuranceTravelCoverageDialogAdapter.InsuranceCoverageEventListener {

	// Instance Variables
	private Context context;
	private List<InsuranceCoverage> coverages;
	private View travelCoverageView;
	private RecyclerView travelCoverageList;
	private MaxCoverageDialogEventListener listener;

	// Initial Public Method
	public MaxCoverageTravelDialog(Context context, List<InsuranceCoverage> coverages, MaxCoverageDialogEventListener listener) {
		super(context);
		this.context = context;
		this.coverages = coverages;
		this.listener = listener;
	}

	// Initial Method
	public void showDialog() {
		// Uses the same layout resource as MaxCoverageDialog, so both depend on the rvCoverageList
		// id inside it.
		travelCoverageView = LayoutInflater.from(context).inflate(R.layout.dialog_max_coverage, null, false);
		setParentView(travelCoverageView);

		show();

		// Cast ContentView
		travelCoverageList = (RecyclerView) travelCoverageView.findViewById(R.id.rvCoverageList);

		// Set Layout
		travelCoverageList.setLayoutManager(new LinearLayoutManager(context));
		InsuranceTravelCoverageDialogAdapter adapter = new InsuranceTravelCoverageDialogAdapter(coverages, this);
		travelCoverageList.setHasFixedSize(true);
		travelCoverageList.setAdapter(adapter);
	}

	@Override
	public void onItemSelected(long coverageId) {
		listener.onPriceSelected(coverageId);
	}

	/**
	 * Has the same name as the interface in MaxCoverageDialog, but it is a separate nested type
	 * whose method takes a long.
	 */
	public interface MaxCoverageDialogEventListener {
		public void onPriceSelected(long maximumCoverage);
	}

}
