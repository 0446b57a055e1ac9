package pec.core.model;

/**
 * Has no constructor or setters, so its fields stay null or 0 unless filled by reflection.
 */
public class ActiveService {
    private String Description;
    private String ImageUrl;
    private int ServiceId;
    private String Title;

    public String getDescription() {
        return Description;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getServiceId() {
        return ServiceId;
    }

    public String getTitle() {
        return Title;
    }
}
