package com.github.io;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The annotated element must match the specified regex pattern (as understood by {@link Pattern}). This is equivalent to
 * calling String#matches from Java.
 * 
 */
@Qualifier(applicableTo =
{
    String.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MatchesPattern
{
    /**
     * @return The regex pattern, as understood by {@link Pattern}.
     */
    @RegexPattern
    String value();

    // Passed to Pattern.compile, e.g. Pattern.CASE_INSENSITIVE. The default of 0 sets no flags.
    int flags() default 0;

    class PatternMatchValidator implements QualifierValidator<MatchesPattern>
    {
        @Override
        public Certainty validate(final MatchesPattern matchesPattern, final Object value)
        {
            final String pattern = matchesPattern.value();
            final int flags = matchesPattern.flags();
            // The pattern is compiled on every call. A non-String value throws ClassCastException,
            // and null throws NullPointerException.
            final Matcher matcher = Pattern.compile(pattern, flags).matcher((String) value);
            // matches() needs the whole string to match, the same as String#matches.
            if (matcher.matches())
            {
                return Certainty.ALWAYS;
            }
            return Certainty.NEVER;
        }
    }
}
