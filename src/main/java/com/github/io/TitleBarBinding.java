/*
 * Gives a title-bar layout typed references to its logo, menu image and two text views, and keeps
 * the root card view in its own field. mapBindings fills a six-slot array. The private constructor
 * hands slots 1 to 5 to the base class and keeps slot 0 itself, then flags a rebind. Rebinding
 * only clears the dirty flag.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBinding extends BaseTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.telnono.lib.binding.R.id.main, 1);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.optionMenu, 2);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.subTitle, 3);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.title, 4);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.logo, 5);
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    private long mDirtyFlags = -1L;

    public TitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 5 (the logo id) is passed first, and the root is
        // not passed at all.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[4]
        );
        // Slot 0 is always the root, so this cast requires the layout's root to be a CardView.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending before one is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
