/*
 * Holds the sixteen views of a dialog as public final fields: national-code and day, month and
 * year inputs, a submit button, an error text and a loading bar. The constructor sets them once,
 * with views a subclass has already found. Callers inflate through the static method and read the
 * views from the returned binding; nothing here binds data.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of BirthDateDialogBinding (layout bsh_na_co_bi_da): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class InfoDialogBindingBase extends ViewDataBinding {
    /**
     * Each field is final and set only in the constructor, so a binding's views never change after
     * creation. The annotation relies on the subclass passing a view for every argument.
     */
    @NonNull
    public final IcoMoon imgClose;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final TextViewPersian date;
    @NonNull
    public final EditTextPersian edtDay;
    @NonNull
    public final TextViewPersian txtFullName;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final LinearLayout linearBirthDate;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final EditTextPersian edtMonth;
    @NonNull
    public final EditTextPersian edtNationalCode;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian btnSubmit;
    @NonNull
    public final TextViewPersian txtError;
    @NonNull
    public final EditTextPersian edtYear;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field tracking.
     * The view arguments are stored in the order given, without checks.
     */
    protected InfoDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon imgClose, RelativeLayout cardView, TextViewPersian date, EditTextPersian edtDay, TextViewPersian txtFullName, TextViewPersian label, LinearLayout linearBirthDate, LinearLayout linearParent, EditTextPersian edtMonth, EditTextPersian edtNationalCode, ProgressBar loading, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian btnSubmit, TextViewPersian txtError, EditTextPersian edtYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.cardView = cardView;
        this.date = date;
        this.edtDay = edtDay;
        this.txtFullName = txtFullName;
        this.label = label;
        this.linearBirthDate = linearBirthDate;
        this.linearParent = linearParent;
        this.edtMonth = edtMonth;
        this.edtNationalCode = edtNationalCode;
        this.loading = loading;
        this.scrollView = scrollView;
        this.title = title;
        this.btnSubmit = btnSubmit;
        this.txtError = txtError;
        this.edtYear = edtYear;
    }

    @NonNull
    public static InfoDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with no DataBindingComponent. The generic result is cast to this type, so the
        // binding created for the layout must extend this class or a ClassCastException is thrown
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_na_co_bi_da, root, attachToRoot, null);
    }
}
