/*
 * Data binding for a form laid out in a NestedScrollView, with title and cancel views, a bank
 * logo, a segment spinner, year, month, CVV, OTP and second-question fields, an error text, a
 * progress bar and a done button. It declares no variables. The public constructor maps the 22
 * views into slots and the private one passes them to ParentLayoutBinding; after that, binding
 * only clears a dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class ExtraDataFormBinding extends ParentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * -1 until the first executeBindings, so hasPendingBindings reports true right after
     * construction.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Ids map to slots 1 to 21 of the 22-slot array; slot 0 is the root scroll view.
        VIEW_IDS.put(R.id.linear_parent, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.cancel, 3);
        VIEW_IDS.put(R.id.card_view, 4);
        VIEW_IDS.put(R.id.linearText3, 5);
        VIEW_IDS.put(R.id.autoTxt, 6);
        VIEW_IDS.put(R.id.imgBankLogo, 7);
        VIEW_IDS.put(R.id.linearSegments, 8);
        VIEW_IDS.put(R.id.segmentSpinner, 9);
        VIEW_IDS.put(R.id.extra_data_layout, 10);
        VIEW_IDS.put(R.id.linear_date, 11);
        VIEW_IDS.put(R.id.edtYear, 12);
        VIEW_IDS.put(R.id.edtMonth, 13);
        VIEW_IDS.put(R.id.edt_cvv, 14);
        VIEW_IDS.put(R.id.edtCVV, 15);
        VIEW_IDS.put(R.id.txtOtp, 16);
        VIEW_IDS.put(R.id.edtSecondQuestion, 17);
        VIEW_IDS.put(R.id.viewPass, 18);
        VIEW_IDS.put(R.id.txtError, 19);
        VIEW_IDS.put(R.id.progress, 20);
        VIEW_IDS.put(R.id.txtDone, 21);
    }

    public ExtraDataFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 mapped ids.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 22, INCLUDES, VIEW_IDS));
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
        // Any variable id is accepted and ignored.
        return true;
    }

    private ExtraDataFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order ParentLayoutBinding expects, not by slot number. For
        // example, edtCVV in slot 15 is the fourth view argument, and its container edt_cvv in
        // slot 14 comes fifth as a LinearLayout.
        super(bindingComponent, root, 0, (TextViewPersianBold) bindings[6], (IcoMoon) bindings[3], (RelativeLayout) bindings[4], (EditTextPersian) bindings[15], (LinearLayout) bindings[14], (EditTextPersian) bindings[13], (EditTextPersian) bindings[17], (EditTextPersian) bindings[12], (LinearLayout) bindings[10], (ImageView) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (RelativeLayout) bindings[5], (ProgressBar) bindings[20], (Spinner) bindings[9], (NestedScrollView) bindings[0], (TextViewPersianBold) bindings[2], (MainButtonPersian) bindings[21], (TextViewPersian) bindings[19], (TextViewPersian) bindings[16], (ImageView) bindings[18]);
        // scrollView is the root from slot 0; its tag is cleared before setRootTag links the root
        // to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
