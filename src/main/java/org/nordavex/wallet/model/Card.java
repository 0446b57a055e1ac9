package org.nordavex.wallet.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A card of the wallet: the wallet's own card (bank code 69, type 0), gift/club cards (type 1 with a
 * club_id) and the user's bank cards.
 */
public class Card implements Serializable {
    public String token;
    @SerializedName("card_number")
    public String cardNumber;
    @SerializedName("bank_code")
    public int bankCode;
    public long balance;
    public int type;
    @SerializedName("default")
    public boolean isDefault;
    @SerializedName("protected")
    public boolean isProtected;
    public String club_id;

    public boolean isRaadCard() {
        return bankCode == 69 && type == 0;
    }
}
