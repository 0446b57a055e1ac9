/*
 * Yes/no dialog. The yes button calls the OnOkButtonClicked callback and then dismisses; the no
 * button and the close icon only dismiss. showDialog installs the layout and calls show() before
 * it looks up the views and attaches the handlers.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

public class EnterByCodeReceiptDialog extends ParsianDialog
{
  private Context context;
  private ImageView closeView;
  private AppCompatTextView noView;
  /**
   * Must be non-null, because the yes handler calls it without a check.
   */
  OnOkButtonClicked okListener;
  private AppCompatTextView yesView;

  public EnterByCodeReceiptDialog(Context context, OnOkButtonClicked okListener)
  {
    super(context);
    this.context = context;
    this.okListener = okListener;
  }

  public void showDialog()
  {
    this.parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_enter_by_code_receipt, null, false);
    setParentView(this.parentView);
    show();
    this.yesView = ((AppCompatTextView)this.parentView.findViewById(R.id.yes));
    this.noView = ((AppCompatTextView)this.parentView.findViewById(R.id.no));
    this.closeView = ((ImageView)this.parentView.findViewById(R.id.imgClose));
    this.yesView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        EnterByCodeReceiptDialog.this.okListener.onConfirmButtonClick();
        EnterByCodeReceiptDialog.this.dismiss();
      }
    });
    this.noView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        EnterByCodeReceiptDialog.this.dismiss();
      }
    });
    this.closeView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        EnterByCodeReceiptDialog.this.dismiss();
      }
    });
  }

  /**
   * Supplied by the caller. onConfirmButtonClick runs only on the yes button, before the dialog
   * closes.
   */
  public static abstract interface OnOkButtonClicked
  {
    public abstract void onConfirmButtonClick();
  }
}
