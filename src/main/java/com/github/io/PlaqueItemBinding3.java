/*
 * A data-binding class for a layout with a root FrameLayout and four child views found by id. It
 * declares no variables, so a rebind has nothing to copy. dirtyFlags only tracks whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PlaqueItemBinding3 extends BtnLayoutAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    private long dirtyFlags = -1;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0, later cast to FrameLayout,
        // is not in this map.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(R.id.left, 1);
        viewIdsSparseArray.put(R.id.desc, 2);
        viewIdsSparseArray.put(R.id.title, 3);
        viewIdsSparseArray.put(R.id.icon, 4);

    }

    public PlaqueItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsSparseArray));
    }

    private PlaqueItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order the base constructor takes them: desc, icon, left, the root
        // frame, then title.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[2]
                , (ImageView) bindings[4]
                , (IcoMoon) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextViewPersian) bindings[3]
        );
        // Clears the frame's tag and tags the root before the first invalidateAll schedules a
        // rebind.
        this.buttonFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
