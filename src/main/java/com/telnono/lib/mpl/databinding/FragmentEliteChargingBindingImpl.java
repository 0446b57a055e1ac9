/*
 * Wraps an already inflated elite-charging fragment layout, with a plaque display, amount spinner,
 * input, pay button and loading overlay, as typed view fields without any bound expressions. The
 * public constructor scans the tree into a 20-slot array, the private one passes the slots to the
 * superclass in its field order, and two unnamed containers are held locally. One dirty-flag word,
 * guarded by this object's lock, records whether a rebind is pending and is cleared when bindings
 * run.
 */
package com.telnono.lib.mpl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public class FragmentEliteChargingBindingImpl extends FragmentEliteChargingBinding {

  /**
   * Always null, meaning no included sub-layouts are resolved during the scan.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 0 and 1 are absent because the root FrameLayout and the LinearLayout have no ids, so the
   * id slots start at 2 and run to 19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_action, 2);
    sViewsWithIds.put(R.id.desc, 3);
    sViewsWithIds.put(R.id.plaqueRoot, 4);
    sViewsWithIds.put(R.id.irIranImage, 5);
    sViewsWithIds.put(R.id.plaqueValue, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.plate_iran, 8);
    sViewsWithIds.put(R.id.stateValue, 9);
    sViewsWithIds.put(R.id.txt_car_tag_title, 10);
    sViewsWithIds.put(R.id.txt_price, 11);
    sViewsWithIds.put(R.id.sp_charge, 12);
    sViewsWithIds.put(R.id.txt_ya, 13);
    sViewsWithIds.put(R.id.input_desired_amount, 14);
    sViewsWithIds.put(R.id.txt_charging_desired_msg, 15);
    sViewsWithIds.put(R.id.payment_btn, 16);
    sViewsWithIds.put(R.id.frmLoading, 17);
    sViewsWithIds.put(R.id.imgLoading_big, 18);
    sViewsWithIds.put(R.id.imgLoading_small, 19);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Slot 1 is found by its binding tag rather than an id, which is why it stays private here.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentEliteChargingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 20 is one past the highest slot (19), so the array can hold every mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentEliteChargingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable fields, and the cast order follows the superclass
    // parameters, e.g. slot 3 goes first and slot 13 goes last.
    super(bindingComponent, root, 0
        , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[7]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.widget.Spinner) bindings[12]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Removing the binding tag once the view is captured leaves the tag free for app code.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the one pending bind, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the value and returns true for any variable id, since there are no variables to
    // hold.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
