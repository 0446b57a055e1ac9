/*
 * Keeps seven views of its layout as public final fields, among them a RadioGroup with two
 * RadioButtons, a MainButtonPersian and a TextViewPersian. A subclass finds the views and passes
 * them to the protected constructor, which stores each in the field of the same name and forwards
 * the component, root and observed-field count to ViewDataBinding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of PaymentFormBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class MainViewModel extends ViewDataBinding {
    @NonNull
    public final LinearLayout helpLay;
    @NonNull
    public final RadioButton mirN;
    @NonNull
    public final RelativeLayout q;
    /**
     * The two RadioButtons are kept apart from their group, so callers can read or set either
     * button directly as well as through radioGroupN.
     */
    @NonNull
    public final RadioGroup radioGroupN;
    @NonNull
    public final RadioButton shetabN;
    @NonNull
    public final MainButtonPersian startButtonNfc;
    @NonNull
    public final TextViewPersian txt;

    /**
     * The two RadioButton parameters are the same type, so swapping mirN and shetabN in a subclass
     * call would compile silently.
     */
    protected MainViewModel(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout helpLay, RadioButton mirN, RelativeLayout q, RadioGroup radioGroupN, RadioButton shetabN, MainButtonPersian startButtonNfc, TextViewPersian txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpLay = helpLay;
        this.mirN = mirN;
        this.q = q;
        this.radioGroupN = radioGroupN;
        this.shetabN = shetabN;
        this.startButtonNfc = startButtonNfc;
        this.txt = txt;
    }
}
