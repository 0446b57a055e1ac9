/*
 * Concrete binding for fragment_urban_train_buy_ticket: it finds the layout's views by id, hands
 * them to the parent and tracks a single dirty flag. No variables or expressions exist, so
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it and
 * executeBindings only clears it, all guarded by the instance lock.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class FragmentUrbanTrainBuyTicketBindingImpl extends FragmentUrbanTrainBuyTicketBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at construction; invalidateAll in the constructor resets it to 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.sp_count_ticket, 2);
        sViewsWithIds.put(R.id.txt_msg_price, 3);
        sViewsWithIds.put(R.id.payment_btn, 4);
    }

    public FragmentUrbanTrainBuyTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the array size: one root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentUrbanTrainBuyTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds: payment_btn at 4, rl_action at 1, sp_count_ticket
        // at 2, txt_msg_price at 3; a wrong index fails the cast or wires the wrong view.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[4], (View) bindings[1], (Spinner) bindings[2], (TextViewPersian) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, since no variables exist to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views; resetting the flag is all a rebind does here.
            mDirtyFlags = 0L;
        }
    }
}
