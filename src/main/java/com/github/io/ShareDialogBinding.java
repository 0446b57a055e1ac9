/*
 * Data-binding class for a share dialog layout. It maps the layout's views into a slot array and
 * hands them to its superclass constructor. It declares no variables or observable fields, so
 * binding only tracks a dirty flag: it is set on creation and on invalidateAll, and cleared when
 * executeBindings runs.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ShareDialogBinding extends AccountMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view ids to slots 1 to 9 of the array that mapBindings fills; slot 0 is not in this
        // map.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_parent, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.cancel, 3);
        VIEWS_WITH_IDS.put(R.id.share_card, 4);
        VIEWS_WITH_IDS.put(R.id.sharetxt, 5);
        VIEWS_WITH_IDS.put(R.id.img3, 6);
        VIEWS_WITH_IDS.put(R.id.share_card_line, 7);
        VIEWS_WITH_IDS.put(R.id.edit, 8);
        VIEWS_WITH_IDS.put(R.id.img1, 9);
    }

    private long mDirtyFlags;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are requested, indices 0 to 9, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so the layout's view types
        // must match these casts.
        super(bindingComponent, root, 0, (IcoMoon) bindings[3]
                , (RelativeLayout) bindings[8]
                , (IcoMoon) bindings[9]
                , (IcoMoon) bindings[6]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (View) bindings[7]
                , (TextViewPersianBold) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[2]);
        // All bits set marks everything dirty until the first executeBindings.
        this.mDirtyFlags = -1L;

        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so executing bindings only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit under the same lock, then schedules a rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }
}
