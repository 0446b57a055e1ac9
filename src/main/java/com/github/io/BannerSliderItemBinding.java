/*
 * Binding for a layout with a card view root and three more views, with no data variables to
 * observe. The public constructor has mapBindings collect the tagged views into a four-slot array
 * and passes it to the private constructor. That constructor gives slots 3, 2 and 1 to the
 * superclass as ImageView, Slider and RelativeLayout, keeps slot 0 as the root card, and marks the
 * binding dirty. executeBindings has nothing to write, so it only clears the dirty flag that
 * hasPendingBindings reads.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ss.com.bannerslider.Slider;

public class BannerSliderItemBinding extends BannerLayoutAdapterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sIncludedViews;

    @NonNull
    private final CardView cardView;

    private long dirtyFlags;

    static {
        includedLayouts = null;
        sIncludedViews = new SparseIntArray();
        // Each id is mapped to its slot in the array mapBindings returns; slot 0 is left for the
        // root card view.
        sIncludedViews.put(com.telnono.lib.binding.R.id.card_view, 1);
        sIncludedViews.put(com.telnono.lib.binding.R.id.bannerSlider, 2);
        sIncludedViews.put(com.telnono.lib.binding.R.id.bannerImage, 3);
    }

    public BannerSliderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sIncludedViews));
    }

    private BannerSliderItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[3], (Slider) objArr[2], (RelativeLayout) objArr[1]);
        // All bits are set until invalidateAll narrows the value to 1; any nonzero value counts as
        // a pending rebind.
        this.dirtyFlags = -1L;
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
}
