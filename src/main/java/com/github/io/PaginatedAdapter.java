/*
 * Adapts a list of items to a RecyclerView, where a null entry stands for a loading row, and calls
 * a load-more listener when scrolling nears the end. The constructor adds the scroll listener only
 * if the view uses a LinearLayoutManager. Once checkLoadMore fires, loading stays set until
 * finishLoading clears it and drops a trailing null. That null is removed only while it is the
 * last entry, so finishLoading must run before appendItems.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PaginatedAdapter< T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final int TYPE_ITEM = 1;
    protected final int TYPE_LOADING = 0;
    private LinearLayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading = false;
    protected List<T> items = new ArrayList<>();
    public PaginatedAdapter(final RecyclerView recyclerView, OnLoadMoreListener loadMoreListener) {
        this.loading = false;
        this.loadMoreListener = loadMoreListener;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // A reverse layout checks on any scroll direction; otherwise only downward
                    // scrolls check.
                    if (dy > 0 || layoutManager.getReverseLayout()) {
                        checkLoadMore();
                    }
                }
            });
        }
    }

    private void checkLoadMore() {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // With 5 children shown, first visible position 15 and 20 items, 5 + 15 >= 20, so the
        // listener fires once; the loading flag blocks further calls until finishLoading.
        if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
            loading = true;
        }
    }

    private void removeLoadingItem() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After the removal, the size equals the index the null row had.
            notifyItemRemoved(items.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get the loading view type; all others are left to subclasses.
        return getItem(position) != null ? TYPE_ITEM : TYPE_LOADING;
    }

    protected Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false));
        }
        // Every type except TYPE_LOADING is built by the subclass.
        return createItemViewHolder(parent, viewType);
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    // a null entry stands for the loading row
    public void addLoadingItem() {
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void finishLoading() {
        loading = false;
        removeLoadingItem();
    }

    public void appendItems(List<T> newItems) {
        int start = items.size();
        items.addAll(newItems);
        // start is the position of the first appended item, and the count is how many were added.
        notifyItemRangeInserted(start, items.size() - start);
    }

    private static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        private LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
