/*
 * Shows a list of bus company groups loaded from the web service and returns the user's choice to
 * a BusFilterListener. onCreateView builds the list, wires the confirm and delete buttons, and
 * starts the group request. A successful response (Status 0) fills the adapter, and any other
 * status shows the server message. The listener must be set before the view is created, because
 * the load callback and both buttons call it.
 */
package pec.core.dialog.views;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.BusFilterListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.adapter.BusFilterCompanyGroupsAdapter;
import pec.webservice.models.GetBusCompanyGroups;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BusFilterCompanyDialog extends DialogFragment {

    private View rootView;

    BusFilterCompanyGroupsAdapter adapter;
    private RecyclerView recyclerView;
    private TextViewPersian confirmButton;
    private TextViewPersian deleteButton;

    BusFilterListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bus_filter_company_dialog, container, false);

        // The no-title feature has to be requested before the dialog window gets its content, so
        // this runs before the view is returned.
        setWindowSetting();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets this dialog as well as the activity.
        adapter = new BusFilterCompanyGroupsAdapter(getActivity(), this);

        recyclerView.setAdapter(adapter);

        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);

        confirmButton.setOnClickListener(v -> {
            // Confirm passes on whatever selection the adapter holds, including any preset given
            // through setFilter.
            listener.onItemSelected(adapter.getCurrentSelectionList());
            dismiss();
        });

        deleteButton = (TextViewPersian) rootView.findViewById(R.id.delete_btn);

        deleteButton.setOnClickListener(v -> {
            // Passing null, not an empty list, tells the listener the filter was cleared.
            listener.onItemSelected(null);
            dismiss();
        });


        //Get Bus Group
        WebserviceManager wm = new WebserviceManager(getActivity(), Operation.BUS_TICKET_GET_BUS_COMPANY_GROUPS, result -> {
            UniqueResponse response = (UniqueResponse) result;

            if (response.Status == 0) {
                // The listener hears that loading finished before the adapter receives the list.
                listener.onLoadCompleted();
                adapter.setList((ArrayList<GetBusCompanyGroups>) response.Data);
            } else
                DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), response.Message);

        });

        wm.start();


        return rootView;
    }

    /**
     * The adapter is only assigned in onCreateView, so this must be called after the view exists.
     */
    public void setFilter(ArrayList<GetBusCompanyGroups> list) {
        adapter.setCurrentSelectionList(list);
    }

    public void setWindowSetting() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This must be called before the dialog is shown, because every click and the load callback
     * use the field directly.
     */
    public void setListener(BusFilterListener listener) {
        this.listener = listener;
    }
}
