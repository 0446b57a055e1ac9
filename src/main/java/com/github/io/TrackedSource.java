/*
 * Interface that declares no members of its own beyond those it inherits from BaseView.
 */
package com.github.io;

public interface TrackedSource extends BaseView {
}
