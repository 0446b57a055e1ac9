/*
 * Maps a dialog layout with a title, a cancel icon, a second title and a RecyclerView onto the
 * typed fields of PlaqueListBinding. It uses a five-slot array from mapBindings, with the
 * LinearLayout root in slot 0. It binds no variables, so its dirty flag only tracks whether a
 * rebind was requested.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ListDialogBinding extends PlaqueListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.title, 1);
        sparseViewIds.put(R.id.cancel, 2);
        sparseViewIds.put(R.id.title2, 3);
        sparseViewIds.put(R.id.recyclerView, 4);
    }

    private long dirtyFlags = -1;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 2 (cancel) comes before
        // slot 1 (title).
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[2]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersian) bindings[3]
        );


        // container is slot 0, the root; its tag is cleared before setRootTag attaches this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; executeBindings clears the flag and binds nothing.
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
