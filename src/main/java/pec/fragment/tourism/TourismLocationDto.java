/*
 * Holds one tourism place's id, title, description, image URL and address as plain fields with
 * getters and setters. It is Serializable, so an instance can be written with Java serialization,
 * for example into a Bundle or Intent extra.
 */
package pec.fragment.tourism;

import java.io.Serializable;

/**
 * One tourism place of a province, as TourismLocationPresenter copies it from the LocationList
 * reply.
 */
public class TourismLocationDto implements Serializable {

    /**
     * Until a setter runs, id stays 0 and the strings stay null.
     */
    private int id;
    private String title, desc, imageUrl, locationAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }
}
