/*
 * Shows a service introduction screen with a title, a close image and a web view. Once the view
 * exists, onViewCreated binds the views, wires the close click, looks up the title in the local
 * service store using the value from getLayoutId, and sends an active-services request. When that
 * request reports status 0 with at least one entry, the first entry's description is rendered as
 * HTML. The order in onViewCreated matters because every later step reads fields that bindViews
 * sets.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.ActiveService;

import java.util.ArrayList;

public class CardIntroduceFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ServiceAdapter serviceAdapter;
    private TextView titleView;
    private WebView webView;
    private ImageView closeButton;
    private View rootView;

    @Override
    public int getLayoutId() {
        // This value is also the service id passed to getService in populateTitle, so changing it
        // changes which title appears.
        return 467;
    }

    @Override
    public void init() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the named layout resource rather than the id from getLayoutId, through the
        // inflater returned by wrapInflater.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_parsi_card_introduce, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupCloseListener();
        populateTitle();
        loadServices();
    }

    @Override
    public void hideProgress() {
    }

    public static CardIntroduceFragment newInstance() {
        CardIntroduceFragment fragment = new CardIntroduceFragment();
        // The arguments Bundle is set but empty, so getArguments returns a Bundle with no keys.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.txtTitle);
        closeButton = view.findViewById(R.id.imgClose);
        recyclerView = view.findViewById(R.id.rvList);
        webView = view.findViewById(R.id.webView);
    }

    private void setupCloseListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }

    private void populateTitle() {
        titleView.setVisibility(View.VISIBLE);
        // Uses the title of the service whose id is getLayoutId's return value.
        String serviceTitle = DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle();
        titleView.setText(serviceTitle);
    }

    private void loadServices() {
        dismissDialog();

        // Both onStart and onResult call hideLoading, and only onResult passes the response on.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.ACTIVE_SERVICES, new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<ActiveService>>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ActiveService>> response) {
                hideLoading();
                handleServiceResult(response);
            }
        }));

        request.send();
    }

    private void handleServiceResult(ApiResponse<ArrayList<ActiveService>> response) {
        // Only status 0 with a non-empty list loads content; any other status or an empty list
        // leaves the web view unchanged. With three services, only the first one's description is
        // shown.
        if (response.status == 0 && !response.data.isEmpty()) {
            loadHtml(response.data.get(0).getDescription());
        }
    }

    private void loadHtml(String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Both the base URL and the history URL are null, and the fourth argument is passed as the
        // encoding.
        webView.loadDataWithBaseURL(null, html, "text/html", "charset=UTF-8", null);
    }
}
