/*
 * Concrete binding for a layout whose twelve view ids are mapped to array slots. mapBindings fills
 * those slots from the inflated tree, and the constructor hands the views to
 * ParentChildFragmentBinding. No variables are bound, so the dirty flag only tracks whether the
 * single rebind requested at construction has run.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardServicesBinding extends ParentChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers run from 1 to 12 and index the array returned by mapBindings. Slot 0 holds
        // the root, so the array needs 13 entries. Changing a number here means changing the
        // matching cast in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.sourceCardView, 2);
        viewIdMap.put(R.id.sourceBankLogo, 3);
        viewIdMap.put(R.id.activation, 4);
        viewIdMap.put(R.id.requests, 5);
        viewIdMap.put(R.id.addCard, 6);
        viewIdMap.put(R.id.features, 7);
        viewIdMap.put(R.id.pas, 8);
        viewIdMap.put(R.id.sms, 9);
        viewIdMap.put(R.id.trans, 10);
        viewIdMap.put(R.id.blocking, 11);
        viewIdMap.put(R.id.changePhone, 12);
    }

    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public CardServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private CardServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the id names, not slot order. For
        // example, activation (slot 4) comes first and trans (slot 10) comes last, so each cast
        // must use the slot of the view the superclass expects in that position.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (View) bindings[1]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[3]
                , (TextViewPersian) bindings[2]
                , (LinearLayout) bindings[10]
        );

        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that the layout set on the root; setRootTag below then links this
        // binding to the view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
