/*
 * Binds the IBAN entry fragment layout to typed view references, with no bound data expressions.
 * Ids mapped in the static table fill slots 2 to 11, while slots 0 and 1 hold two views without
 * ids that the class keeps in its own private fields. Construction maps and casts the views,
 * clears their binding tags and starts one binding pass, in which executeBindings only resets the
 * dirty flags.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentTopWalletIbanBindingImpl extends FragmentTopWalletIbanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the root RelativeLayout and the
        // LinearLayout inside it.
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.nc, 3);
        sViewsWithIds.put(R.id.iban, 4);
        sViewsWithIds.put(R.id.checkIban, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.checker, 8);
        sViewsWithIds.put(R.id.check_title, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTopWalletIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the two views without ids plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopWalletIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass field order, so R.id.check in slot 10 becomes the
        // first argument as a CheckBox and R.id.submit in slot 11 the last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (android.view.View) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            );
        // The superclass has no field for these two views, so this class holds them itself and
        // clears each tag after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit replaces the all-ones initial value; hasPendingBindings only
                // checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Requests the pass that runs executeBindings, which returns the flags to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, as the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passing 0 observed fields to the superclass means this is never asked to react to a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
