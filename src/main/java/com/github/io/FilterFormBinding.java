/*
 * Binds the cheque filter form layout to typed view references and keeps no data of its own. The
 * public constructor walks the root view once with mapBindings, which fills a 15-slot array with
 * the root plus 14 views found by id, and passes those views to the parent class in the order its
 * constructor expects. No variables or observables are held, so one dirty bit tracks pending work:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings only clears
 * it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class FilterFormBinding extends ChequeFilterRegisterBinding {

  /**
   * Null tells mapBindings that this layout has no include children to bind as separate nested
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
    // numbers start at 1, and the highest, 14, fits the array size of 15 passed by the
    // constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.infoLay, 2);
    viewIdMap.put(R.id.titTo, 3);
    viewIdMap.put(R.id.tvToDate, 4);
    viewIdMap.put(R.id.tit, 5);
    viewIdMap.put(R.id.tvFromDate, 6);
    viewIdMap.put(R.id.tvToIssueDate_title, 7);
    viewIdMap.put(R.id.ToBus, 8);
    viewIdMap.put(R.id.tvFromIssueDate_title, 9);
    viewIdMap.put(R.id.FromBus, 10);
    viewIdMap.put(R.id.ToPrice, 11);
    viewIdMap.put(R.id.FromPrice, 12);
    viewIdMap.put(R.id.sayyadCode, 13);
    viewIdMap.put(R.id.tvSubmit, 14);
  }

  public FilterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size must be one more than the largest slot in viewIdMap, or the mapped views
    // would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }
  private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each cast takes its slot from
    // viewIdMap: R.id.FromBus is put at 10, so bindings[10] becomes the first argument as a
    // TextViewPersian. Changing the order on either side hands the parent the wrong views or fails
    // the cast.
    super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[13]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            );

    // The tag on inputLayout is cleared so no layout marker stays behind. setRootTag then records
    // this binding on root, so a later lookup of that root view returns it.
    this.inputLayout.setTag(null);
    setRootTag(root);
    // Setting the dirty bit here means executeBindings runs once after construction, even though
    // the field started with every bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full invalidation replaces whatever was pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means invalidateAll ran after the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not stored, and every id, known or not, yields true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered for observation, so every change report
    // is declined.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that hasPendingBindings reads means a rebind is no longer
      // reported as pending once it has run. There are no expressions left to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
