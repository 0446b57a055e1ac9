/*
 * Mutable popup content fields; subtitle, negativeText, footer and link start empty, the others
 * null, and toString ignores them all.
 */
package com.github.io;

public class PopUpData {
    public String title;
    public String subtitle = "";
    public String description;
    public String imageUrl;
    public String iconUrl;
    public String positiveText;
    public String negativeText = "";
    public String footer = "";
    public String link = "";

    @Override
    public String toString() { return "ShowPopUp"; }
}
