/*
 * Runs a chained payment enrollment against the CBPS SDK, reporting progress and errors through
 * KahrobaRegisterView. loadUserInfo stores the sessionId that InitRequestTask later uses, so it
 * needs to complete before startInitialize. startInitialize builds the init request off the main
 * thread and sends it as KH01. On success the app is enrolled with KH02, unless it is already
 * enrolled, and then with the TSP through KH03. The password stored under KHPAID after KH03 is
 * read back later by LoginTask and deleteApp; deleteApp sends KH10 and clears the local enrollment
 * data.
 */
package com.github.io;

import android.os.AsyncTask;
import android.os.Build;

import com.google.gson.Gson;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.AlreadyInitializedException;
import com.valvirix.cbps.CbpsSdk;
import com.valvirix.cbps.CommunicationException;
import com.valvirix.cbps.PaymentService;
import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.TspClient;

public class PaymentEnrollmentManager {

    private PaymentService paymentService;
    private TspClient tspClient;
    private KahrobaRegisterView view;
    /**
     * Set by loadUserInfo or setSessionId and read in the background by InitRequestTask when it
     * builds the init request.
     */
    private String sessionId;

    public PaymentEnrollmentManager(KahrobaRegisterView view) {
        this.view = view;
        paymentService = CbpsSdk.getPaymentService();
        tspClient = CbpsSdk.getTspClient(StringUtils.getSdkContext());
    }

    /**
     * Sends the SDK-built init request as KH01. Only when the SDK reports itself initialized after
     * processing the reply does the chain continue to enrollApp. Every failure, including a
     * service that is already initialized, ends with the same connection-error message.
     */
    private void sendInitRequest(byte[] response, String code, String userId, String password) {
        view.showLoading();
        ResponseHandler handler = new ResponseHandler(view.getContext2(), RequestType.KH01, (response1) -> {
            view.hideLoading();
            try {
                paymentService.processInitResponse(response1);
                if (paymentService.isInitialized()) {
                    enrollApp(code, userId, password);
                } else {
                    ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                }
            } catch (AlreadyInitializedException ex) {
                ex.printStackTrace();

                ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            } catch (UpgradeRequiredException ex) {
                ex.printStackTrace();
                ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            }
        });
        handler.setBody(response);
        handler.send();
    }

    /**
     * If the SDK already reports the app as enrolled, the KH02 round trip is skipped and the chain
     * goes straight to TSP enrollment.
     */
    private void enrollApp(String code, String userId, String password) {
        if (paymentService.isAppEnrolled()) {
            enrollTsp(code, userId, password);
        } else {
            byte[] enrollAppRequest = paymentService.createEnrollAppRequest(password, code, userId);
            view.showLoading();
            ResponseHandler handler = new ResponseHandler(view.getContext2(), RequestType.KH02, (response) -> {
                view.hideLoading();
                try {
                    paymentService.processEnrollAppResponse(response);
                    if (paymentService.isAppEnrolled()) {
                        enrollTsp(code, userId, password);
                    } else {
                        ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                    }
                } catch (CommunicationException ex) {
                    ErrorDialog newInstance = ErrorDialog.newInstance("خطا در شناسه کاربری. مجدد تلاش کنید");
                    newInstance.setDialogListener(new EnrollDialogCallback(this, newInstance));
                    newInstance.show(view.getActivityCompat().getSupportFragmentManager(), "check");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                }
            });
            handler.setBody(enrollAppRequest);
            handler.send();
        }
    }

    /**
     * Builds the TSP enrollment request from the password, code, device model and stored TSP
     * public key, then sends it as the raw KH03 body. The request is built before loading is
     * shown, so a failure here returns without ever showing the spinner.
     */
    private void enrollTsp(String code, String userId, String password) {
        String encode;
        try {
            byte[] encodedKey = SessionManager.loadTspPublicKey(view.getContext2()).getEncoded();
            byte[] enrollAppRequest = tspClient.createEnrollAppRequest(password, code, Build.MODEL,  encodedKey);
            encode=new String(enrollAppRequest,"UTF-8");
        }catch (AccessDeniedException e){
            login2(userId);
            ToastHelper.showMessage(view.getActivityCompat(), "مجدد تلاش کنید", AppConstants5.MessageType.ERROR);
            return;
        }catch (Exception ex){
            ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            return;
        }
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.KH03, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse2>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ApiResponse2> response) {
                view.hideLoading();
                try {
                    // The parsed response data is serialized back to JSON and passed to the TSP
                    // client as UTF-8 bytes.
                    String t2String = new Gson().toJson(response.data);
                    byte[] data = t2String.getBytes("UTF-8");
                    boolean processResult = tspClient.processEnrollAppResponse(data);
                    if (processResult) {
                        // The password is saved under KHPAID only after the TSP accepts the reply.
                        // LoginTask and deleteApp both read it back from there.
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.KHPAID,password);
                        view.onContinue();
                    } else {
                        ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                }
            }
        }));
        request.setCustomBody(encode);
        request.send();
    }

    /**
     * Logs into the payment service off the main thread, using the stored KHPAID value together
     * with the given argument. The literal "sucess" is its success marker; null means the login
     * threw.
     */
    private class LoginTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String empCode=DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.KHPAID);
            try {
                paymentService.login(empCode,strings[0]);
                return "sucess";
            }catch (AccessDeniedException e){
                    ToastHelper.showMessage(view.getActivityCompat(), "لطفا مجددا وارد شوید", AppConstants5.MessageType.ERROR);
                    e.printStackTrace();
            } catch (Exception ex) {
                ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            view.hideLoading();
            // Only the exact marker moves the view on. A null result just hides the spinner.
            if ("sucess".equals(s)) {
                view.onContinue();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            view.showLoading();
        }
    }

    /**
     * Runs LoginTask with code as its single argument, which becomes strings[0] in doInBackground.
     */
    public void login2(String code) {
        new PaymentEnrollmentManager.LoginTask().execute(code);
    }


    public interface ResponseCallback {
         void onResponse(byte[] response);
    }

    /**
     * Creates the SDK init request on a background thread and delivers the bytes to the callback
     * on the main thread.
     */
    private class InitRequestTask extends AsyncTask<Void, byte[], byte[]> {
        private ResponseCallback callback;

        public InitRequestTask(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        protected byte[] doInBackground(Void... params) {
            // Wipes the payment service first, so every initialization attempt starts from cleared
            // SDK state.
            paymentService.wipe();
            byte[] smpPublicKey = SessionManager.loadSmpPublicKey(view.getContext2()).getEncoded();
            return paymentService.createInitRequest(sessionId, smpPublicKey);
        }

        @Override
        protected void onPostExecute(byte[] response) {
            view.hideLoading();
            if (callback != null) {
                callback.onResponse(response);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            view.showLoading();
        }
    }

    /**
     * Hides the progress indicator and resets the screen through view.init.
     */
    public void exit() {
        view.hideProgress();
        view.init();
    }

    /**
     * Sends the delete request as KH10. Only a non-null result from processDeleteAppResponse
     * triggers the cleanup, which clears each stored Kahroba preference, deletes cards and
     * transactions, wipes the SDK and resets the view. A null result leaves everything unchanged
     * and shows no message.
     */
    private void sendDeleteRequest(String request) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.KH10, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ApiResponse6>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }


            @Override
            public void onResult(ApiResponse<ApiResponse6> response) {
                view.hideLoading();
                try {
                    String t3String = new Gson().toJson(response.data);
                    byte[] data = t3String.getBytes("UTF-8");
                    String[] deleteData = tspClient.processDeleteAppResponse(data);
                    if (deleteData != null){
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.LOPASFINKAH,"");
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.LOPASKAH,"");
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.KNC,"");
                        DaoRegistry.getInstance(view.getContext2()).kahrobaCardDao.deleteAll();
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.KHPAID,"");
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.TAPANDGO,"");
                        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA,"");
                        DaoRegistry.getInstance(view.getContext2()).kahrobaCardDao.deleteAllTransaction();
                        paymentService.wipe();
                        ToastHelper.showMessage(view.getActivityCompat(), "اطلاعات کاربری شما در کهربا حذف گردید", AppConstants5.MessageType.SUCCESSFUL);
                        view.init();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
                }
            }
        }));
        apiRequest.setCustomBody(request);
        apiRequest.send();
    }

    /**
     * Reads the value stored under KHPAID at enrollment and builds the TSP delete request from it.
     * If building the request throws, nothing is sent; an access-denied error shows a login prompt
     * and any other error shows the connection message.
     */
    public  void deleteApp(){
        try {
            String empCode = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.KHPAID);
            byte[] deleteRequest = tspClient.createDeleteAppRequest(empCode);
            String encode=new String(deleteRequest,"UTF-8");
           sendDeleteRequest(encode);
        }catch (AccessDeniedException e){
            ToastHelper.showMessage(view.getActivityCompat(), "لطفا مجددا وارد شوید", AppConstants5.MessageType.ERROR);
            e.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
            ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
        }
    }


    public void loadUserInfo() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.KH00, new ErrorResponseListener(view.getContext2(), new ResultCallback6<UserInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }


            @Override
            public void onResult(ApiResponse<UserInfo> response) {
                view.hideLoading();
                // The sessionId is only overwritten by a non-empty value, so an empty reply keeps
                // the previous one. The details field is shown as the national code.
                if (!response.data.sessionId.isEmpty()) {
                    sessionId = response.data.sessionId;
                }
                if (response.data.name != null && !response.data.name.isEmpty()) {
                    view.setTopText(response.data.name);
                }
                if (!response.data.details.isEmpty()) {
                    view.setNationalCode(response.data.details);
                }
            }
        }));
        request.send();
    }


    public String getSessionIdValue() {
        return sessionId;
    }


    /**
     * These static helpers read or replace a given manager's private fields and start its init
     * request without needing an instance method.
     */
    static String getSessionId(PaymentEnrollmentManager manager) {
        return manager.sessionId;
    }

    static com.valvirix.cbps.PaymentService getPaymentService(PaymentEnrollmentManager manager) {
        return manager.paymentService;
    }

    static com.valvirix.cbps.impl.TspClient getTspClient(PaymentEnrollmentManager manager) {
        return manager.tspClient;
    }

    static KahrobaRegisterView getView(PaymentEnrollmentManager manager) {
        return manager.view;
    }

    static void setSessionId(PaymentEnrollmentManager manager, String id) {
        manager.sessionId = id;
    }

    static void initializeFrom(PaymentEnrollmentManager manager, byte[] response, String userId, String password, String code) {
        manager.sendInitRequest(response, userId, password, code);
    }

    /**
     * The try block only covers creating and starting the task. Exceptions thrown inside
     * doInBackground happen on another thread and are not caught here.
     */
    public void startInitialize(String id,String pass,String code) {
        try {
            new InitRequestTask(new ResponseCallback() {
                @Override
                public void onResponse(byte[] response) {
                    sendInitRequest(response, id,pass,code);
                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showMessage(view.getActivityCompat(), "خطا در برقراری ارتباط", AppConstants5.MessageType.ERROR);
        }
    }
}
