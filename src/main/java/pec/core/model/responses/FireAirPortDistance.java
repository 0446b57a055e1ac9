package pec.core.model.responses;

/**
 * Read-only id and title pair; no setter or constructor assigns them here.
 */
public class FireAirPortDistance {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
