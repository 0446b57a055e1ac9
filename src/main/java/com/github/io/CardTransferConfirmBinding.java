/*
 * Binds a confirmation screen layout with no bound variables. It locates thirty-one identified
 * views plus the root layout and passes all of them to the superclass as typed fields. A
 * synchronized dirty flag reports to the data-binding framework whether a rebind is pending. The
 * constructor maps the views, tags the root and marks the binding dirty. Because there are no
 * expressions, executeBindings only resets the flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class CardTransferConfirmBinding extends HbAutoTransferDepositConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to a slot in the bindings array. Slot 0 stays free for the root
        // view, so the ids fill slots 1 through 31 with none shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.imgBankLogo, 3);
        sViewsWithIds.put(R.id.sourceCardView, 4);
        sViewsWithIds.put(R.id.t2, 5);
        sViewsWithIds.put(R.id.sourceCardViewName, 6);
        sViewsWithIds.put(R.id.t3, 7);
        sViewsWithIds.put(R.id.destinationCardView, 8);
        sViewsWithIds.put(R.id.imgBankLogoDes, 9);
        sViewsWithIds.put(R.id.t4, 10);
        sViewsWithIds.put(R.id.destinationCardOwnerName, 11);
        sViewsWithIds.put(R.id.t5, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.t6, 14);
        sViewsWithIds.put(R.id.typeTransfer, 15);
        sViewsWithIds.put(R.id.t7, 16);
        sViewsWithIds.put(R.id.startDate, 17);
        sViewsWithIds.put(R.id.t8, 18);
        sViewsWithIds.put(R.id.typeLength, 19);
        sViewsWithIds.put(R.id.t9, 20);
        sViewsWithIds.put(R.id.transactionCount, 21);
        sViewsWithIds.put(R.id.amountView, 22);
        sViewsWithIds.put(R.id.confirm_lay, 23);
        sViewsWithIds.put(R.id.confirm_title, 24);
        sViewsWithIds.put(R.id.confirm_code, 25);
        sViewsWithIds.put(R.id.saveCardLay, 26);
        sViewsWithIds.put(R.id.email_lay, 27);
        sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 28);
        sViewsWithIds.put(R.id.emailCheckBox, 29);
        sViewsWithIds.put(R.id.email, 30);
        sViewsWithIds.put(R.id.confirm, 31);
    }

    public CardTransferConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 must be at least one more than the highest slot in sViewsWithIds. Otherwise
        // the view stored at slot 31 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CardTransferConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the superclass
        // constructor's parameter order, which jumps around the slots. For example, slot 22 comes
        // first and the root in slot 0 sits fourteenth, where it becomes headerLayout. A view's
        // field is fixed by its position in this list, not by its slot number.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[22]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[31]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[24]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[16]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[18]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[20]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[21]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
            );
        // headerLayout holds the root view from slot 0. Its tag is cleared before setRootTag
        // stores this binding on the root.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the framework schedules one first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by the writers, so a rebind that is just finishing is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. Afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
