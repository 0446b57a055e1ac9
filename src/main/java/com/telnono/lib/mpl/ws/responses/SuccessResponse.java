/*
 * Empty reply model with no fields, so parsing into it keeps none of the JSON body.
 */
package com.telnono.lib.mpl.ws.responses;

public class SuccessResponse {
}
