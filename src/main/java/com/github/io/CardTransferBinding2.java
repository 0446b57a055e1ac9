/*
 * Binds the thirteen mapped views of a card-charge layout into the fields of CardChargeBinding,
 * among them three preset price tiles with their labels, the price field and the pay button.
 * mapBindings returns a 14-slot array; slot 0 is the root RelativeLayout and the rest come from
 * viewsWithIds. Invalidation and execution share a single dirty flag guarded by this object's
 * lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;

public class CardTransferBinding2 extends CardChargeBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each price tile and its label get adjacent slots, for example p1000 in 4 and pt1000 in
        // 5; slot 13 is the highest, hence the size 14 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.sourceCardView, 2);
        viewsWithIds.put(R.id.ivBankLogo, 3);
        viewsWithIds.put(R.id.p1000, 4);
        viewsWithIds.put(R.id.pt1000, 5);
        viewsWithIds.put(R.id.p500, 6);
        viewsWithIds.put(R.id.pt500, 7);
        viewsWithIds.put(R.id.p200, 8);
        viewsWithIds.put(R.id.pt200, 9);
        viewsWithIds.put(R.id.rlPrice, 10);
        viewsWithIds.put(R.id.edtPrice, 11);
        viewsWithIds.put(R.id.amountConvert, 12);
        viewsWithIds.put(R.id.txtPay, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public CardTransferBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private CardTransferBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The superclass takes the views in its own order, so the indexes jump: amountConvert (12)
        // and edtPrice (11) come first, and the tiles are passed as 4, 8, 6, followed by their
        // labels 5, 9, 7.
        super(bindingComponent, root, 0
              ,(com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[13]
        );
        // The root is taken from slot 0, its tag is cleared and the binding is registered on it;
        // invalidateAll then marks the binding dirty and schedules the first pass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized ((Object) this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ((Object) this) {
            // Any value other than 0, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized ((Object) this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, so no other thread waits on it
        // during scheduling.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
