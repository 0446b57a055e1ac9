/*
 * Shows a screen with a title and a submit button that sends a BOOK_TURN request carrying the
 * stored token. onCreateView inflates the layout into rootView; onViewCreated then looks up the
 * views, wires the clicks and sets the title, in that order. A status 0 reply shows the server
 * message in a dialog whose confirm and cancel both call showProgress, while status -6 opens the
 * next page through UiHelper.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class BookTurnFragment extends BaseFragment {
    private TextView titleText;
    private ImageView helpImage;
    private ImageView closeImage;
    private MainButtonPersian submitButton;
    private View rootView;

    private void requestToken() {
        dismissDialog();
        ApiRequest api = new ApiRequest(getContext2(), RequestType.BOOK_TURN,
                new ErrorResponseListener(getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> result) {
                        hideLoading();
                        if (result.status == 0) {
                            hideLoading();
                            MessageDialogFragment dialog = MessageDialogFragment.newInstance(result.message);
                            dialog.setListener(new DialogListener() {
                                @Override
                                public void onConfirm() {
                                    showProgress();
                                }

                                @Override
                                public void onCancel() {
                                    showProgress();
                                }
                            });
                            // Shown through the parent fragment manager under the tag "check".
                            dialog.show(getParentFragmentManager(), "check");
                        } else if (result.status == -6) {
                            openNextScreen();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    private void setClickListeners() {
        // Closing goes through the same showProgress call as both dialog buttons.
        closeImage.setOnClickListener(v -> showProgress());
        submitButton.setOnClickListener(v -> requestToken());
    }

    /**
     * Overridden here to hide the help icon and show the title text, set to the HBP string
     * resource.
     */
    @Override
    public void hideProgress() {
        helpImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.HBP);
    }

    @Override
    public int getLayoutId() {
        return 274;
    }

    /**
     * Relies on rootView, which onCreateView sets; if called earlier it would throw
     * NullPointerException.
     */
    @Override
    public void init() {
        titleText = rootView.findViewById(R.id.txtTitle);
        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        submitButton = rootView.findViewById(R.id.submit);
    }

    public void openNextScreen() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the inflater that wrapInflater returns for the current activity,
        // and the view is not attached to container here.
        LayoutInflater inflaterWrapper = wrapInflater(getActivity(), inflater);
        rootView = inflaterWrapper.inflate(R.layout.fragment_kaspian_book_turn, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come before setClickListeners, which dereferences the views that init finds.
        init();
        setClickListeners();
        // Sets the title state once the views exist.
        hideProgress();
    }
}
