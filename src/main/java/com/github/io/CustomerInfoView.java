package com.github.io;

/** The contract CustomerInfoFragment fulfils for its callers. */
public interface CustomerInfoView extends BaseCallbacks {

    void showItems(AdditionalDataContainer additionalDataContainer);
    void onCloseRequested();
}
