/*
 * Adapter that turns a list of services into tappable rows, each row forwarding its own service to
 * a listener supplied by the owning screen.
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
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

/**
 * Services to pick from (ServiceSelectFragment): one row per service, its title without dashes;
 * a tap hands the service to the listener.
 */
public class ServiceAdapter2 extends RecyclerView.Adapter<ServiceAdapter2.ServiceViewHolder> {

    private final Context context;
    /**
     * Held as passed, not copied, so later changes to the list appear once the adapter is
     * notified; a null list shows no rows.
     */
    private final ArrayList<Service> services;
    private final OnServiceClickListener listener;

    public ServiceAdapter2(Context context, ArrayList<Service> services, OnServiceClickListener listener) {
        this.context = context;
        this.services = services;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must contain views with the ids root and title, which the holder looks up
        // once per created row.
        return new ServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        Service service = services.get(position);
        holder.title.setText(service.getUnDashTitle());
        // Set on every bind so a recycled row always reports the service now at its position, not
        // the one it showed before.
        holder.root.setOnClickListener(v -> listener.onServiceClick(service));
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View root;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            title = itemView.findViewById(R.id.title);
        }
    }

    public interface OnServiceClickListener {
        void onServiceClick(Service service);
    }
}
