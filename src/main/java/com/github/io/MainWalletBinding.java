/*
 * Binds the main wallet screen: a 27-slot map of views, plus two nested bindings for the login and
 * progress items included inside a LinearLayout. mapBindings builds the array and creates the
 * nested bindings, and the constructor passes them to the parent and registers them as contained.
 * A three-bit dirty mask links the outer binding and the two nested ones. Invalidation, pending
 * checks, lifecycle owner and execution each go down to both children, and changes reported by a
 * child set its own bit here.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public class MainWalletBinding extends FrontNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // The size 27 must equal the array size given to mapBindings, since include slots are indexed
    // into that same array.
    includedLayouts = new IncludedLayouts(27);
    // The view at slot 1 holds two include tags. The one tagged "front_wallet_item_login" is bound
    // into slot 2 with the login item layout, and "front_wallet_item_progress" into slot 3 with
    // the progress layout. The three arrays pair up position by position.
    includedLayouts.setIncludes(1,
            new String[] {"front_wallet_item_login", "front_wallet_item_progress"},
            new int[] {2, 3},
            new int[] {R.layout.front_wallet_item_login, R.layout.front_wallet_item_progress});
    // The numbers start at 4 because slots 0 to 3 are taken by the root, the include container and
    // the two nested bindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.main_appbar, 4);
    viewIdMap.put(R.id.main_collapsing, 5);
    viewIdMap.put(R.id.toolbar, 6);
    viewIdMap.put(R.id.center, 7);
    viewIdMap.put(R.id.topLogoW, 8);
    viewIdMap.put(R.id.clubBtn, 9);
    viewIdMap.put(R.id.cc, 10);
    viewIdMap.put(R.id.bankLogo, 11);
    viewIdMap.put(R.id.btn_news, 12);
    viewIdMap.put(R.id.guideline, 13);
    viewIdMap.put(R.id.viewPager, 14);
    viewIdMap.put(R.id.indicator, 15);
    viewIdMap.put(R.id.recyclerView, 16);
    viewIdMap.put(R.id.bottom_navigation, 17);
    viewIdMap.put(R.id.top_bottom_navigation, 18);
    viewIdMap.put(R.id.btn_profile, 19);
    viewIdMap.put(R.id.tvBadge, 20);
    viewIdMap.put(R.id.btn_trans, 21);
    viewIdMap.put(R.id.btn_search, 22);
    viewIdMap.put(R.id.btn_wallet, 23);
    viewIdMap.put(R.id.wall_kah_icon, 24);
    viewIdMap.put(R.id.wall_kah_text, 25);
    viewIdMap.put(R.id.btnQr, 26);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout2;

  public MainWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one more than the largest slot, 26, used for R.id.btnQr.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
  }
  private MainWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves local field ids 0 and 1, which onFieldChange reads as the
    // login and progress bindings. The last two arguments are the nested bindings from slots 2 and
    // 3, so they reach the parent as binding objects, not views.
    super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.github.islamkhsh.CardSliderIndicator) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[20]
            , (com.github.islamkhsh.CardSliderViewPager) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[24]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[25]
            , (com.github.io.FrontWalletItemLoginBinding) bindings[2]
            , (com.github.io.FrontWalletItemProgressBinding) bindings[3]
            );

    this.rootLayout.setTag(null);
    // Slot 1 is the include container from setIncludes. The parent takes no argument for it, so it
    // is kept here and its tag is cleared like the root's.
    this.rootLayout2 = (android.widget.LinearLayout) bindings[1];
    this.rootLayout2.setTag(null);
    // Registering both children as contained ties them to this binding as their containing
    // binding, so their rebinds are driven from here and not on their own.
    setContainedBinding(extraView1);
    setContainedBinding(extraView2);
    setRootTag(root);
    // Runs last so that both children already exist when invalidateAll reaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation. Bits 0x1 and 0x2 are kept for child reports, so
        // assigning 0x4 drops any pending child bit, which the full pass covers anyway.
        mDirtyFlags = 0x4L;
    }
    // Each child is invalidated as well, so one call refreshes the whole tree.
    extraView1.invalidateAll();
    extraView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked outside the lock and after this binding's own mask, so the call is true
    // if any of the three has work.
    if (extraView1.hasPendingBindings()) {
      return true;
    }
    if (extraView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local field id is unregistered here and is declined.
    switch (localFieldId) {
      case 0 :
        return markSourceDirty((com.github.io.FrontWalletItemLoginBinding) object, fieldId);
      case 1 :
        return markOtherDirty((com.github.io.FrontWalletItemProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean markSourceDirty(com.github.io.FrontWalletItemLoginBinding object, int fieldId) {
    // Only a whole-binding change (BR._all) from the login child counts. Reports for single fields
    // return false and set no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          // ORing keeps other pending bits. For example, a mask of 0x2 becomes 0x3 after this.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markOtherDirty(com.github.io.FrontWalletItemProgressBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Mirrors the login case with bit 0x2, so a 0 mask becomes 0x2 and hasPendingBindings
          // turns true.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed to both children so that any lifecycle-aware observers they hold follow
    // the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    extraView1.setLifecycleOwner(lifecycleOwner);
    extraView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the children run, so a change they report during execution sets
      // a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings in the same pass, login side and
    // progress side in that order.
    executeBindingsOn(extraView1);
    executeBindingsOn(extraView2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedLayout
      flag 1 (0x2L): includedLayout
      flag 2 (0x4L): null
  flag mapping end*/
}
