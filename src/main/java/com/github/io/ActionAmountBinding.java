/*
 * Binds an eleven-slot layout into the view fields of MerchantQrScannerBinding, with no variables
 * or observables. The public constructor fills the slot array through mapBindings, the private one
 * passes the views up, and invalidateAll schedules a first pass. mDirtyFlags tracks pending work:
 * it is nonzero after construction or invalidation, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ActionAmountBinding extends MerchantQrScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 follow these ids; slot 0 holds the root, hence the array size 11.
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.mobile, 3);
        viewsWithIds.put(R.id.code_title, 4);
        viewsWithIds.put(R.id.code, 5);
        viewsWithIds.put(R.id.amount_title, 6);
        viewsWithIds.put(R.id.amount, 7);
        viewsWithIds.put(R.id.amountConvert, 8);
        viewsWithIds.put(R.id.cancel_btn, 9);
        viewsWithIds.put(R.id.confirm_btn, 10);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rlAction;

    // ---------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------

    public ActionAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order.
     */
    private ActionAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0,
                (EditTextPersian) bindings[7],    // amount
                (TextViewPersian) bindings[8],    // amountConvert
                (TextViewPersian) bindings[6],    // amount_title
                (TextViewPersian) bindings[9],    // cancel_btn
                (TextViewPersian) bindings[5],    // code
                (TextViewPersian) bindings[4],    // code_title
                (TextViewPersian) bindings[10],   // confirm_btn
                (RoundedImageView) bindings[2],   // image
                (TextViewPersian) bindings[3],    // mobile
                (View) bindings[1]                // rl_action
        );

        // The root in slot 0 is kept here because the superclass takes only the other ten views.
        rlAction = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then ties this binding to
        // the root view.
        rlAction.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // ---------------------------------------------------------------------
    // ViewDataBinding Lifecycle
    // ---------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // هیچ داده‌ای get/set نمی‌شود، پس هیچ عملی لازم نیست.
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
            // Any nonzero value counts as pending; requestRebind schedules executeBindings, which
            // resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; // هیچ فیلدی برای bind شدن وجود ندارد
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, reporting success without storing anything.
        return true;
    }

}
