/*
 * Finds the layout's root LinearLayout and four views by ID in one walk into a five-slot array,
 * passes the four views to the superclass and keeps the root. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentUrbanTrainBuyTicketBindingImpl extends FragmentUrbanTrainBuyTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root and the IDs fill slots 1 to 4, hence the size 5 below.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.sp_count_ticket, 2);
        sViewsWithIds.put(R.id.txt_msg_price, 3);
        sViewsWithIds.put(R.id.payment_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUrbanTrainBuyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUrbanTrainBuyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: paymentBtn from slot 4, rlAction 1,
        // spCountTicket 2 and txtMsgPrice 3.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag now that the view is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with all bits set; this narrows it to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view, so hasPendingBindings turns false after the
            // first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
