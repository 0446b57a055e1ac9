/*
 * Builds the older confirmation and input dialogs on top of ParsianDialog: a two-button confirm,
 * an update prompt, a delete prompt, a national-code form that sends a web service request, and a
 * date-entry form. Each show method inflates its own layout into the inherited parentView, wires
 * click handlers, passes the caller's listener to setListener and then calls show(). Views bound
 * by one method are therefore replaced the next time any method runs on the same instance. The two
 * input forms cast the context to MainActivity to start its loading state, so they need a
 * MainActivity context.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.responses.TicketingResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class Dialogs extends ParsianDialog
{
  /**
   * Held here for inflating layouts, reading string resources and, in the form dialogs, casting to
   * MainActivity.
   */
  private Context context;
  /**
   * These view references are rebound by initBillRemoveViews on every call; okLayout is also
   * reassigned by the two form dialogs from their own layouts.
   */
  private LinearLayout cancelLayout;
  private TextViewPersian leftButtonText;
  private TextViewPersian messageText;
  private LinearLayout okLayout;
  private TextViewPersian rightButtonText;
  /**
   * The second to fourth text lines are only hidden by showUpdateDialog; the other methods leave
   * them as the layout defines them.
   */
  private TextViewPersian secondMessageText;
  private TextViewPersian thirdMessageText;
  private TextViewPersian fourthMessageText;

  public Dialogs(Context context)
  {
    super(context);
    this.context = context;
  }

  /**
   * Inflates a fresh bill_remove_dialog layout, binds the message lines and the two button areas,
   * and installs it as the dialog content. txt5 is the right-hand (ok) label and txt6 the
   * left-hand (cancel) label.
   */
  private void initBillRemoveViews()
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.bill_remove_dialog, null);
    this.cancelLayout = ((LinearLayout)this.parentView.findViewById(R.id.linearCancel));
    this.okLayout = ((LinearLayout)this.parentView.findViewById(R.id.linearOk));
    this.messageText = ((TextViewPersian)this.parentView.findViewById(R.id.txt1));
    this.secondMessageText = ((TextViewPersian)this.parentView.findViewById(R.id.txt2));
    this.thirdMessageText = ((TextViewPersian)this.parentView.findViewById(R.id.txt3));
    this.fourthMessageText = ((TextViewPersian)this.parentView.findViewById(R.id.txt4));
    this.leftButtonText = ((TextViewPersian)this.parentView.findViewById(R.id.txt6));
    this.rightButtonText = ((TextViewPersian)this.parentView.findViewById(R.id.txt5));
    setParentView(this.parentView);
  }

  /**
   * The message is shown on a new line under the interview_confirm_mobile text, and the buttons
   * get fixed Persian labels.
   */
  public void showConfirm(String message, final SmartDialogButtonClickListener buttonListener)
  {
    // The listener is stored in the inherited field directly as well as passed to setListener
    // below.
    this.listener = buttonListener;
    initBillRemoveViews();
    this.messageText.setVisibility(View.VISIBLE);
    this.rightButtonText.setText("تایید");
    this.leftButtonText.setText("ویرایش");
    ResourceTracker.track(R.string.interview_confirm_mobile, "pec.core.dialog.old.Dialogs");
    this.messageText.setText(this.context.getString(R.string.interview_confirm_mobile).toString() + "\n" + message);
    // Ok notifies the listener before closing, so buttonListener must not be null here.
    this.okLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        buttonListener.OnOkButtonClickedListener();
        cancelDialog();
      }
    });
    // The left button only closes the dialog; the listener is not told about it.
    this.cancelLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        cancelDialog();
      }
    });
    setListener(buttonListener);
    show();
  }

  public void showUpdateDialog(String message, final SmartDialogButtonClickListener buttonListener)
  {
    this.listener = buttonListener;
    initBillRemoveViews();
    this.messageText.setVisibility(View.VISIBLE);
    // Hides the three extra text lines so only the update_dialog_text message remains.
    this.secondMessageText.setVisibility(View.GONE);
    this.thirdMessageText.setVisibility(View.GONE);
    this.fourthMessageText.setVisibility(View.GONE);
    this.leftButtonText.setText("خیر");
    this.rightButtonText.setText("بله");
    ResourceTracker.track(R.string.update_dialog_text, "pec.core.dialog.old.Dialogs");
    this.messageText.setText(this.context.getString(R.string.update_dialog_text));
    this.okLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // Unlike showConfirm, a null listener is tolerated here; ok then just closes via dismiss()
        // rather than cancelDialog().
        if (buttonListener != null)
          buttonListener.OnOkButtonClickedListener();
        Dialogs.this.dismiss();
      }
    });
    this.cancelLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        Dialogs.this.cancelDialog();
      }
    });
    setListener(buttonListener);
    show();
  }

  /**
   * Delete prompt whose right button uses the card_delete label; both buttons call the listener
   * (ok or cancel callback) before closing, so buttonListener must not be null.
   */
  public void removeItem(String message, final SmartDialogButtonClickListener buttonListener)
  {
    initBillRemoveViews();
    this.messageText.setVisibility(View.VISIBLE);
    ResourceTracker.track(R.string.card_delete, "pec.core.dialog.old.Dialogs");
    this.rightButtonText.setText(this.context.getResources().getString(R.string.card_delete));
    ResourceTracker.track(R.string.cancel, "pec.core.dialog.old.Dialogs");
    this.leftButtonText.setText(this.context.getResources().getString(R.string.cancel));
    this.messageText.setText(message);
    // Looks up linearOk and linearCancel again from parentView; these are the same views
    // initBillRemoveViews just stored in okLayout and cancelLayout.
    this.parentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        buttonListener.OnOkButtonClickedListener();
        cancelDialog();
      }
    });
    this.parentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        buttonListener.OnCancelButtonClickedListener();
        cancelDialog();
      }
    });
    setListener(buttonListener);
    show();
  }

  /**
   * Asks for a national code and, on ok, sends it with the stored mobile number and termNo to the
   * web service; no cancel handler is wired in this layout.
   */
  public void showNationalCodeDialog(final int termNo, final String requestType, SmartDialogButtonClickListener buttonListener)
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_nationalcode, null);
    final EditTextPersian nationalCodeInput = (EditTextPersian)this.parentView.findViewById(R.id.edt_national_code);
    this.okLayout = ((LinearLayout)this.parentView.findViewById(R.id.linearOk));
    this.okLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        // Validation stops at the first failure: an empty field shows national_code_enter, then
        // any length other than exactly 10 characters shows national_code_invalid, each with focus
        // moved back to the field.
        if ((nationalCodeInput.getText() == null) || (nationalCodeInput.getText().toString().length() == 0))
        {
          ResourceTracker.track(R.string.national_code_enter, "pec.core.dialog.old.Dialogs$6");
          nationalCodeInput.setError(Dialogs.this.context.getResources().getString(R.string.national_code_enter));
          nationalCodeInput.requestFocus();
          return;
        }
        if (nationalCodeInput.getText().toString().length() != 10)
        {
          ResourceTracker.track(R.string.national_code_invalid, "pec.core.dialog.old.Dialogs$6");
          nationalCodeInput.setError(Dialogs.this.context.getResources().getString(R.string.national_code_invalid));
          nationalCodeInput.requestFocus();
          return;
        }
        // A substring match picks the operation: "RoleRequest" anywhere in requestType sends
        // ROLE_REQUEST, anything else sends POS_REQUEST. Both paths build a TicketingResponse of
        // the matching transaction type to handle the reply.
        if (requestType.contains("RoleRequest"))
        {
          ((MainActivity)Dialogs.this.context).startLoading();
          WebserviceManager roleRequestManager = new WebserviceManager(Dialogs.this.context, Operation.ROLE_REQUEST, new TicketingResponse(Dialogs.this.context, TransactionType.ROLE_REQUEST));
          roleRequestManager.addParams("NationalCode", "" + nationalCodeInput.getText().toString());
          // The mobile number comes from stored preferences and is sent as an empty string if none
          // was saved.
          roleRequestManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
          roleRequestManager.addParams("TermNo", termNo);
          roleRequestManager.start();
        }
        else
        {
          ((MainActivity)Dialogs.this.context).startLoading();
          WebserviceManager posRequestManager = new WebserviceManager(Dialogs.this.context, Operation.POS_REQUEST, new TicketingResponse(Dialogs.this.context, TransactionType.POS_REQUEST));
          posRequestManager.addParams("NationalCode", "" + nationalCodeInput.getText().toString());
          posRequestManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
          posRequestManager.addParams("TermNo", termNo);
          posRequestManager.start();
        }
        // The dialog closes right after the request starts, without waiting for its response.
        cancelDialog();
      }
    });
    setParentView(this.parentView);
    setListener(buttonListener);
    show();
  }

  /**
   * Collects day, month and year in separate fields and passes them to the listener as one
   * "year/month/day" string.
   */
  public void showGetDateDialog(SmartDialogButtonClickListener buttonListener)
  {
    this.parentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_get_date, null);
    final EditTextPersian dayInput = (EditTextPersian)this.parentView.findViewById(R.id.edtDay);
    final EditTextPersian monthInput = (EditTextPersian)this.parentView.findViewById(R.id.edtMonth);
    final EditTextPersian yearInput = (EditTextPersian)this.parentView.findViewById(R.id.edtYear);
    this.okLayout = ((LinearLayout)this.parentView.findViewById(R.id.linearOk));
    this.okLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        String year = yearInput.getText().toString();
        String month = monthInput.getText().toString();
        String day = dayInput.getText().toString();
        // Checks run year, then month, then day, and only the first failing field gets the error.
        // The year needs at least two characters, the month must be non-empty and at most 12, and
        // the day non-empty and at most 31; the fields are parsed with Integer.valueOf, which
        // throws on non-numeric text.
        if (year.length() < 2)
        {
          ResourceTracker.track(R.string.profile_date_error, "pec.core.dialog.old.Dialogs$9");
          yearInput.setError(Dialogs.this.context.getResources().getString(R.string.profile_date_error));
          yearInput.requestFocus();
        }
        else if ((month.length() > 0) && (Integer.valueOf(month).intValue() <= 12))
        {
          if ((day.length() > 0) && (Integer.valueOf(day).intValue() <= 31))
          {
            // On success it closes, hides the keyboard for every field, starts loading on
            // MainActivity and hands the date (year/month/day) to the listener.
            Dialogs.this.cancelDialog();
            Util.UI.hideKeyboard(Dialogs.this.context, dayInput);
            Util.UI.hideKeyboard(Dialogs.this.context, monthInput);
            Util.UI.hideKeyboard(Dialogs.this.context, yearInput);
            ((MainActivity)Dialogs.this.context).startLoading();
            // The inherited listener field is read at click time, not the buttonListener
            // parameter. Inputs "99", "7" and "15" arrive as "99/7/15", with a null Card as the
            // second argument.
            Dialogs.this.listener.OnOkButtonClickedListener(year + "/" + month + "/" + day, (pec.database.model.Card) null);
          }
          else
          {
            ResourceTracker.track(R.string.profile_date_error, "pec.core.dialog.old.Dialogs$9");
            dayInput.setError(Dialogs.this.context.getResources().getString(R.string.profile_date_error));
            dayInput.requestFocus();
          }
        }
        else
        {
          ResourceTracker.track(R.string.profile_date_error, "pec.core.dialog.old.Dialogs$9");
          monthInput.setError(Dialogs.this.context.getResources().getString(R.string.profile_date_error));
          monthInput.requestFocus();
        }
      }
    });
    setParentView(this.parentView);
    setListener(buttonListener);
    show();
  }
}
