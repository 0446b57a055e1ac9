/*
 * Shows a card-operations screen with a header and three buttons that open a BalanceFragment, a
 * service through UiHelper, and a CardToCardFragment. onCreateView inflates the layout into
 * rootView. onViewCreated then looks up the header views, sets up the header and attaches the
 * button listeners, all through rootView.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

@Deprecated
public class CardOperationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only in onCreateView, and every view lookup in this class goes through it, so all of
     * them need onCreateView to have run first.
     */
    private View rootView;

    public static CardOperationFragment newInstance() {
        CardOperationFragment fragment = new CardOperationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView titleView;
    private ImageView helpButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        // The layout is inflated explicitly in onCreateView instead of being named here.
        return 0;
    }

    private void bindButtons() {

        // Each listener builds its target fragment anew on every tap, so no screen state carries
        // over between taps.
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext2(), new BalanceFragment());
            }
        });


        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.openService(getContext2(), 472, "", "");
            }
        });

        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext2(), new CardToCardFragment());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on every creation of the fragment, including recreation after a configuration
        // change, because it sits in onCreate.
        showError(getClass().getSimpleName());

    }

    private void initLayout() {
        titleView = (TextView) rootView.findViewById(R.id.txtTitle);
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        helpButton = (ImageView) rootView.findViewById(R.id.imgHelp);
    }

    private void setupHeader() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("عملیات کارت");

        helpButton.setVisibility(View.GONE);

        // Tapping close only calls showProgress; nothing here removes the fragment.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {

                showProgress();

            }
        });

    }


    /**
     * initLayout must come before setupHeader, because setupHeader dereferences the title, help
     * and close views that initLayout finds.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        setupHeader();
        bindButtons();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_card_operation, container, false);
        return rootView;
    }
}
