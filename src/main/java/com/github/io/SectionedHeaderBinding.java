/*
 * Data-binding class for a header with left, middle and right sections, each made of a frame, a
 * button layout, an icon and a title. The public constructor resolves the layout's views into a
 * 13-slot array, and the private one casts the slots and hands them to the superclass. A
 * dirty-flag cycle drives rebinding even though nothing is bound: invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reads it.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class SectionedHeaderBinding extends ListLayoutAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
     * Starts with every bit set, so a binding is pending before the first pass.
     */
    private long dirtyFlags = -1;

    public SectionedHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, NO_INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private SectionedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: left_button
        // (6), left_icon (7), left_linear (5), left_title (8), then mid and right in the same
        // pattern. A layout view of a different type fails its cast here.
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
                , (TextViewPersian) bindings[12]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
