/*
 * Binds a list dialog layout to typed fields and has no bindable variables. mapBindings fills a
 * 4-slot array, with the root LinearLayout at slot 0 and the title, cancel and recyclerView ids at
 * slots 1 to 3, as sViewIds sets them. The private constructor casts those slots for the
 * superclass, tags the root and calls invalidateAll so that a rebind is queued.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CarListDialogBinding extends BshSelectPlaqueLetterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags;

    public CarListDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewIds));
    }

    static {
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.cancel, 2);
        sViewIds.put(R.id.recyclerView, 3);
    }

    private CarListDialogBinding(DataBindingComponent component, View view, Object[] objects) {
        // Arguments follow the superclass order, not the slot order: cancel (slot 2) comes before
        // recyclerView (slot 3) and the root container (slot 0).
        super(component, view, 0, (IcoMoon) objects[2], (RecyclerView) objects[3], (LinearLayout) objects[0], (TextViewPersianBold) objects[1]);
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no variables or expressions are
            // bound.
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
