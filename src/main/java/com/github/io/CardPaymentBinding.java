/*
 * Binds a layout that has no bound variables or expressions. It finds eleven child views by
 * resource id, plus the root layout. The child views go to the superclass constructor. A single
 * dirty flag tells the data-binding framework whether a rebind is still pending. Construction maps
 * the views once and then marks the binding dirty; executeBindings only clears that mark.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class CardPaymentBinding extends KaspianCardTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id is given its slot in the bindings array. Slot 0 is kept for the root
        // view, so the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.ti, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.sourceBankLogo, 4);
        sViewsWithIds.put(R.id.cardLayout, 5);
        sViewsWithIds.put(R.id.cardCardView, 6);
        sViewsWithIds.put(R.id.ivDropDown4, 7);
        sViewsWithIds.put(R.id.destBankLogo, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.note, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CardPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root in slot 0 plus the eleven id slots. Adding an id
        // with a higher slot means raising this size to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since nothing is observed here. The cast views
        // follow the superclass parameter order, not slot order, so a reordered argument would put
        // a view into the wrong field.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag lets the framework find this
        // binding again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag are synchronized because a rebind can be requested and run on
        // different threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
