package com.github.io;

/**
 * TrafficPlanFragment's presenter: sets the header, then has the screen build its inquiry and
 * purchase tabs (version A's TrafficPlanPresenter.init).
 */
public class TrafficPresenter {

    private final ConfirmListener view;

    public TrafficPresenter(ConfirmListener view) {
        this.view = view;
    }

    public void start() {
        view.hideProgress();
        view.onConfirm();
    }
}
