package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * SearchListBinding2's implementation for bsh_s_lo: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class BshSLoBinding extends SearchListBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchListClose, 1);
        sViewsWithIds.put(R.id.searchListField, 2);
        sViewsWithIds.put(R.id.searchListEmpty, 3);
        sViewsWithIds.put(R.id.searchListItems, 4);
        sViewsWithIds.put(R.id.searchListHeader, 5);
        sViewsWithIds.put(R.id.searchListTitle, 6);
    }

    private long mDirtyFlags = -1L;

    public BshSLoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BshSLoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IcoMoon) bindings[1], (EditTextPersian) bindings[2], (TextViewPersian) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextViewPersianBold) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
