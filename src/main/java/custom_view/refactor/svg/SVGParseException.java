/*
 * Unchecked exception that wraps the underlying cause, so callers need not declare it.
 */
package custom_view.refactor.svg;

public class SVGParseException extends RuntimeException {

	public SVGParseException(Throwable e) {
		super(e);
	}

}
