package com.telnono.lib.mpl.fr.pr;

import com.telnono.lib.mpl.R;

/** Status -3: asks the user to try again; the button runs the given action. */
public class RunnableFragment extends StatusMessageFragment {

    private Runnable onRetry;

    public static RunnableFragment newInstance(Runnable onRetry) {
        RunnableFragment fragment = new RunnableFragment();
        fragment.onRetry = onRetry;
        return fragment;
    }

    @Override
    int getMessage() {
        return R.string.retry_message;
    }

    @Override
    int getButtonText() {
        return R.string.retry;
    }

    @Override
    void onButtonClick() {
        if (onRetry != null)
            onRetry.run();
    }
}
