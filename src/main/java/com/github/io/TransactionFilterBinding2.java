/*
 * Binds a layout with a radio group of three options, date and count fields, and a submit button.
 * There are no bound variables. It maps fifteen views by resource id, keeps the root layout in its
 * own field and passes the rest to the superclass. A synchronized dirty flag tells the
 * data-binding framework whether a rebind is pending. The constructor maps the views, then tags
 * the root and invalidates, and executeBindings only clears the flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class TransactionFilterBinding2 extends PaymentContinuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each resource id a fixed slot from 1 to 15 in the bindings array. Slot 0 is
        // reserved for the root layout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.paymentContinuesLay, 3);
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(R.id.group3, 5);
        sViewsWithIds.put(R.id.montly, 6);
        sViewsWithIds.put(R.id.weekly, 7);
        sViewsWithIds.put(R.id.daily, 8);
        sViewsWithIds.put(R.id.startDateTitle, 9);
        sViewsWithIds.put(R.id.startDate, 10);
        sViewsWithIds.put(R.id.tvToIssueDate_title, 11);
        sViewsWithIds.put(R.id.transacCount, 12);
        sViewsWithIds.put(R.id.tvFromIssueDate_title, 13);
        sViewsWithIds.put(R.id.termLength, 14);
        sViewsWithIds.put(R.id.butonEstelam, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TransactionFilterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 is the root slot plus fifteen id slots. It has to grow together with any
        // new highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransactionFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The views follow the superclass parameter order, not slot order:
        // the button in slot 15 comes first and the RadioButton in slot 7 comes last. Swapping two
        // arguments of the same type would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root keeps no tag of its own, so setRootTag can then attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing and never triggers a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
