/*
 * Binds a payment order list screen with date fields, an order list, an empty message and buttons,
 * and it holds no data variables. mapBindings fills a 15-slot array from the view tree, with the
 * id table in the static block placing views at slots 2 to 14. The private constructor hands those
 * slots, cast, to the parent class and keeps slots 0 and 1 itself. A single dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PaymentListBinding extends FragmentHbPaymentOrderBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootRelative;
    @NonNull
    private final LinearLayout containerLinear;

    public PaymentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the inner linear layout at 1, and 13 mapped ids at 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is -1 before the first pass or 1
            // after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private PaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the first
        // view passed is bindings[14], the R.id.butonEstelam button.
        super(bindingComponent, root, 0, (MainButtonPersian) bindings[14], (TextViewPersianBold) bindings[11], (CardView) bindings[12]
                , (TextViewPersian) bindings[10], (CardView) bindings[4], (MainButtonPersian) bindings[9], (RecyclerView) bindings[13]
                , (View) bindings[2], (TextViewPersian) bindings[8], (TextViewPersian) bindings[7], (EditTextPersian) bindings[6]
                , (TextViewPersian) bindings[5], (TextViewPersian) bindings[3]);
        this.rootRelative = (RelativeLayout) bindings[0];
        // Clears the view's tag once the view is held in a field.
        this.rootRelative.setTag(null);
        this.containerLinear = (LinearLayout) bindings[1];
        this.containerLinear.setTag(null);
        setRootTag(root);
        // Flags the whole binding dirty and asks for the first pass of executeBindings.
        invalidateAll();
    }

    static {
        // R.id.recyclerView sits at slot 13 here but at 16 in the home screen table, because each
        // binding numbers the views of its own layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.txt, 3);
        sViewsWithIds.put(R.id.paymentContinuesLay, 4);
        sViewsWithIds.put(R.id.tvToIssueDate_title, 5);
        sViewsWithIds.put(R.id.tvToDate, 6);
        sViewsWithIds.put(R.id.startDateTitle, 7);
        sViewsWithIds.put(R.id.startDate, 8);
        sViewsWithIds.put(R.id.paymentOrder, 9);
        sViewsWithIds.put(R.id.orderTitle, 10);
        sViewsWithIds.put(R.id.empty_mess, 11);
        sViewsWithIds.put(R.id.listOrder, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.butonEstelam, 14);
    }
}
