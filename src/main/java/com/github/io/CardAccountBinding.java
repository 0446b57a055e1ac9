/*
 * Binds six views of a layout into the fields of FragmentHbSh2Binding, with no variables or
 * observable fields. mapBindings fills a six-slot array in which slot 0 is the root and slots 1 to
 * 5 come from the id table. The private constructor passes those slots, cast, to the superclass. A
 * single dirty flag is all the state it keeps: invalidateAll sets it at the end of construction
 * and executeBindings clears it.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

public class CardAccountBinding extends FragmentHbSh2Binding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Each slot number here must match the index cast in the private constructor and stay
        // below the 6 given to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvHesabNum, 1);
        viewsWithIds.put(R.id.t, 2);
        viewsWithIds.put(R.id.sourceCardView, 3);
        viewsWithIds.put(R.id.ivBankLogo, 4);
        viewsWithIds.put(R.id.submit, 5);
    }

    public CardAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includedLayouts, viewsWithIds));
    }

    private CardAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[1]
        );
        // layoutHeader is a superclass field; its tag is cleared before setRootTag ties the root
        // view to this binding.
        this.layoutHeader.setTag(null);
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
        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
