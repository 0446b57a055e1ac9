package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Rows of StateChooserDialog: tapping a state hands it to the listener and closes the dialog. The
 * list is the dialog's own, so items it adds later show after a notify call.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {
    private final ArrayList<Province> states;
    private final StateChooserDialog dialog;
    private final ResultCallback9 listener;

    public StateAdapter(AppCompatActivity activity, Context context, ArrayList<Province> states, StateChooserDialog dialog, ResultCallback9 listener) {
        this.states = states;
        this.dialog = dialog;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_state_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Province state = states.get(position);
        holder.nameView.setText(state.getTitle());
        holder.itemView.setOnClickListener(v -> {
            listener.onResult(state);
            dialog.dismissDialog();
        });
        holder.dividerView.setVisibility(position == states.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian nameView;
        View dividerView;

        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.dialog_choose_state_row_tv);
            dividerView = v.findViewById(R.id.lineView);
        }
    }
}
