/*
 * Loads the list of states from the web service and shows a dialog listing them only after the
 * data arrives. The constructor calls init, which creates the states list and adapter and starts
 * the GET_STATES request. A status-zero response refills the list, notifies the adapter and calls
 * showDialog. showDialog inflates the layout, shows the dialog and attaches the adapter already
 * built by init. On any other status showDialog is not called from the handler, so the dialog
 * stays hidden unless a caller shows it.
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

import pec.core.dialog.old.adapter.ChooseStateAdapter;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddStateInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChooseStateDialog extends ParsianDialog {

    private Context context;
    ArrayList<StatesResponse> states;
    ChooseStateAdapter adapter;
    private AddStateInterface listener;
    private RecyclerView recyclerView;
    private View dialogView;
    private ImageView exitButton;
    private FragmentActivity activity;

    public ChooseStateDialog(Context context, FragmentActivity activity, AddStateInterface listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        // Must come after the field assignments, because init passes activity, context and
        // listener to the adapter and starts the request right away.
        init();
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_choose_state, null);
        setParentView(dialogView);
        Util.UI.hideKeyboard(context);

        show();
        if (isShowing()) {

            exitButton = (ImageView) dialogView
                    .findViewById(R.id.dialog_choose_state_exit);
            recyclerView = (RecyclerView) dialogView
                    .findViewById(R.id.dialog_choose_state_recycler);

            // The adapter comes from init, so the list may already hold data, or fill later
            // through notifyDataSetChanged.
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            exitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Util.UI.hideKeyboard(getContext());
                    ChooseStateDialog.this.dismiss();
                }
            });

        }


    }

    /**
     * Each call replaces the list and adapter and starts another request, and each successful
     * response calls showDialog again, inflating a new view.
     */
    public void init() {
        states = new ArrayList<StatesResponse>();
        adapter = new ChooseStateAdapter(activity, context, states, this,
                listener);
        Util.UI.hideKeyboard(context);
        new WebserviceManager(context, Operation.GET_STATES, new Response.Listener<UniqueResponse<ArrayList<StatesResponse>>>() {
            @Override
            public void onResponse(UniqueResponse<ArrayList<StatesResponse>> response) {
                if (response.Status == 0) {
                    states.clear();
                    states.addAll(response.Data);
                    adapter.notifyDataSetChanged();
                    // Showing from the response keeps the dialog off screen until the states are
                    // loaded.
                    showDialog();
                }
            }
        }).start();
    }

}
