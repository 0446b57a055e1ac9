/*
 * Lets the user pick one PlacePrice from a scrolling list and passes the pick to a
 * MeterValuePickerEventListener. The dialog itself is the adapter's item listener, so
 * BuildingCostAdapter calls onCostItemClicked and the item goes straight on to onItemSelected. The
 * list given to the constructor reaches the adapter only when showDialog runs, so it must be
 * filled before that call.
 */
package pec.core.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.BuildingCostAdapter;
import pec.core.dialog.old.ParsianDialog;
import pec.webservice.models.PlacePrice;

public class MeterValuePickerDialog extends ParsianDialog implements BuildingCostAdapter.BuildingCostItemEventListener{

    private View parentView;
    private RecyclerView recyclerView;
    private BuildingCostAdapter adapter;
    private MeterValuePickerEventListener listener;
    private List<PlacePrice> places;
    private Context context;

    public MeterValuePickerDialog(Context context, MeterValuePickerEventListener listener, List<PlacePrice> places) {
        super(context);
        this.listener = listener;
        this.places = places;
        this.context = context;
    }

    @Override
    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_meter_value_picker, null, false);
        setParentView(parentView);

        show();

        recyclerView = (RecyclerView) parentView.findViewById(R.id.rvValues);
        adapter = new BuildingCostAdapter(places, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize tells RecyclerView that changes to the items do not change the size of
        // the RecyclerView itself. This lets it skip a full relayout when items are updated.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCostItemClicked(PlacePrice price) {
        listener.onItemSelected(price);
    }

    public interface MeterValuePickerEventListener {
        void onItemSelected(PlacePrice price);
    }
}
