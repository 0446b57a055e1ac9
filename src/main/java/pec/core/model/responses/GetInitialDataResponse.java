package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import pec.core.model.FontIcon;

/**
 * Reads the FontIcon object from the JSON FontIcon key and exposes it read-only.
 */
public class GetInitialDataResponse {
    @SerializedName(value = "FontIcon")
    private FontIcon fontIcon;

    public FontIcon getFontIcon() {
        return fontIcon;
    }
}
