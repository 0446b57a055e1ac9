/*
 * Binds the order list layout: mapBindings fills an 8-slot array with the root LinearLayout and
 * seven views found by id. The constructor passes the seven views to the parent and keeps the root
 * itself. With nothing observed, one dirty bit set by invalidateAll and cleared by executeBindings
 * is the binding's only state.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class OrderListBinding extends TransferAllReportListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Null means the layout has no include children to bind separately.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rl_action, 1);
    viewIdMap.put(R.id.empty_mess, 2);
    viewIdMap.put(R.id.emptyText, 3);
    viewIdMap.put(R.id.orderTitle, 4);
    viewIdMap.put(R.id.listOrder, 5);
    viewIdMap.put(R.id.recyclerView, 6);
    viewIdMap.put(R.id.btnTransaction, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one more than the largest slot, 7, used for R.id.btnTransaction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts follows what the parent constructor expects, not slot order.
    // bindings[7] comes first as the FloatingActionButton, and bindings[1] comes last as a plain
    // View.
    super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            );

    // Slot 0 is the root, which the parent takes no argument for, so it is held here and its tag
    // is cleared before setRootTag claims root.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so the first rebind runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since a full invalidation replaces any pending state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero mask means an invalidation has not yet been executed.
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
    // With a local field count of 0 no observable is registered, so every report is declined.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask. There are no expressions to apply, so executing just ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
