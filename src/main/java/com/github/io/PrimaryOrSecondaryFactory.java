/*
 * Turns FlagParameters into a BuildResult, in a primary or secondary form.
 */
package com.github.io;

public interface PrimaryOrSecondaryFactory {
   BuildResult buildPrimary(FlagParameters parameters);

   BuildResult buildSecondary(FlagParameters parameters);
}
