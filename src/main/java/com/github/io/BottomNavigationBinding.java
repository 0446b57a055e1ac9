/*
 * Binds the bottom-navigation layout to typed view references. The public constructor has
 * ViewDataBinding.mapBindings scan the root into a 13-slot array, using viewIds to place each
 * id-tagged view in its slot. The private constructor then casts those slots into the superclass
 * fields and keeps slot 0 as the root layout. A single long flag tracks dirty state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class BottomNavigationBinding extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 1; executeBindings resets it to 0.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Slot numbers start at 1 because mapBindings puts the root view itself at slot 0, and the
        // highest slot, 12, fits the array size of 13 passed below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.containerhb, 1);
        viewIds.put(R.id.bottom_navigation, 2);
        viewIds.put(R.id.top_bottom_navigation, 3);
        viewIds.put(R.id.btn_profile, 4);
        viewIds.put(R.id.icon_profile, 5);
        viewIds.put(R.id.txt_profile, 6);
        viewIds.put(R.id.btn_card, 7);
        viewIds.put(R.id.icon_card, 8);
        viewIds.put(R.id.txt_card, 9);
        viewIds.put(R.id.btn_account, 10);
        viewIds.put(R.id.icon_account, 11);
        viewIds.put(R.id.txt_account, 12);
    }

    public BottomNavigationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    private BottomNavigationBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Arguments follow the superclass parameter order rather than slot order, so the
        // FrameLayout at slot 2 (bottom_navigation) comes first; the 0 declares no observed
        // fields.
        super(component, root, 0, (FrameLayout) array[2], (RelativeLayout) array[10], (RelativeLayout) array[7], (RelativeLayout) array[4], (FrameLayout) array[1], (IcoMoon) array[11], (IcoMoon) array[8], (IcoMoon) array[5], (LinearLayout) array[3], (TextViewPersianBold) array[12], (TextViewPersianBold) array[9], (TextViewPersianBold) array[6]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        // Runs last so the rebind it requests sees every field already assigned.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
