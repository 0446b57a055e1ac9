/*
 * Binds the views of an inflated layout with no bound variables. The public constructor has
 * mapBindings collect twelve views: slot 0 is the root NestedScrollView, and slots 1 to 11 come
 * from VIEW_ID_MAP. The private constructor casts each slot for the superclass. The only state is
 * dirtyFlags, which invalidateAll, executeBindings and hasPendingBindings touch inside
 * synchronized (this). invalidateAll sets it and schedules a rebind, and executeBindings just
 * clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class BankCardBindingImpl extends AddCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes cast in the private constructor, or views land
        // in the wrong fields or fail their casts.
        VIEW_ID_MAP.put(R.id.linear_parent, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.cancel, 3);
        VIEW_ID_MAP.put(R.id.card_view, 4);
        VIEW_ID_MAP.put(R.id.cardName, 5);
        VIEW_ID_MAP.put(R.id.linearText3, 6);
        VIEW_ID_MAP.put(R.id.cardNumber, 7);
        VIEW_ID_MAP.put(R.id.imgBankLogo, 8);
        VIEW_ID_MAP.put(R.id.txtError, 9);
        VIEW_ID_MAP.put(R.id.progress, 10);
        VIEW_ID_MAP.put(R.id.txtDone, 11);
    }

    /**
     * -1L marks everything dirty before the first pass; afterwards the value is only 1 (rebind
     * requested) or 0 (bound).
     */
    private long dirtyFlags = -1L;

    public BankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped ids, so it must stay one
        // above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private BankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                // views
                , (IcoMoon) bindings[3]
                , (EditTextPersian) bindings[5]
                , (EditTextPersian) bindings[7]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ProgressBar) bindings[10]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (MainButtonPersian) bindings[11]
                , (TextViewPersian) bindings[9]
        );
        // init
        this.scrollView.setTag(null);
        // root
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the superclass holds every view
        // and the root tag is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    //region bindings


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value, so every variable looks accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound; clearing the flag makes hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    //endregion
}
