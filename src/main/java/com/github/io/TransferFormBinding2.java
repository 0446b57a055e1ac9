/*
 * Connects a transfer-form layout to the view fields of FragmentResnedNewReqBinding, and binds no
 * data to them. Inflation goes through the public constructor. mapBindings walks the root view and
 * fills a 27-slot array using the id-to-slot table. The private constructor then casts each slot
 * to its widget type and passes them to the superclass. mDirtyFlags is guarded by the instance
 * lock and is the only mutable state. invalidateAll marks it and executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class TransferFormBinding2 extends FragmentResnedNewReqBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 26. Slot 0 is kept for the root view, which the constructor casts to
    // RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t1, 1);
    sViewsWithIds.put(R.id.sc, 2);
    sViewsWithIds.put(R.id.l1, 3);
    sViewsWithIds.put(R.id.sourceCardView, 4);
    sViewsWithIds.put(R.id.ivBankLogo, 5);
    sViewsWithIds.put(R.id.etSecondPassword, 6);
    sViewsWithIds.put(R.id.etNationalCode, 7);
    sViewsWithIds.put(R.id.group, 8);
    sViewsWithIds.put(R.id.g1, 9);
    sViewsWithIds.put(R.id.amount1, 10);
    sViewsWithIds.put(R.id.v1, 11);
    sViewsWithIds.put(R.id.g2, 12);
    sViewsWithIds.put(R.id.amount2, 13);
    sViewsWithIds.put(R.id.select_branch, 14);
    sViewsWithIds.put(R.id.optionMenu, 15);
    sViewsWithIds.put(R.id.text, 16);
    sViewsWithIds.put(R.id.branch_name_lay, 17);
    sViewsWithIds.put(R.id.branch_name, 18);
    sViewsWithIds.put(R.id.branch_code, 19);
    sViewsWithIds.put(R.id.logo_lay, 20);
    sViewsWithIds.put(R.id.logo_imgview, 21);
    sViewsWithIds.put(R.id.ch, 22);
    sViewsWithIds.put(R.id.link, 23);
    sViewsWithIds.put(R.id.box_root, 24);
    sViewsWithIds.put(R.id.checkBox, 25);
    sViewsWithIds.put(R.id.tvSubmit, 26);
  }

  /**
   * Starts as -1, with all bits set, so a pending rebind is reported until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TransferFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the root in slot 0 plus the 26 ids in the table. Changing the table means changing
    // this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private TransferFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // the first argument is slot 10 (amount1) and the second is slot 13 (amount2). Slots 1 and 11
    // are cast only to View.
    super(bindingComponent, root, 0
        , (TextViewPersian) bindings[10]
        , (TextViewPersian) bindings[13]
        , (RelativeLayout) bindings[24]
        , (TextViewPersian) bindings[19]
        , (TextViewPersianBold) bindings[18]
        , (LinearLayout) bindings[17]
        , (RelativeLayout) bindings[22]
        , (CheckBox) bindings[25]
        , (EditTextPersian) bindings[7]
        , (PasswordEditText) bindings[6]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[12]
        , (RadioGroup) bindings[8]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextViewPersian) bindings[23]
        , (ImageView) bindings[21]
        , (RelativeLayout) bindings[20]
        , (IcoMoon) bindings[15]
        , (RelativeLayout) bindings[0]
        , (ScrollView) bindings[2]
        , (CardView) bindings[14]
        , (TextViewPersian) bindings[4]
        , (View) bindings[1]
        , (TextViewPersian) bindings[16]
        , (MainButtonPersian) bindings[26]
        , (View) bindings[11]
        );
    this.actionLayout.setTag(null);
    // Tags the root after the views are taken, then invalidateAll marks the binding dirty and
    // schedules a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 is the only flag this binding uses. Any nonzero value means a rebind
        // is pending.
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
    // Returns true for every variable id without storing the value, so setting a variable never
    // changes any view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
