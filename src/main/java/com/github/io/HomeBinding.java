/*
 * Binds a dashboard layout of twelve identified views plus a root ConstraintLayout, with no
 * variables or observable fields. mapBindings fills an array using the indices in sViewsWithIds,
 * and the private constructor passes every slot, including slot 0, to the superclass with the
 * casts it expects. A dirty flag is set by invalidateAll and cleared by executeBindings, which
 * binds nothing.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class HomeBinding extends FragmentDashboardCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 12; slot 0 is the root view, which goes to the superclass as its
     * ConstraintLayout argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_appbar, 1);
        sViewsWithIds.put(R.id.main_collapsing, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.txt, 5);
        sViewsWithIds.put(R.id.plaque_manage, 6);
        sViewsWithIds.put(R.id.cc, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.bannerSlider, 9);
        sViewsWithIds.put(R.id.bannerImage, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 to 12; adding an id needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by index to fit the superclass parameter order, which differs from the
        // order of sViewsWithIds; this class keeps no view field of its own.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (ss.com.bannerslider.Slider) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
        );
        // contentLayout comes from the superclass; its tag is cleared before the root tag is set.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty so hasPendingBindings returns true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; every call returns true and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding only clears the dirty flag, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
