/*
 * Confirmation shown after a discount is applied. showDialog inflates its layout, shows itself,
 * puts the given amount into a hard-coded Persian sentence and then dismisses the parent dialog
 * that opened it, so only this dialog stays on screen.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class DiscountAddedDialog extends ParsianDialog
{
  private Context context;
  private String discountAmount;
  private TextViewPersian messageView;
  private ParsianDialog parentDialog;
  private TextViewPersian confirmView;

  public DiscountAddedDialog(ParsianDialog parentDialog, Context context, String discountAmount)
  {
    super(context);
    this.context = context;
    this.discountAmount = discountAmount;
    this.parentDialog = parentDialog;
  }

  public void showDialog()
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_discount_added, null);
    show();
    this.messageView = ((TextViewPersian)this.parentView.findViewById(R.id.message));
    this.confirmView = ((TextViewPersian)this.parentView.findViewById(R.id.confirm));
    this.messageView.setText("کد تخفیف با موفقیت اعمال و مبلغ " + this.discountAmount + " ریال از مبلغ نهایی کسر شد");
    this.confirmView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // This is the only handler, and it closes just this dialog because the parent was already
        // dismissed.
        DiscountAddedDialog.this.dismiss();
      }
    });
    this.parentDialog.dismiss();
  }
}
