package pec.fragment.view.charity;

import pec.core.interfaces.PaymentStatusResponse;

/**
 * Payment result callback: success closes the charity screen, while failure only hides loading.
 */
final class CharityNewPresenter_4 implements PaymentStatusResponse {
    private CharityNewPresenter presenter;

    CharityNewPresenter_4(CharityNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void OnSuccessResponse() {
        presenter.fragment.hideLoading();
        presenter.fragment.finish();
    }

    @Override
    public final void OnFailureResponse() {
        presenter.fragment.hideLoading();
    }
}
