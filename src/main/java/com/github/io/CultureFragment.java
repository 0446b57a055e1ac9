/*
 * Shows one screen built around service 159, with three tappable rows tied to services 155, 160
 * and 162, all read from the service DAO. onCreateView keeps the inflated root view. onViewCreated
 * then runs init, which binds the rows, hides those whose service is disabled and wires their
 * taps, and after that hideProgress, which fills in the header. Tapping a row re-reads its service
 * and, when the service has a usable web URL, starts WebViewActivity from the host activity.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.d.model.Service;

@Deprecated
public class CultureFragment extends BaseFragment {


    /**
     * Set in onCreateView. Both init and hideProgress find their views under it, so neither can
     * run before onCreateView.
     */
    private View rootView;
    private ImageView closeButton;
    private RelativeLayout firstLayout, secondLayout, thirdLayout;
    private TextView titleView;

    // Service id of this screen, used for its title and description
    @Override
    public int getLayoutId() {
        return 159;
    }

    /**
     * Runs from onViewCreated before hideProgress. The description gets setServiceRelative with
     * 159 here, and hideProgress then calls setServiceLinear on the same view, so the linear call
     * comes last.
     */
    @Override
    public void init() {
        firstLayout = (RelativeLayout) rootView.findViewById(R.id.tv1);
        secondLayout = (RelativeLayout) rootView.findViewById(R.id.tv2);
        thirdLayout = (RelativeLayout) rootView.findViewById(R.id.tv3);

        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceRelative(getLayoutId());
        // Visibility is settled before the listeners are set. A row left GONE keeps its listener
        // but cannot be tapped, and visibility is not checked again after init.
        updateVisibility();
        setClickListeners();
    }

    private void setClickListeners() {
        firstLayout.setOnClickListener(v -> {
            // The service is fetched on every tap instead of being cached, so a URL that changed
            // after init is still picked up.
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao
                .getService(155);

            String webUrl = service.WebUrl;
            // A tap does nothing when the URL is null, empty or the literal text "null"; for
            // example, a WebUrl of "null" returns here and starts no activity.
            if (webUrl == null ||
                webUrl.equals("null") ||
                TextUtils.isEmpty(webUrl)) {
                return;
            }
            openService(service);
        });
        secondLayout.setOnClickListener(v -> {
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao
                    .getService(160);

            String webUrl = service.WebUrl;
            if (webUrl == null ||
                    webUrl.equals("null") ||
                    TextUtils.isEmpty(webUrl)) {
                return;
            }
            openService(service);
        });
        thirdLayout.setOnClickListener(v -> {
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao
                    .getService(162);

            String webUrl = service.WebUrl;
            if (webUrl == null ||
                    webUrl.equals("null") ||
                    TextUtils.isEmpty(webUrl)) {
                return;
            }
            openService(service);
        });
    }

    private void updateVisibility() {
        Service service = DaoRegistry.getInstance(getContext2()).serviceDao
                .getService(155);
        Service service1 = DaoRegistry.getInstance(getContext2()).serviceDao
                .getService(160);
        Service service2 = DaoRegistry.getInstance(getContext2()).serviceDao
                .getService(162);

        // When IsDisable is true the row is GONE and takes no space; when it is false the row is
        // VISIBLE.
        if (service.IsDisable) {
            firstLayout.setVisibility(View.GONE);
        } else {
            firstLayout.setVisibility(View.VISIBLE);
        }
        if (service1.IsDisable) {
            secondLayout.setVisibility(View.GONE);
        } else {
            secondLayout.setVisibility(View.VISIBLE);
        }
        if (service2.IsDisable) {
            thirdLayout.setVisibility(View.GONE);
        } else {
            thirdLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openService(Service service) {
        Intent intent = new Intent(getContext2(), WebViewActivity.class);
        intent.putExtra("url", service.WebUrl);
        intent.putExtra("title", service.getUnDashTitle());
        intent.putExtra("VersionId", service.VersionId);
        intent.putExtra("ServiceId", service.Id);
        // Started from the host activity with request code 200, so the result goes to the
        // activity's onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 200);
        // Called right after the start, so the slide-in-left and slide-out-right animations apply
        // to this transition.
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_culture, container, false);
        return this.rootView;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        init();
        hideProgress();
    }

    @Override
    public void hideProgress() {
        // Besides the header, this finds the description again and calls setServiceLinear on it.
        // Each call of this method binds the views and sets the listeners anew.
        ServiceTextView desc = (ServiceTextView) rootView.findViewById(R.id.desc);
        desc.setServiceLinear(getLayoutId());
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        titleView.setVisibility(View.VISIBLE);
        Service culture = DaoRegistry.getInstance(getContext2()).serviceDao
                .getService(getLayoutId());

        // The title comes from the service whose id is getLayoutId(), which is 159.
        titleView.setText(culture.getUnDashTitle());
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);

        ImageView helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
        helpButton.setVisibility(View.GONE);
        helpButton.setImageResource(R.drawable.help_icon);
        helpButton.setOnClickListener(v -> {

        });
        closeButton.setOnClickListener(v -> showProgress());
    }




}
