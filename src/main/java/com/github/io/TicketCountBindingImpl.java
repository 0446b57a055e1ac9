/*
 * Data-binding class for the ticket count layout: a static table maps sixteen child view ids to
 * binding slots, and the root view takes slot 0. The constructor casts each slot to its view type
 * and hands it to BaseDataBinding. The class declares no variables or observed fields, so binding
 * work reduces to setting and clearing one dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TicketCountBindingImpl extends BaseDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1 with all bits set, so bindings count as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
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


    public TicketCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TicketCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its id holds; for example, slot 14 (frmLoading) is a
        // FrameLayout and slot 13 (payment_btn) is a TextViewPersian.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextViewPersian) bindings[13]
            , (RecyclerView) bindings[3]
            , (EditTextPersian) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; any write sets exactly this one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the rebind does, since no values are bound
            // to views.
            mDirtyFlags = 0;
        }
    }
}
