/*
 * Lists bus company groups with a checkbox on each row and keeps the ticked ones in
 * currentSelectionList, matched by CompanyGroupId rather than by object identity. setList replaces
 * the displayed groups and redraws them. setCurrentSelectionList swaps the selection without
 * redrawing, so it should run before setList or before rows bind. Tapping a row toggles its
 * checkbox, and the checkbox listener adds or removes the group; the caller reads the result back
 * through getCurrentSelectionList.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.views.BusFilterCompanyDialog;
import pec.webservice.models.GetBusCompanyGroups;

public class BusFilterCompanyGroupsAdapter extends RecyclerView.Adapter<BusFilterCompanyGroupsAdapter.ViewHolder> {


    public ArrayList<GetBusCompanyGroups> list;
    public ArrayList<GetBusCompanyGroups> currentSelectionList;
    private Context context;
    private BusFilterCompanyDialog dialog;

    public BusFilterCompanyGroupsAdapter(Context context, BusFilterCompanyDialog dialog) {
        this.context = context;
        this.dialog = dialog;
        list = new ArrayList<>();
        currentSelectionList = new ArrayList<>();
    }

    @Override
    public BusFilterCompanyGroupsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new BusFilterCompanyGroupsAdapter.ViewHolder(inflater.inflate(R.layout.bus_filter_company_groups_adapter, parent, false));
    }

    public void setList(ArrayList<GetBusCompanyGroups> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCurrentSelectionList(ArrayList<GetBusCompanyGroups> currentSelectionList) {
        this.currentSelectionList = currentSelectionList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<GetBusCompanyGroups> getCurrentSelectionList() {
        return currentSelectionList;
    }

    @Override
    public void onBindViewHolder(final BusFilterCompanyGroupsAdapter.ViewHolder holder, final int position) {

        holder.titleView.setText(list.get(position).GroupName);

        // The listener is attached before setChecked, so restoring the state during binding also
        // runs it; adding skips ids already present, so rebinding a ticked row creates no
        // duplicate.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    boolean condition = false;
                    for (int i = 0; i < currentSelectionList.size(); i++) {
                        if (currentSelectionList.get(i).CompanyGroupId.equals(list.get(position).CompanyGroupId)) {
                            condition = true;
                        }
                    }


                    if (!condition) {
                        currentSelectionList.add(list.get(position));
                    }
                } else {
                    // Unchecking removes the first entry with the same id and then returns, so
                    // each uncheck removes at most one entry.
                    for (int i = 0; i < currentSelectionList.size(); i++) {
                        if (currentSelectionList.get(i).CompanyGroupId.equals(list.get(position).CompanyGroupId)) {
                            currentSelectionList.remove(i);
                            return;
                        }
                    }

                }

            }
        });
        // The checked state comes from the selection list rather than the recycled view, so reused
        // rows show the correct tick.
        holder.checkBox.setChecked(checkIfCurrentListContains(list.get(position)));

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap flips the box, which fires the listener above.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
        });

    }

    /**
     * Linear scan comparing CompanyGroupId; an empty selection list gives false.
     */
    private boolean checkIfCurrentListContains(GetBusCompanyGroups get) {
        boolean isContains = false;
        for (int i = 0; i < currentSelectionList.size(); i++) {
            if (currentSelectionList.get(i).CompanyGroupId.equals(get.CompanyGroupId)) {
                isContains = true;
            }
        }
        return isContains;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private BusFilterCompanyGroupsAdapter adapter;
        LinearLayout mainLayout;
        TextViewPersian titleView;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            adapter = BusFilterCompanyGroupsAdapter.this;

            mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            titleView = (TextViewPersian) itemView.findViewById(R.id.titleView);
            // The checkbox id is taken from the com.karumi.dexter R class, so the row layout must
            // declare that id.
            checkBox = (CheckBox) itemView.findViewById(com.karumi.dexter.R.id.checkbox);
        }
    }
}
