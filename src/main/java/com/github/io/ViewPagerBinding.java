/*
 * Data binding for a pager layout with a ViewPager2, a dots row, a container, a CircleIndicator3
 * and a next button, and no binding variables. The static table maps each view id to a slot of the
 * array that mapBindings fills; slot 0 is the root. The private constructor casts each slot to its
 * view type for the base class. A single dirty flag tracks pending bindings: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import ir.cynevik.R;

import me.relex.circleindicator.CircleIndicator3;

public class ViewPagerBinding extends ViewPagerBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work; the constructor then
     * sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewPager, 1);
        ViewPagerBinding.sViewsWithIds.put(R.id.layoutDots, 2);
        ViewPagerBinding.sViewsWithIds.put(R.id.lay, 3);
        ViewPagerBinding.sViewsWithIds.put(R.id.indicator, 4);
        ViewPagerBinding.sViewsWithIds.put(R.id.btnNext, 5);
    }
    
    public ViewPagerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root at 0 plus the five ids from the static block at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ViewPagerBinding.sIncludes, ViewPagerBinding.sViewsWithIds));
    }
    
    private ViewPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TextViewPersian)array[5], (RelativeLayout)array[0], (CircleIndicator3)array[4], (RelativeLayout)array[3], (LinearLayout)array[2], (ViewPager2)array[1]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // There are no variables, so any id and value are ignored and true is returned.
        return true;
    }
}
