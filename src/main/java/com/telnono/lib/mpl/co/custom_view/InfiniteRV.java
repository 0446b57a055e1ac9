package com.telnono.lib.mpl.co.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that the card-to-card and cheque layouts declare for their card and bank lists. Callers use it
 * through RecyclerView's own members (adapter, layout manager, visibility).
 */
public class InfiniteRV extends RecyclerView {

    public InfiniteRV(Context context) {
        super(context);
    }

    public InfiniteRV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InfiniteRV(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
