/*
 * Binds an inflated layout to typed view fields: the public constructor maps the root's views into
 * a 20-slot array, and the private one casts each slot into the superclass fields and nests the
 * included toolbar binding. Pending work is tracked in mDirtyFlags, which is always accessed under
 * a lock on this. invalidateAll sets the flags and requests a rebind, onFieldChange marks changes
 * coming from the toolbar, and executeBindings clears the flags and runs the toolbar's bindings.
 * The lifecycle owner and invalidation are passed through to the inner toolbar binding.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class SimChargeBinding extends FragmentThreeGSelectTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with every bit set, before the constructor runs. Bit 0x1 marks a toolbar
     * change and bit 0x2 is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1, the LinearLayout, includes the toolbar layout, and that layout's binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"action_view_tab_toolbar"}, new int[] {2}, new int[] {R.layout.action_view_tab_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array. Slot 0 is the root and slots 1 and 2
        // belong to the include, so these ids take slots 3 to 19.
        sViewsWithIds.put(R.id.operatorLogo, 3);
        sViewsWithIds.put(R.id.mobileNumberView, 4);
        sViewsWithIds.put(R.id.simTypeView, 5);
        sViewsWithIds.put(R.id.sortSeller, 6);
        sViewsWithIds.put(R.id.sort, 7);
        sViewsWithIds.put(R.id.bestSellerSwitch, 8);
        sViewsWithIds.put(R.id.lastBuyTitle, 9);
        sViewsWithIds.put(R.id.lastBuy, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.img, 14);
        sViewsWithIds.put(R.id.main, 15);
        sViewsWithIds.put(R.id.boltonSubTypes, 16);
        sViewsWithIds.put(R.id.boltonTypesLinear, 17);
        sViewsWithIds.put(R.id.boltonTypesSpinner, 18);
        sViewsWithIds.put(R.id.empty_message, 19);
    }

    public SimChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 must match the highest slot index plus one, since slot 19 holds
        // empty_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SimChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is innerBinding, which
        // reports with local id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TextViewPersianBold) bindings[13]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.Spinner) bindings[18]
                , (TextViewPersianBold) bindings[19]
                , (IcoMoon) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (TextViewPersian) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (TextViewPersian) bindings[4]
                , (IcoMoon) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (TextViewPersian) bindings[5]
                , (IcoMoon) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (TextViewPersian) bindings[12]
                , (ActionViewTabToolbarBinding) bindings[2]
        );
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding a child of this one so that it is rebound along with it.
        setContainedBinding(this.innerBinding);
        setRootTag(root);
        // Runs last so that the first rebind covers every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding's flags or the toolbar's flags are set.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerBinding((ActionViewTabToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInnerBinding(ActionViewTabToolbarBinding InnerBinding, int fieldId) {
        // Only a whole-binding change, BR._all, marks the flags dirty. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(innerBinding);
    }
}
