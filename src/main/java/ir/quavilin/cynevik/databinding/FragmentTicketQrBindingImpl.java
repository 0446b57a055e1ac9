/*
 * Concrete binding for fragment_ticket_qr: it locates the layout's views by id, gives them to the
 * parent constructor and keeps a dirty flag. No variables or expressions are bound, so a rebind
 * only clears the flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings resets it, each under the instance lock.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

public class FragmentTicketQrBindingImpl extends FragmentTicketQrBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.l_action, 1);
        sViewsWithIds.put(R.id.img_qr, 2);
        sViewsWithIds.put(R.id.txt_ticket, 3);
        sViewsWithIds.put(R.id.txt_expire_date, 4);
    }

    public FragmentTicketQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree: the root at 0 and the four ids of
        // sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTicketQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds, for example img_qr at 2 and txt_expire_date at 4; a
        // mismatch throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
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
        // Accepts any variable id without storing anything, because the class holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written; clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }
}
