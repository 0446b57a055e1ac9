/*
 * Gives a phone-edit layout typed references to thirteen views: the root plus twelve id-tagged
 * children, which include a card, a list and several text and image views. mapBindings fills a
 * thirteen-slot array. The private constructor casts each slot to its view type, hands them to the
 * base class and flags a pending rebind. With no variables and no observed fields, each rebind
 * just resets the dirty flag.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneEditBinding extends BasePhoneEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.telnono.lib.binding.R.id.title, 1);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.cancel, 2);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.newPhone, 3);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.main, 4);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.optionMenu, 5);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.name_tv, 6);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.alias_tv, 7);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.number_tv, 8);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.logo_imgview, 9);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.drag_handle, 10);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.title2, 11);
        sViewsWithIds.put(com.telnono.lib.binding.R.id.recyclerView, 12);
    }

    /**
     * Starts as -1, so hasPendingBindings reports true before any invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public PhoneEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: the root plus twelve mapped ids. It must cover the highest
        // slot number, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PhoneEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The order follows the base constructor. For example,
        // slot 7 (the alias_tv id) comes first, slot 2 (cancel) second, and the root, slot 0,
        // eleventh.
        super(bindingComponent, root, 0
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[1]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
        );
        // Clears the root's plain tag, and setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. Here the flag is set under the lock
            // before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flag
            // back to zero.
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
        // No fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view is updated here, since no variables feed the layout.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
