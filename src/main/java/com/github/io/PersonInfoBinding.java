/*
 * Data binding for a person details form and its views: name, family, nc, birthday, mobile, gender
 * radio buttons, state, city and a done button. It passes these views to ProfileBinding. The
 * public constructor maps the root view into a 14-slot array using sViewsWithIds, and the private
 * constructor casts each slot to the type ProfileBinding expects. The binding holds no variables:
 * executeBindings only clears the dirty flags, while invalidateAll sets them and requests a
 * rebind, which the constructor does at once.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PersonInfoBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each entry sends a view id to its slot in the mapped array. Slot 0 is the root, so the
        // ids take slots 1 to 13, which is why the size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        PersonInfoBinding.sViewsWithIds.put(R.id.rl_action, 1);
        PersonInfoBinding.sViewsWithIds.put(R.id.name, 2);
        PersonInfoBinding.sViewsWithIds.put(R.id.family, 3);
        PersonInfoBinding.sViewsWithIds.put(R.id.nc, 4);
        PersonInfoBinding.sViewsWithIds.put(R.id.birthday, 5);
        PersonInfoBinding.sViewsWithIds.put(R.id.mobile, 6);
        PersonInfoBinding.sViewsWithIds.put(R.id.linear_gender, 7);
        PersonInfoBinding.sViewsWithIds.put(R.id.radioGroup, 8);
        PersonInfoBinding.sViewsWithIds.put(R.id.radioButtonMale, 9);
        PersonInfoBinding.sViewsWithIds.put(R.id.radioButtonFemale, 10);
        PersonInfoBinding.sViewsWithIds.put(R.id.state, 11);
        PersonInfoBinding.sViewsWithIds.put(R.id.city, 12);
        PersonInfoBinding.sViewsWithIds.put(R.id.done, 13);
    }

    public PersonInfoBinding(@Nullable final DataBindingComponent iBindingComponent, @NonNull final View view) {
        this(iBindingComponent, view,
                ViewDataBinding.mapBindings(iBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    private PersonInfoBinding(final DataBindingComponent iBindingComponent, final View view,
                              final Object[] array) {
        // Slots follow sViewsWithIds. For example, birthday was mapped to 5, so array[5] is passed
        // as the first view; done was mapped to 13, so array[13] is cast to MainButtonPersian.
        super(iBindingComponent, view, 0,
                (TextViewPersian) array[5], (TextViewPersian) array[12], (MainButtonPersian) array[13],
                (EditTextPersian) array[3], (LinearLayout) array[7], (TextViewPersian) array[6],
                (EditTextPersian) array[2], (EditTextPersian) array[4], (RadioButton) array[10],
                (RadioButton) array[9], (RadioGroup) array[8], (View) array[1], (TextViewPersian) array[11]);
        this.mboundView0 = (RelativeLayout) array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
