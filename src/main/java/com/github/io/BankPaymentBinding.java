/*
 * Concrete data binding for a bank payment layout that has no bound variables or expressions. The
 * constructor pulls the layout's views out of an array filled by mapBindings, hands four of them
 * to CreditCardBinding, and clears the tags on the two root layouts. The only state is dirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class BankPaymentBinding extends CreditCardBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps each view id to its slot in the six-element array from mapBindings; slots 0 and 1 are
     * not listed here and hold the two layouts read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    private final LinearLayout cardLayout;
    
    /**
     * Starts as -1, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = -1L;
    
    static {
        viewIdMap.put(R.id.rl_action, 2);
        viewIdMap.put(R.id.sourceCardView, 3);
        viewIdMap.put(R.id.ivBankLogo, 4);
        viewIdMap.put(R.id.submit, 5);
    }
    
    public BankPaymentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }
    
    private BankPaymentBinding(DataBindingComponent component, View root, Object[] objects) {
        // The slot numbers match viewIdMap: 4 is the logo image, 2 the action area, 3 the card
        // text view and 5 the submit button.
        super(component, root, 0, (ImageView) objects[4],
                (View) objects[2], (TextViewPersian) objects[3],
                (MainButtonPersian) objects[5]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (LinearLayout) objects[1];
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
}
