/*
 * Shows a car-services menu screen: onCreateView inflates the layout, then onViewCreated calls
 * bindView, which creates the CarPresenter, looks up the views, fills the header and a title from
 * a stored service record, and attaches a listener object to each menu row. The static methods
 * below take the fragment as an argument and either open a SelectPlaqueFragment with a per-row
 * integer, open a MulctFragment, close the fragment, or start the toll-guide web request with
 * progress shown. The presenter and contentView fields are only set during view creation, so those
 * static methods must run after bindView has completed.
 */
package pec.fragment.toll.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import ui.CloseClickListener;
import ui.EliteClickListener;
import ui.CpayClickListener;
import ui.HelpClickListener;
import ui.MulctClickListener;
import ui.RootClickListener;
import ui.TollClickListener;
import ui.TollGuideCallback;
import ui.ZoneClickListener;

import pec.core.custom_view.old.ServiceTextView;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;
import pec.fragment.view.old.MulctFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class CarFragment extends BaseFragment implements View.OnClickListener, ICarView {

    private CarPresenter presenter;
    private View rootView;
    private View contentView;

    private RelativeLayout rvRootLayout;
    private TextView subtitleView, titleView, headerTitle;
    private ImageView closeButton;
    private RelativeLayout tollLayout, eliteLayout, mulctLayout, cpayLayout;
    private View zoneView;

    /**
     * Creates the fragment with an empty arguments Bundle, so nothing is read from getArguments
     * here.
     */
    public static CarFragment newInstance() {
        Bundle args = new Bundle();
        CarFragment fragment = new CarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the inflater returned by the base class's getTheme, and attachToRoot is
        // false because the fragment manager attaches the returned view to the container itself.
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_car, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView runs here rather than in onCreate because it reads contentView, which exists
        // only after onCreateView has returned.
        setFragmentTAG(CarFragment.class.getSimpleName());
        bindView();
    }

    @Override
    public void setHeader() {
    }

    @Override
    public int getServiceIdCode() {
        // This code is passed to ServiceTextView.setServiceLinear in bindView.
        return 131;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void bindView() {
        // The presenter must be created first, because the last two calls in this method go
        // through presenter.view.
        presenter = new CarPresenter(this, getAppContext());

        ServiceTextView service_desc = contentView.findViewById(R.id.desc);
        service_desc.setServiceLinear(getServiceIdCode());

        rootView = contentView.findViewById(R.id.root);
        rvRootLayout = contentView.findViewById(R.id.rvRoot);
        titleView = contentView.findViewById(R.id.t1);
        subtitleView = contentView.findViewById(R.id.t11);
        headerTitle = contentView.findViewById(R.id.txtTitle);
        headerTitle.setVisibility(View.VISIBLE);
        headerTitle.setText("خدمات خودرو");
        tollLayout = (RelativeLayout) contentView.findViewById(R.id.tvToll);
        eliteLayout = (RelativeLayout) contentView.findViewById(R.id.tvElite);
        mulctLayout = (RelativeLayout) contentView.findViewById(R.id.tvMulct);
        cpayLayout = (RelativeLayout) contentView.findViewById(R.id.tvCpay);
        zoneView = contentView.findViewById(R.id.tvZone);
        closeButton = (ImageView) contentView.findViewById(R.id.imgClose);
        ImageView helpBtn = (ImageView) contentView.findViewById(R.id.imgHelp);
        helpBtn.setVisibility(View.GONE);
        helpBtn.setImageResource(R.drawable.help_icon);

        helpBtn.setOnClickListener(new HelpClickListener(this));

        // The title of service record 138 is split on underscores, with the first piece as the
        // title and the second as the subtitle. For example, "A_B_C" gives title "A" and subtitle
        // "B". For "A_", split drops the trailing empty piece, so index 1 throws after the title
        // is already set. That exception and any from the lookup are only printed, and the views
        // keep their existing text.
        try {
            String title = Dao.getInstance().Service.getService(138).Title;
            if (title.contains("_")) {
                titleView.setText(title.split("_")[0]);
                subtitleView.setText(title.split("_")[1]);
            } else {
                titleView.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The root container gets a shared singleton listener, while each other view gets its own
        // listener built with this fragment.
        rvRootLayout.setOnClickListener(RootClickListener.INSTANCE);
        closeButton.setOnClickListener(new CloseClickListener(this));
        tollLayout.setOnClickListener(new TollClickListener(this));
        mulctLayout.setOnClickListener(new MulctClickListener(this));
        eliteLayout.setOnClickListener(new EliteClickListener(this));
        cpayLayout.setOnClickListener(new CpayClickListener(this));
        zoneView.setOnClickListener(new ZoneClickListener(this));

        presenter.view.showRootLayout();
        presenter.view.hideWebView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void loadWebView(String url) {
    }

    @Override
    public void showErrorMsg(String message) {
        // A new dialog is built for every message, with both flags false.
        DialogWebserviceResponse dialogWebserviceResponse = new DialogWebserviceResponse(
                getAppContext(),
                false,
                false);
        dialogWebserviceResponse.DialogShowError(message);
    }

    @Override
    public void showWebView() {

    }

    @Override
    public void hideWebView() {

    }

    @Override
    public void showRootLayout() {
        // GONE in the hiding method below removes the root from layout, not just from sight.
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenRootLayout() {
        rootView.setVisibility(View.GONE);
    }

    /*CALL BACK METHODS*/
    public static void loadTollGuide(CarFragment context) {
        // Makes the content view focusable and focuses it before the request starts.
        context.contentView.setFocusableInTouchMode(true);
        context.contentView.requestFocus();
        CarPresenter carPresenter = context.presenter;
        // Progress is shown before the request is started, so TollGuideCallback, which holds the
        // same presenter, is where a response can be handled.
        carPresenter.view.showProgressLoading();
        // requests the toll guide from the web service
        new WebserviceManager(carPresenter.context, Operation.TOLL_GUIDE, new TollGuideCallback(carPresenter)).start();
    }

    public static void logClick() {
        Logger.i("Log", "onClick: ");
    }

    public static void closeFragment(CarFragment context) {
        // finish is the base class's method, called on the given fragment rather than on an
        // instance of its own.
        context.finish();
    }

    public static void openTollPlaque(CarFragment context) {
        // Each plaque entry passes a different integer to SelectPlaqueFragment.newInstance (1
        // here, 2, 3 and 5 below) and adds the result through the fragment's context.
        SelectPlaqueFragment selectPlaqueFragment = SelectPlaqueFragment.newInstance(1);
        Util.Fragments.addFragment(context.getContext(), selectPlaqueFragment);
    }

    public static void openMulctFragment(CarFragment context) {
        // Unlike the plaque entries, this screen is built with its no-argument constructor and
        // gets no integer.
        MulctFragment mulctFragment = new MulctFragment();
        Util.Fragments.addFragment(context.getContext(), mulctFragment);
    }

    public static void openElitePlaque(CarFragment context) {
        SelectPlaqueFragment selectPlaqueFragment = SelectPlaqueFragment.newInstance(2);
        Util.Fragments.addFragment(context.getContext(), selectPlaqueFragment);
    }

    public static void openZonePlaque(CarFragment context) {
        SelectPlaqueFragment selectPlaqueFragment = SelectPlaqueFragment.newInstance(3);
        Util.Fragments.addFragment(context.getContext(), selectPlaqueFragment);
    }

    public static void openCpayPlaque(CarFragment context) {
        SelectPlaqueFragment selectPlaqueFragment = SelectPlaqueFragment.newInstance(5);
        Util.Fragments.addFragment(context.getContext(), selectPlaqueFragment);
    }

}
