/*
 * Binds the layout of the other-bill inquiry screen into FragmentBillingInquiryOtherNewBinding.
 * mapBindings fills a 10-slot array by walking the view tree, with sViewsWithIds choosing each
 * view's slot. The private constructor then casts slots 1 to 9 into the base's fields in order.
 * With no variables, a rebind only clears the dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * FragmentBillingInquiryOtherNewBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentBillingInquiryOtherNewBinding2 extends FragmentBillingInquiryOtherNewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.iconNext, 4);
        sViewsWithIds.put(R.id.inputOne, 5);
        sViewsWithIds.put(R.id.inputTwo, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.layoutButtons, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
    }

    /**
     * Nonzero at start, so bindings report pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingInquiryOtherNewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 1 to 9 as mapped, slot 0 not handed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentBillingInquiryOtherNewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0, (IcoMoon) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (IcoMoon) bindings[4], (EditTextPersian) bindings[5], (EditTextPersian) bindings[6], (View) bindings[7], (LinearLayout) bindings[8], (MainButtonPersian) bindings[9]);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // Marks dirty and schedules executeBindings, which has nothing to bind and just resets the
        // flag.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Rejects every variable id, so callers learn nothing was set.
        return false;
    }
}
