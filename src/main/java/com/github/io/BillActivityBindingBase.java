/*
 * Keeps ten views of a bill-entry form as public final fields of a ViewDataBinding: three
 * EditTextPersian inputs, two IcoMoon, two LinearLayout, an ImageView, a MainButtonPersian and a
 * plain View. A subclass constructor passes the binding component, root view and observed-field
 * count to the base, then stores each view once, so callers read the inputs and buttons through
 * the fields without lookups.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

/**
 * Data-binding base of BillActivityBinding (layout fragment_billing_add_water_new): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BillActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final IcoMoon barcodeReader;
    @NonNull
    public final LinearLayout barghLay;
    @NonNull
    public final ImageView billLogo;
    @NonNull
    public final IcoMoon cancel;
    @NonNull
    public final EditTextPersian edtBillId;
    @NonNull
    public final EditTextPersian nationalCodeGhabz;
    /**
     * Plain View type, so callers get only View methods from it unless they cast.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final LinearLayout save;
    @NonNull
    public final MainButtonPersian submit;
    @NonNull
    public final EditTextPersian titleGhabz;

    /**
     * Matched by position: edtBillId, nationalCodeGhabz and titleGhabz share the EditTextPersian
     * type, and barcodeReader and cancel share IcoMoon, so misordering them compiles but reads the
     * wrong field.
     */
    protected BillActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon barcodeReader, LinearLayout barghLay, ImageView billLogo, IcoMoon cancel, EditTextPersian edtBillId, EditTextPersian nationalCodeGhabz, View rlAction, LinearLayout save, MainButtonPersian submit, EditTextPersian titleGhabz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeReader = barcodeReader;
        this.barghLay = barghLay;
        this.billLogo = billLogo;
        this.cancel = cancel;
        this.edtBillId = edtBillId;
        this.nationalCodeGhabz = nationalCodeGhabz;
        this.rlAction = rlAction;
        this.save = save;
        this.submit = submit;
        this.titleGhabz = titleGhabz;
    }
}
