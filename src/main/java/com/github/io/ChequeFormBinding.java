/*
 * Data-binding class for a cheque form layout. The public constructor has mapBindings walk the
 * inflated view tree into a 13-slot array, using viewsWithIds to give each view id its slot. The
 * private constructor then casts those slots into the typed views that
 * FragmentHbChequeRegisterBinding takes. The layout has no variables or observed fields, so
 * executeBindings only clears dirtyFlags, setVariable returns true for every id, and onFieldChange
 * reports no change. invalidateAll and hasPendingBindings share dirtyFlags under the same lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ChequeFormBinding
        extends FragmentHbChequeRegisterBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is reserved for the root view, and ids fill slots 1 to 12. The private constructor
    // reads each view back by the same index.
    viewsWithIds.put(R.id.rl_action, 1);
    viewsWithIds.put(R.id.rlBottom, 2);
    viewsWithIds.put(R.id.scroll, 3);
    viewsWithIds.put(R.id.sourceCardView, 4);
    viewsWithIds.put(R.id.sourceBankLogo, 5);
    viewsWithIds.put(R.id.cheet_cheque, 6);
    viewsWithIds.put(R.id.cheet_cheque_text, 7);
    viewsWithIds.put(R.id.branch_cheque, 8);
    viewsWithIds.put(R.id.branch_cheque_text, 9);
    viewsWithIds.put(R.id.type_cheque, 10);
    viewsWithIds.put(R.id.type_cheque_text, 11);
    viewsWithIds.put(R.id.butonEstelam, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1 (all bits set), so the binding counts as pending until executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public ChequeFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // 13 is the array size: slot 0 for the root plus the twelve mapped ids.
    this(component, view, mapBindings(component, view, 13, includedLayouts, viewsWithIds));
  }

  private ChequeFormBinding(DataBindingComponent component, View view, Object[] objects) {
    // Indexes must follow the superclass parameter order, not slot order. For example, objects[8]
    // (branch_cheque) goes first and objects[12] (butonEstelam) goes third.
    super(component, view, 0, (RelativeLayout) objects[8], (TextViewPersian) objects[9],
            (MainButtonPersian) objects[12], (RelativeLayout) objects[6], (TextViewPersian) objects[7], (View) objects[1],
            (RelativeLayout) objects[2], (NestedScrollView) objects[3], (ImageView) objects[5],
            (TextViewPersian) objects[4], (RelativeLayout) objects[10], (TextViewPersian) objects[11]);
    this.rootLayout = (LinearLayout) objects[0];
    // Clears the root's own tag before setRootTag stores this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks everything dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
