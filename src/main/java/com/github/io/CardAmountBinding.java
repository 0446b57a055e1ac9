/*
 * Data binding for a layout whose view references are looked up once and handed to
 * CardAmountBindingBase. The public constructor lets mapBindings walk the view tree into a 23-slot
 * array. The private constructor casts each slot to its widget type and marks everything dirty. No
 * variables or fields are observed, so invalidateAll sets dirtyFlags, requestRebind leads to
 * executeBindings, and that only resets the flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.banks_slider.BanksGallery;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardAmountBinding extends CardAmountBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first rebind. Every later read
     * and write holds the lock on this.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Each id maps to the array slot that mapBindings fills for that view. For example,
        // R.id.amountView maps to 17, and the private constructor casts that slot to
        // EditTextPersian as the base's second view. No id claims slot 0, which holds the root.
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
        sViewsWithIds.put(R.id.card_reader, 12);
        sViewsWithIds.put(R.id.destinationCardView, 13);
        sViewsWithIds.put(R.id.destinationBankLogo, 14);
        sViewsWithIds.put(R.id.saveDestinationCardText, 15);
        sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 16);
        sViewsWithIds.put(R.id.amountView, 17);
        sViewsWithIds.put(R.id.amountConvert, 18);
        sViewsWithIds.put(R.id.descView, 19);
        sViewsWithIds.put(R.id.retryButton, 20);
        sViewsWithIds.put(R.id.submit_lay, 21);
        sViewsWithIds.put(R.id.butonEstelam, 22);
    }

    public CardAmountBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 23 slots cover the root at 0 plus the 22 ids registered above. sIncludes is null
        // because no included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private CardAmountBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextViewPersian) objArr[18], (EditTextPersian) objArr[17], (TextViewPersian) objArr[22], (RelativeLayout) objArr[12], (ServiceTextView) objArr[4], (EditTextPersian) objArr[19], (ImageView) objArr[14], (TextViewPersian) objArr[13], (LinearLayout) objArr[7], (ImageView) objArr[8], (InfiniteRV) objArr[6], (BanksGallery) objArr[5], (ImageView) objArr[20], (ImageView) objArr[9], (View) objArr[1], (RelativeLayout) objArr[2], (CheckBox) objArr[16], (TextViewPersian) objArr[15], (NestedScrollView) objArr[3], (ImageView) objArr[11], (TextViewPersian) objArr[10], (LinearLayout) objArr[21]);
        // Unlike the other slots, the root LinearLayout is kept in this class's own field rather
        // than passed to the base.
        this.rootLayout = (LinearLayout) objArr[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag links
        // this binding to the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is reported as handled and nothing is stored.
        // onFieldChange likewise never reports a change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; marking the binding clean is the whole rebind, so
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
