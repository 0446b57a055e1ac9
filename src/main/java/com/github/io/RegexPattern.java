package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This annotation asserts the {@link String} it is annotated with
 * is a valid regular expression.
 */
@QualifierNickname
@SyntaxName("RegEx")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RegexPattern {
  /**
   * {@link Certainty} that the specified {@link String} is a valid regular expression
   * according to the syntax rules of {@link Pattern}; {@link Certainty#ALWAYS} by default.
   */
  Certainty when() default Certainty.ALWAYS;
 
  /**
   * Gives NEVER for null, for non-strings and for strings that Pattern rejects, and ALWAYS
   * otherwise.
   */
  public static class RegexPatternValidator implements QualifierValidator<RegexPattern> {
    @Override
    public Certainty forValue(
        RegexPattern pattern,
        Object value) {
      if (!(value instanceof String)) {
        return Certainty.NEVER;
      }
      try {
        // The pattern is compiled only to check its syntax; the result is discarded.
        Pattern.compile((String) value);
      } catch(PatternSyntaxException e) {
        return Certainty.NEVER;
      }
      return Certainty.ALWAYS;
    }
  }
}
