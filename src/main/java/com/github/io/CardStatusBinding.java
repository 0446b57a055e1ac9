/*
 * Wraps an inflated card-status layout for androidx data binding. The public constructor has
 * mapBindings collect the layout's views into a ten-slot array using the id-to-slot table, and the
 * private constructor casts each slot to its view type and hands it to the superclass in that
 * constructor's parameter order. The layout has no variables or observed fields, so the dirty flag
 * only records whether a rebind was requested: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under a lock on the instance.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnono.lib.binding.R;

public class CardStatusBinding extends EditPersianBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each view id its slot in the bindings array; slots 1 to 9 are filled from here, and
     * slot 0 is the only one with no id entry.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.cardName, 6);
        sViewsWithIds.put(R.id.txtError, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.txtDone, 9);
    }

    public CardStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is one more than the highest slot in sViewsWithIds, so a new slot above 9 needs
        // this count raised or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private CardStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            );
        // Slot 0 becomes scrollView; its tag is cleared after mapping, and setRootTag then
        // attaches this binding to the root.
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, the value is ignored and callers
        // always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so executing only resets the flag, making
            // hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
