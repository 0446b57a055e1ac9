/*
 * Fragment for a card-service screen. onCreateView inflates the layout and keeps the root in a
 * field. onViewCreated then shows an error with the class's simple name and runs init, bindContent
 * and setupClickListeners in that order, because each later step uses views found by init.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

@Deprecated
public class CardServiceFragment extends BaseFragment {
    private RelativeLayout orderLayout;
    private TextView titleText;
    private ImageView helpImage;
    private ImageView closeImage;
    /**
     * Root returned by onCreateView; init looks up every child view from it, so it must be set
     * first.
     */
    View view;
    private RelativeLayout rootLayout, servicesLayout;

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 119;
    }

    private void setupClickListeners() {
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        servicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the services area navigates, opening a fresh CardsHomeFragment in the
                // current activity.
                FragmentNavigator.showFragment(getActivity(), new CardsHomeFragment());
            }
        });
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon shows progress instead of closing anything.
                showProgress();
            }
        });
    }

    public static CardServiceFragment newInstance(String param1, String param2) {
        return new CardServiceFragment();
    }

    private void bindContent() {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.parsi_card);
        helpImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void refresh() {

    }

    public void init() {
        // Each field takes the view found under the id given here, whatever the field's name, so
        // rootLayout holds rlOrder and orderLayout holds rootView.
        rootLayout = (RelativeLayout) view.findViewById(R.id.rlOrder);
        servicesLayout = (RelativeLayout) view.findViewById(R.id.rlServices);
        orderLayout = (RelativeLayout) view.findViewById(R.id.rootView);
        titleText = (TextView) view.findViewById(R.id.txtTitle);
        helpImage = (ImageView) view.findViewById(R.id.imgHelp);
        // The help icon is hidden here, but bindContent runs next and sets the same view visible,
        // so it ends up shown.
        closeImage = (ImageView) view.findViewById(R.id.imgClose);
        ((ImageView)view.findViewById(R.id.imgHelp)).setVisibility(View.GONE);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_card_service, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before init, so the message appears before any view is bound.
        showError(getClass().getSimpleName());

        init();
        bindContent();
        setupClickListeners();
    }
}
