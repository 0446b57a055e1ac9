/*
 * Binds the cheque detail layout to the typed view fields of ViewDataBindingBase. The static table
 * gives each layout id a slot, mapBindings fills a 14-slot array from the root view, and the
 * private constructor casts each slot to its widget type and passes them to the superclass. The
 * binding holds no variables, so its dirty-flag cycle only records that a rebind is pending and
 * clears it when bindings run.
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

public class ChequeDetailBinding extends ViewDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Slot 0 is not in this table; it holds the root, which the constructor passes as the
        // NestedScrollView.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.linear_parent, 1);
        sparseViewIds.put(R.id.title, 2);
        sparseViewIds.put(R.id.cancel, 3);
        sparseViewIds.put(R.id.card_view, 4);
        sparseViewIds.put(R.id.label, 5);
        sparseViewIds.put(R.id.check_num, 6);
        sparseViewIds.put(R.id.date_cheque, 7);
        sparseViewIds.put(R.id.amount, 8);
        sparseViewIds.put(R.id.name, 9);
        sparseViewIds.put(R.id.des_cheque, 10);
        sparseViewIds.put(R.id.txtError, 11);
        sparseViewIds.put(R.id.progress, 12);
        sparseViewIds.put(R.id.txtDone, 13);
    }

    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1;

    public ChequeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot number, 13, in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sparseViewIds));
    }

    private ChequeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters, not the slot
        // numbers; for example, slot 8 (amount) comes first.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[8]
                , (IcoMoon) bindings[3]
                , (RelativeLayout) bindings[4]
                , (EditTextPersian) bindings[6]
                , (TextViewPersian) bindings[7]
                , (EditTextPersian) bindings[10]
                , (TextViewPersian) bindings[5]
                , (LinearLayout) bindings[1]
                , (EditTextPersian) bindings[9]
                , (ProgressBar) bindings[12]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (MainButtonPersian) bindings[13]
                , (TextViewPersian) bindings[11]
        );


        // Clears the root's tag so that setRootTag can attach this binding, then invalidateAll
        // schedules the first binding pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of dirtyFlags across these methods.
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
