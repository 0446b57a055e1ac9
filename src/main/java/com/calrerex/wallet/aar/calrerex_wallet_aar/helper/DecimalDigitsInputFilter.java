/*
 * Limits a decimal edit field by matching its text against a pattern built from maximum digit
 * counts before and after the dot. The check runs on dest, the text before the pending change.
 * Returning an empty string drops the change, and returning null keeps it.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern mPattern;
    private final int digitsBeforeZero;
    private final int digitsAfterZero;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero){
        this.digitsBeforeZero = digitsBeforeZero;
        this.digitsAfterZero = digitsAfterZero;
        applyPattern(digitsBeforeZero, digitsAfterZero);
    }

    private void applyPattern(int beforeZero, int afterZero){
        // With beforeZero 5 and afterZero 3, this allows up to 4 digits, optionally followed by a
        // dot and up to 2 digits, or a lone dot.
        mPattern = Pattern.compile("[0-9]{0,"+(beforeZero-1)+"}+((\\.[0-9]{0,"+(afterZero-1)+"})?)|(\\.)?");
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (!dest.toString().contains(".") && !source.toString().contains(".")){
            applyPattern(digitsBeforeZero,digitsAfterZero);
        }else {
            // Once either text holds a dot, the integer limit is raised by two. With beforeZero 5,
            // up to 6 digits are then allowed.
            applyPattern(digitsBeforeZero + 2,digitsAfterZero);
        }

        Matcher matcher=mPattern.matcher(dest);
        if(!matcher.matches())
            return "";
        return null;
    }
}
