package com.github.io;

/** What PaymentEnrollmentManager asks of the Kahroba sign-up/sign-in screen (PasswordSetupFragment). */
public interface KahrobaRegisterView extends BaseCallbacks {

    void showLoading();

    void setTopText(String text);

    void setNationalCode(String code);

    void enrollFingerprint(String pass);

    void onContinue();
}
