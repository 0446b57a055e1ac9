/*
 * Declares accessors for a label string and two int values, count and height.
 */
package com.github.io;

public interface LabelProvider {

    String getLabel();

    int getCount();

    int getHeight();
}
