/*
 * Wires the views of a layout to the fields of FragmentChargeBinding, binding no data variables.
 * The layout holds a phone number field, a row of operator buttons, an amount entry, two lists and
 * a buy button. mapBindings fills a 35-slot array from the root view: slot 0 is the root
 * LinearLayout and slots 1 to 34 are the ids in sViewsWithIds. The private constructor casts each
 * slot to its view type, passes them all to the superclass in its parameter order, and registers
 * this binding on the root. invalidateAll sets a single dirty flag and executeBindings clears it
 * without touching any view.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class TopUpBinding extends FragmentChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirty-four ids map to slots 1 to 34. Slot 0 belongs to the root, which mapBindings finds by
     * its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.linearPhone, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.contactsButton, 6);
        sViewsWithIds.put(R.id.operatorLogo, 7);
        sViewsWithIds.put(R.id.myPhoneButton, 8);
        sViewsWithIds.put(R.id.rightelAvalButton, 9);
        sViewsWithIds.put(R.id.rightelTitle, 10);
        sViewsWithIds.put(R.id.irancellButton, 11);
        sViewsWithIds.put(R.id.mtnTitle, 12);
        sViewsWithIds.put(R.id.hamrahAvalButton, 13);
        sViewsWithIds.put(R.id.mciTitle, 14);
        sViewsWithIds.put(R.id.shatelButton, 15);
        sViewsWithIds.put(R.id.shatelTitle, 16);
        sViewsWithIds.put(R.id.wonderLay, 17);
        sViewsWithIds.put(R.id.tabView, 18);
        sViewsWithIds.put(R.id.left, 19);
        sViewsWithIds.put(R.id.right, 20);
        sViewsWithIds.put(R.id.ch2, 21);
        sViewsWithIds.put(R.id.ch1, 22);
        sViewsWithIds.put(R.id.list_title, 23);
        sViewsWithIds.put(R.id.irancellExtraMessage, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.amountLay, 26);
        sViewsWithIds.put(R.id.amountTitle, 27);
        sViewsWithIds.put(R.id.amount, 28);
        sViewsWithIds.put(R.id.amountConvert, 29);
        sViewsWithIds.put(R.id.irancellTopUpMessage, 30);
        sViewsWithIds.put(R.id.repeatPurchaseTitle, 31);
        sViewsWithIds.put(R.id.repeatRecycler, 32);
        sViewsWithIds.put(R.id.lay, 33);
        sViewsWithIds.put(R.id.buyButton, 34);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending from construction. Afterwards it is only ever
     * 1 (dirty) or 0 (bound).
     */
    private long mDirtyFlags = -1;

    public TopUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root plus the 34 ids above. Adding an id to the map also needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private TopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 28 (amount, an
        // EditTextPersian) is first and slot 17 (wonderLay) is last. Slots 19 and 20 are both
        // Guideline views, and slots 25 and 32 are both RecyclerViews. Swapping either pair keeps
        // the casts valid but gives each field the wrong view.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[28]
                , (TextViewPersian) bindings[29]
                , (LinearLayout) bindings[26]
                , (TextViewPersian) bindings[27]
                , (MainButtonPersian) bindings[34]
                , (TextViewPersianBold) bindings[22]
                , (TextViewPersianBold) bindings[21]
                , (IcoMoon) bindings[6]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[11]
                , (TextViewPersian) bindings[24]
                , (TextViewPersian) bindings[30]
                , (TextViewPersian) bindings[3]
                , (LinearLayout) bindings[33]
                , (Guideline) bindings[19]
                , (LinearLayout) bindings[4]
                , (TextViewPersian) bindings[23]
                , (TextViewPersian) bindings[14]
                , (EditTextPersian) bindings[5]
                , (TextViewPersian) bindings[12]
                , (IcoMoon) bindings[8]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[25]
                , (TextViewPersian) bindings[31]
                , (RecyclerView) bindings[32]
                , (Guideline) bindings[20]
                , (RelativeLayout) bindings[9]
                , (TextViewPersian) bindings[10]
                , (View) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[15]
                , (TextViewPersian) bindings[16]
                , (ConstraintLayout) bindings[18]
                , (RelativeLayout) bindings[17]
        );
        // The root is not among the superclass fields, so it is held here. Clearing its tag
        // removes the marker mapBindings used.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty at creation, so one executeBindings pass is scheduled.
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
            // Read under the same lock that invalidateAll and executeBindings take to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, clearing the flag is the whole binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
