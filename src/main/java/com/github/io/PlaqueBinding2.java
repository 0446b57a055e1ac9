/*
 * Maps a layout's views into CarParkBillBinding's fields. The public constructor asks
 * ViewDataBinding.mapBindings for a 19-slot array filled through the id-to-slot table. The private
 * constructor then casts every slot, root included, into the superclass constructor. mDirtyFlags
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PlaqueBinding2 extends CarParkBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 18. Slot 0 is left for the root view, which the superclass
        // receives as its RelativeLayout argument.
        sViewsWithIds.put(R.id.r2, 1);
        sViewsWithIds.put(R.id.plaqueRoot, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.deleteImg, 4);
        sViewsWithIds.put(R.id.editImg, 5);
        sViewsWithIds.put(R.id.addNewPlaque, 6);
        sViewsWithIds.put(R.id.irIranImage, 7);
        sViewsWithIds.put(R.id.plaqueValue, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.plate_iran, 10);
        sViewsWithIds.put(R.id.stateValue, 11);
        sViewsWithIds.put(R.id.checker, 12);
        sViewsWithIds.put(R.id.check_title, 13);
        sViewsWithIds.put(R.id.check, 14);
        sViewsWithIds.put(R.id.tvBillAmount, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.tvSum, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }

    public PlaqueBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }

    private PlaqueBinding2(final DataBindingComponent component, final View root, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order: the ConstraintLayout at
        // slot 6 (addNewPlaque) comes first, and the root from slot 0 sits midway. The 0 declares
        // no observed fields.
        super(component, root, 0, (ConstraintLayout) array[6], (CheckBox) array[14], (TextViewPersian) array[13], (LinearLayout) array[12], (ImageView) array[4], (ImageView) array[5], (ImageView) array[7], (View) array[9], (CardView) array[2], (TextViewPersian) array[8], (ImageView) array[10], (View) array[1], (RecyclerView) array[16], (RelativeLayout) array[0], (TextViewPersian) array[11], (MainButtonPersian) array[18], (TextViewPersian) array[3], (TextViewPersian) array[15], (TextViewPersian) array[17]);
        this.mDirtyFlags = -1;
        // headerLayout is a superclass field whose tag is cleared before setRootTag links this
        // binding to root.
        this.headerLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
