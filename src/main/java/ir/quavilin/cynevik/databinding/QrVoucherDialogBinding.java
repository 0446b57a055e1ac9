/*
 * Gives typed access to the confirm and ignore buttons and the title and message text views of the
 * qr_voucher_dialog layout. Instances come from inflating the layout or binding a view already
 * inflated from it. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component to a sibling overload, so each route reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id. The concrete subclass locates the four views and hands
 * them to the protected constructor.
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
import android.widget.Button;
import android.widget.TextView;

public abstract class QrVoucherDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmQr;
    @NonNull
    public final Button ignore;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * Views are stored in parameter order, so the subclass must supply confirmQr, ignore, message
     * and title in exactly that sequence.
     */
    protected QrVoucherDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button confirmQr, Button ignore, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmQr = confirmQr;
        this.ignore = ignore;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the dialog layout is added to root; otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.<QrVoucherDialogBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.qr_voucher_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrVoucherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root, for example as dialog content.
        return DataBindingUtil.<QrVoucherDialogBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.qr_voucher_dialog, null, false, bindingComponent);
    }

    public static QrVoucherDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QrVoucherDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view's layout id maps to this binding class.
        return (QrVoucherDialogBinding) bind(bindingComponent, view, ir.quavilin.cynevik.R.layout.qr_voucher_dialog);
    }

}
