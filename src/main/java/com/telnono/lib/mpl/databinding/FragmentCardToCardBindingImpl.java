/*
 * Binds the views of one fragment layout to typed fields. A static table gives each view ID a slot
 * number. The public constructor has mapBindings walk the view tree into an array by those slots,
 * and the private constructor passes the cast views to the superclass. No variables or expressions
 * are bound, so each rebind only moves a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentCardToCardBindingImpl extends FragmentCardToCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Each ID needs its own slot, below
        // the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.mygallery, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.fadedLayerLayout, 7);
        sViewsWithIds.put(R.id.leftArrow, 8);
        sViewsWithIds.put(R.id.rightArrow, 9);
        sViewsWithIds.put(R.id.sourceCardView, 10);
        sViewsWithIds.put(R.id.sourceBankLogo, 11);
        sViewsWithIds.put(R.id.card_toggle, 12);
        sViewsWithIds.put(R.id.card_reader, 13);
        sViewsWithIds.put(R.id.destinationCardView, 14);
        sViewsWithIds.put(R.id.destinationBankLogo, 15);
        sViewsWithIds.put(R.id.name_reader, 16);
        sViewsWithIds.put(R.id.destinationNameCardView, 17);
        sViewsWithIds.put(R.id.destinationNameBankLogo, 18);
        sViewsWithIds.put(R.id.saveDestinationCardText, 19);
        sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 20);
        sViewsWithIds.put(R.id.amountView, 21);
        sViewsWithIds.put(R.id.amountConvert, 22);
        sViewsWithIds.put(R.id.descView, 23);
        sViewsWithIds.put(R.id.retryButton, 24);
        sViewsWithIds.put(R.id.submit_lay, 25);
        sViewsWithIds.put(R.id.butonEstelam, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public FragmentCardToCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 ID slots plus the root at 0. Adding an ID to the table means
        // raising this number and adding the slot to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCardToCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and 0 is
        // the count of observed local fields. For example, R.id.amountView sits in slot 21 and is
        // the second view argument, cast to EditTextPersian. Each cast throws ClassCastException
        // if the layout's view has a different type.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[22]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[21]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.InfiniteRV) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.banks_slider.BanksGallery) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[20]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Slot 0 is the layout root, so the layout's top element has to be a LinearLayout.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The field initializer ran just after super() returned and set every bit. This call
        // replaces that value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track. The lock on this
                // keeps reads and writes of the flag consistent across threads.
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
        // Returns true for every id and drops the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false; there are no expressions
            // whose views would need updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
