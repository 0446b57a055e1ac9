package pec.fragment.presenter;

import pec.fragment.interfaces.BillParentFragmentInterface;

/**
 * Presenter for the bill kinds menu; the screen makes no calls, so it only binds the view.
 */
public class BillParentPresenter {
    BillParentFragmentInterface view;

    public BillParentPresenter(BillParentFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
    }
}
