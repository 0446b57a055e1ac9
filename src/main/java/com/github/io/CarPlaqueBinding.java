/*
 * Binds a fixed layout's views into the fields of FragmentEditPlaqueBinding without binding any
 * variables. The public constructor has mapBindings fill a 23-slot array from the view tree, and
 * the private constructor hands the typed slots to the superclass. The remaining methods only
 * track a single dirty flag. Slot 0 is the root RelativeLayout, and slots 1 to 22 come from the id
 * table built in the static block. Construction ends with invalidateAll, so one rebind is
 * requested, and executeBindings then just clears the flag.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

public class CarPlaqueBinding extends FragmentEditPlaqueBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty before invalidateAll runs;
     * 0 means no rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        // Maps each view id to its slot in the bindings array. Every slot number must stay below
        // the 23 passed to mapBindings and must match the index read in the private constructor;
        // for example, R.id.submit goes to slot 22 and becomes the last superclass argument.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.detail_txt, 2);
        viewsWithIds.put(R.id.addNewPlaque, 3);
        viewsWithIds.put(R.id.irIranImage, 4);
        viewsWithIds.put(R.id.plaqueValue, 5);
        viewsWithIds.put(R.id.line, 6);
        viewsWithIds.put(R.id.stateValue, 7);
        viewsWithIds.put(R.id.titleMain, 8);
        viewsWithIds.put(R.id.rootCarType, 9);
        viewsWithIds.put(R.id.car_type, 10);
        viewsWithIds.put(R.id.checker, 11);
        viewsWithIds.put(R.id.check, 12);
        viewsWithIds.put(R.id.t1, 13);
        viewsWithIds.put(R.id.check_title, 14);
        viewsWithIds.put(R.id.m1, 15);
        viewsWithIds.put(R.id.nc, 16);
        viewsWithIds.put(R.id.input, 17);
        viewsWithIds.put(R.id.edtBillId, 18);
        viewsWithIds.put(R.id.barcodeReader, 19);
        viewsWithIds.put(R.id.input2, 20);
        viewsWithIds.put(R.id.vin, 21);
        viewsWithIds.put(R.id.submit, 22);
    }

    public CarPlaqueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    /**
     * Casts each slot to its view type in the order the superclass constructor declares, so a
     * mismatched index throws ClassCastException here. The 0 is the count of observable local
     * fields.
     */
    private CarPlaqueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[6]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[16]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[22]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[13]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[8]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[21]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Reports success for every variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only resets dirtyFlags, which makes hasPendingBindings return
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
