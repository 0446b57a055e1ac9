/*
 * Binds a banner layout with right, middle and left slots to typed fields. Each slot contributes a
 * frame, a rounded image, a button layout, an icon and a title, and the layout also has two spacer
 * views and an image. The static table maps 18 ids to slots 1–18, and mapBindings fills a 19-slot
 * array with the root in slot 0. The private constructor casts each slot and passes it to
 * BankLayoutAdapterBinding. No variables are bound, so the dirty-flag methods only track whether
 * executeBindings has run since invalidateAll.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ThreeSlotBannerBinding extends BankLayoutAdapterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Adding an id needs the next free slot and a larger size in the mapBindings call; with 18 ids
     * the array holds 19 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.right_linear, 1);
        viewIdMap.put(R.id.rightTempImageBanner, 2);
        viewIdMap.put(R.id.right_button, 3);
        viewIdMap.put(R.id.right_icon, 4);
        viewIdMap.put(R.id.right_title, 5);
        viewIdMap.put(R.id.spaceL, 6);
        viewIdMap.put(R.id.left_linear, 7);
        viewIdMap.put(R.id.lefttempImageBanner, 8);
        viewIdMap.put(R.id.left_button, 9);
        viewIdMap.put(R.id.left_icon, 10);
        viewIdMap.put(R.id.left_title, 11);
        viewIdMap.put(R.id.spaceR, 12);
        viewIdMap.put(R.id.mid_linear, 13);
        viewIdMap.put(R.id.midTempImageBanner, 14);
        viewIdMap.put(R.id.mid_button, 15);
        viewIdMap.put(R.id.mid_icon, 16);
        viewIdMap.put(R.id.mid_title, 17);
        viewIdMap.put(R.id.imageView, 18);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ThreeSlotBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ThreeSlotBannerBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The order matches the superclass parameters: the image (18), then the left, middle and
        // right groups, then the spacers 6 and 12. The groups differ internally: the left group
        // passes its title before its rounded image, while the middle and right groups pass the
        // image first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[7]
                , (TextViewPersian) bindings[11]
                , (RoundedImageView) bindings[8]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[16]
                , (FrameLayout) bindings[13]
                , (RoundedImageView) bindings[14]
                , (TextViewPersian) bindings[17]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (TextViewPersian) bindings[5]
                , (View) bindings[6]
                , (View) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only resets the flag, so hasPendingBindings turns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
