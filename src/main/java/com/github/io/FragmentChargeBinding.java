/*
 * View binding for the fragment_charge layout: it holds final references to the layout's views and
 * offers static bind and inflate methods that return an instance for that layout. The constructor
 * only stores the views it is given, one field per view, after passing the shared binding
 * arguments to ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those do the work through ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Abstract, so instances come from ViewDataBinding.bind or inflateInternal rather than from a
 * constructor call here.
 */
public abstract class FragmentChargeBinding extends ViewDataBinding {
   @NonNull
   public final EditTextPersian amountInput;
   @NonNull
   public final TextViewPersian titleText;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final TextViewPersian subtitleText;
   @NonNull
   public final MainButtonPersian submitButton;
   @NonNull
   public final TextViewPersianBold titleBoldText;
   @NonNull
   public final TextViewPersianBold amountText;
   @NonNull
   public final IcoMoon iconView;
   @NonNull
   public final RelativeLayout headerLayout;
   @NonNull
   public final RelativeLayout footerLayout;
   @NonNull
   public final TextViewPersian labelOne;
   @NonNull
   public final TextViewPersian labelTwo;
   @NonNull
   public final TextViewPersian labelThree;
   @NonNull
   public final LinearLayout listLayout;
   @NonNull
   public final Guideline topGuideline;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final TextViewPersian infoText;
   @NonNull
   public final TextViewPersian infoValueText;
   @NonNull
   public final EditTextPersian secondaryInput;
   @NonNull
   public final TextViewPersian errorText;
   @NonNull
   public final IcoMoon helpIcon;
   @NonNull
   public final ImageView logoImage;
   @NonNull
   public final RecyclerView primaryList;
   @NonNull
   public final TextViewPersian emptyText;
   @NonNull
   public final RecyclerView secondaryList;
   @NonNull
   public final Guideline middleGuideline;
   @NonNull
   public final RelativeLayout actionLayout;
   @NonNull
   public final TextViewPersian actionText;
   @NonNull
   public final View divider;
   @NonNull
   public final RelativeLayout detailLayout;
   @NonNull
   public final RelativeLayout detailFooterLayout;
   @NonNull
   public final TextViewPersian detailText;
   @NonNull
   public final ConstraintLayout rootConstraintLayout;
   @NonNull
   public final RelativeLayout contentFrame;

   /**
    * After the first three, the parameters follow the field order, and each view is stored
    * unchanged in the field of the same name. Adding or removing a view means changing this
    * signature together with whatever passes the views in.
    */
   protected FragmentChargeBinding(Object bindingComponent, View root, int localFieldCount, EditTextPersian amountInput, TextViewPersian titleText, LinearLayout contentLayout, TextViewPersian subtitleText, MainButtonPersian submitButton, TextViewPersianBold titleBoldText, TextViewPersianBold amountText, IcoMoon iconView, RelativeLayout headerLayout, RelativeLayout footerLayout, TextViewPersian labelOne, TextViewPersian labelTwo, TextViewPersian labelThree, LinearLayout listLayout, Guideline topGuideline, LinearLayout bottomLayout, TextViewPersian infoText, TextViewPersian infoValueText, EditTextPersian secondaryInput, TextViewPersian errorText, IcoMoon helpIcon, ImageView logoImage, RecyclerView primaryList, TextViewPersian emptyText, RecyclerView secondaryList, Guideline middleGuideline, RelativeLayout actionLayout, TextViewPersian actionText, View divider, RelativeLayout detailLayout, RelativeLayout detailFooterLayout, TextViewPersian detailText, ConstraintLayout rootConstraintLayout, RelativeLayout contentFrame) {
      // bindingComponent, root and localFieldCount go straight to ViewDataBinding and are not kept
      // in fields here.
      super(bindingComponent, root, localFieldCount);
      this.amountInput = amountInput;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.subtitleText = subtitleText;
      this.submitButton = submitButton;
      this.titleBoldText = titleBoldText;
      this.amountText = amountText;
      this.iconView = iconView;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.listLayout = listLayout;
      this.topGuideline = topGuideline;
      this.bottomLayout = bottomLayout;
      this.infoText = infoText;
      this.infoValueText = infoValueText;
      this.secondaryInput = secondaryInput;
      this.errorText = errorText;
      this.helpIcon = helpIcon;
      this.logoImage = logoImage;
      this.primaryList = primaryList;
      this.emptyText = emptyText;
      this.secondaryList = secondaryList;
      this.middleGuideline = middleGuideline;
      this.actionLayout = actionLayout;
      this.actionText = actionText;
      this.divider = divider;
      this.detailLayout = detailLayout;
      this.detailFooterLayout = detailFooterLayout;
      this.detailText = detailText;
      this.rootConstraintLayout = rootConstraintLayout;
      this.contentFrame = contentFrame;
   }

   public static FragmentChargeBinding bind(@NonNull View view) {
      // Uses DataBindingUtil's default component; the view should be the root of an inflated
      // fragment_charge layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds against R.layout.fragment_charge and casts the result, so the layout id here and
      // this class must stay matched.
      return (FragmentChargeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_charge);
   }

   @NonNull
   public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates to the component overload below, which fixes a null parent and attachToRoot
      // false, so no parent layout params are applied.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the parent and attach flag through unchanged, adding only the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Every inflate overload ends here or in the next method, and both call inflateInternal with
      // R.layout.fragment_charge.
      return (FragmentChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Fixes parent to null and attachToRoot to false, so the caller must add the returned root
      // view to a parent itself.
      return (FragmentChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
   }
}
