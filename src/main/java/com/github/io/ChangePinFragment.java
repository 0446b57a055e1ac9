/*
 * Shows one step of a two-step card PIN change and passes the typed password to the presenter.
 * newInstance and newInstanceWithOtp pack the message, step flag, card and optionally otp and
 * challenge into the arguments. onViewCreated creates the presenter, then loadArguments reads them
 * and applies the step styling, then setupListeners wires the buttons. On the first step, confirm
 * sends challenge, PAN, otp and password; when the presenter calls showOtpMessage, a new instance
 * opens in last-step mode, where confirm sends only PAN and password.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ChangePinFragment extends BaseFragment implements ChangePinView {

    public static final String TAG = "ChangePinFragment";
    private String message;
    private CardBalance card;
    private String otp;
    private String challenge;
    private CardBalance pendingCard;
    private PasswordBinding2 binding;
    private ChangePinPresenter presenter;
    private View rootView;
    /**
     * Chooses which submit call confirm makes and which styling loadArguments applies;
     * Bundle.getBoolean gives false when the key is absent.
     */
    private boolean lastStep = false;

    @Override
    public void init() {

    }

    private void setupListeners() {
        // Registering an empty listener makes the content area clickable, so taps on it are
        // consumed without any action.
        binding.contentLayout.setOnClickListener(view -> {
        });
        binding.confirmButton.setCustomClickListener(view -> {
            // The password is read at click time; card must already have been set by
            // loadArguments.
            if (lastStep) {
                presenter.submitLastStep(card.getPan(), binding.passwordInput.getText().toString(), getActivityCompat());
            } else {
                presenter.submitFirstStep(challenge, card.getPan(), otp, binding.passwordInput.getText().toString());

            }

        });

        // loadArguments also sets the close handler to onSuccess; this later call is the one kept,
        // with the same effect.
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> {
            onSuccess();
        });
    }

    @Override
    public int getLayoutId() {
        // Also used as the service id passed to getService when loadArguments sets the title.
        return 554;
    }

    @Override
    public void showProgress() {
        UiHelper.showPage(getContext2(), this, null);

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onItemsLoaded(ArrayList<CardBalance> list) {

    }

    @Override
    public void onStepResult(String name, CardBalance item, String message) {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_recieve_code_active_pass, container, false);
        binding = PasswordBinding2.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter = new ChangePinPresenter(this);
        loadArguments();
        setupListeners();
    }

    /**
     * First-step styling: the message marker gets the active drawable and green text, the subtitle
     * marker the inactive one, and the logo is hidden.
     */
    private void showFirstStepState() {
        binding.messageText.setTextColor(getResources().getColor(R.color.btn_green));
        binding.messageText.setBackground(getResources().getDrawable(R.drawable.circle_active));
        binding.subtitleText.setBackground(getResources().getDrawable(R.drawable.circle_inactive));
        binding.subtitleText.setTextColor(getResources().getColor(R.color.white_night));
        binding.logo.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
    }

    /**
     * Last-step styling: the logo is shown, the message marker hidden, and the subtitle marker
     * switched to the active drawable and green text.
     */
    private void showLastStepState() {
        binding.logo.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.subtitleText.setBackground(getResources().getDrawable(R.drawable.circle_active));
        binding.subtitleText.setTextColor(getResources().getColor(R.color.btn_green));
    }

    private void loadArguments() {
        // Without arguments nothing is loaded, no step styling is applied and card stays null.
        if (getArguments() != null) {
            lastStep = getArguments().getBoolean("lastStep");
            message = getArguments().getString("message");
            otp = getArguments().getString("otp");
            challenge = getArguments().getString("challenge");
            // card travels as a Serializable, so this cast must match the type the factory methods
            // put in.
            card = ((CardBalance) getArguments().getSerializable("card"));
            if (lastStep) {
                showLastStepState();
            } else {
                showFirstStepState();
            }


            rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
            rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
            ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> {
                onSuccess();
            });
            TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
            // The screen title comes from the service record looked up by this fragment's layout
            // id.
            txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
            binding.titleText.setText(message);

        }
    }

    /**
     * Puts no otp or challenge, so those fields stay null; the last step does not send them.
     */
    public static ChangePinFragment newInstance(String message, CardBalance card, boolean step) {
        ChangePinFragment fragment = new ChangePinFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("lastStep", step);
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries everything submitFirstStep needs: challenge, card, otp and the step flag.
     */
    public static ChangePinFragment newInstanceWithOtp(String message, boolean step, String challenge, CardBalance card, String otp) {
        ChangePinFragment fragment = new ChangePinFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("otp", otp);
        args.putString("challenge", challenge);
        args.putSerializable("card", card);
        args.putBoolean("lastStep", step);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showOtpMessage() {
        // Opens a fresh instance in last-step mode with the same card and a fixed prompt; that
        // instance holds no otp or challenge.
        FragmentNavigator.showFragment(getContext2(), ChangePinFragment.newInstance("کدتایید ارسال شده از طریق پیامک را وارد کنید.", card, true));

    }
}
