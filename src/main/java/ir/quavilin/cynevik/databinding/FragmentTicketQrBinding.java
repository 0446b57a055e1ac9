/*
 * Gives typed access to the image, action view and two text views of the fragment_ticket_qr
 * layout, and creates instances either by inflating that layout or by binding a view already
 * inflated from it. Each overload without a DataBindingComponent passes DataBindingUtil's default
 * component to its sibling, so every path reaches DataBindingUtil.inflate or ViewDataBinding.bind
 * with the same layout id. A concrete subclass finds the views and hands them in through the
 * protected constructor.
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
import android.widget.TextView;

public abstract class FragmentTicketQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgQr;
    @NonNull
    public final View lAction;
    @NonNull
    public final TextView txtExpireDate;
    @NonNull
    public final TextView txtTicket;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the view references are stored as they
     * arrive, with no lookup done here.
     */
    protected FragmentTicketQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgQr, View lAction, TextView txtExpireDate, TextView txtTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQr = imgQr;
        this.lAction = lAction;
        this.txtExpireDate = txtExpireDate;
        this.txtTicket = txtTicket;
    }

    @NonNull
    public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters and may be null.
        return DataBindingUtil.<FragmentTicketQrBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.fragment_ticket_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is attached
        // nowhere and the caller must add it to a hierarchy.
        return DataBindingUtil.<FragmentTicketQrBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.fragment_ticket_qr, null, false, bindingComponent);
    }

    public static FragmentTicketQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTicketQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if this layout id maps to this binding class; a view from another
        // layout cannot be bound this way.
        return (FragmentTicketQrBinding) bind(bindingComponent, view, ir.quavilin.cynevik.R.layout.fragment_ticket_qr);
    }

}
