/*
 * Binds the RecyclerView, bottom bar and submit button of a list screen into the fields of
 * ButtonListBinding, with a LinearLayout at the root. mapBindings fills five slots, the root plus
 * four ids, and the constructor forwards them by type. A dirty flag, set on invalidation and
 * cleared on execution, drives hasPendingBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;

public class ListDetailBinding extends ButtonListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Four ids in slots 1 to 4, plus the root in slot 0, make the 5 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.rlBottom, 2);
        viewsWithIds.put(R.id.listView, 3);
        viewsWithIds.put(R.id.submit, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ListDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ListDetailBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The order follows the superclass: listView (3), the action view (1), rlBottom (2), then
        // submit (4).
        super(bindingComponent, root, 0
              ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[4]
        );
        // Unlike the other bindings here, the root is cast to LinearLayout, so the layout's top
        // view must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized ((Object) this) {
            // There are no binding expressions, so only the flag is cleared.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ((Object) this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized ((Object) this) {
            // Any non-zero value marks the binding dirty until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
