/*
 * Gives typed access to the three views of the congratulations_dialog layout: a confirm Button and
 * the message and title TextViews. A caller gets an instance either by inflating the layout
 * through one of the static inflate overloads or by attaching to an already inflated view with
 * bind. Both routes hand the layout id to the data binding library, which builds the concrete
 * subclass and passes the mapped views into the protected constructor. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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

import ir.quavilin.cynevik.R;

public abstract class CongratulationsDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * Keeps the view references that the subclass passes in after mapping the layout; the fields
     * are final, so they point at the same widgets for the life of this binding.
     */
    protected CongratulationsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button confirm, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CongratulationsDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding class to create, and the generic type only
        // narrows the result, so this id must belong to this class's layout.
        return DataBindingUtil.<CongratulationsDialogBinding>inflate(inflater, R.layout.congratulations_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return CongratulationsDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // getRoot() to a view tree itself.
        return DataBindingUtil.<CongratulationsDialogBinding>inflate(inflater, R.layout.congratulations_dialog, null, false, bindingComponent);
    }

    public static CongratulationsDialogBinding bind(@NonNull View view) {
        return CongratulationsDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CongratulationsDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to ViewDataBinding's bind and narrows the returned binding to
        // this type.
        return (CongratulationsDialogBinding) bind(bindingComponent, view, R.layout.congratulations_dialog);
    }
}
