/*
 * Binds a layout of score, status and share views to typed fields: the static table gives each
 * view id a slot in a 24-entry array that mapBindings fills from the inflated root, and the
 * private constructor casts those slots into the references handed to ShareBindingBase. No
 * variables or observed fields exist, so a single dirty bit only records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class ScoreShareBinding extends ShareBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array, for example R.id.ban at 15 and
        // R.id.txt at 23; index 0 has no entry and is read as the root layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ban, 15);
        sViewsWithIds.put(R.id.bannerImage, 17);
        sViewsWithIds.put(R.id.bannerSlider, 16);
        sViewsWithIds.put(R.id.delete, 18);
        sViewsWithIds.put(R.id.done, 23);
        sViewsWithIds.put(R.id.done_lay, 20);
        sViewsWithIds.put(R.id.highlight, 2);
        sViewsWithIds.put(R.id.listView, 13);
        sViewsWithIds.put(R.id.linearToShare, 1);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.scoreArrow, 11);
        sViewsWithIds.put(R.id.scoreLay, 7);
        sViewsWithIds.put(R.id.scorePointView, 10);
        sViewsWithIds.put(R.id.scoreProgress, 8);
        sViewsWithIds.put(R.id.scoreRetry, 12);
        sViewsWithIds.put(R.id.scoreView, 9);
        sViewsWithIds.put(R.id.share, 21);
        sViewsWithIds.put(R.id.shareText, 19);
        sViewsWithIds.put(R.id.statusImage, 4);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.txt, 22);
    }
    /**
     * Starts with all bits set, so a rebind is pending from creation; the constructor's
     * invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ScoreShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one past the highest index 23 in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ScoreShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the ShareBindingBase parameter order, and each index must match
        // the id table, so bindings[15] is the R.id.ban layout and bindings[17] the bannerImage
        // view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (ss.com.bannerslider.Slider) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root view with this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is only read or written inside synchronized(this) blocks, so
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work done, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
