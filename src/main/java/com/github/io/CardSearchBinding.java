/*
 * Binds a card-search layout: mapBindings gathers the view tree into a 20-slot array, slots 1 to
 * 19 are cast and passed to CardSearchBindingBase, and the root RelativeLayout at slot 0 is kept
 * in this class. Nothing is bound to data; the dirty flag records only whether a rebind is
 * pending, and a rebind clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class CardSearchBinding extends CardSearchBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Assigns slots 1 to 19 by view id; slot 0, the root, has no entry, and slots 0 to 19 give the
     * size of 20.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public CardSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private CardSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, txtDone is
        // slot 19 and becomes the last argument, a MainButtonPersian, while slot 15 comes first as
        // a TextViewPersian.
        super(bindingComponent, root, 0,
                (TextViewPersian) bindings[15], (ImageView) bindings[4], (EditTextPersian) bindings[9],
                (EditTextPersian) bindings[14], (ImageView) bindings[10], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[12],
                (RecyclerView) bindings[16], (CardView) bindings[5], (CardView) bindings[11],
                (RecyclerView) bindings[18], (ImageView) bindings[3], (LinearLayout) bindings[1],
                (TextViewPersianBold) bindings[2], (TextViewPersian) bindings[17],
                (TextViewPersian) bindings[7], (MainButtonPersian) bindings[19]);

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag after capture; setRootTag below then tags the view passed
        // in.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings just resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requested after the lock is released; the scheduled rebind finds the flag at 1.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observed fields exist, so a change is always reported as not needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled but keeps nothing.
        return true;
    }

    static {
        // Runs on class load, before any instance maps views; for example, cardNumber maps to slot
        // 9, which is passed third as an EditTextPersian.
        viewsWithIds.put(R.id.sheet_constraint_layout, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.search, 3);
        viewsWithIds.put(R.id.backButton, 4);
        viewsWithIds.put(R.id.newCard, 5);
        viewsWithIds.put(R.id.main, 6);
        viewsWithIds.put(R.id.title_box, 7);
        viewsWithIds.put(R.id.linearText3, 8);
        viewsWithIds.put(R.id.cardNumber, 9);
        viewsWithIds.put(R.id.imgBankLogo, 10);
        viewsWithIds.put(R.id.newSearch, 11);
        viewsWithIds.put(R.id.main2, 12);
        viewsWithIds.put(R.id.linearText4, 13);
        viewsWithIds.put(R.id.cardText, 14);
        viewsWithIds.put(R.id.Mytitle, 15);
        viewsWithIds.put(R.id.myRecyclerView, 16);
        viewsWithIds.put(R.id.title2, 17);
        viewsWithIds.put(R.id.recyclerView, 18);
        viewsWithIds.put(R.id.txtDone, 19);
    }

    @NonNull
    private final RelativeLayout rootLayout;
}
