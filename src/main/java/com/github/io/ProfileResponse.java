package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the wallet/service list requests (R5, Services, ServiceList): the wallets and the
 * index of the one to show first.
 */
public class ProfileResponse implements Serializable {
    @SerializedName("Items")
    public ArrayList<Wallet> items;
    @SerializedName("SelectedIndex")
    public int selectedIndex;
}
