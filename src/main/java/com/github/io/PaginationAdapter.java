/*
 * Base adapter for lists that load in pages. A null entry at the end of items stands for a loading
 * footer drawn by a built-in progress holder, while subclasses create holders for real items. A
 * scroll listener on a LinearLayoutManager calls onLoadMore once the end of the list is in view
 * and sets loading, which blocks further calls until finishLoading clears it and drops the footer.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.List;

@Deprecated
public abstract class PaginationAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * These counts are written only by the scroll listener and read right away in the same check.
     */
    private int firstVisibleItem;
    protected List<T> items;
    private OnLoadMoreListener loadMoreListener;
    RecyclerView recyclerView;
    private int totalItemCount;
    private int visibleItemCount;
    /**
     * Match the literals 20 and 21 in getItemViewType and onCreateViewHolder; changing one side
     * alone breaks the mapping.
     */
    protected final int viewTypeItem = 20;
    protected final int viewTypeProgress = 21;
    /**
     * True from the moment onLoadMore is requested until finishLoading; while true, scrolling
     * triggers nothing.
     */
    private boolean loading = false;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Removes only a trailing null, so it does nothing on an empty list or one without a footer;
     * it does not notify the RecyclerView.
     */
    private void removeLoadingFooter() {
        if (this.items.size() > 0 && this.items.get(this.items.size() - 1) == null) {
            List<T> list = this.items;
            list.remove(list.size() - 1);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i);

    /**
     * Rejects a null list with IllegalArgumentException. The scroll listener is attached only if
     * the RecyclerView already has a LinearLayoutManager here, so the layout manager must be set
     * first or onLoadMore never fires.
     */
    public PaginationAdapter(List<T> list, Context context, RecyclerView recyclerView, OnLoadMoreListener onLoadMoreListener) {
        if (list != null) {
            this.items = list;
            this.context = context;
            this.loading = false;
            this.recyclerView = recyclerView;
            this.loadMoreListener = onLoadMoreListener;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                    public void onScrolled(RecyclerView recyclerView2, int i, int i2) {
                        // Scrolling down (dy > 0) checks for the end; with dy <= 0 the check runs
                        // only for reverse layouts. Example: 20 items, first visible at 12, 8
                        // children shown: 8 + 12 = 20 >= 20, so onLoadMore fires.
                        if (i2 > 0) {
                            PaginationAdapter.this.visibleItemCount = linearLayoutManager.getChildCount();
                            PaginationAdapter.this.totalItemCount = linearLayoutManager.getItemCount();
                            PaginationAdapter.this.firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            if (!PaginationAdapter.this.loading && PaginationAdapter.this.visibleItemCount + PaginationAdapter.this.firstVisibleItem >= PaginationAdapter.this.totalItemCount) {
                                OnLoadMoreListener onLoadMoreListener2 = onLoadMoreListener;
                                if (onLoadMoreListener2 != null) {
                                    onLoadMoreListener2.onLoadMore();
                                }
                                // Set after the callback returns, so a finishLoading call made
                                // synchronously inside onLoadMore is overwritten and loading stays
                                // true.
                                PaginationAdapter.this.loading = true;
                            }
                        } else if (linearLayoutManager.getReverseLayout()) {
                            PaginationAdapter.this.visibleItemCount = linearLayoutManager.getChildCount();
                            PaginationAdapter.this.totalItemCount = linearLayoutManager.getItemCount();
                            PaginationAdapter.this.firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            if (!PaginationAdapter.this.loading && PaginationAdapter.this.visibleItemCount + PaginationAdapter.this.firstVisibleItem >= PaginationAdapter.this.totalItemCount) {
                                OnLoadMoreListener onLoadMoreListener3 = onLoadMoreListener;
                                if (onLoadMoreListener3 != null) {
                                    onLoadMoreListener3.onLoadMore();
                                }
                                PaginationAdapter.this.loading = true;
                            }
                        }
                    }
                });
                return;
            }
            return;
        }
        throw new IllegalArgumentException("modelData must not be null");
    }

    private static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        private ProgressViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Null entries become the progress type 21, all others the item type 20.
        return getItem(i) != null ? 20 : 21;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every type other than 21 goes to the subclass, which receives the type value.
        if (i != 21) {
            return onCreateItemViewHolder(viewGroup, i);
        }
        return new ProgressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false));
    }

    /**
     * Lookup used by getItemViewType; a null result marks that position as the footer.
     */
    protected Object getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Appends the null footer and refreshes the whole list.
     */
    public void addLoadingFooter() {
        this.items.add(null);
        notifyDataSetChanged();
    }

    /**
     * Re-arms the scroll trigger and removes the footer; since removal does not notify, it shows
     * only after the next notify call.
     */
    public void finishLoading() {
        this.loading = false;
        removeLoadingFooter();
    }
}
