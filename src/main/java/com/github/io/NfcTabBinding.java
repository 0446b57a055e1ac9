/*
 * Keeps the five views of its panel as public final fields. A subclass finds them and passes them
 * to the protected constructor, which stores each in the field of the same name and forwards the
 * component, root and observed-field count to ViewDataBinding. It declares no variables and no
 * binding logic.
 */
package com.github.io;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Binding base of nfc_tab, the dashboard's NFC panel: the option switch with its label, the pay button and
 * the empty view shown while no card is active.
 */
public abstract class NfcTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout nfcContainer;
    @NonNull
    public final LinearLayout nfcEmptyView;
    @NonNull
    public final TextViewPersian nfcOptionLabel;
    @NonNull
    public final SwitchMaterial nfcOptionSwitch;
    @NonNull
    public final MainButtonPersian nfcPayButton;

    /**
     * Each view has a distinct type except the two layouts, which still differ (RelativeLayout and
     * LinearLayout), so a misordered subclass call would fail to compile rather than bind
     * silently.
     */
    protected NfcTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout nfcContainer,
                            LinearLayout nfcEmptyView, TextViewPersian nfcOptionLabel, SwitchMaterial nfcOptionSwitch,
                            MainButtonPersian nfcPayButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nfcContainer = nfcContainer;
        this.nfcEmptyView = nfcEmptyView;
        this.nfcOptionLabel = nfcOptionLabel;
        this.nfcOptionSwitch = nfcOptionSwitch;
        this.nfcPayButton = nfcPayButton;
    }
}
