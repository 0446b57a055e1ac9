/*
 * Binds a share dialog layout whose root is a LinearLayout to nine child views found by id and
 * hands them to ShareDialogBindingBase. The public constructor has mapBindings fill a 10-slot
 * array, with slot 0 the root and slots 1 to 9 from the id table, and the private constructor
 * casts each slot and passes it up. Only dirtyFlags tracks pending work, set by invalidateAll and
 * cleared by executeBindings, with no variables bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ShareImageDialogBinding extends ShareDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * After the title and cancel, slots run in pairs: saveImage, shareImage and shareText are each
     * followed in slot order by img1, img2 and img3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.saveImage, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.shareImage, 6);
        sViewsWithIds.put(R.id.img2, 7);
        sViewsWithIds.put(R.id.shareText, 8);
        sViewsWithIds.put(R.id.img3, 9);
    }

    public ShareImageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four IcoMoon views come first (cancel, then img1 to img3), followed by the parent
        // layout, the three RelativeLayout rows, the root and the title; a type mismatch with the
        // layout raises ClassCastException.
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (IcoMoon) bindings[5]
            , (IcoMoon) bindings[7]
            , (IcoMoon) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextViewPersianBold) bindings[2]
            );
        // Clears the root's layout tag, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
