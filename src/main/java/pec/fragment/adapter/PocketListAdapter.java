/*
 * Shows pocket images in a list and puts a visible check icon on the selected ones. The adapter
 * keeps the list it was given. Selection flags changed on those Pocket objects appear once the
 * caller notifies the adapter, and getSelectedItemPosition reads the same flags to find the
 * selection.
 */
package pec.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.model.Pocket;

public class PocketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores this list by reference without copying it, and a null list makes
     * getItemCount throw.
     */
    private List<Pocket> pockets;

    public PocketListAdapter(List<Pocket> pockets) {
        this.pockets = pockets;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_pocket_view_pager, parent, false);

        return new PocketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PocketViewHolder pocketVh = (PocketViewHolder) holder;

        Pocket pocket = pockets.get(position);

        pocketVh.image.setImageURI(pocket.getImageUrl());

        // Uses GONE rather than INVISIBLE, so unselected items keep no space for the icon. Both
        // branches set visibility because holders are reused.
        if (pocket.isSelected()) {
            pocketVh.checkbox.setVisibility(View.VISIBLE);
        } else {
            pocketVh.checkbox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return pockets.size();
    }

    /**
     * Scans in order and returns the first selected index, so when several are selected only the
     * lowest counts. Returns -1 when nothing is selected or the list is empty.
     */
    public int getSelectedItemPosition() {
        for (int i = 0; i < pockets.size(); i++) {
            Pocket pocket = pockets.get(i);

            if (pocket.isSelected()) {
                return i;
            }
        }
        return -1;
    }


    final class PocketViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView image;
        ImageView checkbox;

        public PocketViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.gitCardImage);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }
}
