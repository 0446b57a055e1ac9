/*
 * Keeps typed references to the views of the cheque registration sheet: the amount, cheque number,
 * name and description inputs, the date text, a progress bar, an error text and the done button.
 * The subclass constructor supplies every view once, and each is kept as a final field.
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
 * Data-binding base of ChequeDetailBinding (layout bsh_hb_cheque_register_sheet): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final EditTextPersian amount;
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final EditTextPersian checkNum;
    /**
     * A TextViewPersian, unlike the amount, number, name and description fields, which are
     * EditTextPersian inputs.
     */
    @NonNull
    public final TextViewPersian dateCheque;
    @NonNull
    public final EditTextPersian desCheque;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final EditTextPersian name;
    @NonNull
    public final ProgressBar progress;
    /**
     * A NestedScrollView from the layout, held under this name. getRoot() instead returns the
     * _root given to the constructor.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian txtDone;
    @NonNull
    public final TextViewPersian txtError;

    /**
     * Parameters follow the subclass's call order. Five are EditTextPersian, so swapping two of
     * them compiles but binds each field to the other view.
     */
    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian amount, IcoMoon cancel, RelativeLayout cardView, EditTextPersian checkNum, TextViewPersian dateCheque, EditTextPersian desCheque, TextViewPersian label, LinearLayout linearParent, EditTextPersian name, ProgressBar progress, NestedScrollView rootView, TextViewPersianBold title, MainButtonPersian txtDone, TextViewPersian txtError) {
        // The base call stores the component, root and local field count before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.cancel = cancel;
        this.cardView = cardView;
        this.checkNum = checkNum;
        this.dateCheque = dateCheque;
        this.desCheque = desCheque;
        this.label = label;
        this.linearParent = linearParent;
        this.name = name;
        this.progress = progress;
        this.rootView = rootView;
        this.title = title;
        this.txtDone = txtDone;
        this.txtError = txtError;
    }
}
