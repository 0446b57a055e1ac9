/*
 * Concrete binding for fragment_elite_charging that holds view references only, with no variables
 * or expressions. The public constructor scans the inflated tree once into a sixteen-slot array
 * keyed by sViewsWithIds and passes fifteen slots to the base constructor. It then clears the root
 * LinearLayout's tag, attaches the binding to the root and marks it dirty. The following
 * executeBindings has no views to update, so it only resets the flag and hasPendingBindings turns
 * false.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.quavilin.cynevik.R;

public class FragmentEliteChargingBindingImpl extends FragmentEliteChargingBinding {

    /**
     * Maps ids to slots 1 to 15 with slot 0 for the root; for example rl_action takes 1,
     * plate_iran 7 and payment_btn 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.plaqueRoot, 3);
        sViewsWithIds.put(R.id.irIranImage, 4);
        sViewsWithIds.put(R.id.plaqueValue, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.plate_iran, 7);
        sViewsWithIds.put(R.id.stateValue, 8);
        sViewsWithIds.put(R.id.txt_car_tag_title, 9);
        sViewsWithIds.put(R.id.txt_price, 10);
        sViewsWithIds.put(R.id.sp_charge, 11);
        sViewsWithIds.put(R.id.txt_ya, 12);
        sViewsWithIds.put(R.id.input_desired_amount, 13);
        sViewsWithIds.put(R.id.txt_charging_desired_msg, 14);
        sViewsWithIds.put(R.id.payment_btn, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEliteChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the fifteen id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentEliteChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's alphabetical order, not in slot order; for example
        // desc comes from bindings[2], inputDesiredAmount from bindings[13] and paymentBtn from
        // bindings[15]. Each cast throws ClassCastException if the layout's widget type differs.
        super(bindingComponent, root, 0
            , (pec.core.custom_view.old.ServiceTextView) bindings[2]
            , (pec.core.custom_view.old.EditTextPersian) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (pec.core.custom_view.old.TextViewPersian) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (pec.core.custom_view.old.TextViewPersian) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.Spinner) bindings[11]
            , (pec.core.custom_view.old.TextViewPersian) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // bindings[0] is the root LinearLayout, which has no id in sViewsWithIds and so takes slot
        // 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones starting value during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a call from another thread
            // sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the zero local fields passed to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
