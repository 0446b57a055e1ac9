/*
 * Binds the card-detail dialog layout through data binding with no variables or observable fields,
 * so its only work is locating views. A static table maps nine layout ids to binding slots,
 * mapBindings fills a ten-slot array with the root at slot 0, and the constructor hands those
 * views to HbLayoutBinding. A single pendingFlags word tracks whether a rebind is due:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class DialogCardDetailBindingImpl extends HbLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Slot numbers for each view id; they must agree with the indexes read in the private
     * constructor. For example, alias goes to slot 6, which is cast to EditTextPersian.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Nonzero means bindings are pending: -1 right after construction, 1 after invalidateAll, and
     * 0 once executeBindings has run.
     */
    private long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.linear_parent, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.icon_title, 3);
        VIEW_ID_MAP.put(R.id.cancel, 4);
        VIEW_ID_MAP.put(R.id.card_view, 5);
        VIEW_ID_MAP.put(R.id.alias, 6);
        VIEW_ID_MAP.put(R.id.txtError, 7);
        VIEW_ID_MAP.put(R.id.progress, 8);
        VIEW_ID_MAP.put(R.id.txtDone, 9);
    }

    public DialogCardDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DialogCardDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root view itself, passed as the NestedScrollView; the argument order
        // follows HbLayoutBinding's constructor, not the slot numbers.
        super(component, view, 0, (EditTextPersian) bindings[6], (IcoMoon) bindings[4], (RelativeLayout) bindings[5], (IcoMoon) bindings[3], (LinearLayout) bindings[1], (ProgressBar) bindings[8], (NestedScrollView) bindings[0], (TextViewPersianBold) bindings[2], (MainButtonPersian) bindings[9], (TextViewPersian) bindings[7]);
        this.pendingFlags = -1;
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing; no binding in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
