package com.github.io;

import java.util.ArrayList;

/** The screen ServiceDataLoader and WalletCardAdapter serve: it shows the loaded wallet list. */
public interface HostScreen extends BaseCallbacks {
    void showServiceList(ArrayList<Wallet> items);
}
