/*
 * Data binding for a card-list layout that has no binding variables: it finds the layout's views
 * once and passes them to the BshSCBinding constructor. VIEW_ID_MAP gives each view id a slot in
 * the array built by mapBindings. Slot 0 is the root, which becomes listContainer. The dirty-flag
 * methods only track whether executeBindings has run, because there are no expressions to
 * evaluate.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ContentCardBinding extends BshSCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-binding state: -1 during construction, 1 after invalidateAll and 0 once
     * executeBindings has run. hasPendingBindings reports whether it is non-zero.
     */
    private long dirtyFlags;

    static {
        // Slots 1 to 12 set here must match the casts in the private constructor; for example,
        // slot 3 (newCard) is cast to CardView and slot 12 to RecyclerView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        VIEW_ID_MAP.put(R.id.cancel, 2);
        VIEW_ID_MAP.put(R.id.newCard, 3);
        VIEW_ID_MAP.put(R.id.main, 4);
        VIEW_ID_MAP.put(R.id.optionMenu, 5);
        VIEW_ID_MAP.put(R.id.name_tv, 6);
        VIEW_ID_MAP.put(R.id.alias_tv, 7);
        VIEW_ID_MAP.put(R.id.number_tv, 8);
        VIEW_ID_MAP.put(R.id.logo_imgview, 9);
        VIEW_ID_MAP.put(R.id.drag_handle, 10);
        VIEW_ID_MAP.put(R.id.title2, 11);
        VIEW_ID_MAP.put(R.id.recyclerView, 12);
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int j, Object obj, int i) {
        return false;
    }

    public ContentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the highest index in VIEW_ID_MAP is 12, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 0, (TextViewPersian) objArr[7], (IcoMoon) objArr[2], (ImageView) objArr[10], (ImageView) objArr[9], (LinearLayout) objArr[4], (TextViewPersianBold) objArr[6], (CardView) objArr[3], (TextViewPersian) objArr[8], (ImageView) objArr[5], (RecyclerView) objArr[12], (LinearLayout) objArr[0], (TextViewPersianBold) objArr[1], (TextViewPersian) objArr[11]);
        this.dirtyFlags = -1L;
        this.listContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, whose executeBindings only clears the
        // flag.
        invalidateAll();
    }
}
