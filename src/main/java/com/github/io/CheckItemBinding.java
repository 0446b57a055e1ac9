/*
 * Wraps an inflated list-item layout whose views are found by id and handed to the parent binding
 * as typed fields: an image, a title, a subtitle, a check frame and a check image. It has no
 * variables or observed fields to bind, so the dirty-flag cycle only marks the binding pending and
 * clears it on execution.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class CheckItemBinding extends AbstractItemBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is kept
     * for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.check_frame, 4);
        sViewsWithIds.put(R.id.check, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CheckItemBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root
    ) {
        // Six slots: the root at index 0 plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CheckItemBinding( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // Array indices must match the slots in sViewsWithIds, for example check at 5 and check
        // frame at 4; a mismatch would cast the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
