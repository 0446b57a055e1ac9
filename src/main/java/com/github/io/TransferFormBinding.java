/*
 * Binds a transfer form view tree with source and destination card fields, radio groups that
 * choose the target and the transfer kind, amount and note fields, and a submit button; it holds
 * no data variables. The public constructor has mapBindings gather 26 views into an array using
 * the id table from the static block. The private constructor casts slots 1 to 25 into the
 * parent's fields and keeps slot 0, the root layout, for itself. Unlike the other two bindings
 * there is no inner linear layout field, so slot 1 goes to R.id.rl_action. mDirtyFlags tracks a
 * pending rebind: invalidateAll sets it and schedules one, and executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TransferFormBinding extends FragmentKaspianTransferBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 is nonzero, so a freshly built binding reports pending bindings even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootRelative;

    public TransferFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root at slot 0 plus 25 mapped ids at slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and writes the flag under the binding's own lock, the same lock that
            // hasPendingBindings and invalidateAll take.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, when the flag is already 1.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Every local field id falls to the default, so field changes never mark the binding
            // dirty.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    private TransferFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots share a type, so their order matters. bindings[21], [11], [13] and [3] are
        // all NewCardAutoCompleteTextViewFont, mapped to R.id.cardCardView, destinationCardView,
        // ibanCardView and sourceCardView; swapping two of them would still compile and run but
        // would hand the parent the wrong views.
        super(bindingComponent, root, 0, (EditTextPersian) bindings[23], (NewCardAutoCompleteTextViewFont) bindings[21], (RadioButton) bindings[8]
                , (LinearLayout) bindings[20], (NewCardAutoCompleteTextViewFont) bindings[11], (RadioGroup) bindings[4], (RadioGroup) bindings[7]
                , (RadioGroup) bindings[15], (NewCardAutoCompleteTextViewFont) bindings[13], (RadioButton) bindings[9], (LinearLayout) bindings[12]
                , (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[22], (RadioButton) bindings[6], (EditTextPersian) bindings[24]
                , (RadioButton) bindings[5], (LinearLayout) bindings[10], (EditTextPersian) bindings[19], (RadioButton) bindings[17], (View) bindings[1]
                , (TextViewPersian) bindings[18], (RadioButton) bindings[16], (NewCardAutoCompleteTextViewFont) bindings[3], (MainButtonPersian) bindings[25]
                , (TextViewPersian) bindings[2]);
        this.rootRelative = (RelativeLayout) bindings[0];
        // Only the root keeps a field in this class; its tag is reset once it is stored.
        this.rootRelative.setTag(null);
        setRootTag(root);
        // Runs as the last step, so the scheduled pass finds all fields in place.
        invalidateAll();
    }

    static {
        // Slot numbers must stay in step with the casts in the private constructor. Adding a view
        // means a new slot here, a larger count in the public constructor and a new argument to
        // the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.ti, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.group1, 4);
        sViewsWithIds.put(R.id.othersCheckBox, 5);
        sViewsWithIds.put(R.id.myselfCheckBox, 6);
        sViewsWithIds.put(R.id.group2, 7);
        sViewsWithIds.put(R.id.cardCheckBox, 8);
        sViewsWithIds.put(R.id.ibanCheckBox, 9);
        sViewsWithIds.put(R.id.parsianLayout, 10);
        sViewsWithIds.put(R.id.destinationCardView, 11);
        sViewsWithIds.put(R.id.ibanLayout, 12);
        sViewsWithIds.put(R.id.ibanCardView, 13);
        sViewsWithIds.put(R.id.ivDropDown3, 14);
        sViewsWithIds.put(R.id.group3, 15);
        sViewsWithIds.put(R.id.satnaSelected, 16);
        sViewsWithIds.put(R.id.payaSelected, 17);
        sViewsWithIds.put(R.id.satnaMessage, 18);
        sViewsWithIds.put(R.id.payId, 19);
        sViewsWithIds.put(R.id.cardLayout, 20);
        sViewsWithIds.put(R.id.cardCardView, 21);
        sViewsWithIds.put(R.id.ivDropDown4, 22);
        sViewsWithIds.put(R.id.amount, 23);
        sViewsWithIds.put(R.id.note, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }
}
