/*
 * Typed handle on the views of layout R.layout.bsh_select_activation_method_kahroba: three radio
 * buttons and a radio group, title and description texts, logo and arrow images, containers and a
 * submit button. Each reference is final and assigned once in the constructor. The inflate and
 * bind overloads end in ViewDataBinding calls with that layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers always receive a
 * concrete subclass.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class SelectActivationMethodBinding extends ViewDataBinding {
	@NonNull
	public final TextViewPersian titleText;

	@NonNull
	public final IcoMoon icon;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final RadioButton firstRadio;

	@NonNull
	public final LinearLayout optionContainer;

	@NonNull
	public final ImageView arrowImage;

	@NonNull
	public final LinearLayout rowContainer;

	@NonNull
	public final TextViewPersian descriptionText;

	@NonNull
	public final TextViewPersianBold boldLabel;

	@NonNull
	public final RadioGroup radioGroup;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final RadioButton secondRadio;

	@NonNull
	public final TextViewPersianBold boldHeader;

	@NonNull
	public final MainButtonPersian submitButton;

	@NonNull
	public final RadioButton thirdRadio;

	/**
	 * Takes 15 views after _localFieldCount, in field order. Three are RadioButton, three
	 * LinearLayout, two ImageView, and each text type has two, so a swapped argument still
	 * compiles but binds the wrong view. firstRadio, secondRadio and thirdRadio are spread through
	 * the list, so position, not name, decides which button each field receives.
	 */
	protected SelectActivationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextViewPersian titleText, IcoMoon icon, ImageView logoImage, RadioButton firstRadio,
			LinearLayout optionContainer, ImageView arrowImage, LinearLayout rowContainer,
			TextViewPersian descriptionText, TextViewPersianBold boldLabel, RadioGroup radioGroup,
			LinearLayout footerLayout, RadioButton secondRadio, TextViewPersianBold boldHeader,
			MainButtonPersian submitButton, RadioButton thirdRadio) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.icon = icon;
		this.logoImage = logoImage;
		this.firstRadio = firstRadio;
		this.optionContainer = optionContainer;
		this.arrowImage = arrowImage;
		this.rowContainer = rowContainer;
		this.descriptionText = descriptionText;
		this.boldLabel = boldLabel;
		this.radioGroup = radioGroup;
		this.footerLayout = footerLayout;
		this.secondRadio = secondRadio;
		this.boldHeader = boldHeader;
		this.submitButton = submitButton;
		this.thirdRadio = thirdRadio;
	}

	@NonNull
	public static SelectActivationMethodBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, so the tree is inflated with no parent and is
		// not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SelectActivationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Adds the default component and forwards to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SelectActivationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With a non-null root and attachToRoot true, the inflated views are added under root;
		// with attachToRoot false, root only supplies layout parameters.
		return ViewDataBinding.<SelectActivationMethodBinding>inflateInternal(inflater, R.layout.bsh_select_activation_method_kahroba, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SelectActivationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root and attachToRoot false return the inflated tree detached.
		return ViewDataBinding.<SelectActivationMethodBinding>inflateInternal(inflater, R.layout.bsh_select_activation_method_kahroba, null, false, component);
	}

	public static SelectActivationMethodBinding bind(@NonNull View view) {
		// Wraps a view tree that is already inflated, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SelectActivationMethodBinding bind(@NonNull View view, @Nullable Object component) {
		// The three-argument bind is the inherited ViewDataBinding method, and the cast assumes
		// view was inflated from this layout.
		return (SelectActivationMethodBinding)bind(component, view, R.layout.bsh_select_activation_method_kahroba);
	}
}
