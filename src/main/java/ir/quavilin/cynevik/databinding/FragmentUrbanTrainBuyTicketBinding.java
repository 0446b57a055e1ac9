/*
 * Gives typed access to the payment button, the action view, the ticket-count spinner and the
 * price message of the fragment_urban_train_buy_ticket layout. Instances come from inflating that
 * layout or from binding a view already inflated from it. Overloads lacking a DataBindingComponent
 * forward DataBindingUtil's default component to a sibling overload, so every route ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this one layout id. The concrete subclass
 * locates the views and passes them to the protected constructor, which only stores them.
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
import android.widget.Spinner;

import pec.core.custom_view.old.TextViewPersian;

public abstract class FragmentUrbanTrainBuyTicketBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian paymentBtn;
    @NonNull
    public final View rlAction;
    @NonNull
    public final Spinner spCountTicket;
    @NonNull
    public final TextViewPersian txtMsgPrice;

    /**
     * paymentBtn and txtMsgPrice are TextViewPersian instances rather than plain TextView; callers
     * get that exact type.
     */
    protected FragmentUrbanTrainBuyTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextViewPersian paymentBtn, View rlAction, Spinner spCountTicket, TextViewPersian txtMsgPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentBtn = paymentBtn;
        this.rlAction = rlAction;
        this.spCountTicket = spCountTicket;
        this.txtMsgPrice = txtMsgPrice;
    }

    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<FragmentUrbanTrainBuyTicketBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.fragment_urban_train_buy_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUrbanTrainBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root into a hierarchy.
        return DataBindingUtil.<FragmentUrbanTrainBuyTicketBinding>inflate(inflater, ir.quavilin.cynevik.R.layout.fragment_urban_train_buy_ticket, null, false, bindingComponent);
    }

    public static FragmentUrbanTrainBuyTicketBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout for the cast in the
        // sibling overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUrbanTrainBuyTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for the view by layout id; the cast relies on that id mapping to
        // this class.
        return (FragmentUrbanTrainBuyTicketBinding) bind(bindingComponent, view, ir.quavilin.cynevik.R.layout.fragment_urban_train_buy_ticket);
    }

}
