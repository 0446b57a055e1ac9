/*
 * Data-binding class for the transaction list layout. It maps the layout's views into an 11-slot
 * array and passes them to the LayoutBinding superclass. The layout has no binding variables, so
 * executeBindings only clears the pending flag and no field changes are observed.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TransactionListBinding3 extends LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending; reads and writes in the methods below are guarded by
     * synchronized(this).
     */
    private long pendingBindingFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot numbers 1 to 10 are views found by id, and slot 0 is the root, hence 11 slots in
        // mapBindings. The private constructor casts the views by these same numbers, so a change
        // here must match those casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_action, 1);
        sparseIntArray.put(R.id.desc, 2);
        sparseIntArray.put(R.id.tvToIssueDate_title, 3);
        sparseIntArray.put(R.id.tvToDate, 4);
        sparseIntArray.put(R.id.tvFromIssueDate_title, 5);
        sparseIntArray.put(R.id.tvFromDate, 6);
        sparseIntArray.put(R.id.submit, 7);
        sparseIntArray.put(R.id.card_view_list, 8);
        sparseIntArray.put(R.id.card_list, 9);
        sparseIntArray.put(R.id.empty, 10);
    }

    public TransactionListBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingBindingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBindingFlags = 1L;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        return true;
    }

        private TransactionListBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindingComponent) {
            // The 0 is the number of observed fields. Each cast follows the static map: for
            // example, slot 9 (card_list) is the RecyclerView and slot 7 (submit) is the button.
            super(dataBindingComponent, view, 0, (RecyclerView) bindingComponent[9], (CardView) bindingComponent[8], (ServiceTextView) bindingComponent[2], (TextViewPersian) bindingComponent[10], (View) bindingComponent[1], (MainButtonPersian) bindingComponent[7], (TextViewPersian) bindingComponent[6], (TextViewPersian) bindingComponent[5], (TextViewPersian) bindingComponent[4], (TextViewPersian) bindingComponent[3]);
            // Marks everything dirty until invalidateAll below sets the flag to 1 and requests the
            // first rebind.
            this.pendingBindingFlags = -1L;
            LinearLayout linearLayout = (LinearLayout) bindingComponent[0];
            this.rootLayout = linearLayout;
            linearLayout.setTag(null);
            // Associates this binding with its root view.
            setRootTag(view);
            invalidateAll();
        }
}
