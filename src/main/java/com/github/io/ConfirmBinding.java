/*
 * Binds a confirmation layout: mapBindings fills an 11-slot array, and every slot, including the
 * root at 0, is cast and passed to ConfirmBindingBase, so this class keeps no view fields. Only a
 * dirty flag is tracked, and rebinding just clears it.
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

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class ConfirmBinding extends ConfirmBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Assigns slots 1 to 10 by view id; the root at slot 0 is not listed.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public ConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: confirm_btn is slot 10 and comes first as a
        // MainButtonPersian, while slot 0 is the fourth argument, a RelativeLayout.
        super(bindingComponent, root, 0, (MainButtonPersian) bindings[10], (ServiceTextView) bindings[2], (ImageView) bindings[9], (RelativeLayout) bindings[0],
                (View) bindings[1], (TextViewPersian) bindings[5], (TextViewPersian) bindings[6], (ImageView) bindings[4], (TextViewPersian) bindings[3],
                (TextViewPersian) bindings[8], (RelativeLayout) bindings[7]);

        // rootContainer is declared in the base class; its tag is cleared here after the super
        // call.
        rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data expressions exist, so a rebind only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing observable is registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value discarded.
        return true;
    }

    static {
        // Populated during class initialisation, ahead of mapBindings in any constructor.
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.desc, 2);
        viewsWithIds.put(R.id.sourceCardView, 3);
        viewsWithIds.put(R.id.sourceBankLogo, 4);
        viewsWithIds.put(R.id.shetab_message_title, 5);
        viewsWithIds.put(R.id.shetab_message_tv, 6);
        viewsWithIds.put(R.id.viewBanks, 7);
        viewsWithIds.put(R.id.t_a, 8);
        viewsWithIds.put(R.id.im, 9);
        viewsWithIds.put(R.id.confirm_btn, 10);
    }
}
