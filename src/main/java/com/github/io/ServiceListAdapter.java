/*
 * Binds a list of services into RecyclerView rows, each showing a title, an image loaded with
 * Picasso and a click that opens the service. Each row view is inflated once in onCreateViewHolder
 * and its child views are looked up once in the holder. onBindViewHolder then fills them for a
 * given position.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>{

    private Context context;
    private ArrayList<Service> services;

    public ServiceListAdapter(Context context, ArrayList<Service> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return services != null ? services.size():0;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, final int position) {
        String title = services.get(position).getTitle();

        holder.title.setTextColor(context.getResources().getColor(R.color.darker_gray));

        // Any exception while binding is printed and the row stays partly bound: a null title
        // fails at contains after the colour is set but before the text, image or click.
        try {
            // Only the text before the first underscore is shown, so "Bills_Water" displays
            // "Bills".
            if (title.contains("_")) {
                holder.title.setText(title.split("_")[0]);
            } else {
                holder.title.setText(title);
            }

            // A null, empty or literal "null" URL loads nothing and clears the image view.
            if (services.get(position).ImageUrl!=null && !services.get(position).ImageUrl.equals("null") && !services.get(position).ImageUrl.equals("")) {
                Picasso.get().load(UiHelper.getServiceImageUrl(services.get(position), context)).into(holder.image);
            } else {
                // Holders are recycled, so a pending load from an earlier bind is cancelled and
                // the old image cleared; otherwise that image could appear in this row.
                Picasso.get().cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Id and WebUrl are read at click time, using the position captured when the
                    // row was bound.
                    UiHelper.openService(context, services.get(position).Id, services.get(position).WebUrl, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against parent without attaching gives the row the parent's layout params.
        return new ServiceViewHolder(vi.inflate(R.layout.item_sub_list_new, parent, false));
    }


    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian title;
        ImageView image;
        LinearLayout root;
        public ServiceViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
