/*
 * Typed handle on the views of layout R.layout.bsh_ch_bra: an edit field, icon, title, list,
 * container and submit label, each a final reference set once by the constructor. The static
 * inflate and bind overloads all end in ViewDataBinding calls with that layout id, and the shorter
 * ones supply DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so
 * any object these calls return is an instance of a concrete subclass.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class ChBraLayoutBinding extends ViewDataBinding {
	@NonNull
	public final EditTextPersian editText;

	@NonNull
	public final IcoMoon icon;

	@NonNull
	public final TextViewPersian title;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextViewPersianBold submitText;

	protected ChBraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditTextPersian editText, IcoMoon icon, TextViewPersian title, RecyclerView recyclerView,
			LinearLayout container, TextViewPersianBold submitText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.editText = editText;
		this.icon = icon;
		this.title = title;
		this.recyclerView = recyclerView;
		this.container = container;
		this.submitText = submitText;
	}

	@NonNull
	public static ChBraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the two-argument overload, so the inflated tree has no parent and is not
		// attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ChBraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Adds the default component and forwards to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ChBraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With a non-null root and attachToRoot true, the inflated views are added under root;
		// with attachToRoot false, root only supplies layout parameters.
		return ViewDataBinding.<ChBraLayoutBinding>inflateInternal(inflater, R.layout.bsh_ch_bra, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ChBraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null root with attachToRoot false, so the inflated tree is returned detached
		// from any parent.
		return ViewDataBinding.<ChBraLayoutBinding>inflateInternal(inflater, R.layout.bsh_ch_bra, null, false, component);
	}

	public static ChBraLayoutBinding bind(@NonNull View view) {
		// Wraps an already inflated view tree instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ChBraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The three-argument bind resolves to the inherited ViewDataBinding method, and the cast
		// assumes view was inflated from bsh_ch_bra.
		return (ChBraLayoutBinding)bind(component, view, R.layout.bsh_ch_bra);
	}
}
