/*
 * A data-binding class for the fragment_three_g_select_type_fragment layout. It exposes final
 * references to the layout's cards, labels, icons, spinner, switch, list and containers, plus one
 * nested binding object. The protected constructor assigns every reference once from its
 * arguments. The inflateLayout overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bindView overloads attach a binding to a tree that already
 * exists. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and then call the
 * full overload, so every path reaches the same layout resource.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentThreeGSelectTypeBinding extends ViewDataBinding {

    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextViewPersian secondLabel;
    /**
     * A binding object rather than a view, passed as the last constructor argument. Code that
     * needs the views it covers goes through this object's own fields.
     */
    @NonNull
    public final ActionViewTabToolbarBinding innerBinding;
    @NonNull
    public final Spinner typeSpinner;
    @NonNull
    public final SwitchMaterial enableSwitch;
    @NonNull
    public final IcoMoon footerIcon;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextViewPersian thirdLabel;
    @NonNull
    public final IcoMoon backIcon;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final IcoMoon secondIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextViewPersianBold hintText;
    @NonNull
    public final TextViewPersian firstLabel;
    @NonNull
    public final TextViewPersian footerText;


    /**
     * Parameter order follows neither the field order nor the layout order, and several types
     * repeat. For TextViewPersianBold, textView becomes titleText and textView2 becomes hintText.
     * For IcoMoon, imageView, imageView4 and imageView7 become backIcon, secondIcon and
     * footerIcon. For CardView, cardView, cardView3 and cardView9 become firstCard, secondCard and
     * thirdCard. For TextViewPersian, textView3, textView5, textView8 and textView9 become
     * firstLabel, secondLabel, footerText and thirdLabel. Swapping two same-typed arguments
     * compiles but binds the wrong views.
     */
    protected FragmentThreeGSelectTypeBinding(Object componentContainer,
                                              View viewRoot, int index,
                                              TextViewPersianBold textView,
                                              SwitchMaterial switchMaterial,
                                              RecyclerView recyclerView,
                                              RelativeLayout relativeLayout,
                                              Spinner spinner,
                                              TextViewPersianBold textView2,
                                              IcoMoon imageView,
                                              CardView cardView,
                                              TextViewPersian textView3,
                                              LinearLayout linearLayout,
                                              CardView cardView3,
                                              TextViewPersian textView5,
                                              IcoMoon imageView4,
                                              ImageView imageView6,
                                              TextViewPersian textView8,
                                              IcoMoon imageView7,
                                              CardView cardView9,
                                              TextViewPersian textView9,
                                              ActionViewTabToolbarBinding actionViewTabToolbarBinding
    ) {
        // The base binding is built first from the container, root and index. Only after that are
        // the view references copied into the final fields.
        super(componentContainer, viewRoot, index);
        this.titleText = textView;
        this.enableSwitch = switchMaterial;
        this.itemList = recyclerView;
        this.headerLayout = relativeLayout;
        this.typeSpinner = spinner;
        this.hintText = textView2;
        this.backIcon = imageView;
        this.firstCard = cardView;
        this.firstLabel = textView3;
        this.bottomLayout = linearLayout;
        this.secondCard = cardView3;
        this.secondLabel = textView5;
        this.secondIcon = imageView4;
        this.logoImage = imageView6;
        this.footerText = textView8;
        this.footerIcon = imageView7;
        this.thirdCard = cardView9;
        this.thirdLabel = textView9;
        // The nested binding is stored last, so when the constructor returns every field,
        // including this one, holds the argument it was given.
        this.innerBinding = actionViewTabToolbarBinding;
    }

    @Deprecated
    @NonNull
    public static FragmentThreeGSelectTypeBinding inflateLayout(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast depends on this layout resource producing this binding class. The deprecated
        // marker does not change how the call works.
        return (FragmentThreeGSelectTypeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_three_g_select_type_fragment,
                viewGroup, attachToParent, bindingComponent);
    }


    @NonNull
    public static FragmentThreeGSelectTypeBinding inflateLayout(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable ViewGroup viewGroup,
                                                               boolean attachToParent) {
        // attachToParent chooses whether the root is attached to viewGroup.
        return inflateLayout(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentThreeGSelectTypeBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the root is created with a null parent and is
        // not attached.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentThreeGSelectTypeBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false leaves the root unattached. The caller must add
        // binding.getRoot() to a container before it is shown.
        return (FragmentThreeGSelectTypeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_three_g_select_type_fragment, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentThreeGSelectTypeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_three_g_select_type_fragment. A root from another
        // layout fails the cast or the bind.
        return (FragmentThreeGSelectTypeBinding) bind(bindingComponent, view,
                R.layout.fragment_three_g_select_type_fragment);
    }

    public static FragmentThreeGSelectTypeBinding bindView(@NonNull View view) {
        // Binds an existing root with the default component, which suits views that were inflated
        // without this class.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
}
