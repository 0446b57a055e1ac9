/*
 * Binds a layout rooted in a LinearLayout to typed view fields. A static table maps four view ids
 * to slots 1–4, mapBindings fills a five-slot array, and the private constructor casts the slots
 * and passes the views to ProfileSecBinding. No variables are bound, so rebinding only sets and
 * clears a one-bit dirty flag.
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

import com.telnono.lib.binding.R;

public class SessionActionBinding extends ProfileSecBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is reserved for the root, which is why mapBindings is given a size of 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.session, 2);
        viewIdMap.put(R.id.perm, 3);
        viewIdMap.put(R.id.delete, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SessionActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private SessionActionBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter order: delete (4), perm (3), rl_action (1, as
        // a plain View), then session (2).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (View) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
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
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the flag.
            dirtyFlags = 0;
        }
    }
}
