package com.valvirix.cbps.impl.protocol.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * Operation system names.
 *
 */
public final class OsName implements NamedIndex {

  /**
   * Android OS.
   */
  public static final OsName ANDROID = new OsName(358139063, 0);
  /**
   * Windows OS.
   */
  public static final OsName WINDOWS = new OsName(545502758, 1);
  /**
   * IOS OS.
   */
  public static final OsName IOS = new OsName(-1941789910, 2);
  /**
   * Embedded OS.
   */
  public static final OsName EMBEDDED_OS = new OsName(229534020, 3);

  /**
   * Index of OS name.
   *
   * @param value index
   * @return existing os
   */
  public static OsName byIndex(int value) {
    // The cases must mirror the positions passed to the constructor, 0 to count() - 1. Any other
    // value yields null, not an exception.
    switch (value) {
      case 0:
        return ANDROID;
      case 1:
        return WINDOWS;
      case 2:
        return IOS;
      case 3:
        return EMBEDDED_OS;
      default:
        return null;
    }
  }

  /**
   * OS by its name code.
   *
   * @param value name code
   * @return existing os
   */
  public static OsName byName(int value) {
    // The cases must repeat the codes of the constants and of Codec. A code that matches none of
    // them yields null.
    switch (value) {
      case 358139063:
        return ANDROID;
      case 545502758:
        return WINDOWS;
      case -1941789910:
        return IOS;
      case 229534020:
        return EMBEDDED_OS;
      default:
        return null;
    }
  }

  /**
   * Count of OSes.
   *
   * @return OS count
   */
  public static int count() {
    // Must equal the number of constants and of byIndex cases.
    return 4;
  }

  private final int code;

  private final int position;

  private OsName(int code, int position) {
    this.code = code;
    this.position = position;
  }

  /**
   * Double dispatch.
   *
   * @param visitor visitor
   */
  public void accept(Visitor visitor) {
    switch (code) {
      case 229534020 -> visitor.EMBEDDED_OS();
      case -1941789910 -> visitor.IOS();
      case 545502758 -> visitor.WINDOWS();
      case 358139063 -> visitor.ANDROID();
      // Only the four constants can exist because the constructor is private, so reaching this
      // branch means a case was left out when a constant was added.
      default -> throw new AssertionError();
    }
  }

  @Override
  public boolean equals(Object o) {
	if (this == o) {
		return true;
	}
	if (o == null || OsName.class != o.getClass()) {
		return false;
	}
	// Equality rests on the code alone, which keeps it consistent with hashCode returning that
	// code.
	return code == ((OsName) o).code;
  }

  @Override
  public int hashCode() {
    return code;
  }

  @Override
  public int index() {
    return position;
  }

  @Override
  public int name() {
    return code;
  }

  @Override
  public String toString() {
    return (String) ResourceTable.dispatch(new Object[] { Integer.valueOf(code) }, 4186275, -4186272,
        code);
  }

  /**
   * Visitor.
   *
   */
  public interface Visitor {

    /**
     * Action for android.
     */
    void ANDROID();

    /**
     * Action for windows.
     */
    void WINDOWS();

    /**
     * Action for ios.
     */
    void IOS();

    /**
     * Action for embedded os.
     */
    void EMBEDDED_OS();
  }

  /**
   * Codec for OS names.
   *
   */
  public static final class Codec implements NamedIndex.Resolver {

    /**
     * Android OS.
     */
    public static final int ANDROID = 358139063;

    /**
     * Windows OS.
     */
    public static final int WINDOWS = 545502758;

    /**
     * Apple OS.
     */
    public static final int IOS = -1941789910;

    /**
     * Embedded OS.
     */
    public static final int EMBEDDED_OS = 229534020;

    /**
     * Delegates to OsName, so an unknown value gives null here too.
     */
    @Override
    public NamedIndex byIndex(int value) {
      return osNameByIndex(value);
    }

    @Override
    public NamedIndex byName(int value) {
      return osNameByName(value);
    }

    public OsName osNameByIndex(int value) {
      return OsName.byIndex(value);
    }

    public OsName osNameByName(int value) {
      return OsName.byName(value);
    }
  }
}
