/*
 * Data binding for a share-card menu layout that has no binding variables. mapBindings collects
 * the root and seven mapped views into an 8-slot array. The private constructor hands them to
 * HbCardMenuBinding by slot, and slot 0, the root, becomes cardLayout. The dirty-flag methods only
 * record whether executeBindings has run since invalidateAll.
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

public class ShareCardBinding extends HbCardMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // These slot numbers must agree with the casts in the private constructor, for example
        // slot 4 (share_card) cast to RelativeLayout and slot 7 (share_card_line) taken as a plain
        // View.
        sparseIntArray.put(R.id.linear_parent, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.cancel, 3);
        VIEW_ID_MAP.put(R.id.share_card, 4);
        VIEW_ID_MAP.put(R.id.sharetxt, 5);
        VIEW_ID_MAP.put(R.id.img3, 6);
        VIEW_ID_MAP.put(R.id.share_card_line, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object o) {
        // With no variables, every id is reported as accepted and nothing is kept.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int j, Object obj, int i) {
        return false;
    }

    public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 1 to 7 from VIEW_ID_MAP plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (IcoMoon) objArr[3], (IcoMoon) objArr[6], (LinearLayout) objArr[1], (RelativeLayout) objArr[4], (View) objArr[7], (TextViewPersianBold) objArr[5], (LinearLayout) objArr[0], (TextViewPersianBold) objArr[2]);
        // -1 marks every bit dirty until invalidateAll sets the flags to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
