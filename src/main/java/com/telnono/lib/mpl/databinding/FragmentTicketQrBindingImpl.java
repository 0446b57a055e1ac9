/*
 * Finds five views of a LinearLayout-rooted ticket screen by id and passes them as typed
 * references to the binding superclass, keeping the root here. Construction ends in invalidateAll,
 * which sets a dirty bit and requests a rebind. The class takes no variables and watches no
 * fields, so the later binding pass only clears that bit.
 */
package com.telnono.lib.mpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public class FragmentTicketQrBindingImpl extends FragmentTicketQrBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.l_action, 1);
    sViewsWithIds.put(R.id.img_qr, 2);
    sViewsWithIds.put(R.id.txt_ticket, 3);
    sViewsWithIds.put(R.id.txt_expire_date, 4);
    sViewsWithIds.put(R.id.txt_title_expire_date, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTicketQrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the slot count: slot 0 for the root plus the five ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTicketQrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty, so hasPendingBindings reports true until the first binding
    // pass.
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
    // Returns true for any id without storing anything, as this class holds no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Every read and write of mDirtyFlags after construction takes this same lock. A check from
    // another thread therefore sees the cleared value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
