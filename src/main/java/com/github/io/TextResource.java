/*
 * Localized resource whose lookups always use the fixed key "text"; every constructor is forwarded
 * unchanged to LocalizedResource.
 */
package com.github.io;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;

public class TextResource extends LocalizedResource {
  public static final String TEXT_KEY = "text";

  public TextResource(String resourceName, String locale) throws NullPointerException {
    super(resourceName, locale);
  }

  public String getText(Locale locale) throws MissingEntryException {
    // Uses the JVM default time zone as read at each call. MissingEntryException from getEntry
    // passes straight to the caller when there is no text entry.
    return getEntry(TEXT_KEY, locale, TimeZone.getDefault());
  }

  public String getText(Locale locale, TimeZone timezone) throws MissingEntryException {
    return getEntry(TEXT_KEY, locale, timezone);
  }

  /**
   * The extra string argument is forwarded as given and is not read here.
   */
  public TextResource(String resourceName, String locale, String notUsed) throws NullPointerException, UnsupportedEncodingException {
    super(resourceName, locale, notUsed);
  }

  public TextResource(String resourceName, String locale, String notUsed1, Object[] arguments) throws NullPointerException, UnsupportedEncodingException {
    super(resourceName, locale, notUsed1, arguments);
  }

  public TextResource(String resourceName, String locale, Object[] arguments) throws NullPointerException {
    super(resourceName, locale, arguments);
  }
}
