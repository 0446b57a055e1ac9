/*
 * Binds the home layout's views to fields and tracks whether a rebind is pending. A static
 * id-to-slot table lets the data binding library's mapBindings collect each view once into an
 * array. The constructor passes those views to the superclass, keeps the root LinearLayout locally
 * and then calls invalidateAll, which schedules the first executeBindings. No variables or
 * observed fields are handled, so a rebind only clears the single dirty-flag word.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class HomeLayoutAdapterBindingImpl extends HomeLayoutAdapterBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // 18 ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_linear, 1);
        sViewsWithIds.put(R.id.rightTempImageBanner, 2);
        sViewsWithIds.put(R.id.right_button, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
        sViewsWithIds.put(R.id.right_title, 5);
        sViewsWithIds.put(R.id.spaceL, 6);
        sViewsWithIds.put(R.id.left_linear, 7);
        sViewsWithIds.put(R.id.lefttempImageBanner, 8);
        sViewsWithIds.put(R.id.left_button, 9);
        sViewsWithIds.put(R.id.left_icon, 10);
        sViewsWithIds.put(R.id.left_title, 11);
        sViewsWithIds.put(R.id.spaceR, 12);
        sViewsWithIds.put(R.id.mid_linear, 13);
        sViewsWithIds.put(R.id.midTempImageBanner, 14);
        sViewsWithIds.put(R.id.mid_button, 15);
        sViewsWithIds.put(R.id.mid_icon, 16);
        sViewsWithIds.put(R.id.mid_title, 17);
        sViewsWithIds.put(R.id.imageView, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is the root slot plus the 18 mapped ids. For example, the view with id
        // left_button lands in bindings[9], which the superclass receives as its second view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read from the root view; setRootTag then records this
        // binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the one pending rebind; requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since there are no variable fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty word; no view property is bound, so nothing is written to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
