/*
 * Exposes twelve views of the car traffic plan layout under names that describe their role on
 * screen. The constructor takes the views in the shared car-bill parameter order and stores each
 * under the role its caller reads. bind() attaches the binding to an already inflated root through
 * the default DataBindingComponent and casts the result to this type.
 */
package com.github.io;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data binding of fragment_car_traffic_plan (PlaqueFragmentBinding is its generated subclass), with
 * the views CarTrafficPlanFragment reads. The layout has the same views as fragment_car_bill, so
 * the constructor takes them in CarBillBinding's order; each field is the view CarBillFragment uses
 * for the same job.
 */
public abstract class FragmentCarTrafficPlanBinding extends ViewDataBinding {
    /**
     * Holds the view passed as autoPay, an ImageView widened to View, so only View methods are
     * reachable without a cast.
     */
    @NonNull
    public final View layoutEmpty;
    @NonNull
    public final ImageView imgVehicle;
    /**
     * Holds the view passed as detailCard, a CardView widened to View.
     */
    @NonNull
    public final View layoutSelection;
    /**
     * Holds the view passed as detailTxt, a TextViewPersian widened to View.
     */
    @NonNull
    public final View layoutAmount;
    @NonNull
    public final TextViewPersianBold txtPlaqueText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout btnPlaque;
    @NonNull
    public final TextViewPersianBold txtPlaqueNumber;
    @NonNull
    public final MainButtonPersian btnAction;
    @NonNull
    public final TextViewPersianBold txtPlaque;
    @NonNull
    public final TextViewPersianBold txtMessage;
    @NonNull
    public final TextViewPersian txtAmount;

    /**
     * Parameter names follow the car-bill layout, not the fields; only the assignments below
     * decide the mapping. For example, rootLayout becomes btnPlaque, title becomes txtPlaque and
     * tvBillAmount becomes txtMessage, so reordering the parameters changes which view each field
     * holds.
     */
    protected FragmentCarTrafficPlanBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout addNewPlaque, ImageView autoPay, ImageView carType, CardView detailCard,
            TextViewPersian detailTxt, ImageView irIranImage, View line, LinearLayout main,
            CardView plaqueRoot, TextViewPersianBold plaqueValue, View r2, RecyclerView recycler,
            RelativeLayout rootLayout, TextViewPersianBold stateValue, MainButtonPersian submit,
            TextViewPersianBold title, TextViewPersianBold tvBillAmount, TextViewPersian tvSum) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = autoPay;
        this.imgVehicle = carType;
        this.layoutSelection = detailCard;
        this.layoutAmount = detailTxt;
        this.txtPlaqueText = plaqueValue;
        this.recyclerView = recycler;
        this.btnPlaque = rootLayout;
        this.txtPlaqueNumber = stateValue;
        this.btnAction = submit;
        this.txtPlaque = title;
        this.txtMessage = tvBillAmount;
        this.txtAmount = tvSum;
    }

    @NonNull
    public static FragmentCarTrafficPlanBinding bind(@NonNull View view) {
        // The layout id tells the data-binding mapper which binding class to create for the root.
        // The cast throws ClassCastException unless that class is this type or a subclass.
        return (FragmentCarTrafficPlanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_car_traffic_plan);
    }
}
