/*
 * Binds a layout whose root is a RelativeLayout holding a LinearLayout, and hands eight ID'd child
 * views to the FragmentTopWalletChargeBinding constructor. The views are mapped once in the
 * constructor, and the two root layouts are kept as fields. No variables or observable fields are
 * bound. The dirty flag is the only state, and a rebind clears it without touching any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ActionLayoutBinding extends FragmentTopWalletChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot numbers here index the array built by mapBindings. Slots 0 and 1 are not in this
        // table and are read below as the two root layouts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_action, 2);
        VIEWS_WITH_IDS.put(R.id.amount_remain, 3);
        VIEWS_WITH_IDS.put(R.id.name, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 5);
        VIEWS_WITH_IDS.put(R.id.amount, 6);
        VIEWS_WITH_IDS.put(R.id.amountConvert, 7);
        VIEWS_WITH_IDS.put(R.id.submit_lay, 8);
        VIEWS_WITH_IDS.put(R.id.submit, 9);
    }

    @NonNull
    private final RelativeLayout rootRelative;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLinear;

    public ActionLayoutBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the two roots plus the eight IDs listed above.
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ActionLayoutBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. It matches onFieldChange, which reacts to
        // nothing. Each view is cast from the slot given to its ID in VIEWS_WITH_IDS.
        super(DataBindingComponent, root, 0
                , (EditTextPersian) bindings[6]
                , (TextViewPersian) bindings[7]
                , (TextViewPersianBold) bindings[3]
                , (TextViewPersian) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[2]
                , (MainButtonPersian) bindings[9]
                , (LinearLayout) bindings[8]);
        this.rootRelative = (RelativeLayout) bindings[0];
        // Clears the binding tag left on the view after mapping, as is done for the inner layout
        // and, through setRootTag, the root.
        this.rootRelative.setTag(null);
        this.rootLinear = (LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind. Until then the field holds -1 from
        // its initializer.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing it, and reports success for every call.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resetting the flag is needed, since no view is bound to data. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
