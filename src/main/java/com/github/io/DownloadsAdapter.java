/*
 * Lists DownloadFile records in a RecyclerView, reusing the ItemChequeTypeBinding row whose title
 * shows "name - date". Tapping a row builds an ACTION_VIEW intent from the file's uri and mime
 * type and starts it with the stored context. When no app handles it, a short toast shows the file
 * name instead. The adapter reads the caller's list directly, so the caller must notify it after
 * changing that list.
 */
package com.github.io;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.d.model.DownloadFile;

import java.util.ArrayList;

/**
 * The downloaded files, one row each (file name and date); a tap opens the file with an app that
 * takes its type.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list, kept as given; getItemCount and binding read it live.
     */
    private final ArrayList<DownloadFile> downloads;

    public DownloadsAdapter(Context context, ArrayList<DownloadFile> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadFile file = downloads.get(position);
        // Name and date are joined with " - " into the single title view.
        holder.binding.title.setText(file.filename + " - " + file.date);
        holder.binding.container.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(file.uri), file.mime);
            // Grants the opened app read access to a content uri for this launch; without it the
            // viewer could not read the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app accepts this uri and type; showing the file name
                // avoids a crash.
                Toast.makeText(context, file.filename, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChequeTypeBinding binding;

        ViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
