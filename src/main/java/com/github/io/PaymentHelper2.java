/*
 * Drives a voucher purchase for one task model, either by card or by the wallet path of a payment
 * dialog. init must be called first, because every other method reads the stored context, view and
 * model. A dialog result is turned into a PURCHASE request that lists the model's vouchers, and
 * the view's progress indicator is shown and hidden around that work. The other path marks
 * selected vouchers and hands them to the view without any request.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class PaymentHelper2
{
  private static final String TAG = "Vw";
  /**
   * Bundle key under which the model is serialized; the methods below pass the same literal "POJO"
   * directly.
   */
  public static final String POJO_KEY = "POJO";
  private TaskRecord model;
  private ConfirmView presenter;
  private ActionCallback dataProvider;
  private Context context;
  
  public void init(Context context, ConfirmView presenter, TaskRecord task)
  {
    this.presenter = presenter;
    this.context = context;
    this.model = task;
  }
  
  public void showPaymentDialog()
  {
    // The model's status value is used as the dialog amount and later sent as TotalAmount, so it
    // must parse as a long. The other dialog callbacks do nothing.
    new PayDialog(this.context, Long.valueOf(this.model.getStatus()), 129, new PaymentCallback()
    {
      @Override
      public void onPayInfo(final String parameter, String message) {}
      
      @Override
      public void onCancel() {}
      
      @Override
      public void onDismiss() {}
      
      @Override
      public void onCardPay(final String parameter, final Card card)
      {
        PaymentHelper2.this.sendPayInfo(parameter, card);
      }
    }, new ResultListener2()
    {
      @Override
      public void fetch(String parameter, Wallet pin2)
      {
        // The wallet path sends a null card, leaving PayTransactionTask without card details.
        PaymentHelper2.this.sendPayInfo(parameter, null);
      }
    });
  }
  
  /**
   * Hands the model to the next screen directly, without a payment request.
   */
  void sendBundle()
  {
    Bundle bundle = new Bundle();
    bundle.putSerializable("POJO", this.model);
    this.presenter.openNextScreen(bundle);
  }
  
  private void sendPayInfo(String payInfo, Card card)
  {
    this.model.getCount();
    // The URL is overwritten before the model is serialized into the bundle, so the bundle carries
    // this value.
    this.model.setUrl("123456789");
    ArrayList<TransactionFields> extra = new ArrayList();
    Bundle bundle = new Bundle();
    bundle.putSerializable("POJO", this.model);
    // Progress is shown before the request is built. Both the error and the success callbacks hide
    // it.
    this.presenter.showProgress();
    ApiRequest request = new ApiRequest(this.context, RequestType.PURCHASE, new PayTransactionTask(this.context, card, String.valueOf(this.model.getStatus()), 129, false, null, extra, bundle, new PaymentCallback3()
    {
      @Override
      public void onError(String message)
      {
        PaymentHelper2.this.presenter.hideProgress();
      }
      
      @Override
      public void onSuccess()
      {
        PaymentHelper2.this.presenter.hideProgress();
      }
    }));
    ArrayList<VoucherDto> voucherDtos = new ArrayList();
    // The model's items must be non-null here, because the loop calls size() without a check. Each
    // voucher's share becomes the amount and its status becomes the count.
    for (int i = 0; i < this.model.getItems().size(); i++)
    {
      VoucherDto dto = new VoucherDto();
      dto.amount = this.model.getItems().get(i).share;
      dto.voucherCount = this.model.getItems().get(i).status;
      dto.voucherTypeId = this.model.getItems().get(i).voucherTypeId;
      dto.voucherId = this.model.getItems().get(i).voucherId;
      voucherDtos.add(dto);
    }
    request.addParam("PayInfo", payInfo);
    request.addParam("ProvinceId", this.model.getPriority());
    request.addParam("LocationId", this.model.getCount());
    request.addParam("VoucherList", voucherDtos);
    request.addParam("TotalAmount", this.model.getStatus());
    request.send();
  }
  
  private ArrayList<Voucher> getMarkedTransactions()
  {
    ArrayList<Voucher> transactions = new ArrayList();
    if (this.model.getItems() != null)
    {
      // The model's own list is edited in place, so the marker suffix stays on the model's
      // vouchers.
      transactions = this.model.getItems();
      for (int i = 0; i < transactions.size(); i++) {
        // The contains check keeps repeated calls from appending the suffix twice.
        if (transactions.get(i).selected && (!transactions.get(i).getVoucherType().contains("(خارجی)"))) {
          transactions.get(i).setVoucherType(transactions.get(i).getVoucherType() + "(خارجی)");
        }
      }
    }
    transactions.toString();
    // This hides the progress that submitTransactions showed just before, so the view gets the
    // list with progress already off.
    this.presenter.hideProgress();
    
    return transactions;
  }
  
  public void submitTransactions()
  {
    this.presenter.showProgress();
    this.presenter.showPlaces(getMarkedTransactions());
  }
}
