package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentHbChequweFilterConfirmBinding's implementation for fragment_hb_chequwe_filter_confirm: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentHbChequweFilterConfirmBindingImpl extends FragmentHbChequweFilterConfirmBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.inputField, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.amountText, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.valueText, 9);
        sViewsWithIds.put(R.id.feeText, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
        sViewsWithIds.put(R.id.totalText, 12);
        sViewsWithIds.put(R.id.noteText, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentHbChequweFilterConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentHbChequweFilterConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (TextViewPersian) bindings[2], (CardView) bindings[3], (RelativeLayout) bindings[4], (EditTextPersian) bindings[5], (TextViewPersian) bindings[6], (TextViewPersian) bindings[7], (View) bindings[8], (TextViewPersian) bindings[9], (TextViewPersian) bindings[10], (MainButtonPersian) bindings[11], (TextViewPersian) bindings[12], (TextViewPersian) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
