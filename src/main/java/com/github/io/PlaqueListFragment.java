/*
 * Shows the saved plaques for one service type in a dialog and acts as the view of a
 * SelectPlaquePresenter. onViewCreated reads serviceType from the arguments, attaches a new
 * presenter and asks it to load plaques. The presenter answers through showPlaques and the open*
 * callbacks. showPlaques builds the adapter and switches between the list and the empty layout,
 * while the open* methods either push a fragment through FragmentNavigator or start
 * WebViewActivity on the activity with plaque parameters. getServiceId turns serviceType into the
 * service id used for service lookups and analytics tags, so serviceType must be set before any of
 * these run.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class PlaqueListFragment extends BaseDialogFragment implements SelectPlaqueView, PlaqueAdapter2.PlaqueActionListener {
    private SelectPlaqueBinding binding;
    private PlaqueAdapter2 adapter;
    private PlaqueSelectionListener listener;
    private SelectPlaquePresenter presenter;
    /**
     * Read from the arguments in onViewCreated; until then it is 0, which getServiceId maps to
     * 131.
     */
    private int serviceType;

    public static PlaqueListFragment newInstance(int serviceType) {
        PlaqueListFragment fragment = new PlaqueListFragment();
        Bundle args = new Bundle();
        args.putInt("serviceType", serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SelectPlaqueBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            dismiss();
            return;
        }

        serviceType = getArguments().getInt("serviceType");

        // A new presenter is made each time the view is created; attachView must come before
        // loadPlaques so the results reach this view.
        presenter = new SelectPlaquePresenter();
        presenter.attachView(this, getContext2());
        presenter.loadPlaques(serviceType);

        binding.iconView.setOnClickListener(v -> dismiss());

        // The card and the confirm button both ask the presenter to add a plaque for this service
        // type, then close the dialog.
        binding.cardView.setOnClickListener(v -> {
            presenter.addPlaque(serviceType);
            dismiss();
        });

        binding.confirmButton.setOnClickListener(v -> {
            presenter.addPlaque(serviceType);
            dismiss();
        });

        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tags the screen-view event with the service id mapped from serviceType; for example,
        // serviceType 2 logs "136".
        Analytics2.logEvent(getContext2(), "selectplaqueview", new AnalyticsEvent(String.valueOf(getServiceId())));
    }

    @Override
    public void showPlaques(ArrayList<PlaqueDto> plaques) {
        // The adapter gets this fragment and a second listener. The anonymous one sends removal
        // and selection to the presenter with the current serviceType, opens PlaqueEditFragment on
        // onPlaqueSelected and ignores edits.
        adapter = new PlaqueAdapter2(getContext2(), this, serviceType, plaques, new PlaqueAdapter2.PlaqueActionListener() {
            @Override
            public void onPlaqueRemoved(PlaqueDto plaque) {
                presenter.removePlaque(plaque, serviceType);
            }

            @Override
            public void onPlaqueEdited(PlaqueDto plaque, boolean isAddBtn) {
            }

            @Override
            public void onPlaqueClicked(PlaqueDto plaque) {
                presenter.selectPlaque(serviceType, plaque);
                // After the presenter records the selection, the dialog closes.
                dismiss();
            }

            @Override
            public void onPlaqueSelected(PlaqueDto plaque) {
                FragmentNavigator.showFragment(PlaqueListFragment.this.getContext2(), PlaqueEditFragment.newInstance(plaque));
            }
        });
        binding.itemList.setAdapter(adapter);

        // An empty list hides contentLayout and shows containerLayout, and any other size does the
        // reverse; plaques must be non-null, since size() is called on it.
        if (plaques.size() == 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    public void onReady() {
    }

    public void onSuccess() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    public void onComplete() {
    }

    @Override
    public void openCarMulct(PlaqueDto plaque) {
        MulctPaymentFragment carMulctFragment = new MulctPaymentFragment();
        FragmentNavigator.showFragment(getContext(), carMulctFragment);
    }

    @Override
    public void openCarBill(Bundle bundle) {
        CarBillFragment carBillFragment = new CarBillFragment();
        // The presenter's bundle becomes the fragment's arguments unchanged.
        carBillFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), carBillFragment);
    }

    @Override
    public void openCardPayment(String str) {
        // Looks up service 143 directly rather than through getServiceId, so the title and id are
        // the same whatever serviceType is; the card number is appended to the URL as "&pan=" +
        // str.
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(143);
        Intent i = new Intent(getContext(), WebViewActivity.class);
        i.putExtra("urlParam", "&pan=" + str);
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        // Started from the activity, so the result with request code 200 arrives in the activity's
        // onActivityResult, not in this fragment.
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void openPlaqueAction(PlaqueActionType x, PlaqueDto plaque, String str) {
        // PlaqueActionFragment exists nowhere: the plaque's service screen opens, as openPlaqueService.
        TollContainerPOJO pojo = new TollContainerPOJO();
        // Wraps the plaque in a TollContainerPOJO under the "POJO" key, the bundle shape that
        // openPlaqueService hands on.
        pojo.setDto(plaque);
        Bundle bundle = new Bundle();
        bundle.putSerializable("POJO", pojo);
        openPlaqueService(bundle);
    }

    @Override
    public void openPlaquePayment(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getServiceId());
        Intent i = new Intent(getContext(), WebViewActivity.class);
        // The plaque parts are joined with no separator before the class id; for example, part1
        // "12", letter "B", part2 "345", code "67" and class id 1 give
        // "&plaque=12B34567&classid=1".
        i.putExtra("urlParam", "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void openPlaqueWebView(TollContainerPOJO pojo) {
        // Builds the same intent as openPlaquePayment: the same service lookup, URL parameters,
        // request code and transition.
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getServiceId());
        Intent i = new Intent(getContext(), WebViewActivity.class);
        i.putExtra("urlParam", "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void showInfo(String message) {
    }

    public void showWarning(String message) {
    }

    public void showError(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    public void dismissDialog() {
    }

    @Override
    public void onPlaqueSelected(PlaqueDto plaque) {
    }

    public void onDataReset() {
    }

    @Override
    public void openTollPayment(Bundle bundle) {
        TollPaymentFragment tollFragment = new TollPaymentFragment();
        tollFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), tollFragment);
    }

    public void openPlaqueService(Bundle bundle) {
        TollServiceFragment serviceFragment = new TollServiceFragment();
        serviceFragment.setArguments(bundle);
        // TollServiceFragment gets the bundle as its arguments, so the "POJO" entry from
        // openPlaqueAction reaches it.
        FragmentNavigator.showFragment(getContext(), serviceFragment);
    }

    @Override
    public void openTrafficPlan(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getServiceId());
        // A WebUrl of null, empty or the literal text "null" counts as absent and shows the native
        // fragment; any other value opens WebViewActivity.
        if (service.WebUrl == null || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {
            CarTrafficPlanFragment trafficPlanFragment = CarTrafficPlanFragment.newInstance(pojo);
            FragmentNavigator.showFragment(getContext(), trafficPlanFragment);
        } else {
            Intent i = new Intent(getContext(), WebViewActivity.class);
            i.putExtra("urlParam", "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
            i.putExtra("title", service.getOriginalTitle());
            i.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(i, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    @Override
    public void openParkBill(TollContainerPOJO pojo) {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getServiceId());
        // Same WebUrl rule as openTrafficPlan: null, empty or the text "null" opens
        // CarParkBillFragment, and anything else opens the web view.
        if (service.WebUrl == null || service.WebUrl.equals("null") || TextUtils.isEmpty(service.WebUrl)) {
            CarParkBillFragment carBillPark = CarParkBillFragment.newInstance(pojo);
            FragmentNavigator.showFragment(getContext(), carBillPark);
        } else {
            Intent i = new Intent(getContext(), WebViewActivity.class);
            i.putExtra("urlParam", "&plaque=" + pojo.getDto().getPart1() + pojo.getDto().getLetterName() + pojo.getDto().getPart2() + pojo.getDto().getCode() + "&classid=" + pojo.getDto().getClassId());
            i.putExtra("title", service.getOriginalTitle());
            i.putExtra("ServiceId", service.Id);
            getActivity().startActivityForResult(i, 200);
            getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    // Maps the plaque service type to its service id.
    public int getServiceId() {
        // Types 1 to 8 each map to a fixed id; for example, 3 gives 138. Any other value,
        // including the default 0, gives 131.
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

    @Override
    public void onPlaqueRemoved(PlaqueDto plaque) {
    }

    @Override
    public void onPlaqueEdited(PlaqueDto plaque, boolean isAddBtn) {
    }

    /**
     * The only way the listener is set: the host must call this, and must call it again after
     * re-attach, because onDetach clears it.
     */
    public void setListener(PlaqueSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPlaqueClicked(PlaqueDto plaque) {
        // With no listener set, the click is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onPlaqueSelected(plaque);
        }
        dismiss();
    }

    public void onNoData() {
    }

    public void onRefresh() {
    }

    @Override
    public void openAddPlaque(Bundle b) {
        AddPlaqueFragment addPlaque = new AddPlaqueFragment();
        addPlaque.setArguments(b);
        FragmentNavigator.showFragment(getContext(), addPlaque);
        // Logged after the add screen is shown, tagged with the mapped service id.
        Analytics2.logEvent(getContext2(), "tollinsplaque", new AnalyticsEvent(String.valueOf(getServiceId())));
    }

    @Override
    public Context getContext2() {
        // getContext returns null once the fragment is detached, and so does this.
        return getContext();
    }

    /**
     * Returns null, as do getArgs and getTitle2 below.
     */
    public AppCompatActivity getActivityCompat() {
        return null;
    }

    public Bundle getArgs() {
        return null;
    }

    public String getTitle2() {
        return null;
    }

    public interface PlaqueSelectionListener {
        void onPlaqueSelected(PlaqueDto plaque);
        void onCancelled();
    }
}
