/*
 * Adapter that shows the active sessions in the platform's two-line list row, with no click
 * handling.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per active session: its title, and its detail line and value below.
 */
public class SessionsAdapter extends RecyclerView.Adapter<SessionsAdapter.SessionHolder> {
    private final Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private final ArrayList<Models.DeviceInfo2> sessions;

    public SessionsAdapter(Context context, ArrayList<Models.DeviceInfo2> sessions) {
        this.context = context;
        this.sessions = sessions;
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's two-line row supplies text1 and text2, which the holder uses for the
        // title and the detail line.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new SessionHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
        Models.DeviceInfo2 session = sessions.get(position);
        holder.title.setText(session.title);
        // The value is appended after a single space only when present: subtitle "Android" with
        // value "13" shows "Android 13", and a null value shows just the subtitle.
        holder.detail.setText(session.value == null ? session.subtitle : session.subtitle + " " + session.value);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * Looks up both text views once per row, so binding only sets text.
     */
    static class SessionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        SessionHolder(View row) {
            super(row);
            title = row.findViewById(android.R.id.text1);
            detail = row.findViewById(android.R.id.text2);
        }
    }
}
