/*
 * Concrete binding for a parent and child card layout with date fields, a segment text and a done
 * button. The public constructor lets mapBindings collect ten views into an array, indexed by the
 * id table built in the static block, with index 0 for the root. The private constructor casts
 * each slot and passes it to ParentChildBinding2, then marks the binding dirty. The layout has no
 * variables or observable fields, so a rebind only clears the dirty flags, and hasPendingBindings
 * reports true only until that happens.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class ParentChildCardBinding3 extends ParentChildBinding2  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // maps the layout's view ids to their binding indexes
    static {
        // Index 0 is left for the root view, so the nine view ids take indexes 1 through 9.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.parentCard, 2);
        sViewsWithIds.put(R.id.parentLogo, 3);
        sViewsWithIds.put(R.id.childCard, 4);
        sViewsWithIds.put(R.id.childLogo, 5);
        sViewsWithIds.put(R.id.segment, 6);
        sViewsWithIds.put(R.id.toDate, 7);
        sViewsWithIds.put(R.id.fromDate, 8);
        sViewsWithIds.put(R.id.done, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ParentChildCardBinding3(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The size 10 covers the root at index 0 plus the nine indexes mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ParentChildCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments must follow ParentChildBinding2's constructor order rather than index order;
        // for example the childCard view at index 4 comes first. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (TextViewPersian) bindings[4]
            , (ImageView) bindings[5]
            , (MainButtonPersian) bindings[9]
            , (TextViewPersian) bindings[8]
            , (TextViewPersian) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextViewPersian) bindings[6]
            , (TextViewPersian) bindings[7]
            );
        // Index 0 holds the layout's root, which is a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change notification ever asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into the views, binding only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
