/*
 * Binds the views of a QR scanning layout to typed fields. A static table maps view ids to slots
 * in the array that mapBindings fills, and the private constructor casts each slot to the field
 * type the superclass expects. The binding declares no variables or observed fields, so its only
 * state is a dirty flag that invalidateAll sets and executeBindings clears, each under the
 * instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class QrScanBinding extends TaxiScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 here, plus slot 0 for the root, make the 18 passed to mapBindings; a new id
     * needs an unused slot and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.scanText, 4);
        sViewsWithIds.put(R.id.scan_frame, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.flashLay, 8);
        sViewsWithIds.put(R.id.txt, 9);
        sViewsWithIds.put(R.id.flashImage, 10);
        sViewsWithIds.put(R.id.qr_code, 11);
        sViewsWithIds.put(R.id.txtLay, 12);
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.txtCode, 16);
        sViewsWithIds.put(R.id.sendButton, 17);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public QrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 18-element array, matching views by
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 0, the root, becomes
        // cameraContainer. The 0 is the count of observed local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[15]
                , (RelativeLayout) bindings[2]
                , (IcoMoon) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (PreviewView) bindings[3]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[7]
                , (View) bindings[1]
                , (ImageView) bindings[5]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[17]
                , (TextViewPersianBold) bindings[14]
                , (RelativeLayout) bindings[13]
                , (TextViewPersian) bindings[9]
                , (EditTextPersian) bindings[16]
                , (RelativeLayout) bindings[12]
        );
        // cameraContainer is the root, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.cameraContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            // Nothing is applied, so clearing the flag is the whole pass; hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
