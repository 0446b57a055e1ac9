/*
 * Holds typed references to the charge fragment layout's views. A static table maps view IDs to
 * slot numbers. mapBindings fills an array by those slots, and the private constructor casts each
 * entry and hands it to the superclass. A long dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, executeBindings resets it to zero, and hasPendingBindings is true while
 * it is nonzero. No variables or observable fields take part in binding.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentChargeBindingImpl extends FragmentChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 is kept for the root, so IDs take slots 1 to 26. A duplicate slot would make two
        // fields share a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.linearPhone, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.clear_text, 6);
        sViewsWithIds.put(R.id.operatorLogo, 7);
        sViewsWithIds.put(R.id.myPhoneButton, 8);
        sViewsWithIds.put(R.id.contactsButton, 9);
        sViewsWithIds.put(R.id.rightelAvalButton, 10);
        sViewsWithIds.put(R.id.irancellButton, 11);
        sViewsWithIds.put(R.id.hamrahAvalButton, 12);
        sViewsWithIds.put(R.id.list_title, 13);
        sViewsWithIds.put(R.id.wonderLay, 14);
        sViewsWithIds.put(R.id.ch1, 15);
        sViewsWithIds.put(R.id.ch1img, 16);
        sViewsWithIds.put(R.id.ccc, 17);
        sViewsWithIds.put(R.id.ch2, 18);
        sViewsWithIds.put(R.id.ch2img, 19);
        sViewsWithIds.put(R.id.irancellExtraMessage, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.irancellTopUpMessage, 22);
        sViewsWithIds.put(R.id.repeatPurchaseTitle, 23);
        sViewsWithIds.put(R.id.repeatRecycler, 24);
        sViewsWithIds.put(R.id.lay, 25);
        sViewsWithIds.put(R.id.buyButton, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public FragmentChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers the root slot plus the 26 ID slots above; a slot at 27 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the superclass parameters, not the slot numbers. For example,
        // R.id.buyButton is slot 26 but the first view argument, cast to TextViewPersian. The
        // leading 0 says no local fields are observed. A wrong cast fails at construction with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[20]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The root must be a LinearLayout. Its tag is then cleared so it is not taken for a
        // binding tag.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, overwriting the all-ones initial value, and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value; nothing in this layout uses it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind step, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
