/*
 * Shows response fields as rows, each a title beside its value, built from two parallel lists that
 * callers fill through the public fields after construction. Both lists start empty, so a new
 * adapter shows no rows.
 */
package pec.core.dialog.old.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;

public class ResponseFieldsAdapter extends RecyclerView.Adapter<ResponseFieldsAdapter.ViewHolder> {

    private Context context;
    /**
     * These lists are read directly at bind time, so the adapter must be notified after callers
     * change them before the rows update.
     */
    public ArrayList<String> textNames;
    public ArrayList<String> textValues;

    public ResponseFieldsAdapter(Context context) {
        this.context = context;
        this.textNames = new ArrayList<>();
        this.textValues = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.response_fields_adapter, viewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ResponseFieldsAdapter.ViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(textNames.get(i));
        viewHolder.valueView.setText(textValues.get(i));
    }

    @Override
    public int getItemCount() {
        // Only textNames sets the count, so textValues must hold at least as many entries or
        // onBindViewHolder throws IndexOutOfBoundsException. Entry i of each list forms row i:
        // names [A, B] with values [1, 2] give rows A–1 and B–2.
        return textNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian titleView;
        TextViewPersian valueView;
        private ResponseFieldsAdapter adapter = ResponseFieldsAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);
            valueView = itemView.findViewById(R.id.valueView);
        }
    }


}
