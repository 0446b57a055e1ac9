/*
 * Stores a local password behind fingerprint authentication. showDialog shows a waiting dialog and
 * starts a Goldfinger encrypt prompt for the password under the key name "pass_local". On success
 * the encrypted value is saved as the local_pass configuration and the dialog closes; on error
 * only a toast appears and the dialog stays open. Closing through the exit icon or the cancel text
 * sets local_pass to an empty string.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import co.infinum.goldfinger.Goldfinger;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;

public class FingerPrintDialog extends ParsianDialog
{
  Context context;
  private TextViewPersian cancelView;
  private ImageView exitView;
  /**
   * The plain password handed to Goldfinger for encryption; only the encrypted result from the
   * callback is written to configuration.
   */
  private final String password;
  private ProgressBar progressBar;

  public FingerPrintDialog(Context context, String password)
  {
    super(context);
    this.context = context;
    this.password = password;
  }

  /**
   * Both static helpers set local_pass to "" and dismiss the given dialog; one is wired to the
   * exit icon, the other to the cancel text.
   */
  public static void clearLocalPass(FingerPrintDialog dialog)
  {
    Dao.getInstance().Configuration.set(Configuration.local_pass, "");
    dialog.dismiss();
  }

  public static void clearLocalPassOnCancel(FingerPrintDialog dialog)
  {
    Dao.getInstance().Configuration.set(Configuration.local_pass, "");
    dialog.dismiss();
  }

  public void showDialog()
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_finger_print, null);
    setParentView(this.parentView);
    Util.UI.hideKeyboard(this.context);
    show();
    // The views are looked up from parentView after show(); parentView was already set as the
    // content before showing.
    this.progressBar = ((ProgressBar)this.parentView.findViewById(R.id.progress));
    this.cancelView = ((TextViewPersian)this.parentView.findViewById(R.id.cancel));
    this.exitView = ((ImageView)this.parentView.findViewById(R.id.dialog_card_pay_exit));
    this.exitView.setOnClickListener(view -> clearLocalPass(this));
    this.cancelView.setOnClickListener(view -> clearLocalPassOnCancel(this));
    // The prompt builder casts the context to FragmentActivity, so this dialog must be created
    // with a FragmentActivity context.
    new Goldfinger.Builder(this.context).build().encrypt(new Goldfinger.PromptParams.Builder((FragmentActivity) this.context).title(R.string.finger_print_title).negativeButtonText(R.string.cancel).build(), "pass_local", this.password, new Goldfinger.Callback()
    {
      // Goldfinger 2 reports success and failure through onResult.
      public void onResult(Goldfinger.Result result)
      {
        // Result types other than SUCCESS and ERROR are ignored, leaving the dialog open.
        if (result.type() == Goldfinger.Type.SUCCESS) onSuccess(result.value());
        else if (result.type() == Goldfinger.Type.ERROR) onError(null);
      }

      // The exception argument is not read; ERROR results pass null.
      public void onError(Exception error)
      {
        ResourceTracker.track(R.string.err_finger_print, "pec.core.dialog.old.FingerPrintDialog$1");
        Toast.makeText(FingerPrintDialog.this.context, FingerPrintDialog.this.context.getString(R.string.err_finger_print), Toast.LENGTH_SHORT).show();
      }

      public void onSuccess(String encryptedValue)
      {
        Toast.makeText(FingerPrintDialog.this.context, "رمز شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        // The value stored is the encrypted output from Goldfinger, not the password passed to the
        // constructor.
        Dao.getInstance().Configuration.set(Configuration.local_pass, encryptedValue);
        FingerPrintDialog.this.dismiss();
      }
    });
  }
}
