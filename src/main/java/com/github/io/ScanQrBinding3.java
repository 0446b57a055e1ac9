/*
 * Concrete data binding for a layout whose root and nineteen identified views mapBindings collects
 * into a 20-slot array. Each view is cast to its type and passed to the ScannerFragmentBinding
 * constructor. There are no variables or observed fields, so binding work is limited to tracking
 * dirtyFlags. invalidateAll sets those flags and executeBindings clears them under the object's
 * lock.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ScanQrBinding3 extends ScannerFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rl_action, 1);
        ScanQrBinding3.sViewsWithIds.put(R.id.content_layout, 2);
        ScanQrBinding3.sViewsWithIds.put(R.id.previewView, 3);
        ScanQrBinding3.sViewsWithIds.put(R.id.scanText, 4);
        ScanQrBinding3.sViewsWithIds.put(R.id.scan_frame, 5);
        ScanQrBinding3.sViewsWithIds.put(R.id.progress_layout, 6);
        ScanQrBinding3.sViewsWithIds.put(R.id.refresh, 7);
        ScanQrBinding3.sViewsWithIds.put(R.id.flashLay, 8);
        ScanQrBinding3.sViewsWithIds.put(R.id.txt, 9);
        ScanQrBinding3.sViewsWithIds.put(R.id.flashImage, 10);
        ScanQrBinding3.sViewsWithIds.put(R.id.qr_code, 11);
        ScanQrBinding3.sViewsWithIds.put(R.id.txtLay, 12);
        ScanQrBinding3.sViewsWithIds.put(R.id.top, 13);
        ScanQrBinding3.sViewsWithIds.put(R.id.title, 14);
        ScanQrBinding3.sViewsWithIds.put(R.id.cancel, 15);
        ScanQrBinding3.sViewsWithIds.put(R.id.txtCode, 16);
        ScanQrBinding3.sViewsWithIds.put(R.id.lbl, 17);
        ScanQrBinding3.sViewsWithIds.put(R.id.cardView, 18);
        ScanQrBinding3.sViewsWithIds.put(R.id.recyclerView, 19);
    }

    private long dirtyFlags;

    {
        // Starts with every bit set, so a fresh binding reports pending work even before
        // invalidateAll runs in the constructor.
        this.dirtyFlags = -1L;
    }

    public ScanQrBinding3(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, ScanQrBinding3.sIncludes, ScanQrBinding3.sViewsWithIds));
    }

    private ScanQrBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order: array[0], the root
        // layout, is the seventh view argument. Swapping two RelativeLayout slots here would still
        // compile.
        super(dataBindingComponent, view, 0, (IcoMoon)array[15], (CardView)array[18], (RelativeLayout)array[2], (IcoMoon)array[10], (RelativeLayout)array[8], (TextViewPersian)array[17], (RelativeLayout)array[0], (PreviewView)array[3], (FrameLayout)array[6], (ImageView)array[11], (RecyclerView)array[19], (RelativeLayout)array[7], (View)array[1], (ImageView)array[5], (TextViewPersian)array[4], (TextViewPersianBold)array[14], (RelativeLayout)array[13], (TextViewPersian)array[9], (EditTextPersian)array[16], (RelativeLayout)array[12]);
        // previewLayout is a superclass field set by the call above; its tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.previewLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings next runs, since only that method resets the flags
            // to zero.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock, this asks ViewDataBinding to schedule executeBindings.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
