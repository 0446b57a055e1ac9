package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

/**
 * Binds a layout whose root is a RelativeLayout to the view fields of FragmentSelCardBinding; it
 * has no bound variables, so it only finds views and tracks a dirty flag.
 */
public class SheetCardBinding extends FragmentSelCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex;

    static {
        // This static block runs before the later one, so the map exists before it is filled.
        viewIdToIndex = new SparseIntArray();
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout root;

    public SheetCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings walks the root's view tree and stores each view whose ID is in viewIdToIndex
        // at that index of a 17-slot array; slot 0 holds the root and slots 1 to 16 hold the
        // mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                17,
                includedLayouts,
                viewIdToIndex
        ));

    }

    static {
        // Each index here must match the slot the private constructor reads for that view, for
        // example newCard is at 2 and becomes the first CardView argument.
        viewIdToIndex.put(R.id.sheet_constraint_layout, 1);
        viewIdToIndex.put(R.id.newCard, 2);
        viewIdToIndex.put(R.id.main, 3);
        viewIdToIndex.put(R.id.title_box, 4);
        viewIdToIndex.put(R.id.linearText3, 5);
        viewIdToIndex.put(R.id.cardNumber, 6);
        viewIdToIndex.put(R.id.imgBankLogo, 7);
        viewIdToIndex.put(R.id.newSearch, 8);
        viewIdToIndex.put(R.id.main2, 9);
        viewIdToIndex.put(R.id.linearText4, 10);
        viewIdToIndex.put(R.id.cardText, 11);
        viewIdToIndex.put(R.id.Mytitle, 12);
        viewIdToIndex.put(R.id.myRecyclerView, 13);
        viewIdToIndex.put(R.id.title2, 14);
        viewIdToIndex.put(R.id.recyclerView, 15);
        viewIdToIndex.put(R.id.txtDone, 16);
    }

    /**
     * No variables or expressions are bound, so a rebind only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Because dirtyFlags starts at -1, this returns true until executeBindings first runs.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SheetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {

        super(bindingComponent,
                root,
                0,
                (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12],
                (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6],
                (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[11],
                (android.widget.ImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.cardview.widget.CardView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (android.widget.LinearLayout) bindings[1],
                (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[14],
                (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4],
                (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[16]);

        // The array's slot 0 is the root, which this class keeps because the parent takes only the
        // inner views.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // This marks the new binding dirty, so its first rebind is scheduled right away.
        invalidateAll();
    }

}
