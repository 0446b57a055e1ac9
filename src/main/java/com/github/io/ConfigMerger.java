package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.Objects;

/**
 * Merges CameraX configs, with options from the override config winning over the base.
 */
public final class ConfigMerger {

    /**
     * Returns a new {@link Config} built from a copy of {@code baseConfig} into which every option
     * of {@code overrideConfig} is inserted with the priority it has in {@code overrideConfig}.
     *
     * @param overrideConfig The {@link Config} whose options are inserted.
     * @param baseConfig     The {@link Config} used as the starting point.
     * @return An empty bundle when both are {@code null}, otherwise the merged {@link Config}.
     */
    @NonNull
    public static Config mergeConfigs(@Nullable Config overrideConfig, @Nullable Config baseConfig) {
        // The only case where neither input contributes anything.
        if (overrideConfig == null && baseConfig == null) {
            return OptionsBundle.emptyBundle();
        }

        MutableOptionsBundle mutableOptionsBundle;
        if (baseConfig != null) {
            mutableOptionsBundle = MutableOptionsBundle.from(baseConfig);
        } else {
            mutableOptionsBundle = MutableOptionsBundle.create();
        }

        if (overrideConfig != null) {
            for (Config.Option<?> opt : overrideConfig.listOptions()) {
                // Every option present in the override is written over the base copy. Options
                // present only in the base are kept.
                mergeOption(mutableOptionsBundle,
                        baseConfig != null ? baseConfig : OptionsBundle.emptyBundle(),
                        overrideConfig, opt);
            }
        }

        return OptionsBundle.from(mutableOptionsBundle);
    }

    /**
     * True only when both priorities are REQUIRED; any other pair gives false.
     */
    public static boolean areBothRequired(@NonNull Config.OptionPriority priority1,
            @NonNull Config.OptionPriority priority2) {
        return priority1 == Config.OptionPriority.REQUIRED
                && priority2 == Config.OptionPriority.REQUIRED;
    }

    @SuppressWarnings("unchecked")
    public static void mergeOption(@NonNull MutableOptionsBundle mutableOptionsBundle,
            @NonNull Config baseConfig, @NonNull Config overrideConfig,
            @NonNull Config.Option<?> opt) {
        // For the resolution selector, both configs' selectors are passed to
        // ResolutionSelectorUtil, so settings from the base can survive.
        if (Objects.equals(opt, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            // Resolution selectors of both configs are combined instead of replaced.
            ResolutionSelector overrideResolutionSelector = (ResolutionSelector) overrideConfig
                    .retrieveOption(opt, null);
            ResolutionSelector baseResolutionSelector = (ResolutionSelector) baseConfig
                    .retrieveOption(opt, null);
            mutableOptionsBundle.insertOption((Config.Option<ResolutionSelector>) opt,
                    overrideConfig.getOptionPriority(opt),
                    ResolutionSelectorUtil.overrideResolutionSelectors(baseResolutionSelector,
                            overrideResolutionSelector));
        } else {
            // The override's value is inserted with the override's priority. How this resolves
            // against an existing base entry is left to insertOption.
            mutableOptionsBundle.insertOption((Config.Option<Object>) opt,
                    overrideConfig.getOptionPriority(opt),
                    overrideConfig.retrieveOption(opt));
        }
    }
}
