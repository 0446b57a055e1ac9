/*
 * Shows drawable resource IDs as a scrolling list of images: each row is inflated from
 * item_bank_page, its holder finds the image view once, and binding sets the image for that
 * position.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class BankPageAdapter extends RecyclerView.Adapter<BankPageAdapter.BankPageViewHolder> {

    /**
     * Holds drawable resource IDs by reference, so changes made through the caller's list need an
     * adapter notify call before they show.
     */
    private ArrayList<Integer> items;

    public BankPageAdapter(ArrayList<Integer> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BankPageAdapter.BankPageViewHolder holder, int position) {
        holder.image.setImageResource(items.get(position));
    }

    @NotNull
    @Override
    public BankPageAdapter.BankPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row's layout params while RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_page, parent, false);
        return new BankPageAdapter.BankPageViewHolder(view);
    }

    static class BankPageViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public BankPageViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding on scroll avoids repeated view searches.
            image = itemView.findViewById(R.id.image);
        }

    }

}
