/*
 * Binds the views of an account-detail layout to the fields of DepositDetailBinding, with no data
 * variables to apply. A static table maps each view id to a slot, mapBindings fills a 19-slot
 * array from the inflated root, and the private constructor casts each slot to its view type and
 * hands it to the superclass. A single dirty flag tracks pending work: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;

public class AccountDetailBinding extends DepositDetailBinding {

    /**
     * There are no included layouts, so mapBindings finds views only through viewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root layout; the highest slot is 18,
        // which is why the array size passed to mapBindings is 19.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.txtTitle, 2);
        viewsWithIds.put(R.id.backButton, 3);
        viewsWithIds.put(R.id.nametxt, 4);
        viewsWithIds.put(R.id.editAliasName, 5);
        viewsWithIds.put(R.id.sourceName, 6);
        viewsWithIds.put(R.id.copySource, 7);
        viewsWithIds.put(R.id.sourceDep, 8);
        viewsWithIds.put(R.id.itxt, 9);
        viewsWithIds.put(R.id.copyIban, 10);
        viewsWithIds.put(R.id.ibanDep, 11);
        viewsWithIds.put(R.id.ibanInquiry, 12);
        viewsWithIds.put(R.id.t1, 13);
        viewsWithIds.put(R.id.depType, 14);
        viewsWithIds.put(R.id.depStatus, 15);
        viewsWithIds.put(R.id.balance, 16);
        viewsWithIds.put(R.id.blockBalance, 17);
        viewsWithIds.put(R.id.withdrawAmount, 18);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks root and returns an array where index i holds the view
     * registered under slot i, so R.id.backButton lands in bindings[3].
     */
    public AccountDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private AccountDetailBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[3], the
        // back button, goes first and bindings[16], the balance view, second. A mismatched index
        // gives a ClassCastException or fills the wrong field.
        super(bindingComponent, root, 0
              ,(android.widget.ImageView) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[16]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[17]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[10]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[7]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[15]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[14]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[5]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[11]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[12]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[8]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[6]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[18]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared after mapping, and the binding is
        // attached to root before the first rebind is scheduled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset because the layout has no expressions to evaluate; the lock pairs
        // with the write in invalidateAll, which may come from another thread.
        synchronized ((Object) this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ((Object) this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized ((Object) this) {
            // Any non-zero value marks the binding dirty; requestRebind is called outside the
            // lock, so scheduling does not hold this object's monitor.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
