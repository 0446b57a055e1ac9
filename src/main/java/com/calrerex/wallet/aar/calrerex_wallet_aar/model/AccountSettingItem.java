package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/**
 * One row of the account settings list: its type (AccountSettingAdapter.TYPE_*), and up to two
 * key/value pairs (a header or id row has only value1).
 */
public class AccountSettingItem {
    private final int type;
    private final String key1, value1, key2, value2;

    public AccountSettingItem(int type, String value1) {
        this(type, null, value1, null, null);
    }

    public AccountSettingItem(int type, String key1, String value1) {
        this(type, key1, value1, null, null);
    }

    public AccountSettingItem(int type, String key1, String value1, String key2, String value2) {
        this.type = type;
        this.key1 = key1;
        this.value1 = value1;
        this.key2 = key2;
        this.value2 = value2;
    }

    public int getType() {
        return type;
    }

    public String getKey1() {
        return key1;
    }

    public String getValue1() {
        return value1;
    }

    public String getKey2() {
        return key2;
    }

    public String getValue2() {
        return value2;
    }
}
