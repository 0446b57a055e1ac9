/*
 * Lists the calls TrafficPlanPresenter makes on the inquiry screen: setup, loading, messages,
 * showing or clearing the result, and the picked or not-yet-picked date.
 */
package com.github.io;

/** The contract TrafficPlanEstelamFragment fulfils for its callers. */
public interface TrafficPlanView {

    void init();

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showEstelamResult(String result);

    void clearEstelamResult();

    void showTimeNotPicked();

    void showSelectedTime(String selectedTime);
}
