/*
 * Binds the dialog form layout to the FragmentAddPlaqueBinding view fields. The constructor walks
 * the root view once with mapBindings, fills a 26-slot array, and hands each slot to the
 * superclass as a typed view. The class declares no variables and no observable fields, so binding
 * reduces to setting and clearing a dirty flag.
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

public class FormBindingImpl extends FragmentAddPlaqueBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 25 come from these ids. Slot 0 is the root RelativeLayout, which needs no
        // entry, so mapBindings is asked for 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r2, 1);
        sViewsWithIds.put(R.id.detail_txt, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.irIranImage, 5);
        sViewsWithIds.put(R.id.et_part1, 6);
        sViewsWithIds.put(R.id.spinnerFragmLAyout, 7);
        sViewsWithIds.put(R.id.spinnerTitlteValue, 8);
        sViewsWithIds.put(R.id.et_part2, 9);
        sViewsWithIds.put(R.id.etCode, 10);
        sViewsWithIds.put(R.id.titleMain, 11);
        sViewsWithIds.put(R.id.rootCarType, 12);
        sViewsWithIds.put(R.id.car_type, 13);
        sViewsWithIds.put(R.id.checker, 14);
        sViewsWithIds.put(R.id.check, 15);
        sViewsWithIds.put(R.id.t1, 16);
        sViewsWithIds.put(R.id.check_title, 17);
        sViewsWithIds.put(R.id.m1, 18);
        sViewsWithIds.put(R.id.nc, 19);
        sViewsWithIds.put(R.id.input, 20);
        sViewsWithIds.put(R.id.edtBillId, 21);
        sViewsWithIds.put(R.id.barcodeReader, 22);
        sViewsWithIds.put(R.id.input2, 23);
        sViewsWithIds.put(R.id.vin, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[26] whose index i holds the view registered under index i
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the type the
        // superclass expects at that position. For example, bindings[22] is the barcodeReader view
        // and goes in as the first TextViewPersian.
        super(bindingComponent, root, 0
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[22]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[21]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[10]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[9]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[18]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[19]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[25]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[16]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[11]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[24]
        );
        // Slot 0 is the layout root. Its tag is cleared once mapBindings has used it to locate the
        // view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock in invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for 0x1 after invalidateAll, until executeBindings
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id is ignored and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
