/*
 * Gives typed access to the fragment_add_ticket layout: a floating add button, two LinearLayouts
 * used for the buy-ticket area, a RecyclerView and an action area. A caller gets an instance from
 * one of the inflate overloads or from bind on an inflated view, and the data binding library
 * builds the subclass that fills the final fields. The binding sets no view state itself. The
 * caller sets adapters, listeners and list contents through these fields after the binding is
 * created.
 */
package ir.quavilin.cynevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

public abstract class FragmentAddTicketBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton acFabAdd;
    @NonNull
    public final LinearLayout linearBuyTicketBtn;
    @NonNull
    public final LinearLayout linearMainBuyTicket;
    /**
     * The RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so any more specific API needs a cast.
     */
    @NonNull
    public final View rlAction;

    /**
     * The view parameters follow alphabetical field order, which is the order the subclass uses
     * when it casts its slots.
     */
    protected FragmentAddTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FloatingActionButton acFabAdd, LinearLayout linearBuyTicketBtn, LinearLayout linearMainBuyTicket, RecyclerView recyclerView, View rlAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acFabAdd = acFabAdd;
        this.linearBuyTicketBtn = linearBuyTicketBtn;
        this.linearMainBuyTicket = linearMainBuyTicket;
        this.recyclerView = recyclerView;
        this.rlAction = rlAction;
    }

    @NonNull
    public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return FragmentAddTicketBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root immediately; with false, root
        // only supplies layout params.
        return DataBindingUtil.<FragmentAddTicketBinding>inflate(inflater, R.layout.fragment_add_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAddTicketBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the returned root detached and ignores the root element's layout
        // params.
        return DataBindingUtil.<FragmentAddTicketBinding>inflate(inflater, R.layout.fragment_add_ticket, null, false, bindingComponent);
    }

    public static FragmentAddTicketBinding bind(@NonNull View view) {
        return FragmentAddTicketBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to ViewDataBinding's bind and narrows the result to this type.
        return (FragmentAddTicketBinding) bind(bindingComponent, view, R.layout.fragment_add_ticket);
    }
}
