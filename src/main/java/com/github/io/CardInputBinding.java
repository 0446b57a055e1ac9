/*
 * Binds the seven mapped views of a card-entry layout into the fields of KadonaActiveBinding and
 * keeps one dirty flag for rebinding. mapBindings fills an 8-slot array, with slot 0 as the root
 * RelativeLayout and slots 1 to 7 taken from viewsWithIds. The constructor casts these views,
 * forwards them and then schedules the first rebind.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnono.lib.binding.R;

public class CardInputBinding extends KadonaActiveBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven ids take slots 1 through 7, so the array passed to mapBindings needs 8 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_action, 1);
        viewsWithIds.put(R.id.cardView, 2);
        viewsWithIds.put(R.id.card_pay_cardno, 3);
        viewsWithIds.put(R.id.ivBankLogo, 4);
        viewsWithIds.put(R.id.scan, 5);
        viewsWithIds.put(R.id.code, 6);
        viewsWithIds.put(R.id.confirm, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 is non-zero, so a pending rebind is reported from construction.
     */
    private long mDirtyFlags = -1;

    public CardInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CardInputBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments follow the superclass parameter order: the card number field (slot 3) comes
        // first, then the card view (2), code field (6), confirm button (7), bank logo (4), action
        // bar view (1) and scan icon (5).
        super(bindingComponent, root, 0
              ,(com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized ((Object) this) {
            // With no expressions in the layout, executing bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ((Object) this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized ((Object) this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
