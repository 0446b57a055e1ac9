/*
 * Base adapter for lists that load more items as the user scrolls to the end, where a null entry
 * stands for a loading row. If the RecyclerView uses a LinearLayoutManager, a scroll listener
 * calls onLoadMore once the last item is in view. It then sets a loading flag that blocks further
 * calls until stopLoading clears it. startLoading adds the spinner row, and stopLoading removes it
 * once data arrives. Subclasses build holders for real rows through mOnCreateViewHolder, while
 * progress rows are built here.
 */
package pec.core.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewEndlessAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private OnLoadMoreListener listener;
    private LinearLayoutManager layoutManager;

    protected final int VIEW_TYPE_ITEM = 1;
    protected final int VIEW_TYPE_PROGRESS = 0;

    private boolean loading = false;
    protected List<T> items = new ArrayList<>();

    public RecyclerViewEndlessAdapter(RecyclerView recyclerView, OnLoadMoreListener listener) {
        this.loading = false;
        this.listener = listener;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Checks only on downward scrolls, or on any scroll when the layout is
                    // reversed.
                    if (dy > 0 || layoutManager.getReverseLayout()) {

                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        // Fires when the first visible position plus the number of visible
                        // children reaches the item count: 20 items, first visible 12 and 8
                        // children give 20 >= 20. The flag is set even with no listener, so
                        // nothing more is requested until stopLoading.
                        if (!loading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (RecyclerViewEndlessAdapter.this.listener != null) {
                                RecyclerViewEndlessAdapter.this.listener.onLoadMore();
                            }
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents but reports only the rows past the old size as inserted: 10 old items
     * and 15 new ones notify positions 10 to 14. A loading null still at the end counts in the old
     * size (11 instead of 10); calling stopLoading first removes it and keeps the range as shown.
     */
    public void updateItems(List<T> items) {
        int start = this.items.size();
        this.items.clear();
        this.items.addAll(items);
        notifyItemRangeInserted(start, this.items.size() - start);
    }

    /**
     * Appends a null that getItemViewType maps to VIEW_TYPE_PROGRESS. It does not set the loading
     * flag; only the scroll listener does.
     */
    public void startLoading() {
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void stopLoading() {
        loading = false;
        // Removes the last entry only when it is the null loading row, so calling this twice, or
        // without startLoading, just resets the flag.
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    protected Object getItemAtPosition(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Any null entry, not only the last one, is treated as a progress row.
        return getItemAtPosition(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_PROGRESS;
    }

    protected abstract RecyclerView.ViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_PROGRESS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            viewHolder = new ProgressViewHolder(view);
        } else {
            // Only the non-progress view type reaches the subclass factory; progress rows always
            // use the item_loading layout.
            viewHolder = mOnCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        private ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
