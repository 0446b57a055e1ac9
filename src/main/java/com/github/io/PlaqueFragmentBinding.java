/*
 * Binds the car traffic plan layout with no variables for FragmentCarTrafficPlanBinding.
 * mapBindings fills an 18-slot array: slot 0 plus the 17 ids in sViewsWithIds. The private
 * constructor casts each slot to the type the parent constructor expects and passes them in that
 * parameter order. It then clears the tag on btnPlaque, tags the root and invalidates. The only
 * state is mDirtyFlags, read and written under the object's lock: 1 after invalidateAll, 0 after
 * executeBindings. Because there are no variables or observed fields, a rebind only clears that
 * flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PlaqueFragmentBinding extends FragmentCarTrafficPlanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 with all bits set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.r2 takes slot 1 and R.id.submit slot 17; these indexes are what the casts below
        // rely on.
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.r2, 1);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.plaqueRoot, 2);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.main, 3);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.addNewPlaque, 4);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.irIranImage, 5);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.plaqueValue, 6);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.line, 7);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.stateValue, 8);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.title, 9);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.auto_pay, 10);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.car_type, 11);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.tvBillAmount, 12);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.detail_txt, 13);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.detail_card, 14);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.recycler, 15);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.tvSum, 16);
        PlaqueFragmentBinding.sViewsWithIds.put(R.id.submit, 17);
    }

    public PlaqueFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 18 covers slot 0 and the 17 mapped ids; the highest index read below is bindings[17].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, PlaqueFragmentBinding.sIncludes, PlaqueFragmentBinding.sViewsWithIds));
    }

    private PlaqueFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order follows the parent's parameters: bindings[4], the addNewPlaque view, comes first
        // as a ConstraintLayout, and bindings[0] appears midway as the RelativeLayout. A view
        // whose real type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (ImageView)bindings[10], (ImageView)bindings[11], (CardView)bindings[14], (TextViewPersian)bindings[13], (ImageView)bindings[5], (View)bindings[7], (LinearLayout)bindings[3], (CardView)bindings[2], (TextViewPersianBold)bindings[6], (View)bindings[1], (RecyclerView)bindings[15], (RelativeLayout)bindings[0], (TextViewPersianBold)bindings[8], (MainButtonPersian)bindings[17], (TextViewPersianBold)bindings[9], (TextViewPersianBold)bindings[12], (TextViewPersian)bindings[16]);
        // btnPlaque is a view field assigned by the parent constructor; its tag is cleared before
        // the root is tagged.
        this.btnPlaque.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from that view.
        this.setRootTag(root);
        // Placed last so the rebind it requests runs against fully assigned fields.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the binding pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so no field id ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        return true;
    }
}
