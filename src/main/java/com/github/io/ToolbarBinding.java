/*
 * Binds a toolbar layout with three slots (mid, left and right) to typed view fields in
 * HomeLayoutAdapterBinding. Each slot holds a container, a button, an icon and a title.
 * mapBindings fills a 13-entry array from the root using the id table, and the private constructor
 * casts the entries. It passes twelve of them to the superclass and keeps the root LinearLayout
 * itself. mDirtyFlags holds one pending-rebind bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class ToolbarBinding extends HomeLayoutAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Within each slot the ids run container, button, icon, title. Mid uses 1 to 4, left 5 to 8
     * and right 9 to 12, and index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mid_linear, 1);
        sViewsWithIds.put(R.id.mid_button, 2);
        sViewsWithIds.put(R.id.mid_icon, 3);
        sViewsWithIds.put(R.id.mid_title, 4);
        sViewsWithIds.put(R.id.left_linear, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.left_icon, 7);
        sViewsWithIds.put(R.id.left_title, 8);
        sViewsWithIds.put(R.id.right_linear, 9);
        sViewsWithIds.put(R.id.right_button, 10);
        sViewsWithIds.put(R.id.right_icon, 11);
        sViewsWithIds.put(R.id.right_title, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initialised with all bits set, so the binding reports pending work before its first execute.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go left, mid, right. Within each slot the order is button (LinearLayout),
        // icon, container (FrameLayout), title, so left passes slots 6, 7, 5 and 8.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[5]
                , (TextViewPersian) bindings[8]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (TextViewPersian) bindings[4]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (FrameLayout) bindings[9]
                , (TextViewPersian) bindings[12]);
        // The root is not passed to the superclass, so this class holds it. Its tag is cleared
        // before the root tag is set and the first rebind is requested.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so execution only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit under the lock, then asks for a rebind after releasing
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
