/*
 * Exposes the metro ticket purchase fragment's views as typed fields without data variables; these
 * include a RecyclerView, an EditTextPersian and several ImageViews and TextViews. mapBindings
 * fills a 17-slot array from the FrameLayout root, and the private constructor passes the slots to
 * the base class. invalidateAll then queues a first rebind. The dirty flags, read and written only
 * under the instance lock, are the only state the methods below share.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentMetroBuyBindingImpl extends FragmentMetroBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 with 0 for the root, which is why 17 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_1, 1);
        sViewsWithIds.put(R.id.txtEmptyTicket, 2);
        sViewsWithIds.put(R.id.rc_list_ticket, 3);
        sViewsWithIds.put(R.id.txt_title_2, 4);
        sViewsWithIds.put(R.id.ticketAmount, 5);
        sViewsWithIds.put(R.id.txt_title_type_ticket, 6);
        sViewsWithIds.put(R.id.img_minus, 7);
        sViewsWithIds.put(R.id.txt_count, 8);
        sViewsWithIds.put(R.id.img_plus, 9);
        sViewsWithIds.put(R.id.txt_title_count, 10);
        sViewsWithIds.put(R.id.txt_total_price, 11);
        sViewsWithIds.put(R.id.txt_title_total_price, 12);
        sViewsWithIds.put(R.id.payment_btn, 13);
        sViewsWithIds.put(R.id.frmLoading, 14);
        sViewsWithIds.put(R.id.imgLoading_big, 15);
        sViewsWithIds.put(R.id.imgLoading_small, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMetroBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMetroBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. R.id.frmLoading is slot 14 and
        // comes first as a FrameLayout, and R.id.txt_total_price is slot 11 and comes last as a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, the all-ones initial flags would report pending work, but no rebind would
        // be requested.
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
        // Reads under the same lock that executeBindings uses, so it never sees a half-written
        // long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and discards the value, since there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero without touching any view.
            mDirtyFlags = 0;
        }
    }
}
