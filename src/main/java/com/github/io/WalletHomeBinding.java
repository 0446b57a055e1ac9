/*
 * Binds the wallet home layout to FrontTBinding's fields, including two nested bindings for
 * included login and progress layouts. The static block declares those includes inside the view at
 * slot 1, and mapBindings builds their bindings into slots 2 and 3. This binding registers both as
 * contained bindings and watches them as observed fields 0 and 1, so a change in either sets 0x1
 * or 0x2 in dirtyFlags. Invalidation, execution, the pending check and the lifecycle owner are all
 * passed on to both children.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class WalletHomeBinding extends FrontTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout containerLayout;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 holds the view that contains the two includes; their bindings go to slots 2 and
        // 3, in the same order as the layout names and ids.
        includedLayouts.setIncludes(1, new String[]{"front_wallet_item_login", "front_wallet_item_progress"}, new int[]{2, 3}, new int[]{R.layout.front_wallet_item_login, R.layout.front_wallet_item_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.topLogoW, 5);
        viewIds.put(R.id.clubBtn, 6);
        viewIds.put(R.id.cc, 7);
        viewIds.put(R.id.bankLogo, 8);
        viewIds.put(R.id.viewPager, 9);
        viewIds.put(R.id.indicator, 10);
        viewIds.put(R.id.recyclerView, 11);
        viewIds.put(R.id.bottom_navigation, 12);
        viewIds.put(R.id.top_bottom_navigation, 13);
        viewIds.put(R.id.btn_profile, 14);
        viewIds.put(R.id.btn_trans, 15);
        viewIds.put(R.id.btn_search, 16);
        viewIds.put(R.id.btn_wallet, 17);
        viewIds.put(R.id.qr_layout, 18);
        viewIds.put(R.id.btnQr, 19);
    }

    public WalletHomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    private WalletHomeBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // The 2 tells ViewDataBinding there are two observed fields, which matches the two case
        // labels in onFieldChange; slots 2 and 3 already arrive as the included bindings.
        super(component, root, 2, (ImageView) array[8], (FrameLayout) array[12], (RelativeLayout) array[14], (ImageView) array[19], (RelativeLayout) array[16], (RelativeLayout) array[15], (RelativeLayout) array[17], (TextViewPersian) array[7], (RelativeLayout) array[6], (RelativeLayout) array[0], (CardSliderIndicator) array[10], (RelativeLayout) array[18], (RecyclerView) array[11], (RelativeLayout) array[4], (LinearLayout) array[13], (ImageView) array[5], (CardSliderViewPager) array[9], (FrontWalletItemLoginBinding) array[2], (FrontWalletItemProgressBinding) array[3]);
        this.layoutH.setTag((Object) null);
        this.containerLayout = (LinearLayout) array[1];
        this.containerLayout.setTag((Object) null);
        // Registering each included binding lets its changes reach onFieldChange and ties its
        // rebind requests to this binding.
        this.setContainedBinding(this.itemV1);
        this.setContainedBinding(this.itemV2);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLoginItem(final FrontWalletItemLoginBinding frontWalletItemLoginBinding, final int n) {
        // Only a change id equal to DefaultValues.ZERO sets bit 0x1; any other id returns false
        // and marks nothing.
        if (n == DefaultValues.ZERO) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProgressItem(final FrontWalletItemProgressBinding frontWalletItemProgressBinding, final int n) {
        if (n == DefaultValues.ZERO) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run after the outer flags are cleared, so each included layout rebinds in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.itemV1);
        ViewDataBinding.executeBindingsOn(this.itemV2);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The outer flag is read under the lock first; each child is then asked outside it and
        // answers for its own pending state.
        if (this.itemV1.hasPendingBindings()) {
            return true;
        }
        if (this.itemV2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4L is a bit apart from the 0x1 and 0x2 that the child-change handlers set; both
            // children are invalidated before the rebind request.
            this.dirtyFlags = 4L;
        }
        this.itemV1.invalidateAll();
        this.itemV2.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 1:
                return this.onChangeProgressItem((FrontWalletItemProgressBinding) o, n2);
            case 0:
                return this.onChangeLoginItem((FrontWalletItemLoginBinding) o, n2);
        }
    }

    /**
     * Passes the owner down so the included bindings observe data on the same lifecycle as this
     * binding.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemV1.setLifecycleOwner(lifecycleOwner);
        this.itemV2.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
