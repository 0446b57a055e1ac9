/*
 * Creates the plaque-editing binding by having mapBindings collect 22 views into a 23-slot array,
 * at slots 1 to 22 as listed in sViewsWithIds. Each slot is cast to the type the base constructor
 * expects at that position. There are no variables or observed fields, so binding work is only a
 * dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it; setVariable and onFieldChange always return false.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentEditPlaqueBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentEditPlaqueBindingImpl extends FragmentEditPlaqueBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must equal the bindings[] indices cast in the private constructor. For
        // example, switchToggle at 4 is cast to SwitchMaterial and submitButton at 19 to
        // MainButtonPersian. Renumbering only one side throws ClassCastException or binds the
        // wrong view.
        sViewsWithIds.put(R.id.constraintRoot, 1);
        sViewsWithIds.put(R.id.labelOne, 2);
        sViewsWithIds.put(R.id.labelTwo, 3);
        sViewsWithIds.put(R.id.switchToggle, 4);
        sViewsWithIds.put(R.id.labelThree, 5);
        sViewsWithIds.put(R.id.layoutOne, 6);
        sViewsWithIds.put(R.id.labelFour, 7);
        sViewsWithIds.put(R.id.inputOne, 8);
        sViewsWithIds.put(R.id.layoutTwo, 9);
        sViewsWithIds.put(R.id.layoutThree, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.dividerOne, 12);
        sViewsWithIds.put(R.id.labelFive, 13);
        sViewsWithIds.put(R.id.inputTwo, 14);
        sViewsWithIds.put(R.id.labelSix, 15);
        sViewsWithIds.put(R.id.dividerTwo, 16);
        sViewsWithIds.put(R.id.layoutFour, 17);
        sViewsWithIds.put(R.id.labelSeven, 18);
        sViewsWithIds.put(R.id.submitButton, 19);
        sViewsWithIds.put(R.id.iconView, 20);
        sViewsWithIds.put(R.id.inputThree, 21);
        sViewsWithIds.put(R.id.inputFour, 22);
    }

    /**
     * A non-zero value means a rebind is pending. The initial -1 becomes 1 when the constructor
     * calls invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditPlaqueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped views plus slot 0, which the constructor never reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentEditPlaqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 22 are passed in order. Seven are TextViewPersian, four are EditTextPersian
        // and four are RelativeLayout, so an index shifted between same-typed neighbours compiles
        // and runs but binds the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextViewPersian) bindings[2], (TextViewPersian) bindings[3], (SwitchMaterial) bindings[4], (TextViewPersian) bindings[5], (RelativeLayout) bindings[6], (TextViewPersian) bindings[7], (EditTextPersian) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (ImageView) bindings[11], (View) bindings[12], (TextViewPersian) bindings[13], (EditTextPersian) bindings[14], (TextViewPersian) bindings[15], (View) bindings[16], (RelativeLayout) bindings[17], (TextViewPersian) bindings[18], (MainButtonPersian) bindings[19], (IcoMoon) bindings[20], (EditTextPersian) bindings[21], (EditTextPersian) bindings[22]);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing the bindings only clears the pending
            // flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so every variable id is refused.
        return false;
    }
}
