package pec.model.trainTicket;

import java.io.Serializable;

/**
 * The "extra_info" object of a TopConsumeTransaction. Nothing reads its content, so it keeps none.
 */
public class ExtraInfo implements Serializable {
}
