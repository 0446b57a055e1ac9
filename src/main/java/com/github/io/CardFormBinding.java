/*
 * Binds a card entry form layout to typed view fields and uses no data variables. The static id
 * table gives each view id a slot in the array that mapBindings fills from the root view. The
 * private constructor casts each slot to its view type and passes the views to
 * CardFormBindingBase. A single dirty bit in mDirtyFlags tracks whether a rebind is pending, and
 * executeBindings only clears it because there is nothing to bind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class CardFormBinding extends CardFormBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 through 12. Slot 0 holds the root, which the constructor
     * casts to NestedScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.cardName, 5);
        sViewsWithIds.put(R.id.alias, 6);
        sViewsWithIds.put(R.id.linearText3, 7);
        sViewsWithIds.put(R.id.cardNumber, 8);
        sViewsWithIds.put(R.id.imgBankLogo, 9);
        sViewsWithIds.put(R.id.txtError, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.txtDone, 12);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first invalidateAll
     * or executeBindings. After that, only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public CardFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root at slot 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order. For example, slot 6
        // (alias) comes first and slot 0, the scroll view, comes near the end.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[6]
                , (IcoMoon) bindings[3]
                , (EditTextPersian) bindings[5]
                , (EditTextPersian) bindings[8]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[11]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (MainButtonPersian) bindings[12]
                , (TextViewPersian) bindings[10]);
        // The scroll view is the root, so its tag is cleared before setRootTag tags the root.
        // invalidateAll runs last, so the first rebind is requested only after every view field is
        // set.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then requests a rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
