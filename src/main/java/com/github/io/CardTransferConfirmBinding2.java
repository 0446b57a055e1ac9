/*
 * Binds a fifteen-slot transfer confirmation layout that has no variables or observed fields, so
 * all binding work is bookkeeping. The public constructor lets mapBindings put the root
 * RelativeLayout in slot 0 and the fourteen id-mapped views in slots 1 to 14. The private
 * constructor casts each slot to its widget type and passes the views to the superclass in that
 * class's parameter order, keeping only the root here. Dirty flags start as all ones,
 * executeBindings zeroes them, and invalidateAll sets them to 1 and requests a rebind. As a result
 * hasPendingBindings is true only between an invalidation and the next execution.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class CardTransferConfirmBinding2 extends HbCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example R.id.confirmButton maps to 14 and is cast to MainButtonPersian, while
        // R.id.rl_action maps to 1 and is passed on as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.imgBankLogo, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.sourceCardViewName, 4);
        sViewsWithIds.put(R.id.destinationCardView, 5);
        sViewsWithIds.put(R.id.imgBankLogoDes, 6);
        sViewsWithIds.put(R.id.destinationCardOwnerName, 7);
        sViewsWithIds.put(R.id.amountView, 8);
        sViewsWithIds.put(R.id.confirm_lay, 9);
        sViewsWithIds.put(R.id.confirm_title, 10);
        sViewsWithIds.put(R.id.confirm_code, 11);
        sViewsWithIds.put(R.id.check, 12);
        sViewsWithIds.put(R.id.aliasName, 13);
        sViewsWithIds.put(R.id.confirmButton, 14);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public CardTransferConfirmBinding2(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The count 15 is the root slot plus the fourteen ids in the table, and it must cover the
        // highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private CardTransferConfirmBinding2(DataBindingComponent headerCallback,
                                          View view, Object[] viewPager) {
        // A slot whose view has a different type from its cast fails here with ClassCastException.
        super(headerCallback, view, 0,
                (EditTextPersian) viewPager[13],
                (TextViewPersianBold) viewPager[8],
                (SwitchMaterial) viewPager[12],
                (MainButtonPersian) viewPager[14],
                (EditTextPersian) viewPager[11],
                (LinearLayout) viewPager[9],
                (TextViewPersian) viewPager[10],
                (TextViewPersian) viewPager[7],
                (TextViewPersian) viewPager[5],
                (ImageView) viewPager[2],
                (ImageView) viewPager[6],
                (View) viewPager[1],
                (TextViewPersian) viewPager[3],
                (TextViewPersian) viewPager[4]

        );
        // The root has no superclass field, so this class keeps it and clears its tag before the
        // binding tags the root view.
        this.mboundView0 = (RelativeLayout) viewPager[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
