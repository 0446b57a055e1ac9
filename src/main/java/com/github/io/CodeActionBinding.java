/*
 * Data-binding class for a small layout with a code input, an action view and a done button.
 * mapBindings fills a 4-slot array, with slot 0 for the root and slots 1 to 3 from viewsWithIds.
 * The private constructor casts these for FragmentDelAccConBinding. With no variables,
 * executeBindings only resets dirtyFlags, setVariable returns true for every id, and invalidateAll
 * sets the flag and requests a rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class CodeActionBinding
        extends FragmentDelAccConBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here are the indexes the private constructor reads.
    viewsWithIds.put(R.id.rl_action, 1);
    viewsWithIds.put(R.id.code, 2);
    viewsWithIds.put(R.id.txtDone, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * -1 means pending from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public CodeActionBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // 4 is the root slot plus the three ids above.
    this(component, view, mapBindings(component, view, 4, includedLayouts, viewsWithIds));
  }

  private CodeActionBinding(DataBindingComponent component, View view, Object[] objects) {
    // Order follows the superclass parameters: code (slot 2), rl_action (slot 1), txtDone (slot
    // 3).
    super(component, view, 0, (EditTextPersian) objects[2], (View) objects[1], (MainButtonPersian) objects[3]);
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    // Removes the root's tag, then stores this binding on the view through setRootTag.
    setRootTag(view);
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
      // Reads the flag under the same lock that executeBindings and invalidateAll write it with.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
