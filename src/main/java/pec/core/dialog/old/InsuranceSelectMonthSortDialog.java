/*
 * Shows a list of insurance duration filters for picking a month range. The constructor stores the
 * durations and an AddMonthInterface. showDialog inflates the layout into the inherited
 * parentView, shows it, and builds a ChooseMonthAdapter with the durations, this dialog and that
 * AddMonthInterface. The close icon only dismisses.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.interfaces.InsuranceSelectMonthSortListener;
import pec.core.dialog.old.adapter.ChooseMonthAdapter;
import pec.core.model.InsuranceDurationFilters;
import pec.fragment.interfaces.AddMonthInterface;

public class InsuranceSelectMonthSortDialog extends ParsianDialog {
    public InsuranceSelectMonthSortListener listener;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private Context dialogContext;
    private ArrayList<InsuranceDurationFilters> durations = new ArrayList<>();
    private ChooseMonthAdapter adapter;
    private AddMonthInterface addMonthListener;


    /**
     * The list passed in replaces the empty default, so a null argument leaves durations null when
     * the adapter is built.
     */
    public InsuranceSelectMonthSortDialog(Context context, AddMonthInterface _addMonthListener, ArrayList<InsuranceDurationFilters> list ) {
        super(context);
        dialogContext = context;
        addMonthListener = _addMonthListener;
        durations = list;
    }



    public void showDialog() {
        parentView = LayoutInflater.from(getContext()).inflate(R.layout.insurance_filter_month_dialog, null);
        setParentView(parentView);
        show();

        recyclerView = (RecyclerView) parentView.findViewById(R.id.recyclerView);
        closeButton = (ImageView) parentView.findViewById(R.id.ivClose);

        adapter = new ChooseMonthAdapter(getContext(), durations, this, addMonthListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * The adapter receives addMonthListener when showDialog builds it, so a replacement set here
     * after showDialog does not reach the adapter; call this before showDialog.
     */
    public void setListener(InsuranceSelectMonthSortListener listener, AddMonthInterface _addMonthListener) {
        this.listener = listener;
        addMonthListener = _addMonthListener;
    }

}
