/*
 * Data-binding holder for the fragment_kahroba_setting layout. The views located in the inflated
 * tree, among them nested RelativeLayouts, a CardView, two RadioButtons with a RadioGroup, a
 * divider and two text views, are kept in final public fields so callers reach them without
 * findViewById. Static factories create the binding either by inflating the layout or by binding a
 * view already inflated from it; each one passes the same layout id to ViewDataBinding, and those
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class KahrobaSettingBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final RelativeLayout middleContainer;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RelativeLayout optionsContainer;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersianBold headerText;

    /**
     * Called by the concrete subclass once it has located each view; component and fieldCount go
     * straight to ViewDataBinding, and the views are assigned to the fields of the same name.
     */
    protected KahrobaSettingBinding(Object component, View root, int fieldCount, RelativeLayout topContainer, RelativeLayout middleContainer, RelativeLayout bottomContainer, CardView cardView, RelativeLayout leftPanel,
                                    RelativeLayout rightPanel, RadioButton firstRadio, RadioGroup radioGroup, View divider, RadioButton secondRadio, RelativeLayout optionsContainer,
                                    TextViewPersian titleText, TextViewPersianBold headerText) {
        super(component, root, fieldCount);
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.cardView = cardView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.divider = divider;
        this.secondRadio = secondRadio;
        this.optionsContainer = optionsContainer;
        this.titleText = titleText;
        this.headerText = headerText;
    }

    @NonNull
    public static KahrobaSettingBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for a detached inflation: no parent, no attachment, default component; add
        // getRoot() to a container afterwards.
        return inflateWithoutGroup(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KahrobaSettingBinding inflateWithoutGroup(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing null with false means the root's XML layout params are discarded, since no
        // parent exists to generate them.
        return inflateInternal(layoutInflater, R.layout.fragment_kahroba_setting, null, false, component);
    }

    @NonNull
    public static KahrobaSettingBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Forwards to inflateWithComponent with the default component; when attachToViewGroup is
        // true the inflated root is added to viewGroup.
        return inflateWithComponent(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KahrobaSettingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return inflateInternal(layoutInflater, R.layout.fragment_kahroba_setting, viewGroup, attachToViewGroup, component);
    }

    public static KahrobaSettingBinding bindFrom(@NonNull View view) {
        // Returns the binding already set on view when present, otherwise creates one for
        // fragment_kahroba_setting; view must be that layout's root.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KahrobaSettingBinding bindWith(@NonNull View view, @Nullable Object component) {
        return (KahrobaSettingBinding) bind(component, view, R.layout.fragment_kahroba_setting);
    }
}
