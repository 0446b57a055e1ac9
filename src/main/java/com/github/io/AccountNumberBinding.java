/*
 * Binds a six-slot view layout that has no bound variables. The public constructor lets
 * mapBindings fill an array from the root, with slot 0 as the root layout and slots 1 to 5 taken
 * from the id table, and the private constructor hands those views to the superclass. Dirty flags
 * start with all bits set, so hasPendingBindings reports true until executeBindings runs.
 * invalidateAll marks the binding dirty again and schedules a rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class AccountNumberBinding extends FragmentHbS2ShBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; for example R.id.submit
        // maps to 5, so the button passed to super is viewPager[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHesabNum, 1);
        sViewsWithIds.put(R.id.t, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.ivBankLogo, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    private long mDirtyFlags = -1L;

    public AccountNumberBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The count 6 is the root slot plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so running the bindings only clears the dirty state.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    private AccountNumberBinding(DataBindingComponent headerCallback,
                                   View view, Object[] viewPager) {
        super(headerCallback, view, 0,
                (ImageView) viewPager[4],
                (RelativeLayout) viewPager[0],
                (TextViewPersian) viewPager[3],
                (MainButtonPersian) viewPager[5],
                (RelativeLayout) viewPager[2],
                (TextViewPersian) viewPager[1]
        );
        // Removes the binding tag from the slot-0 layout once it has been captured, before the
        // root is tagged with this binding.
        this.actionLayout.setTag(null);
        setRootTag(view);
        // Called last, after every view field is stored, because the rebind it requests works
        // against those fields.
        invalidateAll();
    }

}
