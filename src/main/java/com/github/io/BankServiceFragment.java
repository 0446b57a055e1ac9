/*
 * Shows a menu of four bank-service rows, hiding each row whose stored service record is disabled
 * and routing taps to a card screen, the app's service opener or an in-app web view. onViewCreated
 * calls showError with the class name, then init for the rows, then hideProgress for the header;
 * both of the latter read views from the rootView set in onCreateView. Service records come from
 * the DAO in DaoRegistry by numeric id, and click handlers look the record up again at tap time
 * instead of reusing the one read in init. The number from getLayoutId doubles as the service id
 * used for the header title.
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

import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.binding.R;

public class BankServiceFragment extends BaseFragment {

    private View rootView;

    private ImageView imgClose;
    private RelativeLayout ly1;
    private RelativeLayout ly2;
    private RelativeLayout ly3;
    private RelativeLayout ly4;
    private RelativeLayout ly5;
    private RelativeLayout ly6;
    private RelativeLayout ly7;
    private RelativeLayout ly8;
    private RelativeLayout ly9;
    private TextView txtTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because init and hideProgress look views up on it rather than on the
        // view passed to onViewCreated.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_bank_service, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

    @Override
    public void init(){
        // Rows tv1 to tv4, paired in order with services 119, 148, 112 and 164 below.
        ly1 = rootView.findViewById(R.id.tv1);
        ly2 = rootView.findViewById(R.id.tv2);
        ly3 = rootView.findViewById(R.id.tv3);
        ly4 = rootView.findViewById(R.id.tv4);

        ServiceTextView webService = rootView.findViewById(R.id.desc);
        webService.setServiceRelative(getLayoutId());

        // A disabled service hides its row with GONE, so the row takes no space; an enabled one is
        // set visible explicitly.
        if (DaoRegistry.getInstance(getContext2()).serviceDao.getService(119).IsDisable) {
            ly1.setVisibility(View.GONE);
        } else {
            ly1.setVisibility(View.VISIBLE);
        }

        if (DaoRegistry.getInstance(getContext2()).serviceDao.getService(148).IsDisable) {
            ly2.setVisibility(View.GONE);
        } else {
            ly2.setVisibility(View.VISIBLE);
        }

        if (DaoRegistry.getInstance(getContext2()).serviceDao.getService(112).IsDisable) {
            ly3.setVisibility(View.GONE);
        } else {
            ly3.setVisibility(View.VISIBLE);
        }

        if (DaoRegistry.getInstance(getContext2()).serviceDao.getService(164).IsDisable) {
            ly4.setVisibility(View.GONE);
        } else {
            ly4.setVisibility(View.VISIBLE);
        }

        // Row 1 opens the card home screen without any service lookup.
        ly1.setOnClickListener(v -> FragmentNavigator.showFragment(getContext2(), new CardsHomeFragment()));

        ly2.setOnClickListener(v -> {
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(148);
            String webUrl = service.WebUrl;
            // The link opens only when WebUrl is non-null, non-empty and not the literal text
            // "null"; otherwise the tap does nothing.
            if (webUrl != null && !webUrl.equals("null") && !TextUtils.isEmpty(webUrl)) {
                openServiceWebView(service);
            }
        });

        // Row 3 is service 112; it opens through the app's service routing.
        ly3.setOnClickListener(v -> UiHelper.openService(getContext2(), 112, DaoRegistry.getInstance(getContext2()).serviceDao.getService(112).getUnDashTitle(), ""));

        // Same rule as row 2, applied to service 164.
        ly4.setOnClickListener(v -> {
            Service service = DaoRegistry.getInstance(getContext2()).serviceDao.getService(164);
            String webUrl = service.WebUrl;
            if (webUrl != null && !webUrl.equals("null") && !TextUtils.isEmpty(webUrl)) {
                openServiceWebView(service);
            }
        });

    }

    /**
     * Passes the URL, the plain title, the version and the service id to the web view activity.
     */
    private void openServiceWebView(Service service) {
        Intent appIntent = new Intent(getContext2(), WebViewActivity.class);
        appIntent.putExtra("url", service.WebUrl);
        appIntent.putExtra("title", service.getUnDashTitle());
        appIntent.putExtra("VersionId", service.VersionId);
        appIntent.putExtra("ServiceId", service.Id);

        // Started from the host activity with request code 200, so the result goes to the
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(appIntent, 200);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void hideProgress() {
        ServiceTextView serviceUser = rootView.findViewById(R.id.desc);
        // Header setup uses 161 from getLayoutId as a service id, both for this layout call and
        // for the title lookup below.
        serviceUser.setServiceLinear(getLayoutId());
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getTitle());

        imgClose = rootView.findViewById(R.id.imgClose);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        // The help icon is hidden and given an empty click handler.
        imgHelp.setVisibility(View.GONE);
        imgHelp.setImageResource(R.drawable.help_icon);
        imgHelp.setOnClickListener(view -> {
        });
        // Tapping close calls showProgress.
        imgClose.setOnClickListener(view -> showProgress());
    }

    @Override
    public int getLayoutId() {
        // Used as a service id by init and hideProgress, not as a layout resource; the layout is
        // inflated directly in onCreateView.
        return 161;
    }
}
