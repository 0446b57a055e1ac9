package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Profile;

import java.util.ArrayList;

/**
 * Profiles by name in ProfileSearchDialog. Tapping a row hands that profile to the listener and
 * closes the dialog. The list is the dialog's filtered list, changed in place.
 */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Profile> profiles;
    private final ProfileListener listener;
    private final ProfileSearchDialog dialog;

    public ProfileListAdapter(Context context, ArrayList<Profile> profiles, ProfileListener listener, ProfileSearchDialog dialog) {
        this.context = context;
        this.profiles = profiles;
        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_search_car_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(profiles.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvCarName);
            itemView.setOnClickListener(v -> {
                listener.onProfile(profiles.get(getAdapterPosition()));
                dialog.dismissDialog();
            });
        }
    }
}
