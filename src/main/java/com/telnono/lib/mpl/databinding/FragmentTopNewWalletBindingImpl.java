/*
 * Finds thirteen views of a wallet screen by id and hands them as typed references to the binding
 * superclass. These include a card slider with its indicator, a card list, a status label and
 * seven button containers. The root RelativeLayout in slot 0 also goes to the superclass rather
 * than being kept here, and its tag is cleared through the inherited parent field. Construction
 * ends with invalidateAll, which sets a dirty bit and requests a rebind. The binding pass only
 * clears that bit, since there are no variables or observed fields.
 */
package com.telnono.lib.mpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.R;

public class FragmentTopNewWalletBindingImpl extends FragmentTopNewWalletBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.walletStatus, 4);
    sViewsWithIds.put(R.id.btnMoneyTransfer, 5);
    sViewsWithIds.put(R.id.btnWithdraw, 6);
    sViewsWithIds.put(R.id.btnCharge, 7);
    sViewsWithIds.put(R.id.btnInvoice, 8);
    sViewsWithIds.put(R.id.btnWpg, 9);
    sViewsWithIds.put(R.id.btnRules, 10);
    sViewsWithIds.put(R.id.btnTransaction, 11);
    sViewsWithIds.put(R.id.card_list, 12);
    sViewsWithIds.put(R.id.info, 13);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTopNewWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: slot 0 is the root and the ids fill 1 to 13, so adding an id means raising this
    // count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentTopNewWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass's parameter order. For example, btnCharge in slot 7 is the first
    // view argument, and slot 0, the root, is the eleventh.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.github.islamkhsh.CardSliderIndicator) bindings[3]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (com.github.islamkhsh.CardSliderViewPager) bindings[2]
        , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
        );
    // parent is an inherited field, so the tag is cleared on a view the superclass holds;
    // setRootTag then attaches this binding to root.
    this.parent.setTag(null);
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
