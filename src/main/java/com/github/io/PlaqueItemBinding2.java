/*
 * Binds a plaque item layout with nineteen views for its superclass and binds no variables. The
 * public constructor maps the view tree into nineteen slots using the id table from the static
 * block. The private constructor passes the slots to the superclass in that class's own parameter
 * order, which differs from the slot order. dirtyFlags marks a pending rebind, and executeBindings
 * simply resets it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PlaqueItemBinding2 extends SourcePlaqueMenuBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    /**
     * -1 after construction, 1 after invalidateAll and 0 after executeBindings; guarded by
     * synchronized on this.
     */
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PlaqueItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nineteen slots: the static table assigns indexes 1 to 18, so index 0 is left for the
        // root infoPanel.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIdToIndex));
    }

    private PlaqueItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the superclass signature rather than slot order. For example, the first
        // is index 6 (addNewPlaque, a ConstraintLayout), the second is index 12 (auto_pay, an
        // ImageView), and index 9 (line) is passed as a plain View. If an id moves to a different
        // index, the matching cast here must move with it.
        super(dataBindingComponent, view, 0, (ConstraintLayout) views[6], (ImageView) views[12], (IcoMoon) views[3], (ImageView) views[13], (RelativeLayout) views[16], (TextViewPersianBold) views[17], (RelativeLayout) views[14], (IcoMoon) views[15], (IcoMoon) views[18], (ImageView) views[7], (View) views[9], (LinearLayout) views[1], (RelativeLayout) views[4], (LinearLayout) views[5], (TextViewPersianBold) views[8], (LinearLayout) views[0], (TextViewPersianBold) views[10], (TextViewPersianBold) views[2], (TextViewPersianBold) views[11]);
        this.dirtyFlags = -1L;
        // infoPanel is slot 0, and its tag is cleared once mapping has read it.
        this.infoPanel.setTag(null);
        setRootTag(view);
        // The flags become 1 and a rebind is requested, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Indexes must stay unique and below nineteen, the slot count passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.linear_parent, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.cancel, 3);
        sparseIntArray.put(R.id.main, 4);
        sparseIntArray.put(R.id.p, 5);
        sparseIntArray.put(R.id.addNewPlaque, 6);
        sparseIntArray.put(R.id.irIranImage, 7);
        sparseIntArray.put(R.id.plaqueValue, 8);
        sparseIntArray.put(R.id.line, 9);
        sparseIntArray.put(R.id.stateValue, 10);
        sparseIntArray.put(R.id.titlee, 11);
        sparseIntArray.put(R.id.auto_pay, 12);
        sparseIntArray.put(R.id.car_type, 13);
        sparseIntArray.put(R.id.edit, 14);
        sparseIntArray.put(R.id.img1, 15);
        sparseIntArray.put(R.id.delete, 16);
        sparseIntArray.put(R.id.deletetxt, 17);
        sparseIntArray.put(R.id.img2, 18);
    }
}
