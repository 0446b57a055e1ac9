package com.github.io;

import androidx.annotation.NonNull;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.core.util.Preconditions;

/**
 * Static helpers that read the input options of an ImageInputConfig.
 */
public final class ImageInputConfigs
{
    /**
     * Gets the {@link DynamicRange} from an {@link ImageInputConfig}, or
     * {@link DynamicRange#UNSPECIFIED} if not present.
     *
     * @param imageInputConfig the {@link ImageInputConfig} to retrieve the {@link DynamicRange}
     *                         from.
     * @return The {@link DynamicRange} or {@link DynamicRange#UNSPECIFIED} if not present.
     */
    @NonNull
    public static DynamicRange getDynamicRange(ImageInputConfig imageInputConfig) {
        // A missing option yields UNSPECIFIED. checkNotNull throws only if the option is present
        // but holds null.
        return Preconditions.checkNotNull(
                imageInputConfig.retrieveOption(
                        ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE,
                        DynamicRange.UNSPECIFIED));
    }

    /**
     * Gets the image format from the {@link ImageInputConfig}.
     *
     * @param imageInputConfig The {@link ImageInputConfig} to retrieve the image format from.
     * @return The image format.
     */
    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        // Unlike getDynamicRange there is no default, so the format must have been set. The int
        // return also rules out null.
        return imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
    }

    /**
     * Returns whether the {@link ImageInputConfig} contains a {@link DynamicRange}.
     *
     * @param imageInputConfig the {@link ImageInputConfig} to check for the {@link DynamicRange}.
     * @return {@code true} if the {@link ImageInputConfig} contains a {@link DynamicRange},
     * otherwise {@code false}.
     */
    public static boolean hasDynamicRange(ImageInputConfig imageInputConfig) {
        // Lets callers tell an explicit UNSPECIFIED apart from a missing option, because
        // getDynamicRange returns UNSPECIFIED for both.
        return imageInputConfig.containsOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);
    }
}
