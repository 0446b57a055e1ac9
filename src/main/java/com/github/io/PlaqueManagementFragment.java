/*
 * Lists the user's saved vehicle plates for one service type and routes each plate action to the
 * matching screen. newInstance stores the service type in the arguments, and onViewCreated reads
 * it. init then attaches a SelectPlaquePresenter and asks it to load plates. The other view
 * methods display lists and messages or navigate to the add, edit, confirm, bill and payment
 * screens. getLayoutId turns the service type into the numeric id used to look up the Service
 * record, with its title and web address, and to tag analytics events. Payment, plan and bill
 * flows open either a native fragment or WebViewActivity with a URL parameter string built from
 * the plate's parts.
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

import ir.cynevik.R;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class PlaqueManagementFragment extends BaseFragment implements SelectPlaqueView, View.OnClickListener {

    /**
     * Binding for fragment_plaque_management, holding the list, the empty view, the card and the
     * add button.
     */
    private BindingBase binding;
    private View rootView;
    /**
     * Created in init; stays null if onViewCreated returns early for missing arguments.
     */
    private SelectPlaquePresenter presenter;

    /**
     * Service type from the arguments; 0 when the key is absent, since Bundle.getInt defaults to
     * 0.
     */
    private int serviceType;
    /**
     * Replaced by a new adapter on each showPlaques call.
     */
    private PlaqueAdapter2 adapter;


    /**
     * Asks the user to confirm a plate status change. checkStatus picks the text: true uses the
     * CAR_PLAQUE_DESC configuration value and false uses CAR_PLAQUE_DESC_CANCEL. Only Confirm
     * calls presenter.confirmPlaque, with the same plate and flag; Cancel does nothing.
     */
    private void showConfirmDialog(PlaqueDto plaqueDto, boolean checkStatus) {
        String cofMessage = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CAR_PLAQUE_DESC);
        String canMessage = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CAR_PLAQUE_DESC_CANCEL);
        if (checkStatus) {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(cofMessage);
            dialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter.confirmPlaque(plaqueDto, checkStatus);
                }
            });
            dialog.show(getParentFragmentManager(), "check");
        } else {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(canMessage);
            dialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter.confirmPlaque(plaqueDto, checkStatus);
                }
            });
            dialog.show(getParentFragmentManager(), "check");

        }

    }

    /**
     * Stores serviceType under "serviceType", the key that onViewCreated reads back.
     */
    public static PlaqueManagementFragment newInstance(int serviceType) {

        PlaqueManagementFragment fragment = new PlaqueManagementFragment();
        Bundle args = new Bundle();
        args.putInt("serviceType", serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    private void openNextScreen() {
        CardNumberFragment2 fragment = new CardNumberFragment2();
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    /**
     * Sets up the toolbar: close calls showProgress, and the title is set to a fixed string.
     */
    @Override
    public void hideProgress() {
        ImageView imgClose = ((ImageView) rootView.findViewById(R.id.imgClose));
        imgClose.setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        txtTitle.setText("مدیریت پلاک ها");
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaqueConfirm(Bundle bundle) {
        PlaqueConfirmFragment fragment = new PlaqueConfirmFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);

    }

    /**
     * Builds a fresh adapter over the response on every call, so a reload replaces the whole list.
     * Selecting a plate opens PlaqueEditFragment. Removing one calls presenter.removePlaque with
     * the current service type, and editing goes through showConfirmDialog. An empty list hides
     * the card and shows emptyView; any other size does the reverse.
     */
    @Override
    public void showPlaques(ArrayList<PlaqueDto> response) {
        adapter = new PlaqueAdapter2(getContext2(), this, serviceType, response, new PlaqueAdapter2.PlaqueActionListener() {
            @Override
            public void onPlaqueClicked(PlaqueDto item) {

            }

            @Override
            public void onPlaqueSelected(PlaqueDto item) {
                FragmentNavigator.showFragment(getContext2(), PlaqueEditFragment.newInstance(item));
            }

            @Override
            public void onPlaqueRemoved(PlaqueDto item) {
                presenter.removePlaque(item, serviceType);
            }

            @Override
            public void onPlaqueEdited(PlaqueDto item, boolean checkStatus) {
                showConfirmDialog(item, checkStatus);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        if (response.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.card.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.card.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void openCarMulct(PlaqueDto plaqueDto) {

        MulctPaymentFragment fragment = new MulctPaymentFragment();
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Opens WebViewActivity for the Service found by getLayoutId; serviceType 2, for example,
     * gives id 136. The plate goes in as one token with no separators: part1 12, letter B, part2
     * 345 and code 67 give "&plaque=12B34567&classid=" followed by the class id. The activity
     * starts it with request code 200, so the result reaches the activity's onActivityResult.
     */
    @Override
    public void openPlaquePayment(TollContainerPOJO response) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());

        Intent i = new Intent(getContext2(), WebViewActivity.class);
        StringBuilder urlParam = new StringBuilder();
        urlParam.append("&plaque=")
                .append(response.getDto().getPart1())
                .append(response.getDto().getLetterName())
                .append(response.getDto().getPart2())
                .append(response.getDto().getCode())
                .append("&classid=")
                .append(response.getDto().getClassId());
        i.putExtra("urlParam", urlParam.toString());
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Same launch as openPlaquePayment, with identical URL parameters, title, service id and
     * request code.
     */
    @Override
    public void openPlaqueWebView(TollContainerPOJO response) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());

        Intent i = new Intent(getContext2(), WebViewActivity.class);
        StringBuilder urlParam = new StringBuilder();
        urlParam.append("&plaque=")
                .append(response.getDto().getPart1())
                .append(response.getDto().getLetterName())
                .append(response.getDto().getPart2())
                .append(response.getDto().getCode())
                .append("&classid=")
                .append(response.getDto().getClassId());
        i.putExtra("urlParam", urlParam.toString());
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Falls back to the native CarTrafficPlanFragment when the service has no web address: WebUrl
     * is null, the literal text "null", or empty. The null test comes first, so equals is never
     * called on null. Otherwise it launches WebViewActivity with the same plate parameters as
     * openPlaquePayment.
     */
    @Override
    public void openTrafficPlan(TollContainerPOJO response) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());

        if(service.WebUrl == null
                || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {

            CarTrafficPlanFragment fragment = CarTrafficPlanFragment.newInstance(response);
            FragmentNavigator.showFragment(getContext(), fragment);

        }else {
            Intent i = new Intent(getContext2(), WebViewActivity.class);
            StringBuilder urlParam = new StringBuilder();
            urlParam.append("&plaque=")
                    .append(response.getDto().getPart1())
                    .append(response.getDto().getLetterName())
                    .append(response.getDto().getPart2())
                    .append(response.getDto().getCode())
                    .append("&classid=")
                    .append(response.getDto().getClassId());
            i.putExtra("urlParam", urlParam.toString());
            i.putExtra("title", service.getOriginalTitle());
            i.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(i, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public void showPlaqueDetailDialog(BillsResponse response, PlaqueDto dto, String mEnabled) {
        MulctPaymentFragment fragment = new MulctPaymentFragment();
        FragmentNavigator.showFragment(getContext(), fragment);
    }


    /**
     * Maps service type to the service id used for Service lookups and analytics: 1→130, 2→136,
     * 3→138, 4→143, 5→145, 6→167, 7→176, 8→225. Any other value gives 131, including 0 from a
     * missing argument.
     */
    @Override
    public int getLayoutId() {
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
            default:
                return 131;
        }
    }

    /**
     * The presenter is attached before the add button and the load are wired, since both call it.
     * The layout manager and the right-to-left layout animation are set on the list before
     * loadPlaques, so they are already in place when showPlaques sets the adapter.
     */
    @Override
    public void init() {
        presenter = new SelectPlaquePresenter();
        presenter.attachView(this,
                getContext2());
        binding.addButton.setOnClickListener(v -> {
            presenter.addPlaque(serviceType);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int resId = R.anim.layout_animation_right_to_left;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getActivity(), resId);
        binding.recyclerView.setLayoutAnimation(animation);
        presenter.loadPlaques(serviceType);
    }

    /**
     * Opens AddPlaqueFragment with the given bundle and logs a tollinsplaque analytics event
     * tagged with this screen's service id.
     */
    @Override
    public void openAddPlaque(Bundle bundle) {
        AddPlaqueFragment fragment = new AddPlaqueFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);
        Analytics2.logEvent(getContext2(), "tollinsplaque", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }

    public void onEmptyAction() {

    }

    /**
     * Null or empty messages are ignored, so no empty dialog is shown.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(message);
            dialog.show(getParentFragmentManager(), "check");
        }
    }

    /**
     * Otto subscriber that reloads the list for the current service type when a RefreshEvent is
     * posted on a bus this fragment is registered with.
     */
    @Subscribe
    public void refreshList(RefreshEvent refreshEvent){
        presenter.loadPlaques(serviceType);

    }

    @Override
    public void reloadPlaques() {
        presenter.loadPlaques(serviceType);
    }

    public void onEmptyMessage(String title) {

    }

    /**
     * Same choice as openTrafficPlan, with CarParkBillFragment as the native screen.
     */
    @Override
    public void openParkBill(TollContainerPOJO response) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());

        if (service.WebUrl == null
                || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {

            CarParkBillFragment fragment = CarParkBillFragment.newInstance(response);
            FragmentNavigator.showFragment(getContext(), fragment);

        } else {
            Intent i = new Intent(getContext2(), WebViewActivity.class);
            StringBuilder urlParam = new StringBuilder();
            urlParam.append("&plaque=")
                    .append(response.getDto().getPart1())
                    .append(response.getDto().getLetterName())
                    .append(response.getDto().getPart2())
                    .append(response.getDto().getCode())
                    .append("&classid=")
                    .append(response.getDto().getClassId());
            i.putExtra("urlParam", urlParam.toString());
            i.putExtra("title", service.getOriginalTitle());
            i.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(i, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }

    }


    @Override
    public void openCarBill(Bundle bundle) {
        CarBillFragment fragment = new CarBillFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void openTollPayment(Bundle bundle) {
        TollPaymentFragment fragment = new TollPaymentFragment();
        fragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void onClick(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated through wrapInflater without attaching to the container; rootView is kept for
        // the toolbar lookups in hideProgress.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_plaque_management, container, false);
        binding = BindingBase.bind(rootView);
        return rootView;
    }

    /**
     * Without arguments there is no service type. It then shows an error toast, calls showProgress
     * and returns before init, so presenter stays null. Otherwise the order is: read serviceType,
     * run init, set up the toolbar, then log a selectplaqueview event. This order matters because
     * getLayoutId depends on serviceType.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        if (getArguments() == null) {
            ToastHelper.showToast(getActivityCompat(), "خطا در دریافت اطلاعات", AppConstants5.MessageType.ERROR);
            showProgress();
            return;
        }
        serviceType = getArguments().getInt("serviceType");

        init();
        hideProgress();

        Analytics2.logEvent(getContext2(), "selectplaqueview", new AnalyticsEvent(String.valueOf(getLayoutId())));
    }



    /**
     * Uses service 143, the id getLayoutId gives for service type 4, whatever the current type is;
     * the message is passed as the "&pan=" parameter.
     */
    @Override
    public void openCardPayment(String message) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(143);

        Intent i = new Intent(getContext2(), WebViewActivity.class);
        StringBuilder urlParam = new StringBuilder();
        urlParam.append("&pan=")
                .append(message);
        i.putExtra("urlParam", urlParam.toString());
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
