/*
 * View contract, extending BaseCallbacks, that receives the BankInfo list to display.
 */
package com.github.io;

import java.util.ArrayList;

public interface ChargePackageListView extends BaseCallbacks {

    void showPackages(ArrayList<BankInfo> packages);
}
