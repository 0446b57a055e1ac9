package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

/**
 * Screen callbacks that add to those in BaseCallbacks.
 */
public interface PolicyCallback  extends BaseCallbacks{
    void showDetails(KaspianIbanOwnerModel response, String loginNo, String bid, String bankName, String pin);

    void hide();

    void showHistory(ArrayList<SourceItem> response);

    void dismiss();

    void showMessages(ArrayList<String> messages);

    void showItems(ArrayList<Deposit> response);
}
