/*
 * Holds the fifteen views of the bsh_select_activity_card_kahroba row as final, non-null fields
 * for direct access. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding, then stores every view once. inflateViewInGroup inflates the layout and
 * returns the binding the data binding library creates for it.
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
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of ItemCardBinding (layout bsh_select_activity_card_kahroba): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ItemCardBindingBase extends ViewDataBinding {
    @NonNull
    public final TextViewPersian aliasTv;
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final RelativeLayout defaultCard;
    @NonNull
    public final RelativeLayout delete;
    @NonNull
    public final ImageView dragHandle;
    @NonNull
    public final IcoMoon img1;
    @NonNull
    public final IcoMoon img2;
    @NonNull
    public final View lineAuto;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final TextViewPersian cardName;
    @NonNull
    public final TextViewPersianBold cardNumber;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Subclasses must pass views in exactly this order. Several parameters share a type: two
     * IcoMoon icons besides closeButton, three LinearLayouts, two TextViewPersianBold fields and
     * two RelativeLayouts. A swap among them compiles but binds the wrong view.
     */
    protected ItemCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian aliasTv, IcoMoon closeButton, RelativeLayout defaultCard, RelativeLayout delete, ImageView dragHandle, IcoMoon img1, IcoMoon img2, View lineAuto, LinearLayout linearParent, ImageView bankLogo, LinearLayout main, TextViewPersian cardName, TextViewPersianBold cardNumber, LinearLayout rootLayout, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliasTv = aliasTv;
        this.closeButton = closeButton;
        this.defaultCard = defaultCard;
        this.delete = delete;
        this.dragHandle = dragHandle;
        this.img1 = img1;
        this.img2 = img2;
        this.lineAuto = lineAuto;
        this.linearParent = linearParent;
        this.bankLogo = bankLogo;
        this.main = main;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static ItemCardBindingBase inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and creates the binding class the library has
        // registered for it; the null argument means no custom DataBindingComponent. The result is
        // typed as ItemCardBindingBase, so the registered class must extend this one. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_select_activity_card_kahroba, root, attachToRoot, null);
    }
}
