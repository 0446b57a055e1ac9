package pec.model.trainTicket;

import o.JsonKey;

public class TicketURL {
    /**
     * The annotation value "Url" differs in case from the field name URL.
     */
    @JsonKey("Url")
    String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
