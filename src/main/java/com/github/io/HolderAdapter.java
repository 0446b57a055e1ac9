package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Use this type of adapter to be able to access the ViewHolder for any of its position within the adapter. As there
 * can only be a limited amount of views shown at any time within the
 * [RecyclerView([androidx.recyclerview.widget.RecyclerView]), you can't count on the ViewHolder representing a position
 * to have been created.
 */
public abstract class HolderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @NotNull
    private final SparseArray<VH> holders;

    @NotNull
    public final SparseArray<VH> getHolders() {
        return this.holders;
    }

    /**
     * Overrides must call super, or the holder is not recorded in holders.
     */
    @Override
    @CallSuper
    public void onBindViewHolder(@NotNull VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.bindHolder(holder, position);
        // Entries are never removed, so a recycled holder can sit under several keys. Only the key
        // of its latest bind matches what it shows.
        this.holders.put(position, holder);
    }

    public abstract void bindHolder(@NotNull VH holder, int position);

    public HolderAdapter() {
        this.holders = new SparseArray<>();
    }
}
