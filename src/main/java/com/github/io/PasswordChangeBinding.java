/*
 * Wraps an inflated password-change layout in a binding that holds typed view references and no
 * data variables. The public constructor has mapBindings fill an eight-slot array, using viewIdMap
 * to put views with ids into slots 1 to 7, and the private constructor casts each slot into a
 * superclass field. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the instance lock, and executeBindings only clears it, so no view content is ever set here.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class PasswordChangeBinding extends ChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots start at 1 because slot 0 holds the root layout; the size 8 passed to mapBindings
        // must stay one more than the highest slot here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.national_code_title, 2);
        viewIdMap.put(R.id.current_pass, 3);
        viewIdMap.put(R.id.dialog_card_pay_pass_title, 4);
        viewIdMap.put(R.id.new_pass, 5);
        viewIdMap.put(R.id.repeat_pass, 6);
        viewIdMap.put(R.id.tvSubmit, 7);
    }


    /**
     * Starts with every bit set (-1), so a pending rebind is reported even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;


    public PasswordChangeBinding(
            @Nullable DataBindingComponent bindingComponent
            , @NonNull
            View root) {

        this(
                bindingComponent
                , root
                , mapBindings(bindingComponent, root, 8
                        , includedLayouts, viewIdMap));
    }


    private PasswordChangeBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to; the casts follow the superclass parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0

                , (PasswordEditText) bindings[3]
                , (TextViewPersian) bindings[4]
                , (TextViewPersian) bindings[2]
                , (PasswordEditText) bindings[5]
                , (PasswordEditText) bindings[6]
                , (View) bindings[1]
                , (RelativeLayout) bindings[0]
                , (MainButtonPersian) bindings[7]
        );
        // The root's tag is cleared before setRootTag attaches this binding to it, and
        // invalidateAll then schedules the first executeBindings.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag, 0x1, rather than all bits; any nonzero value counts as pending.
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
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view property is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
