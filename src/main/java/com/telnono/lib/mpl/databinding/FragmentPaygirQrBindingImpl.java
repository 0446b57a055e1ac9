/*
 * Binds a RelativeLayout-rooted screen to its binding superclass by finding five views by id and
 * handing them over as typed references. The public constructor has the root tree scanned into a
 * six-slot array, and the private one casts each slot into place. invalidateAll then marks the
 * binding dirty and asks for a rebind. The class has no variables and watches no fields, so a
 * binding pass only clears mDirtyFlags, which hasPendingBindings reads.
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

public class FragmentPaygirQrBindingImpl extends FragmentPaygirQrBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    // Each number is a slot in the bindings array. Slot 0 is the root, so these ids take 1 to 5
    // and the array needs 6 slots.
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.amount, 4);
    sViewsWithIds.put(R.id.confirm_btn, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll narrows it to a single bit before any binding pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPaygirQrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPaygirQrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's argument order, not slot order: slot 4, the amount
    // view, goes first.
    super(bindingComponent, root, 0
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[4]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
