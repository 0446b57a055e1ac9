package pec.database.interfaces;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ValidCardTransferBankBinsDAO {
}
