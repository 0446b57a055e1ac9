/*
 * Binds the inflated plaque item layout to typed view references and declares no data variables.
 * The static map gives every id a slot in the array that mapBindings fills while walking the view
 * tree. The private constructor passes those slots, cast to their view types, to the superclass
 * constructor. The only shared state is a dirty flag under the instance lock: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class PlaqueItemBinding extends CardSamiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Nonzero at creation and set to 1 by the constructor's invalidateAll call, so pending work is
     * reported until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // With slot 0 reserved for the root, these thirteen ids fill slots 1 to 13, which gives
        // the array size of 14 used below.
        viewIdMap.put(R.id.linear_parent, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.icon_title, 3);
        viewIdMap.put(R.id.cancel, 4);
        viewIdMap.put(R.id.message, 5);
        viewIdMap.put(R.id.main, 6);
        viewIdMap.put(R.id.number_tv, 7);
        viewIdMap.put(R.id.alias_tv, 8);
        viewIdMap.put(R.id.name_tv, 9);
        viewIdMap.put(R.id.logo_imgview, 10);
        viewIdMap.put(R.id.drag_handle, 11);
        viewIdMap.put(R.id.progress, 12);
        viewIdMap.put(R.id.done, 13);
    }

    public PlaqueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private PlaqueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange. For example,
        // R.id.icon_title maps to 3, so bindings[3] is cast to IcoMoon, and R.id.done maps to 13,
        // so bindings[13] becomes the MainButtonPersian.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[8]
                , (IcoMoon) bindings[4]
                , (MainButtonPersian) bindings[13]
                , (ImageView) bindings[11]
                , (IcoMoon) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextViewPersianBold) bindings[5]
                , (TextViewPersianBold) bindings[9]
                , (TextViewPersianBold) bindings[7]
                , (ProgressBar) bindings[12]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[2]
        );
        // Clears this view's tag after the array is built; setRootTag then tags the root with this
        // binding.
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Defers the rebind to executePendingBindings instead of running it inline.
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
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
