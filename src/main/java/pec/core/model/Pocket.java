package pec.core.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including imgResource.
 */
public class Pocket implements Serializable {
    /**
     * The Product fields and ImageUrl have getters but no setters. They are filled only by
     * reflection-based mapping, or they stay null or 0.
     */
    private String ImageUrl;
    private String ProductModel;

    private String ProductName;
    private String image;
    private String message;

    private boolean isSelected;
    private int type;

    /**
     * Android resource ids are generated per build. A serialized value is only meaningful within
     * the same build.
     */
    @DrawableRes
    int imgResource;

    private int ProductID;

    private String ProductNameEN;

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getImgResource() {
        return imgResource;
    }

    public String getMessage() {
        return message;
    }

    public int getProductID() {
        return ProductID;
    }

    public String getProductModel() {
        return ProductModel;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductNameEN() {
        return ProductNameEN;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
