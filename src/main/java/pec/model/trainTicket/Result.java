package pec.model.trainTicket;

import java.io.Serializable;

/**
 * One entry of the "result" list of a TopConsumeTransaction. Nothing reads its content, so it keeps
 * none.
 */
public class Result implements Serializable {
}
