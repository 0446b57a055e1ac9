package pec.model.trainTicket;

/**
 * Reply of the "top" QR lookup (pec.network.Web.qrTop): the lowercase envelope of WebResponse1
 * around the merchant's QR data.
 */
public class QRResponseTop extends WebResponse1<QrMerchantResponse> {
}
