/*
 * Combines ByteProcessor and BaseView into one view type, adding no members.
 */
package com.github.io;

public interface PasswordSetupView extends ByteProcessor, BaseView {
}
