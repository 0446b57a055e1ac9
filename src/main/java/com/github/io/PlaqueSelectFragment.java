/*
 * Fragment listing a user's plaques for one service; the service id comes from its arguments. On
 * view creation it reads that id, builds a presenter in init, wires buttons and the toolbar, and
 * asks the presenter to reload. The presenter answers through the PlaqueView callbacks:
 * onPlaquesLoaded builds the list adapter, and showPlaque, restoreState and showMessage13 navigate
 * or show dialogs. Adapter actions are routed back to the presenter, and toggling a plaque goes
 * through a confirmation dialog first. Refreshes come from the refresh icon, dismiss, and an Otto
 * RefreshEvent subscription.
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
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class PlaqueSelectFragment extends BaseFragment implements PlaqueView, View.OnClickListener {

    private RecyclerView recyclerView;

    private PlaqueAdapter adapter;
    private View rootView;

    /**
     * Replaced with a new attached instance on each init call.
     */
    private PlaquePresenter presenter70;

    /**
     * Read from the "service" argument; getLayoutId returns it, so database lookups, analytics and
     * reloads all use it.
     */
    private int serviceId;

    private TextViewPersian fineByPayCode;

    private TextViewPersian fineInquiry;

    private TextViewPersian addNewPlaqueButton;

    private View rootLayout;

    private ImageView refreshButton;

    private View addNewPlaqueRoot;

    private TextViewPersian titleView;

    /**
     * Both branches show the same dialog type under the tag "check" and differ only in the
     * configuration message. Only confirming calls updatePlaque; cancelling leaves the plaque
     * unchanged.
     */
    private void confirmSelect(PlaqueDto selectedData, boolean selected) {
        // Both messages are read up front, though each call uses only one of them.
        String messge = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.CAR_PLAQUE_DESC);
        String messgeCancel = DaoRegistry.getInstance(getContext2()).configurationDao.get((PrefKeys.CAR_PLAQUE_DESC_CANCEL));
        if (selected) {
            ErrorDialog dialog = ErrorDialog.newInstance(messge);
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    presenter70.updatePlaque(selectedData, selected);
                }
            });
            dialog.show(getParentFragmentManager(), "check");
        } else {
            ErrorDialog dialog = ErrorDialog.newInstance((messgeCancel));
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    presenter70.updatePlaque(selectedData, selected);
                }
            });
            dialog.show(getParentFragmentManager(), "check");
        }
    }

    /**
     * Stores the service id under "service", the key onViewCreated reads back.
     */
    public static PlaqueSelectFragment newInstance(int serviceId) {
        PlaqueSelectFragment itemFragment = new PlaqueSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("service", serviceId);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through a wrapped inflater; attachToRoot is false because the fragment system
        // attaches the returned view.
        LayoutInflater inflaterWarp = wrapInflater(getActivity(), inflater);
        rootView = inflaterWarp.inflate(R.layout.select_plaque, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments there is no service id, so it shows an error toast, calls showProgress
        // and returns before init runs.
        if (getArguments() == null) {
            ToastHelper.showMessage(getActivityCompat(), "خطا در دریافت اطلاعات", AppConstants5.MessageType.ERROR);
            this.showProgress();
            return;
        }
        this.serviceId = getArguments().getInt("service");
        init();
        this.hideProgress();
        // Logs the view event with the service id, which getLayoutId returns.
        Analytics2.logEvent(getContext2(), "selectplaqueview", new AnalyticsEvent(String.valueOf(this.getLayoutId())));
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> this.showProgress());
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m116);
        txtTitle.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setOnClickListener(view -> this.presenter70.openServiceScreen(this.serviceId));
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setOnClickListener(view -> HelpDialog2.newInstance(HelpType.TOLL_CHOOSE_PLAQUE, this.getLayoutId()).show(getParentFragmentManager(), "hlp"));
    }

    @Override
    public void onPlaquesLoaded(ArrayList<PlaqueDto> data) {
        // A new adapter is built on every load, so each result replaces the whole list.
        adapter = new PlaqueAdapter(getContext2(), this, serviceId, data, new PlaqueAdapter.PlaqueActionListener() {
            @Override
            public void onPlaqueToggled(PlaqueDto plaque, boolean selected) {
                confirmSelect(plaque, selected);
            }

            @Override
            public void onPlaqueRemoved(PlaqueDto plaque) {
                presenter70.deletePlaque(plaque, serviceId);
            }

            @Override
            public void onPlaqueSelected(PlaqueDto plaque) {
                presenter70.openPlaqueDetail(plaque);
                // The last field joins the plaque parts with no separators. For example, parts 12
                // and 345 with letter B and code 67 give "12B34567".
                Analytics2.logEvent(getContext2(), "tollplaqueselect", new AnalyticsEvent(String.valueOf(serviceId), plaque.getTitle(), plaque.getType(), "" + plaque.getPart1() + plaque.getLetterName() + plaque.getPart2() + plaque.getCode()));

            }

            @Override
            public void onPlaqueOptions(PlaqueDto plaque) {
                PlaqueEditFragment fragment = PlaqueEditFragment.newInstance(plaque);
                FragmentNavigator.showFragment(getContext2(), fragment);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        // Returns the service id, not a layout resource; callers use it as the service key.
        return serviceId;
    }

    @Override
    public void setupViews() {
        // Runs init again, which builds a new presenter and triggers another reload.
        init();
    }

    @Override
    public void init() {
        // Attaches before any presenter call, since the listeners and reload below depend on it.
        presenter70 = new PlaquePresenter();
        presenter70.attach(this, getContext2());
        rootLayout = rootView.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        refreshButton = (ImageView) rootView.findViewById(R.id.refresh);
        // The refresh icon calls fetchPlaques, while initial load, dismiss and bus events call
        // reloadPlaques.
        refreshButton.setOnClickListener(view -> presenter70.fetchPlaques(serviceId));


        fineByPayCode = rootView.findViewById(R.id.fineByPayCode);
        fineInquiry = rootView.findViewById(R.id.fineInquiry);
        addNewPlaqueButton = rootView.findViewById(R.id.addNewPlaque);
        addNewPlaqueRoot = rootView.findViewById(R.id.addNewPlaqueRoot);



        // the pay-code shortcut is only offered for service 167
        if (getLayoutId() == 167) {
            fineByPayCode.setVisibility(View.VISIBLE);
        } else {
            fineByPayCode.setVisibility(View.GONE);
        }

        // Opens service 106 with two empty string arguments; the listener is set even when the
        // view is hidden.
        fineByPayCode.setOnClickListener(view -> UiHelper
                .openService(getContext2(), 106, "", ""));

        addNewPlaqueButton.setOnClickListener(view -> presenter70.openTollScreen(serviceId));

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int layout_animation_right_to_left = R.anim.layout_animation_right_to_left;
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                getActivity(),
                layout_animation_right_to_left
        );
        recyclerView.setLayoutAnimation(controller);
        // Starts the initial load; the presenter delivers the result through onPlaquesLoaded.
        presenter70.reloadPlaques(serviceId);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showPlaque(PlaqueDto plaqueDto) {
        // Looks up the service record by the current service id; the result is used without a null
        // check.
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId());
        Intent i = new Intent(getContext2(), WebViewActivity.class);
        i.putExtra("title", service.getOriginalTitle());
        i.putExtra("ServiceId", service.Id);
        i.putExtra("PlaqueId", plaqueDto.getId());
        // Starts from the host activity with request code 200, so the activity receives the
        // result, not this fragment.
        getActivity().startActivityForResult(i, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void restoreState(Bundle data) {
        // Opens AddPlaqueFragment, passing the presenter's bundle as its arguments.
        AddPlaqueFragment fragment;
        fragment = new AddPlaqueFragment();
        fragment.setArguments(data);
        FragmentNavigator.showFragment(getContext(), fragment);
    }

    @Override
    public void showMessage13(String data) {
        // Null or empty messages are ignored instead of showing an empty dialog.
        if (!TextUtils.isEmpty(data)) {
            ErrorDialog.newInstance(data).show(getParentFragmentManager(), "check");
        }
    }

    @Override
    public void dismiss() {
        // Dismissal reloads the list so changes made elsewhere appear.
        presenter70.reloadPlaques(serviceId);
    }

    /**
     * Otto calls this for each RefreshEvent posted while the fragment is registered on the bus.
     */
    @Subscribe
    public void refreshList(RefreshEvent event) {
        presenter70.reloadPlaques(getLayoutId());
    }


}
