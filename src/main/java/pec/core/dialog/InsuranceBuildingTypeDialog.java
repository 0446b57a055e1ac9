/*
 * Shows a list of PlaceType entries in a dialog and passes the entry the user taps to a
 * caller-supplied listener. The constructor only stores its arguments. showDialog inflates the
 * layout, shows the dialog and then attaches a BuildingTypeAdapter. That adapter's click callback,
 * onBuildingItemClicked, forwards the item unchanged.
 */
package pec.core.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.adapter.BuildingTypeAdapter;
import pec.core.dialog.old.ParsianDialog;
import pec.webservice.models.PlaceType;

public class InsuranceBuildingTypeDialog extends ParsianDialog implements BuildingTypeAdapter.BuildingTypeItemEventListener
{


    private List <PlaceType> placeTypes;
    private BuildingTypeEventListener listener;
    private BuildingTypeAdapter adapter;
    private RecyclerView recyclerView;
    private View view;
    private Context context;

    public InsuranceBuildingTypeDialog(final Context context, final BuildingTypeEventListener l, final List <PlaceType> distances)
    {
        super(context);
        this.listener = l;
        // The list arrives in the parameter named distances and is kept as placeTypes. It is
        // handed to the adapter as is.
        this.placeTypes = distances;
        this.context = context;

    }

    public void showDialog()
    {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_insurance_building_type, null, false);
        setParentView(view);
        show();


        recyclerView = (RecyclerView) view.findViewById(R.id.rvValues);

        adapter = new BuildingTypeAdapter(placeTypes, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onBuildingItemClicked(final PlaceType place)
    {
        listener.onBuildingItemSelected(place);
    }

    public interface BuildingTypeEventListener
    {
        void onBuildingItemSelected(PlaceType item);

    }


}
