/*
 * Shows a fragment with a title bar and one clickable service area that opens
 * BankServicesFragment. onCreateView inflates the layout and keeps it in rootView. onViewCreated
 * then looks up views and wires the clicks, so initLayout relies on rootView having already been
 * set.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

@Deprecated
public class KaspianServiceFragment extends BaseFragment {
    private ImageView closeImage;
    private View rootView;
    RelativeLayout serviceLayout;

    private ImageView helpImage;
    private TextView titleText;

    @Override
    public void init() {

    }

    @Override
    public void hideProgress() {

    }

    private boolean initialized = false;

    public static KaspianServiceFragment newInstance() {
        return new KaspianServiceFragment();
    }

    private void setupServiceClick() {

        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankServicesFragment fragment = new BankServicesFragment();

                FragmentNavigator.showFragment(getContext(), fragment);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return 125;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Wraps the inflater before inflating. The view is not attached to the container, and the
     * Fragment framework attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_kaspian_service, container, false);

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * init and hideProgress do nothing in this class. serviceLayout must be found before
     * setupServiceClick runs, because that method sets a listener on it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        hideProgress();

        serviceLayout = view.findViewById(R.id.rlService);

        initLayout();
        setupServiceClick();
    }


    /**
     * Looks views up through rootView, not the view passed to onViewCreated. It hides the help
     * icon and shows a fixed Persian title.
     */
    private void initLayout() {

        titleText = rootView.findViewById(R.id.txtTitle);
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);

        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);

        titleText.setText("خدمات آنلاین بانک پارسیان");

        // Tapping close only calls showProgress; it neither closes nor navigates.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProgress();
            }
        });
    }
}
