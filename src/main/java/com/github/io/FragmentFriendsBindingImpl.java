/*
 * Creates the friends-screen binding by having mapBindings collect 11 views into a 12-slot array.
 * Slots 1 to 11 are cast to the base constructor's parameter types in order. There are no
 * variables or observed fields, so rebinding only sets and clears a dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * FragmentFriendsBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // friendsList at 8 is cast to RecyclerView and closeIcon at 6 to IcoMoon.
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.topCard, 2);
        sViewsWithIds.put(R.id.bottomCard, 3);
        sViewsWithIds.put(R.id.passwordInput, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.closeIcon, 6);
        sViewsWithIds.put(R.id.helpText, 7);
        sViewsWithIds.put(R.id.friendsList, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.helpIcon, 11);
    }

    /**
     * Non-zero means a rebind is pending. The initial -1 becomes 1 when the constructor calls
     * invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the 11 mapped views plus slot 0, which the constructor does not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 go out in order. topCard and bottomCard are both CardView, and closeIcon
        // and helpIcon are both IcoMoon, so swapping either pair's indices compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0, (MainButtonPersian) bindings[1], (CardView) bindings[2], (CardView) bindings[3], (EditTextPersian) bindings[4], (TextViewPersianBold) bindings[5], (IcoMoon) bindings[6], (TextViewPersian) bindings[7], (RecyclerView) bindings[8], (View) bindings[9], (RelativeLayout) bindings[10], (IcoMoon) bindings[11]);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never forces a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so every variable id is refused.
        return false;
    }
}
