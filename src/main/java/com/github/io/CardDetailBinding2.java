/*
 * Data-binding class that finds ten views under the root by id and hands them to the
 * FragmentCreditInvoiceBinding constructor. It declares no variables and no observed fields, so a
 * binding pass only clears dirtyFlags. invalidateAll marks the binding dirty and requests a
 * rebind, and hasPendingBindings reports whether that pass is still due.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardDetailBinding2 extends FragmentCreditInvoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * and is not in the map.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.rl_action, 1);
        VIEW_ID_MAP.put(R.id.name    , 2);
        VIEW_ID_MAP.put(R.id.card    , 3);
        VIEW_ID_MAP.put(R.id.hesab   , 4);
        VIEW_ID_MAP.put(R.id.segment , 5);
        VIEW_ID_MAP.put(R.id.data_layout   , 6);
        VIEW_ID_MAP.put(R.id.list          , 7);
        VIEW_ID_MAP.put(R.id.amount , 8);
        VIEW_ID_MAP.put(R.id.lay     , 9);
        VIEW_ID_MAP.put(R.id.submit      , 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so bindings are pending from construction; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public CardDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private CardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's order: slot 8
        // (amount) goes first and slot 10 (submit) goes last. The 0 is the count of observed local
        // fields.
        super(
                bindingComponent,
                root,
                0,
                (TextViewPersian) bindings[8],
                (TextViewPersian) bindings[3],
                (CardView) bindings[6],
                (TextViewPersian) bindings[4],
                (FrameLayout) bindings[9],
                (RecyclerView) bindings[7],
                (TextViewPersian) bindings[2],
                (View) bindings[1],
                (TextViewPersian) bindings[5],
                (MainButtonPersian) bindings[10]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag, then tags the root with this binding and schedules the
        // first binding pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
