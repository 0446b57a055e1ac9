/*
 * Wraps an already inflated plaque-editing fragment layout so each view with an id can be reached
 * as a typed field, without any bound variables or expressions. A single tree walk fills a 23-slot
 * array, the private constructor hands those slots to the superclass in its field order, and the
 * root tag is then recorded. Binding state is one dirty-flag word, guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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

public class FragmentEditPlaqueBindingImpl extends FragmentEditPlaqueBinding {

  /**
   * Always null, so no included sub-layouts are expected while the tree is scanned.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * take slots 1 to 22.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.addNewPlaque, 2);
    sViewsWithIds.put(R.id.irIranImage, 3);
    sViewsWithIds.put(R.id.plaqueValue, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.plate_iran, 6);
    sViewsWithIds.put(R.id.stateValue, 7);
    sViewsWithIds.put(R.id.titleMain, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.boltonTypesLinear, 10);
    sViewsWithIds.put(R.id.boltonTypesSpinner, 11);
    sViewsWithIds.put(R.id.checker, 12);
    sViewsWithIds.put(R.id.check_title, 13);
    sViewsWithIds.put(R.id.check, 14);
    sViewsWithIds.put(R.id.m1, 15);
    sViewsWithIds.put(R.id.nc, 16);
    sViewsWithIds.put(R.id.m2, 17);
    sViewsWithIds.put(R.id.input2, 18);
    sViewsWithIds.put(R.id.vin, 19);
    sViewsWithIds.put(R.id.m3, 20);
    sViewsWithIds.put(R.id.lay, 21);
    sViewsWithIds.put(R.id.submit, 22);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Inflation callers use this constructor; it scans the root once to fill the array before
   * delegating.
   */
  public FragmentEditPlaqueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 23 must be one more than the highest slot (22) in sViewsWithIds, or mapBindings has no
    // room for the last view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentEditPlaqueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields, since the layout binds none, and the cast order
    // must match the superclass constructor parameters, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.Spinner) bindings[11]
        , (android.widget.CheckBox) bindings[14]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[21]
        , (android.view.View) bindings[5]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[20]
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[16]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[1]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[22]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[8]
        , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[19]
        );
    // Slot 0 is the root RelativeLayout, found by its layout tag; clearing that tag afterwards
    // frees it for app use.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes happen under the lock because a rebind may be requested and run on different threads.
    synchronized(this) {
        // Bit 0 is the only flag this layout uses, so this replaces the all-ones start value with
        // a single pending-bind bit.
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

  /**
   * Ignores the value and returns true for any id, because the layout declares no variables to
   * store.
   */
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
