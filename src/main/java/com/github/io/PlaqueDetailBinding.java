/*
 * Gives a plaque-detail layout typed references to sixteen views: the root plus fifteen id-tagged
 * children, which include images, text views, a button and a progress bar. The public constructor
 * has mapBindings fill a sixteen-slot array. The private constructor casts every slot and hands
 * them to the base class in that class's argument order, then requests a first rebind. Rebinding
 * does no view work and only clears the dirty flag, because no variables or observed fields exist.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaqueDetailBinding extends BasePlaqueDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.telnono.lib.binding.R.id.linear_parent, 1);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.title, 2);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.cancel, 3);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.message, 4);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.main, 5);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.addNewPlaque, 6);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.irIranImage, 7);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.plaqueValue, 8);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.line, 9);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.stateValue, 10);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.titlee, 11);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.auto_pay, 12);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.car_type, 13);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.progress, 14);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.done, 15);
    }

    /**
     * The initial -1 sets every bit, so a rebind counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PlaqueDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must be at least one more than the largest slot, 15, or that view would have no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PlaqueDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The order is not slot order: slot 6 (the
        // addNewPlaque id) is first, slot 12 (auto_pay) second, and the root, slot 0, thirteenth.
        // A wrong cast here fails with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[4]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[8]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[10]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[11]
        );
        // Removes the root's plain tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag inside the lock so hasPendingBindings on another thread sees the change.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending. After executeBindings the flag is zero and this returns
            // false.
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending state. Nothing else is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
