/*
 * Empty class with no fields or methods, so it carries no data of its own.
 */
package com.telnono.lib.mpl.d.model;

public class AdditionalData {
}
