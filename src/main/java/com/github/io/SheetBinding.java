/*
 * Connects an inflated sheet layout holding a RecyclerView, several text views, images and a
 * MainButtonPersian to its base binding class without binding any data. Sixteen layout ids map to
 * slots 1 to 16 of the mapBindings array, and slot 0 is the root LinearLayout, kept in this class.
 * The private constructor casts each slot and passes sixteen views to the base in the base's own
 * order, not slot order. A dirty flag set by invalidateAll and cleared by executeBindings is the
 * only state.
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SheetBinding extends SheetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view cast from slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_constraint_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        // R.id.root is a child view in slot 4, distinct from the layout root in slot 0.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.optionMenu, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.alias_tv, 9);
        sViewsWithIds.put(R.id.number_tv, 10);
        sViewsWithIds.put(R.id.logo_imgview, 11);
        sViewsWithIds.put(R.id.drag_handle, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.empty, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
    }

    private long mDirtyFlags = -1L;

    public SheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for example slot 5 comes first as the
        // CardView and slot 16 last as the MainButtonPersian.
        super(bindingComponent, root, 0, (CardView) bindings[5], (TextViewPersian) bindings[9], (IcoMoon) bindings[3], (ImageView) bindings[12], (LinearLayout) bindings[15], (ImageView) bindings[11], (LinearLayout) bindings[6], (TextViewPersianBold) bindings[8], (TextViewPersian) bindings[10], (ImageView) bindings[7], (RecyclerView) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextViewPersianBold) bindings[2], (TextViewPersian) bindings[13], (MainButtonPersian) bindings[16]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set, so the lock is not held
        // while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
