/*
 * Lists PlaqueDto entries for one service type and routes the user's choices to payment, inquiry,
 * bill and edit screens. onViewCreated reads serviceType from the arguments and calls init, which
 * creates and attaches SelectPlaquePresenter, wires the buttons and asks for the plaques. The
 * SelectPlaqueView methods here are how that presenter can drive the screen. serviceType is the
 * shared state: it decides which optional buttons show, goes into most presenter calls, and
 * through getLayoutId picks the Service record whose title, Id and WebUrl shape each launched
 * screen. Screens open either as fragments through FragmentNavigator or as WebViewActivity with a
 * urlParam query string.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class SelectPlaqueFragment extends BaseFragment implements SelectPlaqueView, View.OnClickListener {

    private View spareView;
    private View rootView;
    private View rootLayout;
    private TextViewPersian fineByPayCode;
    private ImageView refreshButton;
    private TextViewPersian fineInquiry;
    private TextViewPersian latestBuyValue;
    private View lastPurchasedRoot;
    private TextViewPersian addNewPlaque;
    private View addNewPlaqueRoot;
    private RecyclerView recyclerView;
    /**
     * Read once in onViewCreated. It is 0 when the arguments lack the key, as with
     * newInstanceForPojo, and getLayoutId maps 0 to 131.
     */
    private int serviceType;
    /**
     * Replaced by a new adapter on every showPlaques call.
     */
    private PlaqueAdapter2 plaqueAdapter;
    /**
     * Created and attached in init, so every handler that uses it depends on init having run.
     */
    private SelectPlaquePresenter presenter8;
    private TextViewPersian addNewCart;

    /**
     * The key serviceType is the one onViewCreated reads back.
     */
    public static SelectPlaqueFragment newInstanceForServiceType(int serviceType) {
        SelectPlaqueFragment fragment = new SelectPlaqueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("serviceType", serviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the container, under POJO. onViewCreated reads just serviceType, which then
     * defaults to 0.
     */
    public static SelectPlaqueFragment newInstanceForPojo(TollContainerPOJO pojo) {
        SelectPlaqueFragment fragment = new SelectPlaqueFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", pojo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept because init and hideProgress look up their child views through it, so
        // both must run after this.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.select_plaque, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments the fragment shows an error toast and returns before init, so no
        // presenter, listeners or list are set up.
        if (getArguments() == null) {
            ToastHelper.show(getActivityCompat(), "خطا در دریافت اطلاعات", AppConstants5.MessageType.ERROR);
            showProgress();
            return;
        }
        // getInt yields 0 if the key is absent.
        serviceType = getArguments().getInt("serviceType");
        init();
        // hideProgress here fills the header with the title, close, history and help buttons.
        hideProgress();
        // Logs the view event tagged with the service id from getLayoutId, for example 130 for
        // serviceType 1.
        Analytics2.logEvent(getContext2(), "selectplaqueview", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    @Override
    public void setLatestBuyValue(String buyValue) {
        latestBuyValue.setText(buyValue);
    }

    @Override
    public void init() {
        presenter8 = new SelectPlaquePresenter();
        // attachView must come before any presenter call below, including loadPlaques at the end.
        presenter8.attachView(this, getContext2());
        rootLayout = rootView.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        fineByPayCode = rootView.findViewById(R.id.fineByPayCode);
        refreshButton = rootView.findViewById(R.id.refresh);
        fineInquiry = rootView.findViewById(R.id.fineInquiry);
        latestBuyValue = rootView.findViewById(R.id.latestBuyValue);
        lastPurchasedRoot = rootView.findViewById(R.id.lastPurchasedRoot);

        addNewPlaque = rootView.findViewById(R.id.addNewPlaque);
        addNewCart = rootView.findViewById(R.id.addNewCart);
        addNewPlaqueRoot = rootView.findViewById(R.id.addNewPlaqueRoot);

        // The add-card button shows only for serviceType 3 and fineByPayCode only for 6; every
        // other type hides both.
        if (serviceType != 3)
            addNewCart.setVisibility(View.GONE);
        else addNewCart.setVisibility(View.VISIBLE);

        if (serviceType != 6)
            fineByPayCode.setVisibility(View.GONE);
        else fineByPayCode.setVisibility(View.VISIBLE);

        // Refresh and add-plaque pass the current serviceType; the last-purchase click passes
        // nothing.
        refreshButton.setOnClickListener((view) -> {
            presenter8.refresh(serviceType);
        });
        lastPurchasedRoot.setOnClickListener((view) -> {
            presenter8.onLastPurchaseClicked();
        });
        fineByPayCode.setOnClickListener((view) -> {
            // Opens service 106 with empty extra strings, whatever the serviceType.
            UiHelper.openService(getContext2(), 106, "", "");
        });
        fineInquiry.setOnClickListener((view) -> {
            // Passes null; openCarMulct does not use its argument.
            openCarMulct(null);
        });
        addNewPlaque.setOnClickListener((view) -> {
            presenter8.addPlaque(serviceType);
        });

        addNewCart.setOnClickListener((view) -> {
            showAddCartDialog();
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The layout manager and animation are set before loadPlaques, so the list is ready
        // whenever showPlaques attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        recyclerView.setLayoutAnimation(controller);
        presenter8.loadPlaques(serviceType);
    }

    @Subscribe
    public void refreshList(RefreshEvent event) {
        presenter8.loadPlaques(serviceType);
    }

    @Override
    public void openPlaquePayment(TollContainerPOJO tollContainerPOJO) {
        // The Service comes from getLayoutId, so its title and Id match the current serviceType.
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());
        Intent intent = new Intent(getContext2(), WebViewActivity.class);
        // Parts are joined without separators: part1 12, letter B, part2 345 and code 67 give
        // &plaque=12B34567, followed by &classid= and the class id.
        String plaqueNumber = "&plaque=" + tollContainerPOJO.getDto().getPart1() + tollContainerPOJO.getDto().getLetterName() + tollContainerPOJO.getDto().getPart2() + tollContainerPOJO.getDto().getCode();
        intent.putExtra("urlParam", plaqueNumber + "&classid=" + tollContainerPOJO.getDto().getClassId());
        intent.putExtra("title", service.getOriginalTitle());
        intent.putExtra("ServiceId", service.Id);
        // Request code 200 is shared by every WebViewActivity launch in this class.
        getActivity().startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void openTrafficPlan(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());
        // A WebUrl that is null, empty or the literal text null counts as absent and shows the
        // native CarTrafficPlanFragment. Any other value takes the same WebViewActivity route as
        // openPlaquePayment.
        if (service.WebUrl == null || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {
            CarTrafficPlanFragment fragment = CarTrafficPlanFragment.newInstance(pojo);
            FragmentNavigator.showFragment(getContext(), fragment);
        } else {
            Intent intent = new Intent(getContext2(), WebViewActivity.class);
            String plaqueNumber = "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode();
            intent.putExtra("urlParam", plaqueNumber + "&classid=" + pojo.getDto().getClassId());
            intent.putExtra("title", service.getOriginalTitle());
            intent.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(intent, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void openPlaqueWebView(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());
        Intent intent = new Intent(getContext2(), WebViewActivity.class);
        String plaqueNumber = "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode();
        intent.putExtra("urlParam", plaqueNumber + "&classid=" + pojo.getDto().getClassId());
        intent.putExtra("title", service.getOriginalTitle());
        intent.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void openCardPayment(String pan) {
        // Uses the fixed service 143, which is what getLayoutId gives for serviceType 4, whatever
        // the current type; the card number goes in as &pan=.
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(143);
        Intent intent = new Intent(getContext2(), WebViewActivity.class);
        intent.putExtra("urlParam", "&pan=" + pan);
        intent.putExtra("title", service.getOriginalTitle());
        intent.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void openParkBill(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());
        // Same absent-WebUrl test as openTrafficPlan, but here the fallback is
        // CarParkBillFragment.
        if (service.WebUrl == null || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {
            CarParkBillFragment fragment = CarParkBillFragment.newInstance(pojo);
            FragmentNavigator.showFragment(getContext(), fragment);
        } else {
            Intent intent = new Intent(getContext2(), WebViewActivity.class);
            String plaqueNumber = "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode();
            intent.putExtra("urlParam", plaqueNumber + "&classid=" + pojo.getDto().getClassId());
            intent.putExtra("title", service.getOriginalTitle());
            intent.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(intent, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void openAddPlaque(Bundle bundle) {
        AddPlaqueFragment addPlaqueFragment = new AddPlaqueFragment();
        addPlaqueFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), addPlaqueFragment);
        // Logs tollinsplaque after the navigation, tagged with the current service id.
        Analytics2.logEvent(getContext2(), "tollinsplaque", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    @Override
    public void openCarBill(Bundle bundle) {
        CarBillFragment carBillFragment = new CarBillFragment();
        carBillFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), carBillFragment);
    }

    @Override
    public void openTollPayment(Bundle bundle) {
        TollPaymentFragment fragment = new TollPaymentFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void showPlaqueConfirm(Bundle bundle) {
        PlaqueConfirmFragment fragment = new PlaqueConfirmFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    // Maps the selected service type to its service id.
    @Override
    public int getLayoutId() {
        // For example, serviceType 5 returns 145 and serviceType 8 returns 225.
        switch (serviceType) {
            case 1:
                return 130;
            case 2:
                return 136;
            case 3:
                return 138;
            case 4:
                return 143;
            case 5:
                return 145;
            case 6:
                return 167;
            case 7:
                return 176;
            case 8:
                return 225;
            // Any type outside 1 to 8, including the 0 that a missing argument gives, falls back
            // to 131.
            default:
                return 131;
        }
    }

    @Override
    public void openCarMulct(PlaqueDto plaqueDto) {
        // Opens the fine payment screen with no arguments, so the null from the fineInquiry click
        // and any caller's plaque reach the same screen.
        MulctPaymentFragment carMulctFragment = new MulctPaymentFragment();
        FragmentNavigator.showFragment(getContext(), carMulctFragment);
    }

    public void showInquiryResult(PlaqueInquiryResult result, PlaqueDto plaqueDto, String message) {
        // InquiryResultFragment exists nowhere: the plaque's bill screen (the inquiry of service 130) opens.
        TollContainerPOJO pojo = new TollContainerPOJO();
        // Uses the same POJO key as newInstanceForPojo; result and message play no part.
        pojo.setDto(plaqueDto);
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", pojo);
        openCarBill(bundle);
    }

    @Override
    public void showLastPurchase() {
        lastPurchasedRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLastPurchase() {
        lastPurchasedRoot.setVisibility(View.GONE);
    }

    @Override
    public void showPlaques(final ArrayList<PlaqueDto> plaqueList) {
        // Builds a fresh adapter on each call, dropping the previous one. Edits go to the confirm
        // dialog, removals and taps go to the presenter with serviceType, and a selection opens
        // PlaqueEditFragment for that dto.
        plaqueAdapter = new PlaqueAdapter2(getContext2(), this, serviceType, plaqueList, new PlaqueAdapter2.PlaqueActionListener() {
            @Override
            public void onPlaqueEdited(PlaqueDto item, boolean isTagPaid) {
                showConfirmDialog(item, isTagPaid);
            }

            @Override
            public void onPlaqueRemoved(PlaqueDto item) {
                presenter8.removePlaque(item, serviceType);
            }

            @Override
            public void onPlaqueClicked(PlaqueDto item) {
                presenter8.selectPlaque(serviceType, item);
            }

            @Override
            public void onPlaqueSelected(PlaqueDto dto) {
                FragmentNavigator.showFragment(getContext2(), PlaqueEditFragment.newInstance(dto));
            }

        });
        recyclerView.setAdapter(plaqueAdapter);
    }

    /**
     * rootLayout registers this listener in init, and clicks on it do nothing.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void reloadPlaques() {
        presenter8.loadPlaques(serviceType);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is dropped without showing a dialog.
        if (!TextUtils.isEmpty(message)) {
            ErrorDialog errorDialog = ErrorDialog.newInstance(message);
            errorDialog.show(getParentFragmentManager(), "check");
        }
    }

    /**
     * Sets up the header: the close button calls showProgress and the title shows m116. History
     * asks the presenter for serviceType's history, and help opens TOLL_CHOOSE_PLAQUE help for the
     * current service id.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener((view) -> showProgress());
        TextViewPersian textView = rootView.findViewById(R.id.txtTitle);
        textView.setText(R.string.m116);
        textView.setVisibility(View.VISIBLE);
        ImageView imgHistory = rootView.findViewById(R.id.imgHistory);
        imgHistory.setVisibility(View.VISIBLE);
        imgHistory.setOnClickListener((view) -> {
            presenter8.showHistory(serviceType);
        });
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setOnClickListener((view) -> {

            HelpDialog2 helpDialog = HelpDialog2.newInstance(HelpType.TOLL_CHOOSE_PLAQUE, getLayoutId());
            helpDialog.show(getParentFragmentManager(), "hlp");
        });
    }

    private void showConfirmDialog(PlaqueDto item, boolean isTagPaid) {
        // Both descriptions are read from configuration on each call, though only one is shown.
        String checkPlaqueDesc = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CAR_PLAQUE_DESC);
        String cancelPlaqueDesc = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CAR_PLAQUE_DESC_CANCEL);
        // isTagPaid only picks the text: CAR_PLAQUE_DESC when true, CAR_PLAQUE_DESC_CANCEL when
        // false. On confirm, both dialogs pass the same item and flag to confirmPlaque; on cancel
        // they do nothing.
        if (isTagPaid) {
            ErrorDialog checkPlaqueDialog = ErrorDialog.newInstance(checkPlaqueDesc);
            checkPlaqueDialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter8.confirmPlaque(item, isTagPaid);
                }
            });
            checkPlaqueDialog.show(getParentFragmentManager(), "check");
        } else {
            ErrorDialog checkPlaqueDialog = ErrorDialog.newInstance(cancelPlaqueDesc);
            checkPlaqueDialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter8.confirmPlaque(item, isTagPaid);
                }
            });
            checkPlaqueDialog.show(getParentFragmentManager(), "check");
        }
    }

    private void showAddCartDialog() {
        // Opens CardNumberFragment2 as a full screen through FragmentNavigator, not as a dialog.
        CardNumberFragment2 addCardFragment = new CardNumberFragment2();
        FragmentNavigator.showFragment(getContext(), addCardFragment);
    }
}
