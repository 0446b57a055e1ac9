/*
 * Data-binding implementation that wires an inflated card-search layout into the view fields of
 * SelDesAccountBinding. The static table gives each view id a slot from 1 to 16, the public
 * constructor has mapBindings fill a 17-slot array from the view tree, and the private constructor
 * casts each slot into the superclass constructor while keeping slot 0 as the root layout. One
 * dirty flag, guarded by synchronizing on this, tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without binding any variables.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardSearchBinding2 extends SelDesAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings looks up only the ids registered below.
        sIncludes = null;
        // Each number is the array index mapBindings uses for that view; for example
        // R.id.cardNumber gets 6, so bindings[6] is later cast to EditTextPersian. Changing a
        // number means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_constraint_layout, 1);
        sViewsWithIds.put(R.id.newCard, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.title_box, 4);
        sViewsWithIds.put(R.id.linearText3, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.imgBankLogo, 7);
        sViewsWithIds.put(R.id.newSearch, 8);
        sViewsWithIds.put(R.id.main2, 9);
        sViewsWithIds.put(R.id.linearText4, 10);
        sViewsWithIds.put(R.id.cardText, 11);
        sViewsWithIds.put(R.id.Mytitle, 12);
        sViewsWithIds.put(R.id.myRecyclerView, 13);
        sViewsWithIds.put(R.id.title2, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.txtDone, 16);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CardSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the 16 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding
        // this.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int field) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    private CardSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, with 0 local fields;
        // a slot holding a view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[12]
                , (EditTextPersian) bindings[6]
                , (EditTextPersian) bindings[11]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[13]
                , (CardView) bindings[2]
                , (CardView) bindings[8]
                , (RecyclerView) bindings[15]
                , (LinearLayout) bindings[1]
                , (TextViewPersian) bindings[14]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[16]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) leaves the root tagged with
        // this binding rather than with its layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings check reports work to do.
        invalidateAll();
    }
}
