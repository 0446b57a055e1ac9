/*
 * Gives a fragment layout with a RelativeLayout root typed references to twenty-five views found
 * by id, among them three radio groups with their buttons. The public constructor has mapBindings
 * walk the view tree once and fill array slots from the static id table. The private constructor
 * casts each slot into its superclass field. With no variables or observed fields, the dirty-flag
 * methods only record whether executeBindings is still due.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentKaspianTransferBindingImpl extends FragmentKaspianTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to bind.
        sIncludes = null;
        // Id-to-slot table; slot 0 belongs to the root, so ids take 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.ti, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        // group1 (4), group2 (7) and group3 (15) are cast to RadioGroup below, and the two slots
        // after each are cast to RadioButton.
        sViewsWithIds.put(R.id.group1, 4);
        sViewsWithIds.put(R.id.othersCheckBox, 5);
        sViewsWithIds.put(R.id.myselfCheckBox, 6);
        sViewsWithIds.put(R.id.group2, 7);
        sViewsWithIds.put(R.id.cardCheckBox, 8);
        sViewsWithIds.put(R.id.ibanCheckBox, 9);
        sViewsWithIds.put(R.id.parsianLayout, 10);
        // destinationCardView (11), ibanCardView (13), sourceCardView (3) and cardCardView (21)
        // all cast to the autocomplete view type.
        sViewsWithIds.put(R.id.destinationCardView, 11);
        sViewsWithIds.put(R.id.ibanLayout, 12);
        sViewsWithIds.put(R.id.ibanCardView, 13);
        sViewsWithIds.put(R.id.ivDropDown3, 14);
        sViewsWithIds.put(R.id.group3, 15);
        sViewsWithIds.put(R.id.satnaSelected, 16);
        sViewsWithIds.put(R.id.payaSelected, 17);
        sViewsWithIds.put(R.id.satnaMessage, 18);
        sViewsWithIds.put(R.id.payId, 19);
        sViewsWithIds.put(R.id.cardLayout, 20);
        sViewsWithIds.put(R.id.cardCardView, 21);
        sViewsWithIds.put(R.id.ivDropDown4, 22);
        sViewsWithIds.put(R.id.amount, 23);
        sViewsWithIds.put(R.id.note, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentKaspianTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: twenty-five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentKaspianTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the superclass parameter order, not
        // slots: amount (23) comes first and ti (2) last. A view whose type differs from its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[23]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[21]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RadioButton) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[24]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[25]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to 0x1 and
        // schedules executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which executeBindings resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears it after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with no observed fields, nothing here triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and accepts every variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; zeroing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
