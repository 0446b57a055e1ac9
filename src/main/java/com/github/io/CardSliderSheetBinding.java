/*
 * Binds a layout rooted in a RelativeLayout to typed view fields. A static table assigns ten view
 * ids to slots 1–10, and mapBindings fills an 11-slot array from the inflated tree, with slot 0
 * holding the root. The private constructor casts each slot and hands the views to
 * FragmentPdBinding. The layout binds no variables, so the dirty-flag methods only record whether
 * executeBindings has run since the last invalidateAll.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CardSliderSheetBinding extends FragmentPdBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Values are indexes into the bindings array. Slot 0 is taken by the root, so the size passed
     * to mapBindings (11) must stay one above the highest slot used here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_appbar, 1);
        viewIdMap.put(R.id.main_collapsing, 2);
        viewIdMap.put(R.id.imgClose, 3);
        viewIdMap.put(R.id.txt, 4);
        viewIdMap.put(R.id.clubBtn, 5);
        viewIdMap.put(R.id.cc, 6);
        viewIdMap.put(R.id.viewPager, 7);
        viewIdMap.put(R.id.indicator2, 8);
        viewIdMap.put(R.id.pishkhan, 9);
        viewIdMap.put(R.id.recyclerView, 10);
    }

    private final RelativeLayout rootLayout10;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long dirtyFlags = -1;

    public CardSliderSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private CardSliderSheetBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 6 goes
        // first and slot 7 goes last. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[6]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[3]
                , (CardSliderIndicator) bindings[8]
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (TextViewPersianBold) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextViewPersian) bindings[4]
                , (CardSliderViewPager) bindings[7]
        );
        this.rootLayout10 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id as handled but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so this only clears the flags, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
