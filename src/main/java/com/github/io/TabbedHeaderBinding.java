/*
 * Wraps an inflated layout of fourteen id-mapped views plus a root in a binding that holds typed
 * references and no data variables. The public constructor has mapBindings fill a fifteen-slot
 * array, placing the views listed in viewIdMap into slots 1 to 14. The private constructor casts
 * those slots into superclass fields and keeps slot 0 itself as the root RelativeLayout.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock;
 * a rebind only clears the flags, so view contents come from the layout alone.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.custom_view.tab_layout.FontTabLayout;
import com.telnono.lib.binding.R;

public class TabbedHeaderBinding extends DestTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each id maps to a slot from 1 to 14, with slot 0 left for the root; adding an id means
        // raising the size 15 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.r2, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.search, 3);
        viewIdMap.put(R.id.backButton, 4);
        viewIdMap.put(R.id.tabLay, 5);
        viewIdMap.put(R.id.sheba, 6);
        viewIdMap.put(R.id.shebaLine, 7);
        viewIdMap.put(R.id.kard, 8);
        viewIdMap.put(R.id.cardLine, 9);
        viewIdMap.put(R.id.hesab, 10);
        viewIdMap.put(R.id.depLine, 11);
        viewIdMap.put(R.id.fmsFragmentContainer, 12);
        viewIdMap.put(R.id.tabLayout, 13);
        viewIdMap.put(R.id.frame, 14);
    }
    /**
     * Holds slot 0, the root layout; unlike every other slot it is not passed to the superclass,
     * so this subclass keeps the reference.
     */
    @NonNull
    private final RelativeLayout mlGateway;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction.
     */
    private long dirtyFlags = -1;


    public TabbedHeaderBinding(
            @Nullable DataBindingComponent bindingComponent
            , @NonNull
            View root) {

        this(
                bindingComponent
                , root
                , mapBindings(bindingComponent, root, 15
                        , includedLayouts, viewIdMap));
    }


    private TabbedHeaderBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around;
        // swapping two casts of the same type, such as the TextViewPersianBold slots 10, 8, 6 and
        // 2, would still compile but bind the wrong views.
        super(bindingComponent, root, 0

                , (ImageView) bindings[4]
                , (View) bindings[9]
                , (View) bindings[11]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[14]
                , (TextViewPersianBold) bindings[10]
                , (TextViewPersianBold) bindings[8]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (TextViewPersianBold) bindings[6]
                , (View) bindings[7]
                , (LinearLayout) bindings[5]
                , (FontTabLayout) bindings[13]
                , (TextViewPersianBold) bindings[2]
        );
        // The root's tag is cleared before setRootTag records this binding on the root view, then
        // invalidateAll schedules the first executeBindings.
        this.mlGateway = (RelativeLayout) bindings[0];
        this.mlGateway.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag 0x1; hasPendingBindings treats any nonzero value as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, which makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
