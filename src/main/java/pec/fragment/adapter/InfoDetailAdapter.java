/*
 * Lists train ticket passengers, one row per PersonalInfo, showing the full name, the outbound
 * cost and, for trips other than one-way, a return cost. The trip type is fixed at construction
 * and compared with Train.JUSTWENT.id on each bind. Row taps go to an InfoDetaiCommunication
 * callback that must be set with setInfoDetailCommunication before a click. The view holder
 * reaches the adapter's list and callback through its owner reference.
 */
package pec.fragment.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.fragment.buyTrainTicket.Train;
import pec.model.trainTicket.PersonalInfo;

public class InfoDetailAdapter extends RecyclerView.Adapter<InfoDetailAdapter.PersonViewHolder> {
    private List<PersonalInfo> persons;
    private int tripType;
    private FragmentActivity activity;
    /**
     * Receives row clicks; assigned after construction rather than in the constructor.
     */
    private InfoDetaiCommunication communication;

    public void setInfoDetailCommunication(InfoDetaiCommunication communication) {
        this.communication = communication;
    }

    public InfoDetailAdapter(FragmentActivity activity, List<PersonalInfo> persons, int tripType) {
        this.activity = activity;
        this.persons = persons;
        this.tripType = tripType;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_info_list_item, parent, false);
        return  new PersonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, final int position) {
        final PersonalInfo personalInfo = persons.get(position);
        holder.nameView.setText(personalInfo.getFirstName() + " " + personalInfo.getLastName());
        // Outbound cost is the train price plus the food price, written with String.valueOf and so
        // without digit grouping.
        holder.costView.setText(String.valueOf(personalInfo.getTrainprice() + personalInfo.getFoodPrice()));
        // One-way trips hide the return cost. Any other trip type shows the return train plus
        // return food price, with visibility reset either way for recycled rows.
        if(tripType == Train.JUSTWENT.id)
            holder.returnCostView.setVisibility(View.GONE);
        else {
            holder.returnCostView.setVisibility(View.VISIBLE);
            holder.returnCostView.setText(String.valueOf(personalInfo.getTrainPriceReturn() + personalInfo.getFoodReturnPrice()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row uses the same layout type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    class PersonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView, costView, returnCostView;
        private ImageView editButton;
        /**
         * The enclosing adapter, used to reach persons and communication from onClick.
         */
        private InfoDetailAdapter owner;

        PersonViewHolder(View itemView) {
            super(itemView);
            owner = InfoDetailAdapter.this;
            editButton = itemView.findViewById(R.id.imageView_fragment_info_detail_edit);
            returnCostView = itemView.findViewById(R.id.textView_fragment_info_detail_cost_return);
            costView = itemView.findViewById(R.id.textView_fragment_info_detail_cost);
            nameView = itemView.findViewById(R.id.textView_fragment_info_detail_name);
            itemView.setOnClickListener(this);
            editButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks on the edit icon produce no callback. Only clicks elsewhere on the row report
            // isEdit as false with the person and position current at click time.
            if (v.getId() != R.id.imageView_fragment_info_detail_edit)
                owner.communication.onPersonClicked(false, owner.persons.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    /**
     * Implemented by the screen that owns the adapter to react to a selected passenger.
     */
    public interface InfoDetaiCommunication {
        void onPersonClicked(boolean isEdit, PersonalInfo personalInfo, int position);
    }
}
