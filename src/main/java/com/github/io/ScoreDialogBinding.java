/*
 * Binds the views of a score dialog layout without any data expressions. The public constructor
 * has `mapBindings` collect the root and 18 id-tagged views into an array. The private constructor
 * casts each slot into the superclass constructor and keeps the root for itself. A single dirty
 * flag tracks rebinding: `invalidateAll` sets it, `hasPendingBindings` reads it, and
 * `executeBindings` clears it, all under the instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class ScoreDialogBinding extends ProgressHelper {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearToShare, 1);
        sViewsWithIds.put(R.id.highlight, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.statusImage, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.scoreLay, 7);
        sViewsWithIds.put(R.id.scoreProgress, 8);
        sViewsWithIds.put(R.id.scoreView, 9);
        sViewsWithIds.put(R.id.scorePointView, 10);
        sViewsWithIds.put(R.id.scoreArrow, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.ban, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.shareText, 17);
        sViewsWithIds.put(R.id.done, 18);
    }

    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * `invalidateAll` runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootView;

    public ScoreDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 slots: index 0 is the root and indices 1 to 18 come from the id table above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked. The casts must follow the
        // superclass parameter order; for example, bindings[14] (ban) goes first as a `CardView`.
        super(bindingComponent, root, 0
                , (CardView) bindings[14]
                , (ImageView) bindings[15]
                , (MainButtonPersian) bindings[18]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[12]
                , (ImageView) bindings[13]
                , (TextViewPersian) bindings[6]
                , (IcoMoon) bindings[11]
                , (CardView) bindings[7]
                , (TextViewPersian) bindings[10]
                , (ProgressBar) bindings[8]
                , (TextViewPersian) bindings[9]
                , (RelativeLayout) bindings[16]
                , (TextViewPersian) bindings[17]
                , (ImageView) bindings[4]
                , (TextViewPersianBold) bindings[3]
                , (TextViewPersianBold) bindings[5]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then `setRootTag` links this binding to the root
        // view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since the binding has no variables that need their own
            // bits.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as handled without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag and `hasPendingBindings`
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
