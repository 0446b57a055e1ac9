/*
 * Bundles mutable public fields filled after the no-argument constructor, so strings start null
 * and targetId starts zero.
 */
package com.telnono.appbuss.bus;

public class ShowSnack {
    public String url;
    public String title;
    public String btn_neg;
    public String btn_pos;
    public int targetId;

    public ShowSnack() {
    }
    @Override
    public String toString() {
        // The fixed label leaves out every field.
        return "ShowSnack";
    }
}
