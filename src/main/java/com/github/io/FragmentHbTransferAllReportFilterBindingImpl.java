/*
 * Maps eighteen view ids of its layout to array slots, lets mapBindings collect the matching views
 * from the root, and casts each slot into FragmentHbTransferAllReportFilterBinding in the base
 * constructor's order. The binding holds no data. Its only state is a dirty flag that
 * invalidateAll raises, executeBindings clears and hasPendingBindings reads, all under the
 * instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentHbTransferAllReportFilterBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentHbTransferAllReportFilterBindingImpl extends FragmentHbTransferAllReportFilterBinding {

    /**
     * Each id's number is the index the constructor reads back. The numbers run 1 to 18 and slot 0
     * goes unused here, so adding an id means a new number, a new cast and a bigger array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.filterLayout, 3);
        sViewsWithIds.put(R.id.searchField, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.startDateText, 7);
        sViewsWithIds.put(R.id.endDateText, 8);
        sViewsWithIds.put(R.id.dateLayout, 9);
        sViewsWithIds.put(R.id.clearImage, 10);
        sViewsWithIds.put(R.id.clearText, 11);
        sViewsWithIds.put(R.id.typeLayout, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.typeText, 14);
        sViewsWithIds.put(R.id.statusText, 15);
        sViewsWithIds.put(R.id.applyButton, 16);
        sViewsWithIds.put(R.id.resetText, 17);
        sViewsWithIds.put(R.id.footerText, 18);
    }

    /**
     * -1 marks every bit dirty before the constructor body; invalidateAll there replaces it with
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHbTransferAllReportFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the eighteen mapped ids plus the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentHbTransferAllReportFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is cast only to View, while the rest must be the exact widget types the base
        // expects; a layout element of another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (RelativeLayout) bindings[2], (LinearLayout) bindings[3], (EditTextPersian) bindings[4], (ImageView) bindings[5], (TextViewPersian) bindings[6], (TextViewPersian) bindings[7], (TextViewPersian) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (TextViewPersian) bindings[11], (LinearLayout) bindings[12], (View) bindings[13], (TextViewPersian) bindings[14], (TextViewPersian) bindings[15], (MainButtonPersian) bindings[16], (TextViewPersian) bindings[17], (TextViewPersian) bindings[18]);
        setRootTag(root);
        // The first rebind request happens here, so a new binding reports pending work until
        // executeBindings has run.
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
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        // Nothing is observed, so this returns false for every field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is refused, leaving the views untouched.
        return false;
    }
}
