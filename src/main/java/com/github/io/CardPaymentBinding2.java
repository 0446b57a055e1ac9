/*
 * Data-binding class for a card payment layout with seventeen id-mapped views. The public
 * constructor maps the inflated tree into an 18-slot array, and the private constructor casts each
 * slot to its view type for the base class. It has no binding variables, so a rebind only clears
 * the dirty flag; mDirtyFlags, guarded by the instance lock, is the only state.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class CardPaymentBinding2 extends ViewBindingBase2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;


    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.linear_parent, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.cancel, 3);
        VIEWS_WITH_IDS.put(R.id.linearText3, 4);
        VIEWS_WITH_IDS.put(R.id.cardNumber, 5);
        VIEWS_WITH_IDS.put(R.id.imgBankLogo, 6);
        VIEWS_WITH_IDS.put(R.id.linear_date, 7);
        VIEWS_WITH_IDS.put(R.id.edtYear, 8);
        VIEWS_WITH_IDS.put(R.id.edtMonth, 9);
        VIEWS_WITH_IDS.put(R.id.cvv, 10);
        VIEWS_WITH_IDS.put(R.id.cvv_test, 11);
        VIEWS_WITH_IDS.put(R.id.viewBanks, 12);
        VIEWS_WITH_IDS.put(R.id.t_a, 13);
        VIEWS_WITH_IDS.put(R.id.im, 14);
        VIEWS_WITH_IDS.put(R.id.txtError, 15);
        VIEWS_WITH_IDS.put(R.id.progress, 16);
        VIEWS_WITH_IDS.put(R.id.txtDone, 17);
    }

    public CardPaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 covers the ids mapped to 1 to 17 plus slot 0, which the private
        // constructor treats as the root NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing bindings only marks everything clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a single dirty bit, then asks the framework to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CardPaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must stay in step with VIEWS_WITH_IDS; for example, slot 3 (the cancel id)
        // is cast to IcoMoon and slot 17 to MainButtonPersian.
        super(bindingComponent, root, 0, (IcoMoon) bindings[3], (EditTextPersian) bindings[5], (RelativeLayout) bindings[10], (EditTextPersian) bindings[11], (EditTextPersian) bindings[9], (EditTextPersian) bindings[8],
                (ImageView) bindings[14],
                (ImageView) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[4],
                (ProgressBar) bindings[16], (NestedScrollView) bindings[0], (TextViewPersian) bindings[13], (TextViewPersianBold) bindings[2],
                (MainButtonPersian) bindings[17], (TextViewPersian) bindings[15],
                (RelativeLayout) bindings[12]);
        scrollView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first executeBindings runs after construction.
        invalidateAll();
    }


}
