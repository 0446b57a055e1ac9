/*
 * Binds a list-row layout rooted at a LinearLayout that holds a title, several icons, and two
 * RelativeLayout areas, one of which contains an inner text label. The public constructor maps the
 * inflated row into a nine-slot array. The private constructor passes all nine views to the parent
 * in the parent's parameter order, and the parent exposes slot 0 as rootLayout. The class keeps
 * only a dirty flag: invalidateAll raises it and schedules a rebind, and executeBindings lowers it
 * without touching any view.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class IssueItemBinding extends ItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are the slot numbers for the eight inner views; the root takes slot 0, which is why
     * mapBindings is given a count of 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.seen, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.deletetxt, 7);
        sViewsWithIds.put(R.id.img2, 8);
    }

    private long mDirtyFlags = -1L;
    public IssueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IssueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextViewPersian) bindings[7]
            , (IcoMoon) bindings[5]
            , (IcoMoon) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextViewPersianBold) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the construction-time -1 until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false for every change because no observable fields are tracked; 0 was passed to the
     * parent as the observable count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
