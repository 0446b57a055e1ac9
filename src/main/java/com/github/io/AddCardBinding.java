/*
 * Binds a layout with no variables to five views for FragmentDeactivePassCardBinding. The public
 * constructor has mapBindings fill a five-slot array using sViewsWithIds. The private constructor
 * casts each slot to the type the parent constructor expects, then tags the root and invalidates.
 * mDirtyFlags is the only state: it becomes 1 on invalidation and 0 once executeBindings runs.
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class AddCardBinding extends FragmentDeactivePassCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding already counts as dirty before the
     * constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 come from this map; slot 0 is not mapped by id and is cast to
        // RelativeLayout in the private constructor.
        AddCardBinding.sViewsWithIds.put(R.id.rl_action, 1);
        AddCardBinding.sViewsWithIds.put(R.id.sourceCardView, 2);
        AddCardBinding.sViewsWithIds.put(R.id.sourceBankLogo, 3);
        AddCardBinding.sViewsWithIds.put(R.id.tvAddCard, 4);
    }

    public AddCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, AddCardBinding.sIncludes, AddCardBinding.sViewsWithIds));
    }

    private AddCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 goes first as a
        // plain View, and slot 4, the tvAddCard view, goes last as a MainButtonPersian.
        super(bindingComponent, root, 0, (View)bindings[1], (RelativeLayout)bindings[0], (ImageView)bindings[3], (TextViewPersian)bindings[2], (MainButtonPersian)bindings[4]);
        this.container.setTag(null);
        this.setRootTag(root);
        // Called last so every view field is assigned before a rebind is requested.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
