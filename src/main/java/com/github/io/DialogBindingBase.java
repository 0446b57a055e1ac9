/*
 * Abstract data-binding class for a list dialog: a title, a close icon, a recycler view, a done
 * button and the root linear layout. A generated subclass fills the fields through the protected
 * constructor, and inflate returns that generated binding typed as this class.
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
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of ListDialogBinding2 (layout bsh_babat): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final MainButtonPersian done;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * The leading three arguments belong to ViewDataBinding; the views are stored once and exposed
     * as public final fields.
     */
    protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon closeButton, MainButtonPersian done, RecyclerView recyclerView, LinearLayout rootLayout, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.done = done;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static DialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null binding component makes the library use its default component; attachToRoot
        // decides whether the inflated root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_babat, root, attachToRoot, null);
    }
}
