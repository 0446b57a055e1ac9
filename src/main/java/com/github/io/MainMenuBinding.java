/*
 * Binds the main menu layout's 18 views, with no data expressions. A static id-to-slot table
 * drives `mapBindings`, and the private constructor casts each slot to the widget type the base
 * class expects. A `long` dirty flag, guarded by `this`, tracks whether a rebind is pending.
 * `invalidateAll` sets the flag and requests a rebind, `executeBindings` clears it, and
 * `hasPendingBindings` reports whether it is nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class MainMenuBinding extends MainMenuBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the `RelativeLayout` root, so ids use slots 1 through 17. That makes 18 slots,
        // the count passed to `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.t, 2);
        sViewsWithIds.put(R.id.dash, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.btn2, 5);
        sViewsWithIds.put(R.id.btn1, 6);
        sViewsWithIds.put(R.id.btn6, 7);
        sViewsWithIds.put(R.id.btn5, 8);
        sViewsWithIds.put(R.id.btn4, 9);
        sViewsWithIds.put(R.id.empty_mess, 10);
        sViewsWithIds.put(R.id.myPhone, 11);
        sViewsWithIds.put(R.id.t2, 12);
        sViewsWithIds.put(R.id.all, 13);
        sViewsWithIds.put(R.id.cardview, 14);
        sViewsWithIds.put(R.id.syncLay, 15);
        sViewsWithIds.put(R.id.addBill, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // view binding expression tracking
    private long mDirtyFlags = -1;

    public MainMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each slot index in the returned array matches a number in the table above, so the two
        // must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must match the layout's widget types or construction throws
        // `ClassCastException`. The buttons are passed in reverse slot order: `btn1` is slot 6 and
        // `btn3` is slot 4; likewise `btn4` is slot 9 and `btn6` is slot 7.
        super(component, root, 0, (TextViewPersianBold) bindings[16], (TextViewPersian) bindings[13],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[8], (RelativeLayout) bindings[7],
                (CardView) bindings[14], (CardView) bindings[3], (LinearLayout) bindings[10], (IcoMoon) bindings[11],
                (RecyclerView) bindings[17], (View) bindings[1], (LinearLayout) bindings[15], (TextViewPersian) bindings[2],
                (TextViewPersian) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the scheduled first pass sees a fully built
        // binding.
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
            // Nonzero covers both the initial -1 and the 1 set by `invalidateAll`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so every field change is reported as not
            // handled.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and drops any variable, returning true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flag under the same lock is all a binding
            // pass does.
            mDirtyFlags = 0;
        }
    }
}
