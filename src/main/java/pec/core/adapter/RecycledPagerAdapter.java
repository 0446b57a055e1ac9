/*
 * Adds view recycling to a ViewPager adapter. Holders removed by destroyItem are queued, and
 * instantiateItem reuses them before asking the subclass to create new ones. Subclasses only
 * create and bind holders. The holder itself is the page object the pager passes back, and it is
 * matched to its view by reference.
 */
package pec.core.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecycledPagerAdapter<VH extends RecycledPagerAdapter.ViewHolder> extends PagerAdapter {

    public abstract VH onCreateViewHolder(ViewGroup container);

    public abstract void onBindViewHolder(VH holder, int position);

    private Queue<VH> recycledHolders = new LinkedList<>();

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder;
        // A reused holder is re-added and then rebound, while a fresh one is bound before it is
        // added; either way it shows this position's data.
        if ((holder = recycledHolders.poll()) != null) {
            container.addView(holder.view);
            onBindViewHolder(holder, position);
        } else {
            holder = onCreateViewHolder(container);
            onBindViewHolder(holder, position);
            container.addView(holder.view);
        }
        return holder;
    }

    @Override
    @SuppressWarnings("Unchecked")
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is a holder that instantiateItem returned, so the cast holds. Its view is
        // detached before queueing so that it can be added to a container again when reused.
        container.removeView(((VH) object).view);
        recycledHolders.add((VH) object);
    }

    @Override
    @SuppressWarnings("Unchecked")
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This uses reference equality, so each holder matches only the single view it wraps.
        return ((VH) object).view == view;
    }

    public static abstract class ViewHolder {

        final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
