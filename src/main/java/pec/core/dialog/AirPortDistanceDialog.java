/*
 * Shows a list of Distance entries in a dialog and passes the entry the user taps to a
 * caller-supplied listener. The constructor only stores its arguments. showDialog inflates the
 * layout, shows the dialog and then binds the list to a RecyclerView through an adapter. The
 * adapter calls back onAirPortItemClicked, which hands the item unchanged to the listener.
 */
package pec.core.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.AirPortDistanceAdapter;
import pec.core.dialog.old.ParsianDialog;
import pec.core.model.responses.Distance;

public class AirPortDistanceDialog extends ParsianDialog implements AirPortDistanceAdapter.AirportDistanceItemEventListener
{


    private List <Distance> distances;
    private AirPortEventListener listener;
    private AirPortDistanceAdapter adapter;
    private RecyclerView recyclerView;
    private View view;
    private Context context;

    public AirPortDistanceDialog(final Context context, final AirPortEventListener l, final List <Distance> distances)
    {
        super(context);
        this.listener = l;
        this.distances = distances;
        this.context = context;

    }

    public void showDialog()
    {
        // Each call inflates a fresh layout and creates a fresh adapter, so calling showDialog
        // twice rebuilds the list instead of reusing the earlier views.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_airport_distance, null, false);
        setParentView(view);
        show();


        recyclerView = (RecyclerView) view.findViewById(R.id.rvValues);

        adapter = new AirPortDistanceAdapter(distances, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onAirPortItemClicked(final Distance distance)
    {
        // This method does not dismiss the dialog, so the dialog stays open after a choice unless
        // other code closes it.
        listener.onDistanceItemSelected(distance);
    }

    public interface AirPortEventListener
    {
        void onDistanceItemSelected(Distance item);

    }


}
