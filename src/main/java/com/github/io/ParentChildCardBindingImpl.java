/*
 * Concrete ChildCardBinding for a layout whose RelativeLayout root holds parent and child card
 * texts and logos, a mobile number AutoCompleteTextViewPersian and a done button. Views are
 * located by id into an eight-slot array: slots 1 to 7 go to the superclass constructor and slot 0
 * becomes the root. No observable fields exist, so executeBindings only clears the dirty flag.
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
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ParentChildCardBindingImpl extends ChildCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins at -1, so bindings count as pending until the first executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public ParentChildCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 is the root plus the seven ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private ParentChildCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order; the superclass receives 4, 5, 7, 6, 2, 3, 1. For
        // example, slot 7 (id done) arrives as the third argument, the MainButtonPersian.
        // Renumbering the static ids changes which view each parameter gets.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[4], (ImageView) bindings[5], (MainButtonPersian) bindings[7],
                (AutoCompleteTextViewPersian) bindings[6], (TextViewPersian) bindings[2], (ImageView) bindings[3], (View) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {

        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.parentCard, 2);
        sViewsWithIds.put(R.id.parentLogo, 3);
        sViewsWithIds.put(R.id.childCard, 4);
        sViewsWithIds.put(R.id.childLogo, 5);
        sViewsWithIds.put(R.id.mobileNumber, 6);
        sViewsWithIds.put(R.id.done, 7);
        includes = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
