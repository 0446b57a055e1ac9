package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;

/**
 * Binds a list layout whose root LinearLayout sits in slot 0 of a five-entry array from
 * ViewDataBinding.mapBindings, passing the other four slots to ChequeFilterSheetsBinding. It has
 * no variables, so executeBindings only resets pendingFlags, which starts at -1 and is set to 1 by
 * invalidateAll.
 */
public class OrderListBinding2 extends ChequeFilterSheetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idToIndexMap = new SparseIntArray();
    private long pendingFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Fills slots 1 to 4; the root takes slot 0, which gives the array size 5 used in the
        // public constructor.
        idToIndexMap.put(R.id.rl_action, 1);
        idToIndexMap.put(R.id.empty_mess, 2);
        idToIndexMap.put(R.id.listOrder, 3);
        idToIndexMap.put(R.id.recyclerView, 4);
    }

    public OrderListBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, idToIndexMap));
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
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requesting a rebind, so hasPendingBindings answers
        // true until executeBindings runs.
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
        return true;
    }

    private OrderListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the superclass in its own parameter order, not slot order: empty_mess from
        // slot 2 comes first and rl_action from slot 1 comes last as a plain View.
        super(component, view, 0
                , (RelativeLayout) bindings[2]
                , (CardView) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
