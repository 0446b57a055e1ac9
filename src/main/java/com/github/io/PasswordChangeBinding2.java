/*
 * Binds a ten-slot password change layout that has three PasswordEditText fields and no variables.
 * mapBindings puts the root RelativeLayout in slot 0 and the nine id-mapped views in slots 1 to 9.
 * The private constructor casts these views and forwards them to the superclass, holding the root
 * locally. The dirty flag works as a single state: -1 at start, 0 after executeBindings, and 1
 * after invalidateAll, which also requests a rebind. hasPendingBindings reports any non-zero value
 * as pending.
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

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class PasswordChangeBinding2 extends DaeManBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three password inputs are R.id.current_pass, R.id.pass and R.id.pass_repeat at slots
        // 5, 6 and 7. R.id.delete at slot 8 is a bold text view, not an input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.interview_logo, 3);
        sViewsWithIds.put(R.id.down, 4);
        sViewsWithIds.put(R.id.current_pass, 5);
        sViewsWithIds.put(R.id.pass, 6);
        sViewsWithIds.put(R.id.pass_repeat, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public PasswordChangeBinding2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The count 10 covers slot 0 plus the highest id slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    private PasswordChangeBinding2(DataBindingComponent headerCallback,
                                     View view, Object[] viewPager) {
        // Arguments follow the superclass parameter order, so slot 9, the confirm button, comes
        // first.
        super(headerCallback, view, 0
                , (MainButtonPersian) viewPager[9]
                , (PasswordEditText) viewPager[5]
                , (TextViewPersianBold) viewPager[8]
                , (LinearLayout) viewPager[4]
                , (ImageView) viewPager[3]
                , (LinearLayout) viewPager[2]
                , (PasswordEditText) viewPager[6]
                , (PasswordEditText) viewPager[7]
                , (View) viewPager[1]);
        this.mboundView0 = (RelativeLayout) viewPager[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Requested only after every view field is assigned and the root is tagged.
        invalidateAll();
    }

}
