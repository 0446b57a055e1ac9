/*
 * Wraps an inflated process-dialog layout for androidx data binding, laid out like the card-status
 * binding but with a thirteen-slot view table. mapBindings walks the root view and fills the array
 * from the id-to-slot table, and the private constructor passes the slots to the superclass in its
 * parameter order, which differs from slot order, so each cast must match the view type at that
 * slot. With no variables or observed fields, the only state is the dirty flag, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under a lock on
 * the instance.
 */
package com.github.io;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telnono.lib.binding.R;

public class ProcessDialogBinding extends ProcessDialogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 12 come from these ids; slot 0 has no id entry and is read back as rootLayout.
     */
    @Nullable private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.icon_title, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.lay, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.number_tv, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.done, 12);
    }

    public ProcessDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers slots 0 to 12; any new id mapped past 12 needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private ProcessDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[2]
            );
        // The root LinearLayout in slot 0 has its tag cleared, and setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the single flag in use, so hasPendingBindings turns true until the
                // scheduled executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, so any id returns true and the object is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; the flag is zeroed so that hasPendingBindings reports
            // false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
