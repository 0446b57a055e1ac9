/*
 * Checks whether a number string has exactly eleven or exactly ten characters, after first
 * rejecting input that matches the pattern.
 */
package com.github.io;

public class NumberLengthValidator {

    Marker6 client;


    public boolean isValidElevenDigitNumber(String x) {
        String regex = "";

        // A null argument throws NullPointerException here.
        if (x.matches(regex)) {
            return false;
        }
        return x.length() == 11;
    }


    public boolean isValidTenDigitNumber(String x) {
        String regex = "";
        if (x.matches(regex)) {
            return false;
        }
        return x.length() == 10;
    }


}
