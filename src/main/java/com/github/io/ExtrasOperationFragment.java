/*
 * Shows a small menu of three extra payment services with a title bar. onCreateView inflates the
 * layout through wrapInflater. onViewCreated then runs init, setupTitle and bindButtons in that
 * order, since the later two use views that init looks up. The first two buttons navigate to
 * charge and billing fragments, and the third opens an external service through UiHelper.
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

public class ExtrasOperationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Arguments are set to an empty bundle; no values are passed in.
     */
    public static ExtrasOperationFragment newInstance() {
        ExtrasOperationFragment instance = new ExtrasOperationFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 212;
    }

    private TextView titleText;
    private ImageView closeImage;
    private ImageView helpImage;
    private View rootView;

    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class's simple name is passed to showError when the fragment is created.
        showError(getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before the layout is inflated.
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_kaspian_extras_operation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setupTitle();
        bindButtons();
    }

    private void bindButtons() {
        rootView.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button click builds a new fragment instance and hands it to
                // FragmentNavigator with the current context.
                FragmentNavigator.showFragment(getContext2(), new ChargeFragment2());
            }
        });
        rootView.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(getContext2(),new BillingFragment());
            }
        });
        rootView.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        // Passes a fixed service code and address to UiHelper.openService.
        UiHelper.openService(getContext2(),102,"https://payments.example","");

            }
        });
    }

    private void setupTitle() {
        // The title is a fixed literal, and the help icon is hidden on this screen.
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("سایر خدمات پرداخت");
        helpImage.setVisibility(View.GONE);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the close icon only calls showProgress.
                showProgress();
            }
        });
    }

    /**
     * Must run before setupTitle, which would otherwise use null views.
     */
    public void init() {
        titleText = (TextView) rootView.findViewById(R.id.txtTitle);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        helpImage = (ImageView) rootView.findViewById(R.id.imgHelp);
    }
}
