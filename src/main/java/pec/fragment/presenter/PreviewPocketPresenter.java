/*
 * Keeps the view given at construction; init binds that view and then sets its header.
 */
package pec.fragment.presenter;

import pec.fragment.interfaces.PreviewPocketInterface;

public class PreviewPocketPresenter {
    private PreviewPocketInterface view;

    public PreviewPocketPresenter(PreviewPocketInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
    }

    public void callAPI() {

    }
}
