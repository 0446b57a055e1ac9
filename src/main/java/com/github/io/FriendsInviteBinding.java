/*
 * Connects the views of one fragment layout to FragmentFriendsBinding through a slot array filled
 * by mapBindings. Slots 0 and 1 hold the root RelativeLayout and an inner LinearLayout, which this
 * class keeps for itself. The id table places the other views in slots 2 to 12. With no variables
 * or observed fields, rebinding only resets mDirtyFlags, which is guarded by the binding's own
 * lock.
 */
package com.github.io;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;

public class FriendsInviteBinding extends FragmentFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.rlPrice, 4);
        sViewsWithIds.put(R.id.edtPhoneNumber, 5);
        sViewsWithIds.put(R.id.imgContacts, 6);
        sViewsWithIds.put(R.id.txtPlus, 7);
        sViewsWithIds.put(R.id.friends_list, 8);
        sViewsWithIds.put(R.id.cardViewContact, 9);
        sViewsWithIds.put(R.id.list_item, 10);
        sViewsWithIds.put(R.id.link, 11);
        sViewsWithIds.put(R.id.btnSend, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout linearContainer;

    public FriendsInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// Thirteen slots cover indexes 0 through 12, and 12 is the highest index in sViewsWithIds.
this(bindingComponent, root,  mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
        private FriendsInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. btnSend at slot 12 comes first as a
        // MainButtonPersian, then cardView at slot 3.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        // Both containers have their tags cleared once captured, before setRootTag(root) tags the
        // root with this binding.
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from the all-ones initial value to 1 and asks for the first rebind.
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
            // Any nonzero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
