/*
 * Serializable type with no fields, so it carries no response data.
 */
package pec.core.model.responses;

import java.io.Serializable;

public class AchCancelResponse implements Serializable {
}
