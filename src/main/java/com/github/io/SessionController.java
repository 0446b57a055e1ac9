/*
 * Drives session actions on the ConnectionListener2 it is given. logout calls hideProgress and
 * then init. requestToken shows loading and sends a TOKEN ApiRequest carrying the stored token.
 * Its callback hides loading in onStart, and in onResult it hides loading again and then calls
 * onChanged.
 */
package com.github.io;

/**
 * {@code SessionController} — выполняет выход и отправку сохранённого токена на сервер
 * через интерфейс {@link ConnectionListener2}.
 */
public class SessionController {

    private ConnectionListener2 session;

    public SessionController(ConnectionListener2 pSession) {
        this.session = pSession;
    }

    public void logout() {
        session.hideProgress();
        session.init();
    }

    /**
     * Отправляет сохранённый токен на сервер.
     * При успешном ответе вызывает {@link ConnectionListener2#onRequestSuccess()}.
     */
    public void requestToken() {
        session.showLoading();

        ApiRequest request = new ApiRequest(
                session.getContext(),
                RequestType.TOKEN,
                new ErrorResponseListener(session.getContext(), new ResultCallback6<Object>() {

                    @Override
                    public void onStart() {
                        session.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> pResponse) {
                        session.hideLoading();
                        session.onChanged();
                    }

                }));

        // The token is read from the configuration store under MB_TOKEN when the request is built,
        // and it is passed through StringUtils.format. The parameter must be added before send.
        request.addParam("Token", StringUtils.format(DaoRegistry.getInstance(session.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
