/*
 * Binds the card transfer layout by finding nineteen views by id, plus the root LinearLayout, from
 * one mapBindings array. The public constructor builds that array, and the private one passes the
 * nineteen id-mapped views to the parent binding. It keeps the root in its own field, then tags
 * the root view and asks for a first bind. With no variables and no observed fields, a rebind only
 * resets the dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class CardTransferBinding extends CardToCardBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 19; slot 0 is filled from the root, which is why the array size below is
    // 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.rlBottom, 2);
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.sourceCardView, 5);
    sViewsWithIds.put(R.id.sourceBankLogo, 6);
    sViewsWithIds.put(R.id.card_toggle, 7);
    sViewsWithIds.put(R.id.card_reader, 8);
    sViewsWithIds.put(R.id.destinationCardView, 9);
    sViewsWithIds.put(R.id.name_reader, 10);
    sViewsWithIds.put(R.id.destinationNameCardView, 11);
    sViewsWithIds.put(R.id.saveDestinationCardText, 12);
    sViewsWithIds.put(R.id.saveDestinationCardCheckBox, 13);
    sViewsWithIds.put(R.id.amountView, 14);
    sViewsWithIds.put(R.id.amountConvert, 15);
    sViewsWithIds.put(R.id.descView, 16);
    sViewsWithIds.put(R.id.retryButton, 17);
    sViewsWithIds.put(R.id.submit_lay, 18);
    sViewsWithIds.put(R.id.butonEstelam, 19);
  }

  /**
   * Holds bindings[0], the root, which is the one slot not handed to the parent constructor.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1, all bits set, so the binding reports pending work until the first
   * executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public CardTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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
      // Both the starting -1 and the 1 set by invalidateAll count as pending.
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
    // Schedules executeBindings outside the lock, after the flag is set.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is ignored and true is returned for every id.
    return true;
  }

  private CardTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the id table rather than slot order, e.g. amountConvert is slot 15 and goes
    // first, and rl_action is slot 1 and is passed as a plain View.
    super(bindingComponent, root, 0
        , (TextViewPersian) bindings[15]
        , (EditTextPersian) bindings[14]
        , (MainButtonPersian) bindings[19]
        , (RelativeLayout) bindings[8]
        , (ToggleButton) bindings[7]
        , (ServiceTextView) bindings[4]
        , (EditTextPersian) bindings[16]
        , (CardAutoCompleteTextViewFont) bindings[9]
        , (CardAutoCompleteTextViewFont) bindings[11]
        , (RelativeLayout) bindings[10]
        , (ImageView) bindings[17]
        , (View) bindings[1]
        , (RelativeLayout) bindings[2]
        , (CheckBox) bindings[13]
        , (TextViewPersian) bindings[12]
        , (NestedScrollView) bindings[3]
        , (ImageView) bindings[6]
        , (CardAutoCompleteTextViewFont) bindings[5]
        , (LinearLayout) bindings[18]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, after the root's own tag was cleared above.
    setRootTag(root);
    // Called last so the first bind runs only once every view is assigned.
    invalidateAll();
  }
}
