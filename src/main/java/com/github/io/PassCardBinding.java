/*
 * Concrete binding for a layout whose views are looked up by id and handed to
 * ParentChildFragmentBinding2; it has no variables or observable fields, so rebinding only clears
 * a dirty flag. pendingFlags is set by invalidateAll, which then requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PassCardBinding extends ParentChildFragmentBinding2 {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root view, which is why mapBindings is asked for 7 slots.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.sourceCardView, 2);
        viewsWithIds.put(R.id.sourceBankLogo, 3);
        viewsWithIds.put(R.id.pass, 4);
        viewsWithIds.put(R.id.mobileNumber, 5);
        viewsWithIds.put(R.id.done, 6);
        viewIdMap = viewsWithIds;
    }

    private long pendingFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public PassCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        this(bindingComponent, component, mapBindings(bindingComponent, component, 7, includedLayouts, viewIdMap));
    }

    private PassCardBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each cast matches the slot from viewIdMap, for example objects[6] is R.id.done as the
        // button and objects[4] is R.id.pass as the password field; the 0 means no observable
        // fields.
        super(component, view, 0, (MainButtonPersian) objects[6], (EditTextPersian) objects[5],
                (PasswordEditText) objects[4], (View) objects[1], (ImageView) objects[3],
                (TextViewPersian) objects[2]);
        this.pendingFlags = -1;
        this.rootLayout = (RelativeLayout) objects[0];
        // Clears the root's tag, then setRootTag(view) stores this binding on view so later bind
        // calls find it.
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
