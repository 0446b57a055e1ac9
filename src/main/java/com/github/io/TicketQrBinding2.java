/*
 * Concrete binding that locates its layout's views by id and passes them to TicketQrBinding; with
 * no variables or observable fields, executeBindings only clears the dirty flag that invalidateAll
 * sets before requesting a rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class TicketQrBinding2 extends TicketQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The numbers are slots in the array mapBindings fills; slot 0 holds the root
        // LinearLayout, so six slots are requested for five ids.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.l_action, 1);
        viewsWithIds.put(R.id.img_qr, 2);
        viewsWithIds.put(R.id.txt_ticket, 3);
        viewsWithIds.put(R.id.txt_expire_date, 4);
        viewsWithIds.put(R.id.txt_title_expire_date, 5);
        viewIdMap = viewsWithIds;
    }

    private long pendingFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public TicketQrBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        this(bindingComponent, component, mapBindings(bindingComponent, component, 6, includedLayouts, viewIdMap));
    }

    private TicketQrBinding2(DataBindingComponent component, View view, Object[] objects) {
        // Casts follow viewIdMap: objects[2] is R.id.img_qr as the ImageView, objects[1] is
        // R.id.l_action as a plain View, and objects[4], [3] and [5] are the three TextViews.
        super(component, view, 0, (ImageView) objects[2], (View) objects[1], (TextView) objects[4],
                (TextView) objects[3], (TextView) objects[5]);
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        // True until executeBindings runs after invalidateAll; the synchronized block keeps the
        // flag consistent between the thread that invalidates and the one that rebinds.
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
