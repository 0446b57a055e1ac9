package pec.model.trainTicket;

/**
 * The "extra_info" object of a TopConsumeTransaction. Nothing reads its keys, so it holds none.
 */
class ExtraInfo {
}
