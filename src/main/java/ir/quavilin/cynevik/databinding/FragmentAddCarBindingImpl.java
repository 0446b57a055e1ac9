/*
 * Concrete binding for fragment_add_car that holds view references only. Construction scans the
 * inflated tree once with mapBindings and passes the seven id'd views to the base constructor. It
 * then clears the root LinearLayout's tag, attaches the binding to the root and marks the binding
 * dirty. The later executeBindings pass has nothing to write to the views and only resets the
 * flag.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ir.quavilin.cynevik.R;

public class FragmentAddCarBindingImpl extends FragmentAddCarBinding {

    /**
     * Maps view ids to slots 1 to 7, with slot 0 kept for the root; for instance rl_action takes 1
     * and confirm_btn takes 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.input_car_name, 2);
        sViewsWithIds.put(R.id.input_left_code, 3);
        sViewsWithIds.put(R.id.sp_center_character, 4);
        sViewsWithIds.put(R.id.input_right_code, 5);
        sViewsWithIds.put(R.id.input_iran_code, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven id'd views plus the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAddCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout or it throws ClassCastException;
        // following sViewsWithIds, inputCarName takes bindings[2] and spCenterCharacter takes
        // bindings[4].
        super(bindingComponent, root, 0
            , (pec.core.custom_view.old.TextViewPersian) bindings[7]
            , (pec.core.custom_view.old.EditTextPersian) bindings[2]
            , (pec.core.custom_view.old.EditTextPersian) bindings[6]
            , (pec.core.custom_view.old.EditTextPersian) bindings[3]
            , (pec.core.custom_view.old.EditTextPersian) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the zero local fields given to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
