/*
 * Lists coverage amounts as euro-labelled rows and passes the tapped amount, not the coverage
 * object, to its listener. onCreateViewHolder inflates the same simple text row the rial list
 * uses, and onBindViewHolder formats getTitle with digit grouping. Each ViewHolder converts a
 * click into an onItemSelected call.
 */
package pec.core.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import pec.core.model.InsuranceCoverage;

public class InsuranceTravelCoverageDialogAdapter extends RecyclerView.Adapter<InsuranceTravelCoverageDialogAdapter.ViewHolder> {

    private Context context ;
    private List<InsuranceCoverage> coverages ;
    private InsuranceCoverageEventListener eventListener ;

    public InsuranceTravelCoverageDialogAdapter(List<InsuranceCoverage> coverages, InsuranceCoverageEventListener eventListener) {
        this.coverages = coverages;
        this.eventListener = eventListener;
    }


    @NonNull @Override public InsuranceTravelCoverageDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text,parent,false)) ;
    }

    @Override public void onBindViewHolder(@NonNull InsuranceTravelCoverageDialogAdapter.ViewHolder holder, int position) {
        // Same grouping as InsuranceCoverageAdapter, but the label added after the space is euro;
        // e.g. 30000 is shown as "30,000" followed by the label.
        holder.title.setText(String.format(Locale.getDefault(),"%s "+"یورو" , new DecimalFormat("#,###,###,###,###").format(coverages.get(position).getTitle())));
    }

    @Override public int getItemCount() {
        return coverages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title ;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the numeric amount from getTitle is passed, so the listener's parameter
                    // named pos receives an amount, not a row index.
                    eventListener.onItemSelected(coverages.get(getAdapterPosition()).getTitle());
                }
            });
        }
    }

    /**
     * Implementers get only the amount of the selected coverage, not the coverage object.
     */
    public interface InsuranceCoverageEventListener {
        void onItemSelected(long pos);
    }

}
