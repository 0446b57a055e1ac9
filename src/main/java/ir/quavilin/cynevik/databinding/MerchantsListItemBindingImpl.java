/*
 * Concrete binding for merchants_list_item: it finds the item's views by id, gives them to the
 * parent, and uses the root LinearLayout as wholeView. A single dirty flag records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, executeBindings clears
 * it, each under the instance lock, since nothing else needs binding.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

public class MerchantsListItemBindingImpl extends MerchantsListItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at start; the constructor's invalidateAll then sets 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.check_frame, 4);
        sViewsWithIds.put(R.id.check, 5);
    }

    public MerchantsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-slot array is needed: the root plus five mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MerchantsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes wholeView; the other indices must match sViewsWithIds, for
        // example check at 5 and image at 1.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // wholeView is the root here, so its tag is cleared before setRootTag stores this binding
        // on the same view.
        this.wholeView.setTag(null);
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
        // Every id is accepted and nothing is stored, because no variables exist.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so changes never dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind writes nothing to views; it only clears the flag.
            mDirtyFlags = 0L;
        }
    }
}
