package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.InfiniteRV;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One final reference per view in fragment_hb_transfer, thirty-three in all. They are handed in
 * once by a generated subclass and never reassigned.
 */
public abstract class TransferBinding extends ViewDataBinding { @NonNull
    public final TextViewPersian labelC; @NonNull
    public final EditTextPersian inputD; @NonNull
    public final TextViewPersian labelQ; @NonNull
    public final LinearLayout containerS; @NonNull
    public final MainButtonPersian submitX; @NonNull
    public final RelativeLayout layoutY; @NonNull
    public final RelativeLayout layoutA; @NonNull
    public final ServiceTextView serviceB; @NonNull
    public final EditTextPersian inputC; @NonNull
    public final ImageView imageH; @NonNull
    public final TextViewPersian labelL; @NonNull
    public final TextViewPersianBold titleM; @NonNull
    public final TextViewPersianBold titleP; @NonNull
    public final ExpandableLayout expandQ; @NonNull
    public final ExpandableLayout expandX; @NonNull
    public final LinearLayout containerY; @NonNull
    public final RadioGroup radioGroupZ; @NonNull
    public final ImageView imageV1; @NonNull
    public final InfiniteRV listV2; @NonNull
    public final TextViewPersianBold titleC7; @NonNull
    public final EditTextPersian inputD7; @NonNull
    public final CardView cardE7; @NonNull
    public final RadioButton radioF7; @NonNull
    public final MainButtonPersian buttonG7; @NonNull
    public final CardView cardH7; @NonNull
    public final ImageView imageI7; @NonNull
    public final View dividerJ7; @NonNull
    public final RelativeLayout layoutK7; @NonNull
    public final TextViewPersian labelL7; @NonNull
    public final RadioButton radioM7; @NonNull
    public final NestedScrollView scrollN7; @NonNull
    public final ImageView imageO7; @NonNull
    public final TextViewPersian labelP7; protected TransferBinding(Object bindingComponent, View root, int localFieldCount, TextViewPersian labelC, EditTextPersian inputD, TextViewPersian labelQ, LinearLayout containerS, MainButtonPersian submitX, RelativeLayout layoutY, RelativeLayout layoutA, ServiceTextView serviceB, EditTextPersian inputC, ImageView imageH, TextViewPersian labelL, TextViewPersianBold titleM, TextViewPersianBold titleP, ExpandableLayout expandQ, ExpandableLayout expandX, LinearLayout containerY, RadioGroup radioGroupZ, ImageView imageV1, InfiniteRV listV2, TextViewPersianBold titleC7, EditTextPersian inputD7, CardView cardE7, RadioButton radioF7, MainButtonPersian buttonG7, CardView cardH7, ImageView imageI7, View dividerJ7, RelativeLayout layoutK7, TextViewPersian labelL7, RadioButton radioM7, NestedScrollView scrollN7, ImageView imageO7, TextViewPersian labelP7) { super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter of the same name. The constructor's parameter order must
        // match the order in which the generated subclass passes views. A mismatch between two
        // views of the same type, such as two EditTextPersian or two RadioButton, would compile
        // yet wire the wrong view.
        this.labelC = labelC;
        this.inputD = inputD;
        this.labelQ = labelQ;
        this.containerS = containerS;
        this.submitX = submitX;
        this.layoutY = layoutY;
        this.layoutA = layoutA;
        this.serviceB = serviceB;
        this.inputC = inputC;
        this.imageH = imageH;
        this.labelL = labelL;
        this.titleM = titleM;
        this.titleP = titleP;
        this.expandQ = expandQ;
        this.expandX = expandX;
        this.containerY = containerY;
        this.radioGroupZ = radioGroupZ;
        this.imageV1 = imageV1;
        // listV2 is an InfiniteRV, not a plain RecyclerView, so code reaching it through this
        // binding gets that type.
        this.listV2 = listV2;
        this.titleC7 = titleC7;
        this.inputD7 = inputD7;
        this.cardE7 = cardE7;
        this.radioF7 = radioF7;
        this.buttonG7 = buttonG7;
        this.cardH7 = cardH7;
        this.imageI7 = imageI7;
        this.dividerJ7 = dividerJ7;
        this.layoutK7 = layoutK7;
        this.labelL7 = labelL7;
        this.radioM7 = radioM7;
        this.scrollN7 = scrollN7;
        this.imageO7 = imageO7;
        this.labelP7 = labelP7;
    }
    public static TransferBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component, so callers never pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated public static TransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_hb_transfer. This cast relies on that and adds no check
        // of its own.
        return (TransferBinding)bind(bindingComponent, view, R.layout.fragment_hb_transfer);
    } @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to the given root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } @Deprecated @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with fragment_hb_transfer. Changing the layout id means
        // changing it in every overload.
        return (TransferBinding)inflateInternal(inflater, R.layout.fragment_hb_transfer, root, attachToRoot, bindingComponent);
    } @Deprecated @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false leave the view detached. The top element's layout params are not
        // resolved against any parent.
        return (TransferBinding)inflateInternal(inflater, R.layout.fragment_hb_transfer, null, false, bindingComponent);
    }
}
