/*
 * Binds a bill detail layout that has no data variables. The constructor pulls 24 views out of the
 * inflated root by slot index and hands them to the superclass fields, then tags the root and
 * schedules a first rebind. The single dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it because there is nothing to copy into the views.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class BillLayoutBinding extends FragmentBillingInquiryItemDetailNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * RelativeLayout, so ids fill slots 1 to 23.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.logo_lay, 2);
        sViewsWithIds.put(R.id.bill_logo, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.code_title, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.price_lay, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.chargePriceLinear, 12);
        sViewsWithIds.put(R.id.chargePrice, 13);
        sViewsWithIds.put(R.id.recyclerView2, 14);
        sViewsWithIds.put(R.id.billingLinear, 15);
        sViewsWithIds.put(R.id.billId, 16);
        sViewsWithIds.put(R.id.billScanner, 17);
        sViewsWithIds.put(R.id.payId, 18);
        sViewsWithIds.put(R.id.txtBillPrice, 19);
        sViewsWithIds.put(R.id.detail_title, 20);
        sViewsWithIds.put(R.id.detail_view, 21);
        sViewsWithIds.put(R.id.DetailRecyclerView, 22);
        sViewsWithIds.put(R.id.submit, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BillLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must be the highest slot plus one; adding a view means adding a map entry
        // above and raising this number, or mapBindings will have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BillLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so the
        // first view passed is slot 22 and the last is slot 19; the 0 says there are no observable
        // local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[22]
                , (EditTextPersian) bindings[16]
                , (ImageView) bindings[3]
                , (IcoMoon) bindings[17]
                , (LinearLayout) bindings[15]
                , (EditTextPersian) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextViewPersian) bindings[8]
                , (TextViewPersian) bindings[7]
                , (TextViewPersian) bindings[20]
                , (CardView) bindings[21]
                , (LinearLayout) bindings[4]
                , (CardView) bindings[2]
                , (TextViewPersianBold) bindings[6]
                , (EditTextPersian) bindings[18]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[14]
                , (View) bindings[1]
                , (MainButtonPersian) bindings[23]
                , (TextViewPersian) bindings[5]
                , (TextViewPersian) bindings[10]
                , (TextViewPersian) bindings[19]
        );
        // The root is slot 0 and is not passed to the superclass; it is kept only so its tag can
        // be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks everything dirty; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, since the layout has no variables to
        // bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so reading and writing
            // the flag never interleave across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
