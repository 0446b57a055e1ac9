/*
 * Gives typed access to the check image, its frame, the item image, title, subtitle and the
 * surrounding LinearLayout of the merchants_list_item layout. It builds instances by inflating
 * that layout or by binding a view already inflated from it. Every overload lacking a
 * DataBindingComponent forwards DataBindingUtil's default component to a sibling overload, so all
 * routes reach DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. In
 * MerchantsListItemBindingImpl, wholeView is the root view itself rather than a child.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MerchantsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView check;
    @NonNull
    public final RelativeLayout checkFrame;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout wholeView;

    /**
     * Fields are set in parameter order; the subclass must pass views in exactly this order, check
     * first and wholeView last.
     */
    protected MerchantsListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView check, RelativeLayout checkFrame, ImageView image, TextView subtitle, TextView title, LinearLayout wholeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkFrame = checkFrame;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.wholeView = wholeView;
    }

    @NonNull
    public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root; with false, root, which may be null,
        // only supplies layout parameters for it.
        return DataBindingUtil.<MerchantsListItemBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.merchants_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MerchantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the item gets no parent-derived layout parameters and stays
        // detached until the caller adds it.
        return DataBindingUtil.<MerchantsListItemBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.merchants_list_item, null, false, bindingComponent);
    }

    public static MerchantsListItemBinding bind(@NonNull View view) {
        // Binds with the default component; the view must have been inflated from
        // merchants_list_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MerchantsListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on this layout id resolving to this binding class.
        return (MerchantsListItemBinding) bind(bindingComponent, view, ir.quavilin.cynevik.R.layout.merchants_list_item);
    }

}
