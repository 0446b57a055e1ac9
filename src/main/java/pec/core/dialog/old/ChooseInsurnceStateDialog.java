/*
 * Shows a dialog listing insurance states, loaded from the web service without parameters.
 * Everything happens inside showDialog once the dialog is showing. It creates a fresh states list,
 * starts the GET_INSURANCE_STATES request, and then builds the adapter and recycler view over that
 * same list. When the response arrives with status zero, the list is refilled and the adapter
 * notified. Any other status is ignored, leaving the list empty with no message.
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

import pec.core.dialog.old.adapter.ChooseInsuranceStateAdapter;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddStateInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChooseInsurnceStateDialog extends ParsianDialog {

    private Context context;
    ArrayList<StatesResponse> states;
    ChooseInsuranceStateAdapter adapter;
    private AddStateInterface listener;
    private RecyclerView recyclerView;
    private View dialogView;
    private ImageView exitButton;
    private FragmentActivity activity;

    public ChooseInsurnceStateDialog(Context context, FragmentActivity activity, AddStateInterface listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_state, null);
        setParentView(dialogView);
        Util.UI.hideKeyboard(context);

        show();
        if (isShowing()) {

            exitButton = (ImageView) dialogView
                    .findViewById(R.id.dialog_choose_state_exit);
            recyclerView = (RecyclerView) dialogView
                    .findViewById(R.id.dialog_choose_state_recycler);
            // A new list is made on each call, so each showDialog gets its own list, request and
            // adapter.
            states = new ArrayList<StatesResponse>();
            // The request is started before the adapter below is assigned, and the callback reads
            // the adapter field only when the response is delivered, so that assignment must have
            // happened by then.
            new WebserviceManager(context, Operation.GET_INSURANCE_STATES, new Response.Listener<UniqueResponse<ArrayList<StatesResponse>>>() {
                @Override
                public void onResponse(UniqueResponse<ArrayList<StatesResponse>> response) {
                    // Unlike the city dialog, a non-zero status is dropped silently here.
                    if (response.Status == 0) {
                        states.clear();
                        states.addAll(response.Data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }).start();
            // Built over the same states instance the response handler fills, so
            // notifyDataSetChanged shows the new rows.
            adapter = new ChooseInsuranceStateAdapter(activity, context, states, this,
                    listener);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            exitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Util.UI.hideKeyboard(getContext());
                    ChooseInsurnceStateDialog.this.dismiss();
                }
            });

        }


    }
}
