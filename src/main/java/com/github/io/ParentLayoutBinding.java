/*
 * Typed handle on the views of layout R.layout.bsh_p_parent: a form with a header, four text
 * inputs, avatar and camera images, a spinner, a progress bar, a scroll view and a submit button.
 * Each view reference is final and set once by the constructor. The inflate and bind overloads end
 * in ViewDataBinding calls with that layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is only ever returned as an
 * instance of a concrete subclass.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class ParentLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextViewPersianBold titleText;

	@NonNull
	public final IcoMoon icon;

	@NonNull
	public final RelativeLayout headerLayout;

	@NonNull
	public final EditTextPersian nameInput;

	@NonNull
	public final LinearLayout formContainer;

	@NonNull
	public final EditTextPersian phoneInput;

	@NonNull
	public final EditTextPersian emailInput;

	@NonNull
	public final EditTextPersian addressInput;

	@NonNull
	public final LinearLayout avatarContainer;

	@NonNull
	public final ImageView avatarImage;

	/**
	 * rowOne to rowThree are LinearLayouts while rowFour is a RelativeLayout, so code that treats
	 * the rows alike must go through a shared View or ViewGroup type.
	 */
	@NonNull
	public final LinearLayout rowOne;

	@NonNull
	public final LinearLayout rowTwo;

	@NonNull
	public final LinearLayout rowThree;

	@NonNull
	public final RelativeLayout rowFour;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final Spinner spinner;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final TextViewPersianBold boldTitle;

	@NonNull
	public final MainButtonPersian submitButton;

	@NonNull
	public final TextViewPersian labelOne;

	@NonNull
	public final TextViewPersian labelTwo;

	@NonNull
	public final ImageView cameraImage;

	/**
	 * Takes 22 views after _localFieldCount and assigns them in the same order as the fields. Four
	 * parameters are EditTextPersian and five are LinearLayout, so swapping two of a kind still
	 * compiles but binds the wrong view; keep the argument order matched to the fields.
	 */
	protected ParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextViewPersianBold titleText, IcoMoon icon, RelativeLayout headerLayout, EditTextPersian nameInput,
			LinearLayout formContainer, EditTextPersian phoneInput, EditTextPersian emailInput,
			EditTextPersian addressInput, LinearLayout avatarContainer, ImageView avatarImage, LinearLayout rowOne,
			LinearLayout rowTwo, LinearLayout rowThree, RelativeLayout rowFour, ProgressBar progressBar,
			Spinner spinner, NestedScrollView scrollView, TextViewPersianBold boldTitle, MainButtonPersian submitButton,
			TextViewPersian labelOne, TextViewPersian labelTwo, ImageView cameraImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.icon = icon;
		this.headerLayout = headerLayout;
		this.nameInput = nameInput;
		this.formContainer = formContainer;
		this.phoneInput = phoneInput;
		this.emailInput = emailInput;
		this.addressInput = addressInput;
		this.avatarContainer = avatarContainer;
		this.avatarImage = avatarImage;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.rowFour = rowFour;
		this.progressBar = progressBar;
		this.spinner = spinner;
		this.scrollView = scrollView;
		this.boldTitle = boldTitle;
		this.submitButton = submitButton;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.cameraImage = cameraImage;
	}

	@NonNull
	public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, so the inflated tree has no parent and is not
		// attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Adds the default component and forwards to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With a non-null root and attachToRoot true, the inflated views are added under root;
		// with attachToRoot false, root only supplies layout parameters.
		return ViewDataBinding.<ParentLayoutBinding>inflateInternal(inflater, R.layout.bsh_p_parent, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ParentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root with attachToRoot false leaves the new tree detached, with no parent to give
		// its top view layout parameters.
		return ViewDataBinding.<ParentLayoutBinding>inflateInternal(inflater, R.layout.bsh_p_parent, null, false, component);
	}

	public static ParentLayoutBinding bind(@NonNull View view) {
		// Wraps an existing view tree instead of inflating; the default component is supplied
		// here.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ParentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The three-argument bind is the inherited ViewDataBinding method, and the cast assumes
		// view came from bsh_p_parent.
		return (ParentLayoutBinding)bind(component, view, R.layout.bsh_p_parent);
	}
}
