/*
 * Binds the views of a dialog layout that has no bound variables. The root and seven id-mapped
 * views are found once and handed to the BshPuBinding constructor as typed fields. Rebinding only
 * tracks a dirty flag, because executeBindings has nothing to set.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class DialogTextBinding extends BshPuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 for the root, plus slots 1 to 7 given in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private DialogTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that viewIdMap gives that view's id; slot 0 is the
        // root scroll view.
        super(bindingComponent, root, 0, (IcoMoon)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[1], (NestedScrollView)bindings[0], (TextViewPersian)bindings[6], (TextViewPersianBold)bindings[2], (TextViewPersianBold)bindings[4], (MainButtonPersian)bindings[7]);
        this.scrollView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which then resets the flag.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    static {
        // Maps each layout view id to its slot in the bindings array that the constructor reads.
        viewIdMap.put(R.id.linear_parent, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.title_tv, 4);
        viewIdMap.put(R.id.image, 5);
        viewIdMap.put(R.id.text_tv, 6);
        viewIdMap.put(R.id.txtDone, 7);
    }
}
