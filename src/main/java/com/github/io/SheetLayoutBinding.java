/*
 * Binds a sheet layout of sixteen named views plus its root to the view fields declared by
 * SelectCarBinding. The static id table gives each view's slot in the array that mapBindings
 * fills, and the private constructor casts those slots to view types in the superclass's argument
 * order. The binding defines no variables, so its dirty flags only track whether a rebind is
 * pending: invalidateAll sets them and executeBindings clears them.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class SheetLayoutBinding extends SelectCarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Starts at -1, so a new binding reports pending work before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SheetLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound, so this only clears the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind request comes after the flag is set, so the later executeBindings finds
        // pending work and resets it to zero.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // Slot numbers here must match the indexes read in the private constructor; changing one
        // requires changing the other.
        sViewsWithIds.put(R.id.sheet_constraint_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.newCard, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.title_box, 6);
        sViewsWithIds.put(R.id.linearText3, 7);
        sViewsWithIds.put(R.id.cardNumber, 8);
        sViewsWithIds.put(R.id.imgBankLogo, 9);
        sViewsWithIds.put(R.id.newSearch, 10);
        sViewsWithIds.put(R.id.main2, 11);
        sViewsWithIds.put(R.id.linearText4, 12);
        sViewsWithIds.put(R.id.cardText, 13);
        sViewsWithIds.put(R.id.title2, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.txtDone, 16);
    }

    private SheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; for example slot 8 (cardNumber) must be an EditTextPersian.
        super(bindingComponent, root, 0, (EditTextPersian) bindings[8], (EditTextPersian) bindings[13], (ImageView) bindings[9], (RelativeLayout) bindings[7], (RelativeLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (CardView) bindings[4], (CardView) bindings[10], (RecyclerView) bindings[15], (ImageView) bindings[3], (LinearLayout) bindings[1], (TextViewPersianBold) bindings[2], (TextViewPersian) bindings[14], (TextViewPersian) bindings[6], (MainButtonPersian) bindings[16]);
        rootView = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag tags the root with this binding.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
