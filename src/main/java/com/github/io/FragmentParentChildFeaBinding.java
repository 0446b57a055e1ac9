/*
 * A data-binding class for the fragment_parent_child_fea layout that holds final references to the
 * layout's views. The protected constructor assigns them once, so a binding always points at one
 * inflated tree. The inflateLayout overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bindView overloads wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the full form.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentParentChildFeaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextViewPersianBold subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewPersian descriptionText;
    @NonNull
    public final MainButtonPersian mainButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextViewPersian titleText;

    /**
     * Arguments come in a different order from the fields. The first TextViewPersian becomes
     * titleText and the second becomes descriptionText. The first ImageView becomes iconImage and
     * the second becomes arrowImage. Swapping either pair still compiles but binds the wrong
     * views.
     */
    protected FragmentParentChildFeaBinding(Object componentContainer, View viewRoot, int index,
                                            TextViewPersian textViewPersian,
                                            ImageView imageView,
                                            MainButtonPersian mainButtonPersian,
                                            TextViewPersianBold textViewPersianBold,
                                            TextViewPersian persian1,
                                            ImageView imageView1,
                                            RecyclerView recyclerView, View view
    ) {
        // The superclass receives the container, root and index before any field is set, so the
        // view fields are filled only after the base binding is built.
        super(componentContainer, viewRoot, index);
        this.titleText = textViewPersian;
        this.iconImage = imageView;
        this.mainButton = mainButtonPersian;
        this.subtitleText = textViewPersianBold;
        this.descriptionText = persian1;
        this.arrowImage = imageView1;
        this.recyclerView = recyclerView;
        this.divider = view;
    }

    @Deprecated
    @NonNull
    public static FragmentParentChildFeaBinding inflateLayout(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, so the cast works only when this
        // layout resource maps to this binding class.
        return (FragmentParentChildFeaBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_parent_child_fea,
                viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentParentChildFeaBinding inflateLayout(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable ViewGroup viewGroup,
                                                               boolean attach) {
        // When attach is true, the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout parameters.
        return inflateLayout(layoutInflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentParentChildFeaBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the result has no parent and is not attached
        // anywhere.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentChildFeaBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means the root's own layout parameters from the XML are
        // not applied until a caller adds it to a container.
        return (FragmentParentChildFeaBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_parent_child_fea, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentParentChildFeaBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of fragment_parent_child_fea, or the cast to this
        // class fails.
        return (FragmentParentChildFeaBinding) bind(bindingComponent, view,
                R.layout.fragment_parent_child_fea);
    }

    public static FragmentParentChildFeaBinding bindView(@NonNull View view) {
        // Uses the default binding component, the same choice as the non-deprecated inflate
        // overloads.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

}
