/*
 * Binds the card-information form layout to the view fields held by ParentChildRequestBinding,
 * without putting any data into them. The static viewIdMap gives each view ID a slot from 1 to 17.
 * mapBindings fills an 18-slot array from the inflated root, and the private constructor passes
 * those slots to the parent. dirtyFlags starts at -1, becomes 1 in invalidateAll and returns to 0
 * in executeBindings, and hasPendingBindings only checks whether it is non-zero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CardInfoFormBinding extends ParentChildRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers here must match the indexes read in the private constructor, and slot 0 is
        // left for the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.state, 2);
        viewIdMap.put(R.id.ti, 3);
        viewIdMap.put(R.id.logo, 4);
        viewIdMap.put(R.id.nameF, 5);
        viewIdMap.put(R.id.nameE, 6);
        viewIdMap.put(R.id.nc, 7);
        viewIdMap.put(R.id.shNum, 8);
        viewIdMap.put(R.id.bd, 9);
        viewIdMap.put(R.id.father, 10);
        viewIdMap.put(R.id.chMobile, 11);
        viewIdMap.put(R.id.gender, 12);
        viewIdMap.put(R.id.parentCardNumber, 13);
        viewIdMap.put(R.id.cardNumber, 14);
        viewIdMap.put(R.id.postalCode, 15);
        viewIdMap.put(R.id.address, 16);
        viewIdMap.put(R.id.done, 17);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;


    public CardInfoFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slot 0 plus the 17 mapped IDs, so the array is long enough to hold
        // slot 17 for the done button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private CardInfoFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the first view is slot
        // 16, which viewIdMap gives to R.id.address. The 0 is the number of observed fields, which
        // matches onFieldChange never handling one.
        super(bindingComponent, root, 0
                , (TextViewPersianBold) bindings[16]
                , (TextViewPersianBold) bindings[9]
                , (TextViewPersianBold) bindings[14]
                , (TextViewPersianBold) bindings[11]
                , (MainButtonPersian) bindings[17]
                , (TextViewPersianBold) bindings[10]
                , (TextViewPersianBold) bindings[12]
                , (ImageView) bindings[4]
                , (TextViewPersianBold) bindings[6]
                , (TextViewPersianBold) bindings[5]
                , (TextViewPersianBold) bindings[7]
                , (TextViewPersianBold) bindings[13]
                , (TextViewPersianBold) bindings[15]
                , (View) bindings[1]
                , (TextViewPersianBold) bindings[8]
                , (TextViewPersianBold) bindings[2]
                , (TextViewPersian) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll schedules a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is reported as accepted without being stored, because executeBindings
        // reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the dirty flags; no value is written to any view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
