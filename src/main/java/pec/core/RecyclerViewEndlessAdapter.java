/*
 * Base adapter for lists that grow as the user scrolls: null entries in the shared items list
 * stand for a progress row, and a scroll listener on a LinearLayoutManager asks the
 * OnLoadMoreListener for more data once the last row comes into view. The loading flag blocks
 * repeat requests. Callers pair startLoading, which appends the progress row, with stopLoading,
 * which removes it and re-arms the trigger.
 */
package pec.core;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import ir.quavilin.cynevik.R;

import java.util.List;

@Deprecated
public abstract class RecyclerViewEndlessAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; any type other than VIEW_PROGRESS is passed on
     * to the subclass's mOnCreateViewHolder.
     */
    protected final int VIEW_ITEM = 20;
    protected final int VIEW_PROGRESS = 21;
    protected List<T> items;
    protected Context context;
    private OnLoadMoreListener listener;
    private RecyclerView recyclerView;
    /**
     * Set once onLoadMore has been requested and cleared only by stopLoading, so one scroll past
     * the end yields one request.
     */
    private boolean loading = false;
    /**
     * Snapshot of the layout state, refreshed on each scroll event that runs the end check.
     */
    private int totalItemCount;
    private int firstVisibleItem;
    private int visibleItemCount;

    /**
     * items is kept by reference, so adds and removes by startLoading, stopLoading or subclasses
     * change what is shown. recyclerView must be non-null. The load trigger is wired only if its
     * layout manager is already a LinearLayoutManager here; otherwise onLoadMore is never called.
     */
    public RecyclerViewEndlessAdapter(List<T> items, Context context, RecyclerView recyclerView, final OnLoadMoreListener listener) {
        if (items == null) {
            throw new IllegalArgumentException("modelData must not be null");
        }
        this.items = items;
        this.context = context;
        loading = false;
        this.recyclerView = recyclerView;
        this.listener = listener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) { //check for scroll down

                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Fires when the visible window reaches the end, e.g. 5 children starting
                        // at position 15 of 20 items gives 20 >= 20. A progress row counts toward
                        // totalItemCount.
                        if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            // Set even when there is no listener, so the check stays blocked until
                            // stopLoading.
                            loading = true;
                        }
                    } else {
                        // In a reversed layout the list end lies in the other scroll direction, so
                        // scrolls with dy <= 0 run the same end check.
                        if (layoutManager.getReverseLayout()) {
                            visibleItemCount = layoutManager.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            if (!loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                                if (listener != null) {
                                    listener.onLoadMore();
                                }
                                loading = true;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Appends a null placeholder, which getItemViewType maps to the progress row; the loading flag
     * is left as it is.
     */
    public void startLoading() {
        items.add(null);
        notifyDataSetChanged();
    }

    public void stopLoading() {
        loading = false;
        // Removes the placeholder only if it is the last entry; the index given to
        // notifyItemRemoved is the new size, which equals the old last index.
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
        // A null entry means the progress row; every other entry is a normal item.
        return getItemAtPosition(position) != null ? VIEW_ITEM : VIEW_PROGRESS;
    }

    protected abstract RecyclerView.ViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Progress rows are inflated here and every other type goes to the subclass. Because
     * onBindViewHolder is left to the subclass, it also receives ProgressViewHolder instances for
     * null positions.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_PROGRESS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(v);
        } else {
            vh = mOnCreateViewHolder(parent, viewType);
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
