/*
 * Binds a seven-slot layout into AbstractCardListBinding's view fields, with no variables or
 * observables. The public constructor fills the slot array with mapBindings, the private one
 * passes the views up, and invalidateAll then schedules the first pass. mDirtyFlags starts at -1,
 * is set to 1 on invalidation and cleared by executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardListBinding3 extends AbstractCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 follow the ids; slot 0 is the root, so mapBindings gets an array size of 7.
        viewsWithIds.put(R.id.r2, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.card, 3);
        viewsWithIds.put(R.id.rv, 4);
        viewsWithIds.put(R.id.tvAddCard, 5);
        viewsWithIds.put(R.id.empty_message, 6);
    }

    private long mDirtyFlags = -1L;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public CardListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    /**
     * Unlike ActionAmountBinding, the root RelativeLayout in slot 0 goes to the superclass as
     * rootLayout, so its tag is cleared through the inherited field.
     */
    private CardListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[3],                  // card
                (LinearLayout) bindings[6],              // empty_message
                (View) bindings[1],                      // r2
                (RelativeLayout) bindings[0],            // rootLayout
                (RecyclerView) bindings[4],              // rv
                (TextViewPersian) bindings[2],           // title
                (FloatingActionButton) bindings[5]       // tvAddCard
        );

        rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the pending flag resets; no variables exist to write into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded.
        return true;
    }

}
