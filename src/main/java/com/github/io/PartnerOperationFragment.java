/*
 * Shows a screen with three buttons, each opening a fixed partner web address through an
 * ACTION_VIEW intent. onCreateView inflates the layout through wrapInflater and keeps the root
 * view. onViewCreated then calls init to look up the title, close and help views, hideProgress to
 * set up the header, and bindClickListeners. That order matters: hideProgress and the listeners
 * use rootView and the views init finds.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.binding.R;

public class PartnerOperationFragment extends BaseFragment {

    /**
     * The arguments bundle is empty, but setting it means getArguments returns a bundle rather
     * than null.
     */
    public static PartnerOperationFragment newInstance() {
        PartnerOperationFragment fragment = new PartnerOperationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;
    private ImageView closeImage;
    private ImageView helpImage;
    private TextView titleView;

    private void bindClickListeners() {
        // Each lookup goes through rootView, so this must run after onCreateView, and a button id
        // missing from the layout throws NullPointerException.
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.partner-one.example/"));
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner-two.example/")));
            }
        });
        rootView.findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.partner-three.example/")));
            }
        });
    }

    @Override
    public void hideProgress() {
        // Sets up the header: the title becomes visible with the partner text, help is hidden, and
        // tapping close calls showProgress.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.partner_operation_title);
        helpImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 206;
    }

    @Override
    public void init() {
        titleView = rootView.findViewById(R.id.txtTitle);
        closeImage = rootView.findViewById(R.id.imgClose);
        helpImage = rootView.findViewById(R.id.imgHelp);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showError(this.getClass().getSimpleName());
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = wrapInflater(getActivity(), layoutInflater).inflate(R.layout.fragment_kaspian_partner_operation, viewGroup, false);
        return rootView;
    }


    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // init must run first, because hideProgress dereferences titleView, helpImage and
        // closeImage, which stay null until init assigns them.
        init();
        hideProgress();
        bindClickListeners();

    }

}
