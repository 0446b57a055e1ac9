/*
 * Has no fields, so parsing a reply into it reads nothing from the body.
 */
package pec.webservice.responses;

public class SuccessResponse {
}
