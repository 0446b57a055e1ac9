/*
 * Binds a list-item layout for Android data binding. mapBindings builds a fourteen-slot array with
 * the root LinearLayout in slot 0 and thirteen id-tagged child views in slots 1 to 13. The private
 * constructor passes those thirteen views to BasePlaqueItemBinding in the base constructor's
 * parameter order and keeps the root itself in mRootLayout. Binding does no view work:
 * invalidateAll marks the flags dirty and requests a rebind, executeBindings only clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class PlaqueItemBinding4 extends BasePlaqueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.optionMenu, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.click_lay, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.number_tv, 6);
        sViewsWithIds.put(R.id.logo_imgview, 7);
        sViewsWithIds.put(R.id.drag_handle, 8);
        sViewsWithIds.put(R.id.checker, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.ch_lay, 11);
        sViewsWithIds.put(R.id.check_title, 12);
        sViewsWithIds.put(R.id.check, 13);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings later resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    public PlaqueItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }

    private PlaqueItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (CheckBox) bindings[13]
                , (TextViewPersian) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[8]
                , (View) bindings[10]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextViewPersian) bindings[5]
                , (TextViewPersian) bindings[6]
                , (ImageView) bindings[2]
                , (TextViewPersian) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so it can be found
        // from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any variable id, even though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
