/*
 * Static helpers that write transaction rows through the DAO registry's transactionDao. Three save
 * methods build a pending record from different request types. A fourth records a server result
 * with its status and details. The rest update, query or bulk-insert. Every saved record gets the
 * current date, time and timestamp and ver 2. Its type is the undashed title of the service found
 * by service id in serviceDao, so that service must be present.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionHelper {
  /**
   * Any exception thrown by the update is printed and swallowed, so callers cannot tell whether
   * the row changed.
   */
  public static void updateTransaction(Context context, Transaction transaction) {
    try {
      DaoRegistry.getInstance(context).transactionDao.update(transaction);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static boolean hasUnsuccessfulToday(Context context){
    // Delegates to the DAO's check for unsuccessful transactions dated today.
    return DaoRegistry.getInstance(context).transactionDao.hasUnSuccessTransToday();
  }
  
  /**
   * Builds a record from a ServiceItem with status 0 and stores service.getId() as trans_id. The
   * additional data is serialized to JSON by TransactionJsonHelper.
   */
  public static void saveHtTransaction(Context context, ServiceItem service) {
    Transaction transaction = new Transaction();
    transaction.date = new CurrentDate().getDate();
    transaction.time = DateUtils.getCurrentTime();
    transaction.status = 0;
    transaction.type = DaoRegistry.getInstance(context).serviceDao.getService(service.getServiceId()).getUnDashTitle();
    transaction.type_id = service.getServiceId();
    transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(service.getAdditionalData());
    
    transaction.timestamp = System.currentTimeMillis();
    transaction.trans_id = service.getId();
    transaction.ver = 2;
    DaoRegistry.getInstance(context).transactionDao.insert(transaction);
  }
  
  /**
   * Same layout as saveHtTransaction, but the service id and additional data come from
   * response.getDetails() and trans_id comes from the response's transaction id.
   */
  public static void saveErTransaction(Context context, IbanInquiryResponse response) {
    Transaction transaction = new Transaction();
    transaction.date = new CurrentDate().getDate();
    transaction.time = DateUtils.getCurrentTime();
    transaction.status = 0;
    transaction.type = DaoRegistry.getInstance(context).serviceDao.getService(response.getDetails().getServiceId()).getUnDashTitle();
    transaction.type_id = response.getDetails().getServiceId();
    transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(response.getDetails().getAdditionalData());
    
    transaction.timestamp = System.currentTimeMillis();
    transaction.trans_id = response.getTransactionId();
    transaction.ver = 2;
    DaoRegistry.getInstance(context).transactionDao.insert(transaction);
  }
  
  /**
   * Same layout again, with the service id and additional data taken from getTransactionInfo() and
   * trans_id from the record.
   */
  public static void saveRequestTransaction(Context context, TransactionRecord2 transactionRecord) {
    Transaction transaction = new Transaction();
    transaction.date = new CurrentDate().getDate();
    transaction.time = DateUtils.getCurrentTime();
    transaction.status = 0;
    transaction.type = DaoRegistry.getInstance(context).serviceDao.getService(transactionRecord.getTransactionInfo().getServiceId()).getUnDashTitle();
    transaction.type_id = transactionRecord.getTransactionInfo().getServiceId();
    transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(transactionRecord.getTransactionInfo().getAdditionalData());
    
    transaction.timestamp = System.currentTimeMillis();
    transaction.trans_id = transactionRecord.getTransactionId();
    transaction.ver = 2;
    DaoRegistry.getInstance(context).transactionDao.insert(transaction);
  }

  /**
   * Unlike the other save methods, this one copies the response status, invoice number,
   * confirmation flag, title, comment and amount. The whole body is in a try block, so a missing
   * response.data or an unknown service id only prints a stack trace and no row is inserted.
   */
  public static void saveResultTransaction(Context context, ApiResponse<BaseModel> response) {
    try {
      com.telnono.lib.mpl.co.model.TransactionInfo tr = response.data.transactionRecord;
      Transaction transaction = new Transaction();
      transaction.date = new CurrentDate().getDate();
      transaction.time = DateUtils.getCurrentTime();
      transaction.status = response.status;
      transaction.type = DaoRegistry.getInstance(context).serviceDao.getService(tr.getServiceId()).getUnDashTitle();
      transaction.type_id = tr.getServiceId();
      // String.valueOf turns the invoice number into text before storing it.
      transaction.invoice_number = String.valueOf(response.data.invoiceNumber);
      transaction.other_fields_json = TransactionJsonHelper.createJsonFromAdditionalData(tr.getAdditionalData());

      transaction.timestamp = System.currentTimeMillis();
      transaction.isConfirmed = tr.isConfirmed();
      transaction.trans_id = tr.getTransId();
      transaction.title = tr.getTitle();
      transaction.comment = tr.getComment();
      transaction.amount = tr.getAmount();
      transaction.ver = 2;
      DaoRegistry.getInstance(context).transactionDao.insert(transaction);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void insertTransactions(Context context, ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo> transactionRecords) {
    // The TransactionInfo list goes to the DAO's bulk insert as-is, without the per-record fields
    // the save methods set.
    DaoRegistry.getInstance(context).transactionDao.insertBulk(transactionRecords);
  }
}
