package pec.model.trainTicket;

/**
 * One row of the "result" list of a TopConsumeTransaction. Nothing reads its keys, so it holds none.
 */
class Result {
}
