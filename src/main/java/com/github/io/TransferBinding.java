/*
 * Holds final references to the views of fragment_hb_transfer. These include the amount and
 * description inputs, the source and destination bank images and labels, two ExpandableLayout
 * sections with bold headers, a RadioGroup, two RadioButtons, an InfiniteRV list, action buttons
 * and a NestedScrollView. The static bind and inflate factories all end in ViewDataBinding.bind or
 * inflateInternal with that layout id, and supply DataBindingUtil.getDefaultComponent() when no
 * component is passed. The constructor stores its arguments unchanged, so which view each field
 * holds rests on the argument order the subclass uses.
 */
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
 * The class is abstract with final fields, so a subclass for the layout supplies every view, and
 * none of the 33 references changes after construction.
 */
public abstract class TransferBinding extends ViewDataBinding { @NonNull
    public final TextViewPersian labelAmountWords; @NonNull
    public final EditTextPersian inputAmount; @NonNull
    public final TextViewPersian labelReason; @NonNull
    public final LinearLayout containerIban; @NonNull
    public final MainButtonPersian buttonTransfer; @NonNull
    public final RelativeLayout layoutY; @NonNull
    public final RelativeLayout layoutA; @NonNull
    public final ServiceTextView serviceB; @NonNull
    public final EditTextPersian inputDescription; @NonNull
    public final ImageView imageDestinationBank; @NonNull
    public final TextViewPersian inputDestination; @NonNull
    public final TextViewPersianBold headerExtra; @NonNull
    public final TextViewPersianBold headerIbanOptions; @NonNull
    public final ExpandableLayout expandExtra; @NonNull
    public final ExpandableLayout expandIbanOptions; @NonNull
    public final LinearLayout containerY; @NonNull
    public final RadioGroup layoutNote; @NonNull
    public final ImageView imageV1; @NonNull
    public final InfiniteRV listV2; @NonNull
    public final TextViewPersianBold titleTransferKind; @NonNull
    public final EditTextPersian inputExtraNote; @NonNull
    public final CardView cardNote; @NonNull
    public final RadioButton radioPaya; @NonNull
    public final MainButtonPersian buttonOrder; @NonNull
    public final CardView cardTransferKind; @NonNull
    public final ImageView imageI7; @NonNull
    public final View dividerJ7; @NonNull
    public final RelativeLayout layoutK7; @NonNull
    public final TextViewPersian labelNote; @NonNull
    public final RadioButton radioSatna; @NonNull
    public final NestedScrollView scrollN7; @NonNull
    public final ImageView imageSourceBank; @NonNull
    public final TextViewPersian labelSource; protected TransferBinding(Object bindingComponent, View root, int localFieldCount, TextViewPersian labelAmountWords, EditTextPersian inputAmount, TextViewPersian labelReason, LinearLayout containerIban, MainButtonPersian buttonTransfer, RelativeLayout layoutY, RelativeLayout layoutA, ServiceTextView serviceB, EditTextPersian inputDescription, ImageView imageDestinationBank, TextViewPersian inputDestination, TextViewPersianBold headerExtra, TextViewPersianBold headerIbanOptions, ExpandableLayout expandExtra, ExpandableLayout expandIbanOptions, LinearLayout containerY, RadioGroup layoutNote, ImageView imageV1, InfiniteRV listV2, TextViewPersianBold titleTransferKind, EditTextPersian inputExtraNote, CardView cardNote, RadioButton radioPaya, MainButtonPersian buttonOrder, CardView cardTransferKind, ImageView imageI7, View dividerJ7, RelativeLayout layoutK7, TextViewPersian labelNote, RadioButton radioSatna, NestedScrollView scrollN7, ImageView imageSourceBank, TextViewPersian labelSource) { super(bindingComponent, root, localFieldCount);
        // The constructor takes 33 views after the three super arguments, and many share a type,
        // such as the EditTextPersian inputs and the ImageView bank images, so a reordered call
        // compiles yet binds the wrong widget.
        this.labelAmountWords = labelAmountWords;
        this.inputAmount = inputAmount;
        this.labelReason = labelReason;
        this.containerIban = containerIban;
        this.buttonTransfer = buttonTransfer;
        this.layoutY = layoutY;
        this.layoutA = layoutA;
        this.serviceB = serviceB;
        this.inputDescription = inputDescription;
        this.imageDestinationBank = imageDestinationBank;
        // inputDestination holds a TextViewPersian, so only TextView methods apply to it.
        this.inputDestination = inputDestination;
        this.headerExtra = headerExtra;
        this.headerIbanOptions = headerIbanOptions;
        // expandExtra and expandIbanOptions are only stored, and their expanded state is not set
        // here, so the caller decides it.
        this.expandExtra = expandExtra;
        this.expandIbanOptions = expandIbanOptions;
        this.containerY = containerY;
        // layoutNote is a RadioGroup, and radioPaya and radioSatna are separate fields; this class
        // sets no checked state or listener on any of them.
        this.layoutNote = layoutNote;
        this.imageV1 = imageV1;
        // listV2 is an InfiniteRV, and it is given no adapter here.
        this.listV2 = listV2;
        this.titleTransferKind = titleTransferKind;
        this.inputExtraNote = inputExtraNote;
        this.cardNote = cardNote;
        this.radioPaya = radioPaya;
        this.buttonOrder = buttonOrder;
        this.cardTransferKind = cardTransferKind;
        this.imageI7 = imageI7;
        this.dividerJ7 = dividerJ7;
        this.layoutK7 = layoutK7;
        this.labelNote = labelNote;
        this.radioSatna = radioSatna;
        this.scrollN7 = scrollN7;
        this.imageSourceBank = imageSourceBank;
        this.labelSource = labelSource;
    }
    public static TransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated public static TransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This narrows the general binding returned for fragment_hb_transfer, so the view is
        // expected to come from that layout.
        return (TransferBinding)bind(bindingComponent, view, R.layout.fragment_hb_transfer);
    } @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates, with the default component, to the deprecated overload that takes a
        // component explicitly.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } @Deprecated @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TransferBinding)inflateInternal(inflater, R.layout.fragment_hb_transfer, root, attachToRoot, bindingComponent);
    } @Deprecated @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with a null parent and no attaching, so the root view comes back detached.
        return (TransferBinding)inflateInternal(inflater, R.layout.fragment_hb_transfer, null, false, bindingComponent);
    }
}
