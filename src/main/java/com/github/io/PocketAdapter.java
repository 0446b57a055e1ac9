/*
 * Binds a list of Pocket items to RecyclerView rows inflated from item_pocket_view_pager; each row
 * shows its checkbox image only while its pocket is selected. findSelectedIndex scans the same
 * list for the first selected pocket.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.Pocket;

import java.util.List;

public class PocketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed, with no copy; row count and binding read it directly.
     */
    private List<Pocket> pockets;

    public PocketAdapter(List<Pocket> pockets) {
        this.pockets = pockets;
    }

    @Override
    public int getItemCount() {
        return pockets.size();
    }

    /**
     * Returns the position of the first selected pocket, or -1 when none is selected or the list
     * is empty.
     */
    public int findSelectedIndex() {
        for(int i=0; i< pockets.size(); i++)
        {
            if(pockets.get(i).getSelected())
                return i;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder creates only PocketViewHolder rows.
        Pocket item = pockets.get(position);
        ((PocketViewHolder)holder).bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PocketViewHolder(inflater.inflate(R.layout.item_pocket_view_pager, parent, false));
    }

    private class PocketViewHolder extends RecyclerView.ViewHolder {

        private ImageView cardImage;
        private ImageView checkbox;

        public PocketViewHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.gitCardImage);
            checkbox = itemView.findViewById(R.id.checkbox);

        }
        /**
         * Only the checkbox changes; GONE rather than INVISIBLE also frees its space in unselected
         * rows.
         */
        void bind(Pocket pocket) {
            if(pocket.getSelected())
            {
                checkbox.setVisibility(View.VISIBLE);
            }else
            {
                checkbox.setVisibility(View.GONE);

            }
        }


    }
}
