/*
 * Binds a sheet layout: a static table maps fourteen view ids to slots 1 to 14 of a fifteen-entry
 * array built by ViewDataBinding.mapBindings, with slot 0 holding the root. The private
 * constructor casts each slot to its view type and hands them to IbanSelectBinding in that
 * superclass's parameter order. The layout has no variables, so a rebind only clears pendingFlags.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class CardSheetBinding extends IbanSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idToIndexMap = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long pendingFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Each slot number here must match the index the private constructor casts, e.g.
        // cardNumber at 6 becomes the EditTextPersian taken from bindings[6].
        idToIndexMap.put(R.id.sheet_constraint_layout, 1);
        idToIndexMap.put(R.id.newCard, 2);
        idToIndexMap.put(R.id.main, 3);
        idToIndexMap.put(R.id.title_box, 4);
        idToIndexMap.put(R.id.linearText3, 5);
        idToIndexMap.put(R.id.cardNumber, 6);
        idToIndexMap.put(R.id.imgBankLogo, 7);
        idToIndexMap.put(R.id.newSearch, 8);
        idToIndexMap.put(R.id.main2, 9);
        idToIndexMap.put(R.id.linearText4, 10);
        idToIndexMap.put(R.id.cardText, 11);
        idToIndexMap.put(R.id.title2, 12);
        idToIndexMap.put(R.id.recyclerView, 13);
        idToIndexMap.put(R.id.txtDone, 14);
    }

    public CardSheetBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 15 is root slot 0 plus the fourteen ids mapped in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, idToIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for every id even though nothing is stored.
        return true;
    }

    private CardSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, e.g. slot 6
        // comes first and slot 1 near the end.
        super(component, view, 0
                , (EditTextPersian) bindings[6]
                , (EditTextPersian) bindings[11]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (CardView) bindings[2]
                , (CardView) bindings[8]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextViewPersian) bindings[12]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[14]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag(view) associates this binding with the view, and
        // invalidateAll schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
