/*
 * Binds a nine-slot dialog layout that has no variables or observed fields. mapBindings puts the
 * content layout in slot 0, a LinearLayout that has no id and is found by its tag in slot 1, and
 * the views from the id table in slots 2 to 8. The private constructor passes the slots to the
 * superclass in that class's parameter order, not index order, and keeps the LinearLayout itself.
 * The dirty flag starts with all bits set, is cleared by executeBindings and is set again by
 * invalidateAll, which also asks for a rebind.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class CardPayDialogBinding2 extends BalanceGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 2 because 0 and 1 are taken by tagged views; for example
        // R.id.etSecondPassword maps to 6, which becomes the PasswordEditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sourceCardView, 2);
        sViewsWithIds.put(R.id.sourceBankLogo, 3);
        sViewsWithIds.put(R.id.dialog_card_pay_button, 4);
        sViewsWithIds.put(R.id.dialog_card_pay_pass_title, 5);
        sViewsWithIds.put(R.id.etSecondPassword, 6);
        sViewsWithIds.put(R.id.dialog_card_pay_view2, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CardPayDialogBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // The count 9 is the two tagged slots plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            // Any non-zero value counts as pending, including the initial -1.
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
        return true;
    }

    private CardPayDialogBinding2(DataBindingComponent headerCallback,
                                    View view, Object[] viewPager) {
        super(headerCallback, view, 0,
                (RelativeLayout) viewPager[4],
                (TextViewPersian) viewPager[5],
                (View) viewPager[7],
                (PasswordEditText) viewPager[6],
                (RelativeLayout) viewPager[0],
                (ImageView) viewPager[3],
                (TextViewPersian) viewPager[2],
                (MainButtonPersian) viewPager[8]
        );
        // The superclass has no field for this view, so this class holds it.
        this.mboundView0 = (LinearLayout) viewPager[1];
        // Both tagged views have their tags cleared once they are captured.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
