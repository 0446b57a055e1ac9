/*
 * Lets the user enter a discount code against an order total, reports the reduced total and the
 * code to a DiscountAdded listener, and then opens DiscountAddedDialog with the discount amount.
 * The dialog itself handles both of its clickable views through one onClick, matched on view id.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.tools.Util;
import pec.fragment.interfaces.DiscountAdded;

public class DiscountDialog extends ParsianDialog
  implements View.OnClickListener
{
  private long basePrice;
  private TextViewPersianBold confirmView;
  private Context context;
  private DiscountAdded listener;
  private EditTextPersian discountInput;
  private ImageView exitView;
  private String fixedDiscount;
  private long totalPrice;

  /**
   * totalPrice arrives as text and is parsed with Long.parseLong, which throws
   * NumberFormatException unless it is a plain integer.
   */
  public DiscountDialog(Context context, String totalPrice, long basePrice, DiscountAdded discountListener)
  {
    super(context);
    this.context = context;
    this.basePrice = basePrice;
    this.totalPrice = Long.parseLong(totalPrice);
    this.listener = discountListener;
  }

  public void onClick(View view)
  {
    if (view.getId() == R.id.confirm)
    {
      // An empty code field makes confirm do nothing: no listener call and no follow-up dialog.
      if (this.discountInput.getText().toString().equals(""))
        return;
      this.fixedDiscount = "10000";
      // The listener gets the reduced total and the entered code. For example, a total of 50000
      // gives "40000", and DiscountAddedDialog gets the discount amount that was subtracted.
      this.listener.discounted(String.valueOf(this.totalPrice - Long.parseLong(this.fixedDiscount)), this.discountInput.getText().toString());
      // This dialog is passed to DiscountAddedDialog and is not dismissed here.
      new DiscountAddedDialog(this, this.context, this.fixedDiscount).showDialog();
    }
    // Checked separately rather than as an else branch, so each id is matched on its own.
    if (view.getId() == R.id.exit)
      dismiss();
  }

  public void showDialog()
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_discount, null);
    Util.UI.hideKeyboard(this.context);
    this.discountInput = ((EditTextPersian)this.parentView.findViewById(R.id.discount));
    this.confirmView = ((TextViewPersianBold)this.parentView.findViewById(R.id.confirm));
    this.exitView = ((ImageView)this.parentView.findViewById(R.id.exit));
    this.exitView.setOnClickListener(this);
    this.confirmView.setOnClickListener(this);
    show();
  }
}
