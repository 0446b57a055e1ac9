/*
 * Binds a layout whose RelativeLayout root holds two TextViewPersian views found by the ids label
 * and value. The constructor gathers the views with mapBindings, passes them to the superclass,
 * tags the root and requests a first rebind. After that, executeBindings only clears dirtyFlags
 * and writes nothing to the views.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class LabelValueBinding extends LabelValueRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts noIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so label fills slot 1 and
     * value fills slot 2.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.label, 1);
        viewIdMap.put(R.id.value, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LabelValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, noIncludes, viewIdMap));
    }

    private LabelValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[1]
                , (TextViewPersian) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        rootLayout.setTag(null);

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Back to 0, so hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
