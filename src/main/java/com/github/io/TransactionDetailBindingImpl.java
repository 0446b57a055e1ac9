/*
 * Data binding class for a request-detail layout with no variables or expressions. Seventeen view
 * ids map to slots 1 to 17, and mapBindings fills an 18-slot array with the root RelativeLayout in
 * slot 0. The private constructor hands the cast views to NewRequestDetailBinding. Only a dirty
 * flag is tracked: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class TransactionDetailBindingImpl extends NewRequestDetailBinding  {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers read by the constructor; they must change together. Example: R.id.AgencyAddress
     * maps to 17, the first view passed to super, while the root goes in as bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

     static {
    sViewIds.put(R.id.t1, 1);
    sViewIds.put(R.id.desc_layout, 2);
    sViewIds.put(R.id.desc, 3);
    sViewIds.put(R.id.linear, 4);
    sViewIds.put(R.id.sc, 5);
    sViewIds.put(R.id.l1, 6);
    sViewIds.put(R.id.CreationDate, 7);
    sViewIds.put(R.id.RequestTitle, 8);
    sViewIds.put(R.id.LastStatus, 9);
    sViewIds.put(R.id.image, 10);
    sViewIds.put(R.id.CardNumber, 11);
    sViewIds.put(R.id.TrackingCode, 12);
    sViewIds.put(R.id.Amount, 13);
    sViewIds.put(R.id.AgencyTitle, 14);
    sViewIds.put(R.id.AgencyCode, 15);
    sViewIds.put(R.id.AgencyTell, 16);
    sViewIds.put(R.id.AgencyAddress, 17);
}

    public TransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus 17 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
}

    private TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[16]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[1]
    );
    // container is not declared here, so it comes from the superclass; its tag is cleared, and
    // setRootTag ties this binding to root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set, and hasPendingBindings reports true while it stays.
                mDirtyFlags = 0x1l;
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
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field starts with every bit set until the constructor's invalidateAll sets 0x1;
        // executing only clears it, because there are no expressions to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
