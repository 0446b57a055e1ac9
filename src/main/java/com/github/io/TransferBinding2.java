/*
 * Fills TransferBinding's view fields from a layout made of 33 id-tagged views plus its root. The
 * public constructor has ViewDataBinding.mapBindings place each tagged view into a 34-slot array
 * through viewIds. The private constructor then casts the slots into the superclass constructor
 * and keeps slot 0, a LinearLayout, as containerLayout. One dirty flag drives rebinding:
 * invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it, and
 * hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TransferBinding2 extends TransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Starts at -1 so every bit reads as pending before the constructor's invalidateAll narrows it
     * to 1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        (viewIds = new SparseIntArray()).put(R.id.rl_action, 1);
        viewIds.put(R.id.rlBottom, 2);
        viewIds.put(R.id.scroll, 3);
        viewIds.put(R.id.desc, 4);
        viewIds.put(R.id.list, 5);
        viewIds.put(R.id.fadedLayerLayout, 6);
        viewIds.put(R.id.leftArrow, 7);
        viewIds.put(R.id.rightArrow, 8);
        viewIds.put(R.id.sourceCardView, 9);
        viewIds.put(R.id.sourceBankLogo, 10);
        viewIds.put(R.id.card_reader, 11);
        viewIds.put(R.id.destinationCardView, 12);
        viewIds.put(R.id.destinationBankLogo, 13);
        viewIds.put(R.id.cardLayout, 14);
        viewIds.put(R.id.group3, 15);
        viewIds.put(R.id.satnaSelected, 16);
        viewIds.put(R.id.payaSelected, 17);
        viewIds.put(R.id.satnaMessage, 18);
        viewIds.put(R.id.amountView, 19);
        viewIds.put(R.id.amountConvert, 20);
        viewIds.put(R.id.babatLayout, 21);
        viewIds.put(R.id.babat, 22);
        viewIds.put(R.id.paymentContinuesLay, 23);
        viewIds.put(R.id.mostamarText, 24);
        viewIds.put(R.id.paymentContinues, 25);
        viewIds.put(R.id.expandBtn, 26);
        viewIds.put(R.id.expandable_layout, 27);
        viewIds.put(R.id.descView, 28);
        viewIds.put(R.id.payIdLay, 29);
        viewIds.put(R.id.expandBtnId, 30);
        viewIds.put(R.id.expandable_layoutId, 31);
        viewIds.put(R.id.payId, 32);
        viewIds.put(R.id.butonEstelam, 33);
    }

    public TransferBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewIds));
    }

    private TransferBinding2(final DataBindingComponent component, final View root, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // amountConvert from slot 20, and the last is the TextViewPersian from slot 9
        // (sourceCardView). Slot 0 is held back for containerLayout below.
        super(component, root, 0, (TextViewPersian) array[20], (EditTextPersian) array[19], (TextViewPersian) array[22], (LinearLayout) array[21], (MainButtonPersian) array[33], (RelativeLayout) array[14], (RelativeLayout) array[11], (ServiceTextView) array[4], (EditTextPersian) array[28], (ImageView) array[13], (TextViewPersian) array[12], (TextViewPersianBold) array[26], (TextViewPersianBold) array[30], (ExpandableLayout) array[27], (ExpandableLayout) array[31], (LinearLayout) array[6], (RadioGroup) array[15], (ImageView) array[7], (InfiniteRV) array[5], (TextViewPersianBold) array[24], (EditTextPersian) array[32], (CardView) array[29], (RadioButton) array[17], (MainButtonPersian) array[25], (CardView) array[23], (ImageView) array[8], (View) array[1], (RelativeLayout) array[2], (TextViewPersian) array[18], (RadioButton) array[16], (NestedScrollView) array[3], (ImageView) array[10], (TextViewPersian) array[9]);
        this.containerLayout = (LinearLayout) array[0];
        // Only the root's tag is cleared here; setRootTag then ties this binding to root so it can
        // be found again from the view.
        this.containerLayout.setTag((Object) null);
        this.setRootTag(root);
        // Runs last so the rebind it requests sees every field assigned.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id without storing the value, so no variable reaches the views.
        return true;
    }
}
