package com.github.io;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of QR code the scanner accepts: a row of the qr_types table and an item of the server's
 * QR type list (same keys as QrTypeResponse).
 */
public class QrType {

    @SerializedName("Id")
    public int id;

    @SerializedName("Title")
    public String title;

    @SerializedName("LogoUrl")
    public String url;
}
