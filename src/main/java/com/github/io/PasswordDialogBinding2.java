/*
 * Binds a card PIN change dialog layout that has no data variables. The static table assigns 13
 * view ids to slots 1 to 13, and mapBindings fills a 14-slot array with the root in slot 0. The
 * private constructor casts each slot to its view type and passes it to the superclass in that
 * constructor's order. invalidateAll, hasPendingBindings and executeBindings share a single dirty
 * flag that only says whether a rebind is waiting.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PasswordDialogBinding2 extends ChangeCardPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.ivBankLogo, 4);
        sViewsWithIds.put(R.id.dialog_card_pay_button, 5);
        sViewsWithIds.put(R.id.dialog_card_pay_view1, 6);
        sViewsWithIds.put(R.id.dialog_card_pay_pass_title, 7);
        sViewsWithIds.put(R.id.etSecondPassword, 8);
        sViewsWithIds.put(R.id.dialog_card_pay_view2, 9);
        sViewsWithIds.put(R.id.etNewPassword, 10);
        sViewsWithIds.put(R.id.etNewAgainPassword, 11);
        sViewsWithIds.put(R.id.show_pass, 12);
        sViewsWithIds.put(R.id.tvSubmit, 13);
    }

    /**
     * Initialised to all bits set, so the binding reports pending work until the first bind clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public PasswordDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the 13 ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                14, sIncludes, sViewsWithIds));
    }

    private PasswordDialogBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Arguments follow the superclass signature rather than the slot numbers:
        // dialog_card_pay_button in slot 5 goes first, and the root in slot 0 is the tenth
        // argument as a RelativeLayout.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[5],
                (TextViewPersian) bindings[7],
                (View) bindings[6],
                (View) bindings[9],
                (PasswordEditText) bindings[11],
                (PasswordEditText) bindings[10],
                (PasswordEditText) bindings[8],
                (ImageView) bindings[4],
                (View) bindings[1],
                (RelativeLayout) bindings[0],
                (ScrollView) bindings[2],
                (AppCompatCheckBox) bindings[12],
                (TextViewPersian) bindings[3],
                (MainButtonPersian) bindings[13]
        );
        // Clears this view's tag, and setRootTag then marks the root as owned by this binding.
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has nothing to evaluate; it only clears the flag so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
