/*
 * Holds one image URL, set by the constructor and read back through a getter.
 */
package pec.core.model;

public class Group {

    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public Group(String imgUrl) {
        this.ImageUrl = imgUrl;
    }
}
