/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package com.github.io;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
