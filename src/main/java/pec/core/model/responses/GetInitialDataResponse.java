package pec.core.model.responses;

import o.rz;

import pec.core.model.FontIcon;

public class GetInitialDataResponse {
    @rz(value = "FontIcon")
    private FontIcon fontIcon;

    public FontIcon getFontIcon() {
        return fontIcon;
    }
}
