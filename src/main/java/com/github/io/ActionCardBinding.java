/*
 * Binds an action-card layout to the view fields declared by QrOthersBinding: a rounded image,
 * text views, an amount input, price and number rows and a confirm button. The public constructor
 * gathers views by id into a twelve-slot array, and the private one casts each slot to its widget
 * type and passes it up. The dirtyFlags field tracks pending work from construction or
 * invalidateAll until executeBindings clears it; no variables or observable fields are bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ActionCardBinding extends QrOthersBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is kept for the root view,
        // so indices run 1 to 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.info, 4);
        viewIdMap.put(R.id.amount, 5);
        viewIdMap.put(R.id.hint, 6);
        viewIdMap.put(R.id.price_lay, 7);
        viewIdMap.put(R.id.btn_price, 8);
        viewIdMap.put(R.id.number_lay, 9);
        viewIdMap.put(R.id.btn_number, 10);
        viewIdMap.put(R.id.confirm_btn, 11);
    }

    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActionCardBinding(@Nullable DataBindingComponent component, @NonNull View root){
        // The slot count 12 is one more than the highest index in viewIdMap, leaving room for the
        // root at slot 0.
        this (component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, but the value is not stored, so it has no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the first view,
        // bindings[5], is the view mapped from R.id.amount, cast to EditTextPersian. The 0 is the
        // count of observable local fields.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[5]
                , (TextViewPersian) bindings[10]
                , (TextViewPersian) bindings[8]
                , (MainButtonPersian) bindings[11]
                , (TextViewPersian) bindings[6]
                , (RoundedImageView) bindings[2]
                , (TextViewPersian) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (View) bindings[1]
                , (TextViewPersian) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared and the binding is then attached to the root view before
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
