/*
 * Binds the billing detail layout's views into FragmentBillingDetailNewBinding. The public
 * constructor has mapBindings walk the view tree into a 26-slot array, using sViewsWithIds to
 * place each id's view in its slot. The private constructor then casts slots 1 to 25 into the
 * base's fields in order. There are no variables and no observed fields, so executeBindings only
 * clears the dirty flag and a rebind changes no view.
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

/**
 * FragmentBillingDetailNewBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentBillingDetailNewBinding2 extends FragmentBillingDetailNewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardList, 1);
        sViewsWithIds.put(R.id.amountInput, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.helpIcon, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.cardNumberInput, 6);
        sViewsWithIds.put(R.id.detailLayout, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.noteText, 10);
        sViewsWithIds.put(R.id.summaryCard, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.footerCard, 13);
        sViewsWithIds.put(R.id.totalText, 14);
        sViewsWithIds.put(R.id.nameInput, 15);
        sViewsWithIds.put(R.id.footerLayout, 16);
        sViewsWithIds.put(R.id.itemList, 17);
        sViewsWithIds.put(R.id.historyList, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.emptyLayout, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
        sViewsWithIds.put(R.id.buttonLayout, 22);
        sViewsWithIds.put(R.id.statusText, 23);
        sViewsWithIds.put(R.id.infoText, 24);
        sViewsWithIds.put(R.id.hintText, 25);
    }

    /**
     * Starts nonzero so hasPendingBindings reports work until the first executeBindings; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingDetailNewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slots 1 to 25 are filled as mapped above, and slot 0 is not passed to the
        // base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentBillingDetailNewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; there are none, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (EditTextPersian) bindings[2], (ImageView) bindings[3], (IcoMoon) bindings[4], (LinearLayout) bindings[5], (EditTextPersian) bindings[6], (LinearLayout) bindings[7], (TextViewPersian) bindings[8], (TextViewPersian) bindings[9], (TextViewPersian) bindings[10], (CardView) bindings[11], (LinearLayout) bindings[12], (CardView) bindings[13], (TextViewPersianBold) bindings[14], (EditTextPersian) bindings[15], (LinearLayout) bindings[16], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (View) bindings[19], (RelativeLayout) bindings[20], (MainButtonPersian) bindings[21], (LinearLayout) bindings[22], (TextViewPersian) bindings[23], (TextViewPersian) bindings[24], (TextViewPersian) bindings[25]);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags locks this instance, so hasPendingBindings never
        // sees a half-applied update.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the single flag this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable id is accepted; false tells the caller the variable was not set.
        return false;
    }
}
