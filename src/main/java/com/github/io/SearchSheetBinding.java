/*
 * Data-binding class for a search sheet layout with card inputs, bank logos and a result list. The
 * public constructor has mapBindings fill an 18-slot array, using viewsWithIds to map 17 view ids
 * to slots 1 to 17, with slot 0 for the root. The private constructor casts those slots into the
 * views FragmentHbSelIbanOperationBinding takes. There are no variables, so executeBindings only
 * resets dirtyFlags, setVariable returns true for every id, and onFieldChange reports no change.
 * invalidateAll and hasPendingBindings share the flag under a lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SearchSheetBinding
        extends FragmentHbSelIbanOperationBinding {

  /**
   * The layout has no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Each slot number here is the index the private constructor casts from. Changing one without
    // the other breaks the casts.
    viewsWithIds.put(R.id.sheet_constraint_layout, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.search, 3);
    viewsWithIds.put(R.id.backButton, 4);
    viewsWithIds.put(R.id.newCard, 5);
    viewsWithIds.put(R.id.main, 6);
    viewsWithIds.put(R.id.title_box, 7);
    viewsWithIds.put(R.id.linearText3, 8);
    viewsWithIds.put(R.id.cardNumber, 9);
    viewsWithIds.put(R.id.imgBankLogo, 10);
    viewsWithIds.put(R.id.newSearch, 11);
    viewsWithIds.put(R.id.main2, 12);
    viewsWithIds.put(R.id.linearText4, 13);
    viewsWithIds.put(R.id.cardText, 14);
    viewsWithIds.put(R.id.title2, 15);
    viewsWithIds.put(R.id.recyclerView, 16);
    viewsWithIds.put(R.id.txtDone, 17);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * -1 keeps the binding pending until executeBindings first runs.
   */
  private long dirtyFlags = -1;

  public SearchSheetBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // 18 is the root slot plus the seventeen ids above. A smaller count would not hold the highest
    // slot, 17.
    this(component, view, mapBindings(component, view, 18, includedLayouts, viewsWithIds));
  }

  private SearchSheetBinding(DataBindingComponent component, View view, Object[] objects) {
    // Arguments follow the superclass parameter order. For example, objects[4] (backButton) is
    // first and objects[17] (txtDone) is last.
    super(component, view, 0, (ImageView) objects[4], (EditTextPersian) objects[9],
            (EditTextPersian) objects[14], (ImageView) objects[10], (RelativeLayout) objects[8],
            (RelativeLayout) objects[13], (LinearLayout) objects[6], (LinearLayout) objects[12],
            (CardView) objects[5], (CardView) objects[11], (RecyclerView) objects[16],
            (ImageView) objects[3], (LinearLayout) objects[1], (TextViewPersianBold) objects[2],
            (TextViewPersian) objects[15], (TextViewPersian) objects[7],
            (MainButtonPersian) objects[17]);
    this.rootLayout = (RelativeLayout) objects[0];
    // The root's tag is cleared so that setRootTag can store this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Flags a full rebind right after construction.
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
      dirtyFlags = 1;
    }
    // Requests a rebind after the flag is set, outside the lock.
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
