/*
 * Empty final class: it declares no fields, methods or state.
 */
package com.github.io;

public final class BindingHolder {

}
