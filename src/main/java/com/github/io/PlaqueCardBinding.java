/*
 * Binds the inflated plaque card layout to typed view references without any data variables.
 * mapBindings walks the view tree and places each view whose id is in the static map into the
 * array slot the map gives it. The private constructor casts those slots into the superclass
 * fields in the order that constructor takes them. A lock-guarded dirty flag is the only state;
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, while no view
 * is ever written to.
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

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class PlaqueCardBinding extends SourceMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * The initial nonzero value is replaced by 1 when the constructor calls invalidateAll, so the
     * binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is taken by the root, so these seventeen ids use slots 1 to 17, and mapBindings
        // is asked for an array of 18.
        viewIdMap.put(R.id.linear_parent, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.main, 4);
        viewIdMap.put(R.id.number_tv, 5);
        viewIdMap.put(R.id.alias_tv, 6);
        viewIdMap.put(R.id.name_tv, 7);
        viewIdMap.put(R.id.logo_imgview, 8);
        viewIdMap.put(R.id.drag_handle, 9);
        viewIdMap.put(R.id.share_card, 10);
        viewIdMap.put(R.id.sharetxt, 11);
        viewIdMap.put(R.id.img3, 12);
        viewIdMap.put(R.id.edit, 13);
        viewIdMap.put(R.id.img1, 14);
        viewIdMap.put(R.id.delete, 15);
        viewIdMap.put(R.id.deletetxt, 16);
        viewIdMap.put(R.id.img2, 17);
    }

    public PlaqueCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private PlaqueCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, consistent with onFieldChange always returning
        // false. As a trace, R.id.alias_tv maps to 6, so bindings[6] becomes the first
        // TextViewPersian argument, and bindings[0] is the root cast to LinearLayout.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[6]
                , (IcoMoon) bindings[3]
                , (RelativeLayout) bindings[15]
                , (TextViewPersianBold) bindings[16]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[13]
                , (IcoMoon) bindings[14]
                , (IcoMoon) bindings[17]
                , (IcoMoon) bindings[12]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[4]
                , (TextViewPersian) bindings[7]
                , (TextViewPersianBold) bindings[5]
                , (RelativeLayout) bindings[10]
                , (TextViewPersianBold) bindings[11]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[2]
        );
        // Clears this view's tag once the bindings array is built; setRootTag then tags the root
        // with this binding.
        this.footerRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag consistent between this call,
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId by returning true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }
}
