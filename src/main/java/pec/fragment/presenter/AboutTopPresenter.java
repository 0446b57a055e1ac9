package pec.fragment.presenter;

import pec.fragment.interfaces.AboutTopFragmentInterface;

/**
 * Presenter of the about screen: binds the links, the header and the version line.
 */
public class AboutTopPresenter {
    private AboutTopFragmentInterface view;

    public AboutTopPresenter(AboutTopFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        view.setVersionName();
    }
}
