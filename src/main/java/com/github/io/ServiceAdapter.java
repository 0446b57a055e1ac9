/*
 * Shows the titles of ActiveService entries in a RecyclerView, one introduce_services_item row per
 * service; tapping a row opens an IntroduceFragment for that service through FragmentNavigator.
 * setServices replaces the adapter's contents and redraws every row.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.ActiveService;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ActiveService> services;

    {
        services = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument are not
     * seen; passing that same list back would be emptied by clear before addAll copies anything.
     */
    public void setServices(ArrayList<ActiveService> services) {
        this.services.clear();
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ServiceViewHolder) viewHolder).bind(services.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stored for the click listeners, which need it to navigate; it is always set before any
        // holder is bound, since binding needs a holder created here first.
        context = viewGroup.getContext();
        return new ServiceViewHolder(LayoutInflater.from(context).inflate(R.layout.introduce_services_item, viewGroup, false));
    }

    private class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleText;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
        }

        public void bind(ActiveService service) {
            titleText.setText(service.getTitle());
            // A new listener is set on every bind, replacing the one from the holder's earlier
            // item, so a recycled row opens the service it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntroduceFragment introduceFragment = IntroduceFragment.newInstance(service);
                    FragmentNavigator.showFragment(context, introduceFragment);
                }
            });
        }
    }
}
