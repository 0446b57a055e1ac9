/*
 * Finds eight views of a RelativeLayout-rooted QR screen by id and passes them as typed references
 * to the binding superclass, keeping the root here. The views include an amount input, a
 * converted-amount text, a code text and a confirm button. Construction finishes with
 * invalidateAll, which sets a dirty bit and requests a rebind. With no variables or observed
 * fields, the binding pass only clears that bit, which hasPendingBindings reads.
 */
package com.telnono.lib.mpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public class FragmentTopQrBindingImpl extends FragmentTopQrBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    // Slot numbers run from 1 to 8 because slot 0 holds the root, so the mapBindings call below
    // asks for 9 slots.
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.code, 4);
    sViewsWithIds.put(R.id.amount, 5);
    sViewsWithIds.put(R.id.amountConvert, 6);
    sViewsWithIds.put(R.id.info, 7);
    sViewsWithIds.put(R.id.confirm_btn, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTopQrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTopQrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order: slot 5, the amount input, comes first,
    // and slot 3, the title, comes last.
    super(bindingComponent, root, 0
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[5]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
        , (android.view.View) bindings[1]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        // Any nonzero value counts as pending, so after invalidateAll sets 0x1 this returns true
        // until executeBindings sets zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the superclass is given zero local fields, so no field change calls
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
