/*
 * Data-binding implementation for a card detail layout that declares no variables; it only places
 * the views it finds into the CardDetailBinding3 fields. A static table gives each view id a slot
 * in the array that mapBindings fills. The constructor hands those slots to the superclass in the
 * superclass's parameter order. The dirty-flag methods run the rebind cycle, which has nothing to
 * update.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CardDetailBinding4 extends CardDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout, so the view ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.copyCard, 4);
        sViewsWithIds.put(R.id.sourceCard, 5);
        sViewsWithIds.put(R.id.copySource, 6);
        sViewsWithIds.put(R.id.sourceDep, 7);
        sViewsWithIds.put(R.id.copyIban, 8);
        sViewsWithIds.put(R.id.ibanDep, 9);
        sViewsWithIds.put(R.id.ibanInquiry, 10);
        sViewsWithIds.put(R.id.sourceCardName, 11);
        sViewsWithIds.put(R.id.expDate, 12);
        sViewsWithIds.put(R.id.cardType, 13);
        sViewsWithIds.put(R.id.staticPassStatus, 14);
        sViewsWithIds.put(R.id.dynamicPassStatus, 15);
        sViewsWithIds.put(R.id.cardStatus, 16);
    }

    public CardDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 is the highest slot in the table plus one, which covers slot 0 and the 16
        // id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CardDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order; for example, slot
        // 3 (backButton) is passed first and slot 16 (cardStatus) second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (TextViewPersianBold) bindings[16]
                , (TextViewPersianBold) bindings[13]
                , (IcoMoon) bindings[4]
                , (IcoMoon) bindings[8]
                , (IcoMoon) bindings[6]
                , (TextViewPersian) bindings[15]
                , (TextViewPersianBold) bindings[12]
                , (TextViewPersianBold) bindings[9]
                , (MainButtonPersian) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (TextViewPersianBold) bindings[5]
                , (TextViewPersianBold) bindings[11]
                , (TextViewPersianBold) bindings[7]
                , (TextViewPersian) bindings[14]
                , (TextViewPersian) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and requests a rebind, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
