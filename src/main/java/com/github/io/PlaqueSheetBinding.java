/*
 * Binds a plaque sheet layout that has no bound variables. mapBindings finds seventeen views;
 * sixteen go as typed fields to the SelectPlaqueBinding constructor, and the root LinearLayout is
 * kept in its own rootLayout field. Rebinding only flips a dirty flag, because executeBindings has
 * no values to set.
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

public class PlaqueSheetBinding extends SelectPlaqueBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The slot-0 root view, held here because the base constructor takes no parameter for it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public PlaqueSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, plus slots 1 to 16 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private PlaqueSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdMap; for example, bindings[14] is the RecyclerView mapped
        // from R.id.recyclerView and bindings[16] is the button mapped from tvSubmit.
        super(bindingComponent, root, 0, (CardView)bindings[5], (TextViewPersian)bindings[9], (IcoMoon)bindings[3], (ImageView)bindings[12], (LinearLayout)bindings[15], (ImageView)bindings[11], (LinearLayout)bindings[6], (TextViewPersianBold)bindings[8], (TextViewPersian)bindings[10], (ImageView)bindings[7], (RecyclerView)bindings[14], (LinearLayout)bindings[4], (LinearLayout)bindings[1], (TextViewPersianBold)bindings[2], (TextViewPersian)bindings[13], (MainButtonPersian)bindings[16]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    static {
        // Each id's number is its slot in the bindings array; slot 0 is left to the root.
        viewIdMap.put(R.id.sheet_constraint_layout, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cancel, 3);
        viewIdMap.put(R.id.root, 4);
        viewIdMap.put(R.id.add, 5);
        viewIdMap.put(R.id.main, 6);
        viewIdMap.put(R.id.optionMenu, 7);
        viewIdMap.put(R.id.name_tv, 8);
        viewIdMap.put(R.id.alias_tv, 9);
        viewIdMap.put(R.id.number_tv, 10);
        viewIdMap.put(R.id.logo_imgview, 11);
        viewIdMap.put(R.id.drag_handle, 12);
        viewIdMap.put(R.id.title2, 13);
        viewIdMap.put(R.id.recyclerView, 14);
        viewIdMap.put(R.id.empty, 15);
        viewIdMap.put(R.id.tvSubmit, 16);
    }
}
