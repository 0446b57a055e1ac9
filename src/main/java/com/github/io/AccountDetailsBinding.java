/*
 * Binds a layout with a RelativeLayout root to 22 view slots. The static table assigns each of 21
 * view ids a slot from 1 to 21. The public constructor has mapBindings fill an array of that size,
 * and the private constructor casts each slot into the base class, keeping slot 0 as the root. The
 * binding has no variables or observed fields, so a binding pass only moves one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class AccountDetailsBinding extends AccountDetailsBindingBase {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until its first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludedLayouts = null;

        // Each value is an index into the array returned by mapBindings and must match the cast at
        // that index in the private constructor; for example R.id.balance goes to slot 17, which
        // is cast to TextViewPersian.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 1);
        sViewsWithIds.put(R.id.main_collapsing, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.click_lay, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.ti, 11);
        sViewsWithIds.put(R.id.p, 12);
        sViewsWithIds.put(R.id.pan, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.account_type, 15);
        sViewsWithIds.put(R.id.eye, 16);
        sViewsWithIds.put(R.id.balance, 17);
        sViewsWithIds.put(R.id.card, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.empty_mess, 20);
        sViewsWithIds.put(R.id.btnTransaction, 21);
    }

    public AccountDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root at index 0 plus the 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag under the same lock that hasPendingBindings
            // reads is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted but stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }

    

    private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the base constructor's parameter order; a wrong
        // index or type fails here with ClassCastException.
        super(bindingComponent, root, 0
            // views
            , (TextViewPersianBold) bindings[15]
            , (TextViewPersian) bindings[17]
            , (FloatingActionButton) bindings[21]
            , (CardView) bindings[18]
            , (Guideline) bindings[4]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[20]
            , (IcoMoon) bindings[16]
            , (Guideline) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextViewPersianBold) bindings[14]
            , (RelativeLayout) bindings[12]
            , (TextViewPersianBold) bindings[13]
            , (RecyclerView) bindings[19]
            , (TextViewPersian) bindings[11]
            , (TextViewPersian) bindings[5]
            , (ConstraintLayout) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding and schedules
        // the first pass.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
