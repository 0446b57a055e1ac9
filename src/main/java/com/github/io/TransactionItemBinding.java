/*
 * Binds a transaction report layout that has no data variables. The static table gives 11 view ids
 * slots 1 to 11, and mapBindings fills a 12-slot array whose slot 0, the root LinearLayout, is
 * kept as mRoot. The other views are cast and handed to the superclass in its parameter order. A
 * single dirty flag tracks whether a rebind is pending, and the bind step only clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TransactionItemBinding extends AutoReportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.dateTrans, 2);
        sViewsWithIds.put(R.id.sumTrans, 3);
        sViewsWithIds.put(R.id.canceled, 4);
        sViewsWithIds.put(R.id.unsuccess, 5);
        sViewsWithIds.put(R.id.ejranashode, 6);
        sViewsWithIds.put(R.id.success, 7);
        sViewsWithIds.put(R.id.orderTitle, 8);
        sViewsWithIds.put(R.id.listOrder, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Starts with all bits set, so a rebind is pending from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 11 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The order follows the superclass constructor: canceled in slot 4 is first and unsuccess
        // in slot 5 is last.
        super(bindingComponent, root, 0,
                (TextViewPersian) bindings[4],
                (TextViewPersian) bindings[2],
                (TextViewPersian) bindings[6],
                (CardView) bindings[9],
                (TextViewPersian) bindings[8],
                (RecyclerView) bindings[10],
                (View) bindings[1],
                (TextViewPersian) bindings[7],
                (TextViewPersian) bindings[3],
                (MainButtonPersian) bindings[11],
                (TextViewPersian) bindings[5]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole binding dirty with one bit and then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, because the layout defines none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
