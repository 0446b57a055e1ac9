/*
 * Binds the inflated password dialog layout to typed view references and carries no data
 * variables. A static id map assigns each view a slot in the array that mapBindings fills from the
 * view tree. The private constructor then casts those slots in the order the superclass
 * constructor expects. A dirty flag, guarded by the instance lock, is set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings; no expression writes to any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class PasswordDialogBinding extends PasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts nonzero, and the constructor's invalidateAll call sets it to 1, so a new binding
     * reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Each value is a slot in the bindings array, and slot 0 holds the root. The nine ids
        // therefore fill slots 1 to 9, which is why mapBindings is given a size of 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.cancel, 2);
        viewIdMap.put(R.id.card_view, 3);
        viewIdMap.put(R.id.txt, 4);
        viewIdMap.put(R.id.label, 5);
        viewIdMap.put(R.id.ppp, 6);
        viewIdMap.put(R.id.txtError, 7);
        viewIdMap.put(R.id.progress, 8);
        viewIdMap.put(R.id.txtDone, 9);
    }

    public PasswordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. For example, R.id.cancel maps to 2, so bindings[2] is cast to IcoMoon as the
        // first view argument.
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextViewPersian) bindings[5]
                , (LinearLayout) bindings[0]
                , (PasswordEditText) bindings[6]
                , (ProgressBar) bindings[8]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[9]
                , (TextViewPersian) bindings[7]
        );
        this.contentLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executePendingBindings rather than running executeBindings right away.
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
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work here, so after this hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
