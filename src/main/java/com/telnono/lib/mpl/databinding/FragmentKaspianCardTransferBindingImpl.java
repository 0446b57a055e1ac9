/*
 * Holds typed references to eleven views of a fragment layout under a RelativeLayout root. The
 * public constructor has mapBindings walk the view tree once and drop each view into the array
 * slot given by the static id table. The private constructor then casts the slots to the
 * superclass fields. No variables or observed fields exist, so invalidateAll, requestRebind and
 * executeBindings only set and clear a dirty flag.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentKaspianCardTransferBindingImpl extends FragmentKaspianCardTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // View id to slot; slot 0 is the root, so numbering starts at 1 and runs to 11.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.ti, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.sourceBankLogo, 4);
        sViewsWithIds.put(R.id.cardLayout, 5);
        sViewsWithIds.put(R.id.cardCardView, 6);
        sViewsWithIds.put(R.id.ivDropDown4, 7);
        sViewsWithIds.put(R.id.destBankLogo, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.note, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentKaspianCardTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentKaspianCardTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. Arguments follow the superclass constructor, not
        // slot order: amount (slot 9) is first and ti (slot 2) last. sourceCardView (3) and
        // cardCardView (6) both cast to the autocomplete view type.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Runs after field initialization, replacing the all-ones start value of mDirtyFlags with
        // 0x1 and asking for a rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to push into views; resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
