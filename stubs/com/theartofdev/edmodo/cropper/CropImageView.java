package com.theartofdev.edmodo.cropper;

/**
 * STAND-IN for the image cropper library (Android Image Cropper, not served): only the crop shape
 * that the insurance document screens hand to pec.core.tools.PictureUtils.
 */
public class CropImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
