/*
 * Holds the FontIcon object from the FontIcon key; getFontIcon returns null if the key is absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.FontIcon;

public class GetInitialDataResponse {

    @SerializedName("FontIcon")
    private FontIcon fontIcon;

    public FontIcon getFontIcon() {
        return fontIcon;
    }
}
