package com.github.io;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Final, with no members; it holds no state and cannot be subclassed.
 * The row holder that TransactionDetailsAdapter gives to entries of no known type: it binds nothing.
 */
public final class EmptyHolder extends RecyclerView.ViewHolder {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
