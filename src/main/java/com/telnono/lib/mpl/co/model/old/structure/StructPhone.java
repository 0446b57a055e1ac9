/*
 * Mutable pairing of a numeric id with a phone number stored as text.
 */
package com.telnono.lib.mpl.co.model.old.structure;

public class StructPhone {
    public int id;
    public String number;
}
