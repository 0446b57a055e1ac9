/*
 * Unchecked exception for SVG parse failures, with message, message-and-cause and cause-only
 * constructors.
 */
package pec.core.custom_view.svg;

public class SVGParseException extends RuntimeException {
    public SVGParseException(String message)
    {
        super(message);
    }

    public SVGParseException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SVGParseException(Throwable cause)
    {
        super(cause);
    }
}
