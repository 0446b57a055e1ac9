/*
 * Binds a layout with a ConstraintLayout root to 20 view slots. The static table gives 19 view ids
 * slots 1 to 19. The public constructor has mapBindings fill an array of that size, and the
 * private constructor casts each slot into the base class in the base's parameter order, keeping
 * slot 0 as the root. With no variables or observed fields, a binding pass only sets a dirty flag
 * in invalidateAll and clears it in executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class MainScreenBinding extends MainScreenBindingBase {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * -1 sets every bit, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludedLayouts = null;

        // Values are array indices that must match the casts in the private constructor; for
        // example R.id.rl_action gets slot 1, which is passed as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.main_appbar, 2);
        sViewsWithIds.put(R.id.main_collapsing, 3);
        sViewsWithIds.put(R.id.tvAddCard, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.optionMenu, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.alias_tv, 8);
        sViewsWithIds.put(R.id.number_tv, 9);
        sViewsWithIds.put(R.id.logo_imgview, 10);
        sViewsWithIds.put(R.id.drag_handle, 11);
        sViewsWithIds.put(R.id.dash, 12);
        sViewsWithIds.put(R.id.waterButton, 13);
        sViewsWithIds.put(R.id.barghButton, 14);
        sViewsWithIds.put(R.id.gazButton, 15);
        sViewsWithIds.put(R.id.otherButton, 16);
        sViewsWithIds.put(R.id.telButton, 17);
        sViewsWithIds.put(R.id.mobileButton, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root at 0 plus 19 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the flag under the lock that
            // hasPendingBindings also takes.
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
                // Any nonzero value makes hasPendingBindings true until the next pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it.
        return true;
    }

    

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. A mismatched index or
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            // views
            , (TextViewPersian) bindings[8]
            , (RelativeLayout) bindings[14]
            , (CardView) bindings[12]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (RelativeLayout) bindings[18]
            , (TextViewPersian) bindings[7]
            , (TextViewPersian) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[19]
            , (View) bindings[1]
            , (RelativeLayout) bindings[17]
            , (CardView) bindings[4]
            , (RelativeLayout) bindings[13]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding and schedules
        // the first pass.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
