package common;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for an SVG loading library (none is served on Maven Central). It renders no SVG: the
 * resource is loaded as an ordinary drawable (the placeholder art), or a transparent one when the
 * resource is not a drawable.
 */
public final class SvgLoader {

    public static Svg getSVGFromResource(Resources resources, int resId) {
        return new Svg(resources, resId);
    }

    public static final class Svg {
        private final Resources resources;
        private final int resId;

        Svg(Resources resources, int resId) {
            this.resources = resources;
            this.resId = resId;
        }

        public Drawable createPictureDrawable() {
            try {
                return resources.getDrawable(resId, null);
            } catch (Resources.NotFoundException e) {
                return new ColorDrawable(0);
            }
        }
    }
}
