/*
 * Binds a layout of logo, OTP field, fingerprint image, forgot-password text and cancel/confirm
 * buttons to typed view references, with no data expressions. The constructor has mapBindings fill
 * an eleven-slot array from the id map, casts each slot to its view type and passes them to the
 * base class. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field
 * under the object's lock: the first two set or read it, the last only clears it.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class DasBindingImpl extends DasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.interview_logo, 2);
        sViewsWithIds.put(R.id.passLay, 3);
        sViewsWithIds.put(R.id.pass, 4);
        sViewsWithIds.put(R.id.finLay, 5);
        sViewsWithIds.put(R.id.finger, 6);
        sViewsWithIds.put(R.id.forget_password, 7);
        sViewsWithIds.put(R.id.b_lay, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        // Ten ids take slots 1 to 10, so mapBindings is asked for 11 slots, with slot 0 for the
        // root RelativeLayout.
        sViewsWithIds.put(R.id.confirmButton, 10);
    }

    public DasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 8 (b_lay) comes
        // first and slot 0 last, so a slot number in the map above and its cast here must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );


        // this.root is the slot-0 RelativeLayout passed last to super, so this clears the tag on
        // the layout's root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, since there are no variables to track
                // separately.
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
        // Any variable id is accepted and its value dropped, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags to mark the rebind done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
