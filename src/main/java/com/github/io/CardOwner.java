package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the card-owner inquiries (CARD_TO_CARD_INQUIRY, CARD_OWNER_INQUIRY): who owns the destination
 * card, the amount and the keys the transfer step sends back.
 */
public class CardOwner implements Serializable {
    @SerializedName("OwnerName")
    public String ownerName;
    @SerializedName("BankName")
    public String bankName;
    @SerializedName("BankLogo")
    public String bankLogo;
    @SerializedName("BankColor")
    public String bankColor;
    @SerializedName("Amount")
    public String amount;
    @SerializedName("Title")
    public String title;
    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("SourceNumber")
    public String sourceNumber;
    @SerializedName("DestinationNumber")
    public String destinationNumber;
    @SerializedName("DestinationCardNumber")
    public String destinationCardNumber;
    @SerializedName("DestinationPan")
    public String destinationPan;
    @SerializedName("TargetCardNumber")
    public String targetCardNumber;
    @SerializedName("Iban")
    public String iban;
    @SerializedName("InfoLabel")
    public String infoLabel;
    @SerializedName("InfoValue")
    public String infoValue;
    @SerializedName("RequestId")
    public String requestId;
    @SerializedName("Token")
    public String token;
    @SerializedName("TransferInfo")
    public String transferInfo;
    @SerializedName("EncryptionEnabled")
    public boolean encryptionEnabled;
    @SerializedName("SecurityEncryptEnabled")
    public boolean securityEncryptEnabled;
    /** Set when the source card's bank asks for its own authentication page before the transfer. */
    @SerializedName("AuthUrl")
    public String authUrl = "";
    @SerializedName("AuthData")
    public String authData = "";
    @SerializedName("AuthToken")
    public String authToken = "";
    /** Set when the mobile number must be verified before the transfer. */
    @SerializedName("VerifyRequired")
    public boolean verifyRequired;
    // The source card, without separators, as CardTransferPresenter2 stores it on the result.
    @SerializedName("SourcePan")
    public String sourcePan;
}
