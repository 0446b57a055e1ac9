/*
 * Shows a dialog listing the insurance cities that belong to a given parent id, loaded from the
 * web service. showDialog inflates the layout and shows the dialog. If it is showing, it binds the
 * recycler view to an adapter over the shared cities list. It then starts a GET_INSURANCE_CITIES
 * request with the parent id as its "Id" parameter. A status-zero response refills that list in
 * place and redraws the adapter, while any other status shows the server's message in a response
 * dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.adapter.ChooseInsuranceCityAdapter;
import pec.core.model.responses.CitiesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddCityInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChooseInsuranceCityDialog extends ParsianDialog {

    Context context;
    /**
     * Created once and handed to the adapter by reference, so the response handler must refill
     * this same instance rather than assign a new list for the adapter to see the result.
     */
    ArrayList<CitiesResponse> cities = new ArrayList<>();
    ChooseInsuranceCityAdapter adapter;
    private AddCityInterface listener;
    private RecyclerView recyclerView;
    private View dialogView;
    private ImageView exitButton;
    /**
     * Sent as the "Id" request parameter, selecting which cities the service returns.
     */
    private int parentId;
    private FragmentActivity activity;

    public ChooseInsuranceCityDialog(Context context, FragmentActivity activity, AddCityInterface listener, int parentId) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.parentId = parentId;
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_choose_city, null);
        setParentView(dialogView);
        Util.UI.hideKeyboard(context);

        show();
        // The views and adapter are wired only when show() left the dialog showing, but the
        // request below starts either way.
        if (isShowing()) {
            exitButton = (ImageView) dialogView
                    .findViewById(R.id.dialog_choose_city_exit);
            recyclerView = (RecyclerView) dialogView
                    .findViewById(R.id.dialog_choose_city_recycler);

            // The adapter receives the activity, this dialog and the listener along with the list,
            // so selection handling happens there.
            adapter = new ChooseInsuranceCityAdapter(activity, context, cities, this,
                    listener);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            exitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Util.UI.hideKeyboard(getContext());
                    ChooseInsuranceCityDialog.this.dismiss();
                }
            });

        }


        // The response handler reads the adapter field when it fires, so it relies on the adapter
        // having been created in the branch above.
        WebserviceManager manager = new WebserviceManager(context, Operation.GET_INSURANCE_CITIES, new Response.Listener<UniqueResponse<ArrayList<CitiesResponse>>>() {
            @Override
            public void onResponse(UniqueResponse<ArrayList<CitiesResponse>> response) {
                // Status zero is the success case; clearing before addAll replaces the contents,
                // so a repeated response does not duplicate cities.
                if (response.Status == 0) {
                    cities.clear();
                    cities.addAll(response.Data);
                    adapter.notifyDataSetChanged();
                } else {
                    // The application context is passed rather than the dialog's context, so the
                    // message does not depend on this dialog's window.
                    DialogWebserviceResponse.showDialogWebserviceResponse(context.getApplicationContext(), response.Message);
                }
            }
        });
        // The parameter must be added before start() so it is part of the request.
        manager.addParams("Id", parentId);
        manager.start();
    }
}
