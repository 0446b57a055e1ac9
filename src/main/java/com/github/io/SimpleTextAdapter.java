/*
 * Shows the trimmed titles of a TitledItem2 list in a RecyclerView, one inflated row per item, and
 * passes taps to the OnItemClickListener given at construction. Rows bind from the shared items
 * list by position, and a tap looks the item up again by the holder's current adapter position.
 * For this reason the list and the adapter's change notifications must stay in step.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.List;

public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.TextViewHolder>
{

    private List<TitledItem2> items;
    private OnItemClickListener listener;
    private Context context;
    public SimpleTextAdapter(List<TitledItem2> list, OnItemClickListener lsn)
    {
        this.items = list;
        this.listener = lsn;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position)
    {
        holder.titleView.setText(items.get(position).getTitle().trim());
        // Only the last row hides its divider; for example, with 3 items only position 2 does. The
        // else branch is needed because a recycled holder keeps the visibility it was given for an
        // earlier position.
        if(position == items.size()-1){
            holder.dividerView.setVisibility(View.GONE);
        }
        else
        {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        context = parent.getContext();

        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text, parent, false));
    }

    public interface OnItemClickListener
    {
        void onItemClick(TitledItem2 obj);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder
    {
        TextView titleView;
        View dividerView;


        public TextViewHolder(View itemView)
        {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);
            dividerView = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is read at click time, not captured at bind time, so the item
                    // matches where the row currently sits.
                    listener.onItemClick(items.get(getAdapterPosition()));
                }
            });
        }
    }
}
