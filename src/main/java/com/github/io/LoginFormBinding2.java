/*
 * Binds a login form layout that has no data variables. The static table gives each of 11 view ids
 * a slot from 1 to 11, and mapBindings fills a 12-slot array in which slot 0 is the root
 * RelativeLayout, kept here as mRoot. The views are passed to the superclass in its parameter
 * order. The dirty flag only records whether a rebind is pending, and the bind step merely clears
 * it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LoginFormBinding2 extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.finger, 2);
        sViewsWithIds.put(R.id.open, 3);
        sViewsWithIds.put(R.id.link, 4);
        sViewsWithIds.put(R.id.bottom_lay, 5);
        sViewsWithIds.put(R.id.lay, 6);
        sViewsWithIds.put(R.id.pass1_title, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.pass2_title, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.pay, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * All bits start set, so a rebind counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoginFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 11 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                12, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The argument order follows the superclass constructor, so bottom_lay in slot 5 comes
        // first and username in slot 8 comes last.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[5],
                (ImageView) bindings[2],
                (View) bindings[1],
                (LinearLayout) bindings[6],
                (TextViewPersian) bindings[4],
                (TextViewPersian) bindings[3],
                (TextViewPersian) bindings[7],
                (TextViewPersian) bindings[9],
                (PasswordEditText) bindings[10],
                (MainButtonPersian) bindings[11],
                (EditTextPersian) bindings[8]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bindings to run; resetting the flag is all this does.
            mDirtyFlags = 0;
        }
    }
}
