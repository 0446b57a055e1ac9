/*
 * Final BaseConstants subclass; the private constructor blocks outside instantiation.
 */
package com.github.io;

public final class ChargeConstants extends BaseConstants {
  private ChargeConstants() {}
}
