/*
 * Binds a form layout whose views are found through a static table. The table gives each view id a
 * slot from 1 to 13, and mapBindings fills a 14-slot array with the root in slot 0. The private
 * constructor then hands those slots to the superclass constructor in that constructor's parameter
 * order. The binding tracks one dirty flag, set by invalidateAll and cleared by executeBindings,
 * which does nothing else because no variable or observed field is bound.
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PersonInfoFormBinding extends ParentChildAddCardBinding2 {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is kept for the
        // root, which is why 14 is passed for 13 ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.nameF, 2);
        viewIdMap.put(R.id.nameE, 3);
        viewIdMap.put(R.id.nc, 4);
        viewIdMap.put(R.id.shNum, 5);
        viewIdMap.put(R.id.bd, 6);
        viewIdMap.put(R.id.father, 7);
        viewIdMap.put(R.id.chMobile, 8);
        viewIdMap.put(R.id.gender, 9);
        viewIdMap.put(R.id.cardNumber, 10);
        viewIdMap.put(R.id.postalCode, 11);
        viewIdMap.put(R.id.address, 12);
        viewIdMap.put(R.id.done, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    public PersonInfoFormBinding(@Nullable DataBindingComponent componentComponent, @NonNull View root) {
        this(componentComponent, root, ViewDataBinding.mapBindings(componentComponent, root, 14, includedLayouts, viewIdMap));
    }

    private PersonInfoFormBinding(DataBindingComponent componentComponent, View component, Object[] objects) {
        // Slots are taken out of numeric order, for example slot 12 first and slot 13 as the
        // MainButtonPersian. Any change to viewIdMap must also update these indexes and casts.
        super(componentComponent, component, 0, (TextViewPersianBold) objects[12], (TextViewPersianBold) objects[6], (TextViewPersianBold) objects[10], (TextViewPersianBold) objects[8], (MainButtonPersian) objects[13], (TextViewPersianBold) objects[7], (TextViewPersianBold) objects[9], (TextViewPersianBold) objects[3], (TextViewPersianBold) objects[2], (TextViewPersianBold) objects[4], (TextViewPersianBold) objects[11], (View) objects[1], (TextViewPersianBold) objects[5]);
        // Starts with every bit set, then invalidateAll replaces it with 1 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(component);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; with nothing bound, there are no view updates to
        // make.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work until executeBindings resets it to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a rebind after marking the binding dirty, so hasPendingBindings reports true
        // until that run clears the flag.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object component) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object component, int component2) {
        // Returns false for any field, so no field change marks the binding dirty.
        return false;
    }
}
