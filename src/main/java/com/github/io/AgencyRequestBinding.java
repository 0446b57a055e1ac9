/*
 * Binds the agency request layout by finding thirteen views by id, plus the root, and handing them
 * to the parent binding. The public constructor builds the view array with mapBindings, and the
 * private one passes it on, tags the root and asks for a first bind. No variables are bound, so a
 * rebind only clears the dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class AgencyRequestBinding extends ResendNewRequestPreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the mapBindings array, so 13 ids plus the root in slot 0 gives
    // the size of 14 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t1, 1);
    sViewsWithIds.put(R.id.linear, 2);
    sViewsWithIds.put(R.id.sc, 3);
    sViewsWithIds.put(R.id.l1, 4);
    sViewsWithIds.put(R.id.RequestTitle, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.CardNumber, 7);
    sViewsWithIds.put(R.id.Amount, 8);
    sViewsWithIds.put(R.id.AgencyTitle, 9);
    sViewsWithIds.put(R.id.AgencyCode, 10);
    sViewsWithIds.put(R.id.AgencyTell, 11);
    sViewsWithIds.put(R.id.AgencyAddress, 12);
    sViewsWithIds.put(R.id.tvSubmit, 13);
  }

  /**
   * Starts with every bit set so the binding begins with work pending; executeBindings resets it
   * to 0 and invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public AgencyRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // requestRebind schedules executeBindings, which here only clears the flag.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is ignored and true is returned for every id.
    return true;
  }

  private AgencyRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the id table, e.g. AgencyAddress maps to 12, so bindings[12] is the
    // first view passed; slot 0 is the root RelativeLayout.
    super(bindingComponent, root, 0
        , (TextViewPersian) bindings[12]
        , (TextViewPersian) bindings[10]
        , (TextViewPersian) bindings[11]
        , (TextViewPersian) bindings[9]
        , (TextViewPersian) bindings[8]
        , (TextViewPersian) bindings[7]
        , (TextViewPersian) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (CardView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ScrollView) bindings[3]
        , (View) bindings[1]
        , (MainButtonPersian) bindings[13]);
    this.resultsLayout.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled bind sees every view and tag in place.
    invalidateAll();
  }
}
