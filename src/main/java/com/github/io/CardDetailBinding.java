/*
 * Binds a 27-view transfer-confirm layout with no variables for FragmentTransferConfirmBinding.
 * The public constructor has mapBindings fill one array slot per id in sViewsWithIds, plus slot 0.
 * The private constructor casts each slot to the parent's parameter types, clears the tag on
 * rl_bank_bottom_layout, tags the root and invalidates. mDirtyFlags, guarded by the object's
 * monitor, is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0. With no variables, nothing else is bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CardDetailBinding extends FragmentTransferConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array mapBindings returns; R.id.toolbar lands in slot 1
        // and R.id.confirm in slot 26.
        CardDetailBinding.sViewsWithIds.put(R.id.toolbar, 1);
        CardDetailBinding.sViewsWithIds.put(R.id.t, 2);
        CardDetailBinding.sViewsWithIds.put(R.id.infoLay, 3);
        CardDetailBinding.sViewsWithIds.put(R.id.responseLay, 4);
        CardDetailBinding.sViewsWithIds.put(R.id.info, 5);
        CardDetailBinding.sViewsWithIds.put(R.id.tvWithDraw, 6);
        CardDetailBinding.sViewsWithIds.put(R.id.with_draw_title, 7);
        CardDetailBinding.sViewsWithIds.put(R.id.tvDeposit, 8);
        CardDetailBinding.sViewsWithIds.put(R.id.deposit_title, 9);
        CardDetailBinding.sViewsWithIds.put(R.id.tvExporter, 10);
        CardDetailBinding.sViewsWithIds.put(R.id.exporter_title, 11);
        CardDetailBinding.sViewsWithIds.put(R.id.tvName, 12);
        CardDetailBinding.sViewsWithIds.put(R.id.name_title, 13);
        CardDetailBinding.sViewsWithIds.put(R.id.tvPrice, 14);
        CardDetailBinding.sViewsWithIds.put(R.id.price_title, 15);
        CardDetailBinding.sViewsWithIds.put(R.id.simpleLay, 16);
        CardDetailBinding.sViewsWithIds.put(R.id.recyclerView, 17);
        CardDetailBinding.sViewsWithIds.put(R.id.optionalLay, 18);
        CardDetailBinding.sViewsWithIds.put(R.id.saveCardLay, 19);
        CardDetailBinding.sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 20);
        CardDetailBinding.sViewsWithIds.put(R.id.emailLay, 21);
        CardDetailBinding.sViewsWithIds.put(R.id.emailCheckBox, 22);
        CardDetailBinding.sViewsWithIds.put(R.id.email, 23);
        CardDetailBinding.sViewsWithIds.put(R.id.noteLay, 24);
        CardDetailBinding.sViewsWithIds.put(R.id.note, 25);
        CardDetailBinding.sViewsWithIds.put(R.id.confirm, 26);
    }

    public CardDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 27 is slot 0 plus the 26 mapped ids; a smaller count would leave bindings[26] out of
        // range in the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, CardDetailBinding.sIncludes, CardDetailBinding.sViewsWithIds));
    }

    private CardDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: bindings[26], the
        // confirm view, comes first as a MainButtonPersian, and bindings[0] is passed in the
        // middle as a RelativeLayout. A wrong cast here fails with ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0, (MainButtonPersian)bindings[26], (TextViewPersian)bindings[9], (EditTextPersian)bindings[23], (SwitchMaterial)bindings[22], (LinearLayout)bindings[21], (TextViewPersian)bindings[11], (LinearLayout)bindings[5], (CardView)bindings[3], (TextViewPersian)bindings[13], (EditTextPersian)bindings[25], (CardView)bindings[24], (CardView)bindings[18], (TextViewPersianBold)bindings[15], (RecyclerView)bindings[17], (LinearLayout)bindings[4], (RelativeLayout)bindings[0], (LinearLayout)bindings[19], (SwitchMaterial)bindings[20], (LinearLayout)bindings[16], (TextViewPersianBold)bindings[2], (View)bindings[1], (TextViewPersian)bindings[8], (TextViewPersian)bindings[10], (TextViewPersian)bindings[12], (TextViewPersianBold)bindings[14], (TextViewPersian)bindings[6], (TextViewPersian)bindings[7]);
        // rl_bank_bottom_layout is set by the parent constructor; its tag is cleared here, before
        // setRootTag tags the root.
        this.rl_bank_bottom_layout.setTag(null);
        this.setRootTag(root);
        // Runs only after all fields and the root tag are set, so the requested rebind sees a
        // complete binding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because the layout has no variables or
            // expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }
}
