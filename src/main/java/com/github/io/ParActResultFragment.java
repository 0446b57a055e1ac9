/*
 * Reads its two arguments in onViewCreated and then wires up the screen in init. Both arguments
 * must be present, since init uses the result's fields and masks the card number. The submit
 * button is the only action: it checks the checkbox first, then activate sends the request, and a
 * zero status calls onSuccess.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The card activation's second page (CardPanFragment opens it with the arguments "data", a
 * ParActResult, and "pan"): shows the card, its owner and the terms; once the terms are accepted the
 * activation (PAR_ACT) is sent with the inquiry's request id.
 */
public class ParActResultFragment extends BaseFragment {

    private FragmentParActConfBinding binding;
    private ParActResult result;
    private String pan;

    @Override
    public int getLayoutId() {
        return 618;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through the inflater that wrapInflater returns for the activity.
        // binding stays set so the later init can use it.
        binding = FragmentParActConfBinding.inflate(wrapInflater(getActivity(), inflater), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        result = (ParActResult) getArguments().getSerializable("data");
        pan = getArguments().getString("pan");
        hideProgress();
        init();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void init() {
        binding.titleText.setText(BankCardUtils.maskWithDashes(pan));
        binding.valueText.setText(result.name);
        binding.subtitleText.setText(result.description);
        binding.submitButton.setOnClickListener(v -> {
            // An unchecked box shows an error toast and stops before any request is sent.
            if (!binding.checkBox.isChecked()) {
                ToastHelper.show(getActivityCompat(), "شرایط را تایید نمایید", AppConstants5.MessageType.ERROR);
                return;
            }
            activate();
        });
    }

    private void activate() {
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext2(), RequestType.PAR_ACT, new ErrorResponseListener(getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                hideLoading();
                // The server's message is shown whatever the status; only status 0 goes on to
                // onSuccess.
                showMessage(response.message);
                if (response.status == 0)
                    onSuccess();
            }
        }));
        // The card number is sent without separators, together with the request id from the
        // inquiry reply.
        request.addParam("Pan", BankCardUtils.stripSeparators(pan));
        request.addParam("RequestId", result.requestId);
        request.send();
    }
}
