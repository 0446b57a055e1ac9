/*
 * Lists insurance coverage amounts as formatted currency rows and reports the tapped
 * InsuranceCoverage to the listener given at construction. onCreateViewHolder inflates a simple
 * text row and keeps its context, and onBindViewHolder formats the amount returned by getTitle.
 * Each ViewHolder forwards clicks through InsuranceCoverageEventListener.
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

public class InsuranceCoverageAdapter extends RecyclerView.Adapter<InsuranceCoverageAdapter.ViewHolder> {

    private Context context ;
    private List<InsuranceCoverage> coverages ;
    private InsuranceCoverageEventListener eventListener ;

    public InsuranceCoverageAdapter(List<InsuranceCoverage> coverages, InsuranceCoverageEventListener eventListener) {
        this.coverages = coverages;
        this.eventListener = eventListener;
    }


    @NonNull @Override public InsuranceCoverageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text,parent,false)) ;
    }


    @Override public void onBindViewHolder(@NonNull InsuranceCoverageAdapter.ViewHolder holder, int position) {
        // DecimalFormat groups the digits in threes using the default locale's separator, then the
        // pattern adds a space and the rial label; e.g. 150000000 becomes "150,000,000" followed
        // by the label.
        holder.title.setText(String.format(Locale.getDefault(),"%s "+"ریال" , new DecimalFormat("#,###,###,###,###").format(coverages.get(position).getTitle())));
    }

    @Override public int getItemCount() {
        return coverages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title ;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener receives the coverage
                    // currently at this row.
                    eventListener.onItemSelected(coverages.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Callback that receives the whole selected coverage object, unlike the travel dialog adapter,
     * which passes only the amount.
     */
    public interface InsuranceCoverageEventListener {
        void onItemSelected(InsuranceCoverage insuranceCoverage);
    }

}
