/*
 * Data binding for a dialog with a title, a cancel icon, number, alias and name texts with a logo
 * and drag handle, a radio group offering voice, email and sms, and a submit button. It declares
 * no variables, so once the constructors have mapped the views into SelectActivationMethodBinding,
 * the only state is a dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class RadioSampleDialogBinding extends SelectActivationMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * -1 until the first executeBindings; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Ids fill slots 1 to 14; slot 0 is the root LinearLayout.
        VIEW_IDS.put(R.id.linear_parent, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.cancel, 3);
        VIEW_IDS.put(R.id.main, 4);
        VIEW_IDS.put(R.id.number_tv, 5);
        VIEW_IDS.put(R.id.alias_tv, 6);
        VIEW_IDS.put(R.id.name_tv, 7);
        VIEW_IDS.put(R.id.logo_imgview, 8);
        VIEW_IDS.put(R.id.drag_handle, 9);
        VIEW_IDS.put(R.id.radioGroup_sample, 10);
        VIEW_IDS.put(R.id.voice, 11);
        VIEW_IDS.put(R.id.email, 12);
        VIEW_IDS.put(R.id.sms, 13);
        VIEW_IDS.put(R.id.tvSubmit, 14);
    }

    public RadioSampleDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 mapped ids.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled without storing anything.
        return true;
    }

    private RadioSampleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the order SelectActivationMethodBinding expects. For example, sms in slot
        // 13 is the twelfth view argument, right after the root layout from slot 0.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[6], (IcoMoon) bindings[3], (ImageView) bindings[9], (RadioButton) bindings[12], (LinearLayout) bindings[1], (ImageView) bindings[8], (LinearLayout) bindings[4], (TextViewPersian) bindings[7], (TextViewPersianBold) bindings[5], (RadioGroup) bindings[10], (LinearLayout) bindings[0], (RadioButton) bindings[13], (TextViewPersianBold) bindings[2], (MainButtonPersian) bindings[14], (RadioButton) bindings[11]);
        // footerLayout is that root from slot 0; its tag is cleared, then setRootTag links the
        // root to this binding.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
