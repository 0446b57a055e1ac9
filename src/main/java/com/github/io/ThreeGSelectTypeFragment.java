/*
 * Shows the package list for one mobile operator. The screen has a horizontal row of type options,
 * a filter chip fed from the presenter's best sellers, a switch that reloads packages, and an
 * optional highlighted first card. onCreateView inflates the layout, then onViewCreated creates a
 * MobileChargePresenter and calls loadArguments. After that the presenter drives the screen
 * through the CardManagerView methods here, such as showResult, showOptions and showCardList. The
 * filter state lives in selectedFilterId and selectedFilterPosition, and every filter change sends
 * both to presenter.onFilterChanged.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.OperatorType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ThreeGSelectTypeFragment extends BaseFragment
        implements CardManagerView, View.OnClickListener, PackageListAdapter.PackageClickListener {
    private View rootView;
    private FragmentThreeGSelectTypeBinding binding;
    private MobileChargePresenter presenter;
    private PackageListAdapter packageAdapter;
    private StringListAdapter2 filterAdapter;
    /**
     * selectedFilterId uses 1000 as its reset value; the switch and the close icon both set it
     * back to 1000. selectedFilterPosition is the index picked in the option row. operatorId stays
     * 0 until showResult sets it, and the list adapters use it to choose the icon colour.
     */
    private int selectedFilterId=1000,selectedFilterPosition=0,operatorId;
    @Override
    public int getLayoutId() {
        return 103;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_three_g_select_type_fragment, container, false);
        // Creates the binding from the same inflated root, so rootView lookups and binding fields
        // refer to one view hierarchy. Both stay null until this method runs.
        binding = FragmentThreeGSelectTypeBinding.bindView(rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created only here, after binding exists, because the view methods it
        // calls read binding and rootView.
        presenter = new MobileChargePresenter(this);
        presenter.loadArguments();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void clearPackageList() {
        // Installs a new empty adapter instead of clearing the old one, so the list shows nothing
        // while keeping the current operator's icon colour.
        packageAdapter = new PackageListAdapter(getActivity(), this, new ArrayList<>(), OperatorType.getIconColorByValue(operatorId), this);
        binding.itemList.setAdapter(packageAdapter);
    }

    @Override
    public void showCardList(ArrayList<PackageModel.PackageItem> cards, PackageModel.PackageItem packageItem, int operatorResourceId) {
        // Replaces the adapter on every call, then replays the layout animation that init attached
        // to the list.
        packageAdapter = new PackageListAdapter(getActivity(), this, cards, OperatorType.getIconColorByValue(operatorId), this);
        binding.itemList.setAdapter(packageAdapter);
        UiHelper.runLayoutAnimation(binding.itemList);
        // The highlighted first card and its label appear only when operatorResourceId is 0 and a
        // package item is given; otherwise both are hidden.
        if (operatorResourceId==0 && packageItem!=null) {
            binding.firstLabel.setVisibility(View.VISIBLE);
            binding.firstCard.setVisibility(View.VISIBLE);
            // The price goes through String.valueOf and Double.parseDouble before being grouped,
            // so 1500000 is shown as 1,500,000 in an English default locale, followed by a fixed
            // suffix. A price that does not parse as a number throws NumberFormatException.
            binding.titleText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(packageItem.price)))));
            binding.thirdLabel.setText(packageItem.description);
            binding.backIcon.setTextColor(getContext2().getResources().getColor(OperatorType.getIconColorByValue(operatorId)));
            binding.firstCard.setOnClickListener(v ->{
                onPackageSelected(packageItem);
                // Disable the card briefly to avoid repeated taps
                binding.firstCard.setEnabled(false);
                binding.firstCard.setAlpha(0.6f);
                try {
                    // The handler re-enables the card after 1200 ms. If creating the handler or
                    // posting to it throws, the catch restores the card at once so it cannot stay
                    // disabled.
                    android.os.Handler handler = new android.os.Handler();
                    handler.postDelayed(() -> {
                        binding.firstCard.setEnabled(true);
                        binding.firstCard.setAlpha(1.0f);
                    }, 1200);
                }catch (Exception r){
                    binding.firstCard.setEnabled(true);
                    binding.firstCard.setAlpha(1.0f);
                }
            });
        }
        else{
            binding.firstLabel.setVisibility(View.GONE);
            binding.firstCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResult(MobileOperator mobileOperator) {
        // operatorId is stored first, so adapters created later by clearPackageList and
        // showCardList use this operator's colour. An operator matching none of the four compared
        // constants leaves the previous logo in place.
        operatorId = mobileOperator.getId();
        if (mobileOperator==MobileOperator.Irancell)
            binding.logoImage.setImageResource(R.drawable.mtn_icon);
        else if (mobileOperator==MobileOperator.HamrahAval)
            binding.logoImage.setImageResource(R.drawable.mci_logo);
        else if (mobileOperator==MobileOperator.Rightel)
            binding.logoImage.setImageResource(R.drawable.rightel_logo);
        else if (mobileOperator==MobileOperator.Shatel)
            binding.logoImage.setImageResource(R.drawable.shatel_logo);
    }

    @Override
    public void showInfoText(String message) {
        binding.secondLabel.setText(message);
    }

    @Override
    public void showErrorToast(String message) {
        ToastHelper.show(getActivityCompat(), message, AppConstants5.MessageType.ERROR);
    }

    @Override
    public void hideProgress() {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("انتخاب نوع بسته");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        ImageView imgHistory = (ImageView) rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.GONE);
    }

    @Override
    public void showOptions(ArrayList<String> options) {
        RecyclerView rcV_item=(RecyclerView)rootView.findViewById(R.id.recycler);
        IcoMoon btnLeft=(IcoMoon)rootView.findViewById(R.id.left);
        // The third argument, true, sets reverse layout, so the row fills starting from the end
        // side.
        rcV_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        // Builds a flag list parallel to options in which only index 0 is true, so the first
        // option starts selected; for example, three options give true, false, false.
        ArrayList<Boolean> myStringList = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if (i == 0) {
                myStringList.add(i, true);
            } else {
                myStringList.add(i, false);
            }
        }
        // Option 0 shows thirdCard and every other option hides it. The position is saved so the
        // filter chip can later resend it together with a new filter id.
        filterAdapter =new StringListAdapter2(getContext2(), options, myStringList, position -> {
            if (position==0)
                binding.thirdCard.setVisibility(View.VISIBLE);
            else
                binding.thirdCard.setVisibility(View.GONE);
            selectedFilterPosition=position;
            presenter.onFilterChanged(position,selectedFilterId);
        });
        rcV_item.setAdapter(filterAdapter);
        binding.itemList.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.empty_message).setVisibility(View.GONE);
        rootView.findViewById(R.id.main).setVisibility(View.VISIBLE);
        // The left arrow appears only with more than four options: five options show it, four hide
        // it.
        if(options.size()>4)
            btnLeft.setVisibility(View.VISIBLE);
        else
            btnLeft.setVisibility(View.GONE);
    }

    @Override
    public void showDetails(PaymentType paymentType) {
        // A payment type other than these three leaves the footer text unchanged.
        if (paymentType==PaymentType.Unlimited)
            binding.footerText.setText(getActivity().getResources().getString(R.string.internet_3g_unlimited_sim));
        else if (paymentType==PaymentType.Credit)
            binding.footerText.setText(getActivity().getResources().getString(R.string.internet_3g_credit_sim));
        else if (paymentType==PaymentType.Data)
            binding.footerText.setText(getActivity().getResources().getString(R.string.internet_3g_data_sim));
    }

    @Override
    public void init() {
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        int resId = R.anim.layout_animation_fade;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        binding.itemList.setLayoutAnimation(animation);
        // Toggling the switch first clears any chosen filter, resetting the id to 1000 and
        // restoring the chip's default look, then reloads packages with the new checked state.
        // This way a stale filter is never applied to the reloaded list.
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedFilterId=1000;
            binding.innerBinding.titleText.setText("فیلتر");
            binding.innerBinding.container.setBackgroundResource(R.drawable.background_white_package);
            binding.innerBinding.titleText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.innerBinding.subtitleText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.innerBinding.closeIcon.setVisibility(View.GONE);
            if (isChecked)
                presenter.loadPackages(true);
            else
                presenter.loadPackages(false);
        });

        binding.innerBinding.container.setOnClickListener(v -> {
            // Does nothing when the presenter has no best sellers. Otherwise it copies only the id
            // and name of each filter option into a CardItem for the bottom sheet.
            if (!presenter.getBestSellers().isEmpty()) {
                ArrayList<CardItem> list=new ArrayList<>();
                for (PackageModel.FilterOption c : presenter.getBestSellers()) {
                    CardItem cardItem=new CardItem();
                    cardItem.id=c.id;
                    cardItem.name=c.name;
                    list.add(cardItem);
                }
                FilterBottomSheet uh=FilterBottomSheet.newInstance(list);
                // Picking an item styles the chip as active, shows the close icon, and resends the
                // current option position together with the picked id.
                uh.setListener(cardItem -> {
                    binding.innerBinding.titleText.setText(cardItem.name);
                    binding.innerBinding.container.setBackgroundResource(R.drawable.background_orange);
                    binding.innerBinding.titleText.setTextColor(getResources().getColor(R.color.white_night));
                    binding.innerBinding.closeIcon.setVisibility(View.VISIBLE);
                    binding.innerBinding.subtitleText.setTextColor(getResources().getColor(R.color.white_night));
                    int id=cardItem.id;
                    selectedFilterId=id;
                    presenter.onFilterChanged(selectedFilterPosition,selectedFilterId);
                });
                uh.show(getParentFragmentManager(), "sh_sel");
            }
        });

        // Reverts the chip styling set by the bottom-sheet listener and resets the filter id to
        // 1000, while keeping the current option position.
        binding.innerBinding.closeIcon.setOnClickListener(v -> {
            binding.innerBinding.titleText.setText("فیلتر");
            binding.innerBinding.container.setBackgroundResource(R.drawable.background_white_package);
            binding.innerBinding.titleText.setTextColor(getResources().getColor(R.color.dark_gray));
            binding.innerBinding.subtitleText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.innerBinding.closeIcon.setVisibility(View.GONE);
            selectedFilterId=1000;
            presenter.onFilterChanged(selectedFilterPosition,selectedFilterId);
        });
    }

    @Override
    public void onPackageSelected(PackageModel.PackageItem packageItem) {
        presenter.showPayDialog(packageItem);
    }
}
