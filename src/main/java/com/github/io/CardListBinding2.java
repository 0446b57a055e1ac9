/*
 * Binds a card-list layout of sixteen identified views plus a root RelativeLayout, with no
 * variables or observable fields. The constructor collects the views into an array through
 * mapBindings using the indices in sViewsWithIds, then passes them, cast, to the superclass in
 * that constructor's parameter order. A single dirty flag tracks pending work: invalidateAll sets
 * it and asks for a rebind, and executeBindings only clears it.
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

public class CardListBinding2 extends ContactBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 16 of the bindings array; slot 0 is left for the root RelativeLayout,
     * which the constructor reads separately.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sheet_constraint_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.newCard, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.title_box, 7);
        sViewsWithIds.put(R.id.linearText3, 8);
        sViewsWithIds.put(R.id.cardNumber, 9);
        sViewsWithIds.put(R.id.imgBankLogo, 10);
        sViewsWithIds.put(R.id.newSearch, 11);
        sViewsWithIds.put(R.id.main2, 12);
        sViewsWithIds.put(R.id.linearText4, 13);
        sViewsWithIds.put(R.id.cardText, 14);
        sViewsWithIds.put(R.id.title2, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public CardListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is one more than the highest slot used, so every index read in the
        // private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to slots by index, not by order of sViewsWithIds, and must follow
        // the superclass parameter order; for example the back button is slot 4 yet comes first. A
        // mismatched index fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[9]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        // The root layout is held here rather than passed to the superclass; its tag is cleared
        // before setRootTag registers the binding on the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks the binding dirty until executeBindings clears it.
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
        // No variables are declared for this layout; the method ignores its arguments and returns
        // true for every id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings just marks the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
