/*
 * Binds the transaction item layout to the view fields held by TopQrBinding, without putting any
 * data into them. Seven view IDs get slots 1 to 7 in viewIdMap. mapBindings fills an 8-slot array
 * from the root, and the private constructor passes those slots to the parent in its parameter
 * order. dirtyFlags follows one cycle: -1 at start, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TransactionItemBinding2 extends TopQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root RelativeLayout, and every slot here must match an index read
        // in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.info, 4);
        viewIdMap.put(R.id.amount, 5);
        viewIdMap.put(R.id.amountConvert, 6);
        viewIdMap.put(R.id.confirm_btn, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;


    public TransactionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is slot 0 plus the seven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private TransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view passed is slot 5, R.id.amount, cast to EditTextPersian. Slot 1,
        // R.id.rl_action, is passed only as a plain View.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[5]
                , (TextViewPersian) bindings[6]
                , (MainButtonPersian) bindings[7]
                , (RoundedImageView) bindings[2]
                , (TextViewPersian) bindings[4]
                , (View) bindings[1]
                , (TextViewPersian) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marking the binding dirty here means a rebind is scheduled as soon as it is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable ID is accepted without being stored, since executeBindings reads none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

}
