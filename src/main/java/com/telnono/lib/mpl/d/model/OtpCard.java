/*
 * Serializable public-field record of an integer id with number, token and comment strings.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class OtpCard implements Serializable {
    public int id;
    public String number;
    public String token;
    public String comment;
}
