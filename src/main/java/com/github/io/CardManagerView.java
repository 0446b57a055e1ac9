/*
 * Callbacks that a card-manager screen implements so a presenter can drive it: loading and error
 * states, info text, option and detail display, a selectable package list with its layout id, and
 * the final operator result.
 */
package com.github.io;

import java.util.ArrayList;

public interface CardManagerView extends BaseCallbacks {


    void showLoading();

    void clearPackageList();

    void showErrorToast(String message);

    void showInfoText(String message);


    void showOptions(ArrayList<String> options);

    void showDetails(PaymentType paymentType);

    void showCardList(ArrayList<PackageModel.PackageItem> cardList, PackageModel.PackageItem selectedItem, int layoutId);

    void showResult(MobileOperator mobileOperator);

}
