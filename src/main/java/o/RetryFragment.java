package o;

import ir.quavilin.cynevik.R;

/** Status -3: asks the user to try again; the button runs the given action. */
public class RetryFragment extends StatusMessageFragment {

    private Runnable onRetry;

    public static RetryFragment newInstance(Runnable onRetry) {
        RetryFragment fragment = new RetryFragment();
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
