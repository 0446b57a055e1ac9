/*
 * Binds the Sheba deposit layout's 10 views, with no data expressions. `mapBindings` fills a slot
 * array using a static id-to-slot table. The private constructor casts nine slots into the base
 * class and keeps slot 0 as the root. A dirty flag guarded by `this` records a pending rebind: it
 * is set by `invalidateAll`, cleared by `executeBindings` and reported by `hasPendingBindings`.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class ShebaDepositBinding extends ShebaDepositBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 through 9 hold the ids and slot 0 is the root `RelativeLayout`, giving the 10
        // slots passed to `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.sh2h, 4);
        sViewsWithIds.put(R.id.shebaLine, 5);
        sViewsWithIds.put(R.id.h2sheba, 6);
        sViewsWithIds.put(R.id.depLine, 7);
        sViewsWithIds.put(R.id.fmsFragmentContainer, 8);
        sViewsWithIds.put(R.id.frame, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // view binding expression tracking
    private long mDirtyFlags = -1;

    public ShebaDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be at least one more than the highest slot, 9, or reading
        // `bindings[9]` fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShebaDepositBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts are ordered by the base class's parameters, not by slot. Slot 3 (`backButton`)
        // is first and slot 2 (`title`) is last. Both tab labels at slots 4 and 6 must be
        // `TextViewPersianBold`.
        super(component, root, 0, (ImageView) bindings[3], (View) bindings[7], (LinearLayout) bindings[8]
                , (FrameLayout) bindings[9], (TextViewPersianBold) bindings[6], (CardView) bindings[1],
                (TextViewPersianBold) bindings[4], (View) bindings[5], (TextViewPersianBold) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means the first scheduled pass runs only after the root tag is in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The field starts at -1, so a rebind counts as pending until `executeBindings`
                // clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No fields are observed, so no change is ever handled.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, since no views take expressions.
            mDirtyFlags = 0;
        }
    }
}
