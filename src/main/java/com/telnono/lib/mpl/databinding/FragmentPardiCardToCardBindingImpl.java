/*
 * Provides typed access to a card transfer screen's views through superclass fields, including a
 * scroll view, a toggle, a checkbox and several card autocomplete fields, with no data
 * expressions. sViewsWithIds assigns each identified view a slot, mapBindings fills a 20-slot
 * array by walking the inflated tree, and the private constructor casts the slots into the
 * superclass in its parameter order, keeping slot 0 for the root LinearLayout. The other methods
 * only manage a dirty flag shared under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentPardiCardToCardBindingImpl extends FragmentPardiCardToCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slots 1 to 19 go to view ids, in the order they are put here; slot 0 is kept for the
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.sourceCardView, 5);
        sViewsWithIds.put(R.id.sourceBankLogo, 6);
        sViewsWithIds.put(R.id.card_toggle, 7);
        sViewsWithIds.put(R.id.card_reader, 8);
        sViewsWithIds.put(R.id.destinationCardView, 9);
        sViewsWithIds.put(R.id.name_reader, 10);
        sViewsWithIds.put(R.id.destinationNameCardView, 11);
        sViewsWithIds.put(R.id.saveDestinationCardText, 12);
        sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 13);
        sViewsWithIds.put(R.id.amountView, 14);
        sViewsWithIds.put(R.id.amountConvert, 15);
        sViewsWithIds.put(R.id.descView, 16);
        sViewsWithIds.put(R.id.retryButton, 17);
        sViewsWithIds.put(R.id.submit_lay, 18);
        sViewsWithIds.put(R.id.butonEstelam, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPardiCardToCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 covers the root at slot 0 plus the 19 mapped ids; adding a view id needs a slot
        // above 19 and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPardiCardToCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, not slot order: slot 15 (R.id.amountConvert) is
        // passed first as a TextViewPersian, slot 8 (R.id.card_reader) as a RelativeLayout, and
        // slots 9, 11 and 5 all as CardAutoCompleteTextViewFont. Each cast must match the view
        // type in the inflated tree, or construction throws a ClassCastException. The leading 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ToggleButton) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[16]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Slot 0 holds the root, which is not in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after clearing the root layout's tag.
        setRootTag(root);
        // Starts with a pending rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes exactly 1, since this binding has only one bit to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled while ignoring the value, as there are no variable
        // fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind here, because no view properties are bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
