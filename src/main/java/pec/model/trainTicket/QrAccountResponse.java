/*
 * Serializable type with no fields, so it carries no data.
 */
package pec.model.trainTicket;

import java.io.Serializable;

public class QrAccountResponse implements Serializable
{
}
