/*
 * Connects the views of an inflated layout to the fields of FragmentParActConfBinding, with no
 * data expressions. A static table gives each view id a slot, mapBindings fills a nine-slot array
 * from the root view, and the private constructor casts each slot and passes it to the superclass.
 * The only state is mDirtyFlags. invalidateAll sets it and executeBindings clears it, so a rebind
 * does nothing more than reset the flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CheckBoxItemBinding extends FragmentParActConfBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is not in this table because it holds the root view. Ids take slots 1 to 8, which is
    // why mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_action, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.ch, 4);
    sViewsWithIds.put(R.id.link, 5);
    sViewsWithIds.put(R.id.box_root, 6);
    sViewsWithIds.put(R.id.checkBox, 7);
    sViewsWithIds.put(R.id.tvSubmit, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public CheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or inflation fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (TextViewPersianBold) bindings[2]
        , (RelativeLayout) bindings[4]
        , (CheckBox) bindings[7]
        , (TextViewPersianBold) bindings[5]
        , (TextViewPersianBold) bindings[3]
        , (View) bindings[1]
        , (RelativeLayout) bindings[0]
        , (MainButtonPersian) bindings[8]
        );
    this.footerLayout.setTag(null);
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
