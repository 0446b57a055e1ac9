/*
 * Shows a list of car bill detail entries in a RecyclerView, each row displaying an entry's title
 * and code. onCreateViewHolder inflates one row layout and wraps it in DetailViewHolder, which
 * looks up the two text views once and remembers their original text colors. onBindViewHolder then
 * fills the texts from the list given to the constructor and picks the colors by position.
 */
package pec.core.adapter.old;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.webservice.responses.GetCarBillResponse;

public class CarBillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is kept as passed in, not copied, and getItemCount reads its size on each call, so
     * changes to it appear only after the adapter is told to refresh.
     */
    private ArrayList<GetCarBillResponse.DetailsClass> items;

    public CarBillDetailAdapter(Context context, ArrayList<GetCarBillResponse.DetailsClass> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new DetailViewHolder(inflater.inflate(R.layout.item_car_bill_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        DetailViewHolder holder = (DetailViewHolder) holder1;

        holder.titleView.setText(items.get(position).getTitle());
        holder.codeView.setText(items.get(position).getCode());

        // Only the first row gets black text. Other rows use the color from the layout.
        if (position == 0) {
            holder.titleView.setTextColor(Color.BLACK);
            holder.codeView.setTextColor(Color.BLACK);
        } else {
            // Restoring the saved colors is needed because holders are recycled: a holder that
            // last showed row 0 would otherwise keep black text at any later position.
            holder.titleView.setTextColor(holder.defaultTitleColors);
            holder.codeView.setTextColor(holder.defaultCodeColors);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final static class DetailViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian titleView;
        TextViewPersian codeView;
        ColorStateList defaultTitleColors;
        ColorStateList defaultCodeColors;

        public DetailViewHolder(View v) {
            super (v);
            titleView = (TextViewPersian)v.findViewById(R.id.txtTitle);
            codeView = (TextViewPersian)v.findViewById(R.id.txtDescription);
            // These are read in the constructor, before any bind can set black, so they keep the
            // colors the layout itself defines.
            defaultTitleColors = titleView.getTextColors();
            defaultCodeColors = codeView.getTextColors();
        }
    }
}
