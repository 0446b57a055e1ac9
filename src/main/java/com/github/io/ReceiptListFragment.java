/*
 * Screen that fetches a list of terminals. It inflates its layout, sets up a vertical
 * RecyclerView, and builds a header with a title, a close button and a history button. The history
 * button sends a RECEIPT_POSES request whose callback shows a no-items message when the returned
 * list is null or empty. onCreateView must run first, because init and hideProgress both look up
 * views through rootView.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ReceiptListFragment extends BaseFragment {
    RecyclerView recyclerView;
    View rootView;

    public static ReceiptListFragment newInstance() {
        return new ReceiptListFragment();
    }

    @Override
    public int getLayoutId() {
        return 112;
    }

    @Override
    public void init() {
        // An empty click listener on the root makes it consume taps, so they do not reach views
        // beneath this fragment.
        rootView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // consumes clicks on the root view
            }
        });


        // set up the RecyclerView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_receipt_poses, container, false);

        return rootView;
    }

    private void loadReceipts() {
        dismissDialog();
        // dismissDialog runs first. The callback is wrapped in ErrorResponseListener, and the
        // request goes out only when send is called below.
        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.RECEIPT_POSES,
                new ErrorResponseListener(getContext2(), new ResultCallback6<ArrayList<TerminalInfo>>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<TerminalInfo>> response) {
                        hideLoading();
                        // A non-empty list ends the callback here, so only a null or empty list
                        // leads to the no-items message.
                        if (response.data != null && response.data.size() != 0) {
                            return;
                        }
                        ToastHelper.showMessage(getActivityCompat(), getString(R.string.no_item), AppConstants5.MessageType.INFO);
                    }
                }));
        apiRequest.send();
    }


    /**
     * Builds the header: the title text, a close button that calls onSuccess, and the history
     * button, which is made visible, pinned to its parent's right edge and wired to loadReceipts.
     */
    @Override
    public void hideProgress() {
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("مدیریت کارتخوان\u200cهای من");
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });

        View history = rootView.findViewById(R.id.imgHistory);
        history.setVisibility(View.VISIBLE);

        // The cast assumes the history icon's parent is a RelativeLayout. The rule is added to the
        // existing params, which are then set back so the layout applies them.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) history.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        history.setLayoutParams(params);

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReceipts();
            }
        });


    }

    /**
     * init runs before hideProgress; both rely on the rootView inflated in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        hideProgress();
    }
}
