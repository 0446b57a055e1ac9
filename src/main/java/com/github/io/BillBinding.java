/*
 * Connects the views of one fragment layout to the fields of FragmentBillingNewBinding. The static
 * id table gives each view id a slot in the array that mapBindings fills, and the private
 * constructor hands those slots to the superclass in its own parameter order. The binding has no
 * variables or observed fields, so a rebind only clears the dirty flag. mDirtyFlags is the one
 * piece of state, and it is read and written under the binding's own lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class BillBinding extends FragmentBillingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.t, 2);
        sViewsWithIds.put(R.id.dash, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.btn2, 5);
        sViewsWithIds.put(R.id.btn1, 6);
        sViewsWithIds.put(R.id.btn6, 7);
        sViewsWithIds.put(R.id.btn5, 8);
        sViewsWithIds.put(R.id.btn4, 9);
        sViewsWithIds.put(R.id.t2, 10);
        sViewsWithIds.put(R.id.all, 11);
        sViewsWithIds.put(R.id.syncLay, 12);
        sViewsWithIds.put(R.id.addBill, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.add, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public BillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// The slot count 16 must exceed the highest index in sViewsWithIds, which is 15.
this(bindingComponent, root,  mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
        private BillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, not in id order. For example, R.id.add maps to slot 15,
        // which goes first as the FloatingActionButton, while R.id.rl_action at slot 1 is passed
        // as a plain View.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // value with 1 and requests the first rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing bindings only marks the binding clean.
            // After that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
