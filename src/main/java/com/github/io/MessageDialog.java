/*
 * Builds and shows several kinds of modal dialog on top of BaseDialog: OK/cancel prompts, a
 * mobile-number confirmation, an update question, a date form and a national-code form. The prompt
 * variants call bindViews, which inflates a fresh shared layout and caches its views in fields.
 * They then set labels and click listeners that report the user's choice to a PaymentCallback, and
 * finally call showDialog. The two entry forms inflate their own layouts and validate input inside
 * their OK listeners. Every show call replaces the inherited contentView with a newly inflated
 * view.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class MessageDialog extends BaseDialog {
    /**
     * Kept from the constructor and used in every show method to inflate layouts and read string
     * resources.
     */
    private Context context;
    private LinearLayout okButton, cancelButton;

    /**
     * These are only valid after bindViews has run in the same show call.
     */
    private TextViewPersian titleText, secondText, thirdText, fourthText, okLabel, cancelLabel;

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates the shared prompt layout, fills the view fields and installs the layout as the
     * dialog content. It must run before a show method touches those fields. Because it inflates a
     * new view on each call, listeners set on an earlier view are not carried over.
     */
    private void bindViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.bill_remove_dialog, null);
        cancelButton = contentView.findViewById(R.id.linearCancel);
        okButton = contentView.findViewById(R.id.linearOk);

        titleText = contentView.findViewById(R.id.txt1);
        secondText = contentView.findViewById(R.id.txt2);
        thirdText = contentView.findViewById(R.id.txt3);
        fourthText = contentView.findViewById(R.id.txt4);

        cancelLabel = contentView.findViewById(R.id.txt6);
        okLabel = contentView.findViewById(R.id.txt5);

        setContentView(contentView);
    }

    /**
     * Joins year, month and day into one digit string, or returns an empty string when a length or
     * range check fails. A two-digit year gets the prefix 13, and a one-digit month or day gets a
     * leading zero. For example, 99, 5, 7 gives 13990507, and 1402, 12, 1 gives 14021201. A
     * three-digit year, month 13 or day 0 gives an empty string.
     */
    private String formatDate(String year, String month, String day) {

        // Integer.valueOf throws NumberFormatException for non-digit input.
        if (!(year.length() < 2 || month.length() < 1 || day.length() < 1)) {
            final Integer toDay = Integer.valueOf(year);
            final Integer month2 = Integer.valueOf(month);
            final Integer day2 = Integer.valueOf(day);

            if (!(year.length() == 3 || month2 < 1 || month2 > 12 || day2 < 1 || day2 > 31)) {

                // Adding the int 13 to a String concatenates, so 99 becomes 1399 rather than being
                // summed. The char '0' below is concatenated in the same way.
                if (year.length() == 2) {
                    final String temp = 13 + year;
                    year = temp;
                }
                if (month.length() == 1) {
                    final String temp = '0' + month;
                    month = temp;
                }
                if (day.length() == 1) {
                    final String temp = '0' + day;
                    day = temp;
                }

                return (year + month + day).trim();

            } else {
                return "";
            }

        } else {
            return "";
        }
    }


    /**
     * Shows the shared prompt with a fixed acceptance label on the OK button. OK reports onDismiss
     * and cancel reports onCancel; both then close with the animation. The callback is also passed
     * to setDismissListener.
     */
    public void showAgreement(String text, PaymentCallback paymentCallback) {
        bindViews();

        titleText.setVisibility(View.VISIBLE);
        okLabel.setText("مطالعه کردم و قبول دارم");
        cancelLabel.setText(context.getResources().getString(R.string.cancel));

        titleText.setText(text);
        contentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onDismiss();
                animateCloseAndDismiss();
            }
        });
        contentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onCancel();
                animateCloseAndDismiss();
            }
        });
        setDismissListener(paymentCallback);
        showDialog();

    }

    /**
     * Same flow as showAgreement; only the OK label differs, taken here from resources.
     */
    public void showOkDialog(String text, PaymentCallback paymentCallback) {

        bindViews();

        titleText.setVisibility(View.VISIBLE);
        okLabel.setText(context.getResources().getString(R.string.ok));
        cancelLabel.setText(context.getResources().getString(R.string.cancel));

        titleText.setText(text);
        contentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onDismiss();
                animateCloseAndDismiss();
            }
        });
        contentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onCancel();
                animateCloseAndDismiss();
            }
        });
        setDismissListener(paymentCallback);
        showDialog();

    }

    /**
     * Same flow again. The OK button is labelled delete and reports onDismiss, while cancel
     * reports onCancel.
     */
    public void showDeleteDialog(String text, PaymentCallback paymentCallback) {

        bindViews();

        titleText.setVisibility(View.VISIBLE);
        okLabel.setText(context.getResources().getString(R.string.delete));
        cancelLabel.setText(context.getResources().getString(R.string.cancel));

        titleText.setText(text);
        contentView.findViewById(R.id.linearOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onDismiss();
                animateCloseAndDismiss();
            }
        });
        contentView.findViewById(R.id.linearCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onCancel();
                animateCloseAndDismiss();
            }
        });
        setDismissListener(paymentCallback);
        showDialog();

    }

    /**
     * Shows the confirm-mobile text with the phone number on a new line below it. The cancel
     * button, labelled edit, only closes the dialog and calls nothing on the callback.
     */
    public void showConfirmMobile(String phone, PaymentCallback paymentCallback) {
        dismissListener = paymentCallback;
        bindViews();

        titleText.setVisibility(View.VISIBLE);
        okLabel.setText(R.string.confirm);
        cancelLabel.setText(R.string.edit);

        titleText.setText(context.getString(R.string.interview_confirm_mobile).toString() + "\n" + phone);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCallback.onDismiss();
                animateCloseAndDismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateCloseAndDismiss();
            }
        });

        setDismissListener(paymentCallback);
        showDialog();
    }

    /**
     * Shows a date form whose OK listener checks year, month and day in that order. The first
     * field that fails gets an error and focus, and the click ends there. These checks match those
     * in formatDate, so a date that passes reaches onCardPay as a non-empty string with a null
     * second argument. The dialog then closes, the keyboard is hidden for each field, and the
     * given fragment is told to dismiss its dialog. bindViews is not called here.
     */
    public void showDateInput(MerchantFragment merchantFragment, PaymentCallback dismissListener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_get_date, null);
        EditTextPersian edtDay = contentView.findViewById(R.id.edtDay);
        EditTextPersian edtMonth = contentView.findViewById(R.id.edtMonth);
        EditTextPersian edtYear = contentView.findViewById(R.id.edtYear);
        okButton = contentView.findViewById(R.id.linearOk);


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String year = edtYear.getText().toString();
                String month = edtMonth.getText().toString();
                String day = edtDay.getText().toString();

                // Years of four or more digits pass; lengths 0, 1 and 3 are rejected.
                if (year.length() < 2 || year.length() == 3) {

                    edtYear.setError(context.getResources().getString(R.string.profile_date_error));
                    edtYear.requestFocus();
                    return;

                }

                if (month.length() < 1 || Integer.valueOf(month) < 1 || Integer.valueOf(month) > 12) {

                    edtMonth.setError(context.getResources().getString(R.string.profile_date_error));
                    edtMonth.requestFocus();
                    return;

                }


                if (day.length() < 1 || Integer.valueOf(day) < 1 || Integer.valueOf(day) > 31) {

                    edtDay.setError(context.getResources().getString(R.string.profile_date_error));
                    edtDay.requestFocus();
                    return;

                }
                dismissListener.onCardPay(formatDate(year, month, day), null);
                animateCloseAndDismiss();
                UiHelper.hideKeyboardFor(context, edtDay);
                UiHelper.hideKeyboardFor(context, edtMonth);
                UiHelper.hideKeyboardFor(context, edtYear);
                merchantFragment.dismissDialog();
            }
        });

        setContentView(contentView);
        setDismissListener(dismissListener);
        showDialog();
    }

    /**
     * Closes only when the entered code is exactly ten characters long. Empty input and any other
     * length show different errors and keep the dialog open. Only the length is checked, not the
     * characters. okListener may be null here, because it is checked before onDismiss.
     */
    public void showNationalCodeInput(int cardnumber, String alert, PaymentCallback okListener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_nationalcode, null);
        EditTextPersian code = contentView.findViewById(R.id.edt_national_code);

        okButton = contentView.findViewById(R.id.linearOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (code.getText() == null || code.getText().toString().length() == 0) {
                    code.setError(context.getResources().getString(R.string.national_code_enter));
                    code.requestFocus();
                } else if (code.getText().toString().length() != 10) {
                    code.setError(context.getResources().getString(R.string.national_code_invalid));
                    code.requestFocus();
                } else {
                    if (okListener != null)
                        okListener.onDismiss();
                    animateCloseAndDismiss();
                }

            }
        });

        setContentView(contentView);
        setDismissListener(okListener);
        showDialog();
    }

    /**
     * Shows a yes/no update question using msg, or the default update text when msg is empty. msg
     * must not be null, since isEmpty is called on it. Only the title row stays visible. Yes
     * reports onDismiss and closes through dismissDialog without the animation; no closes with the
     * animation.
     */
    public void showUpdateDialog(String url, PaymentCallback okListener, boolean show_cancel, String msg) {

        dismissListener = okListener;
        bindViews();

        titleText.setVisibility(View.VISIBLE);
        secondText.setVisibility(View.GONE);
        thirdText.setVisibility(View.GONE);
        fourthText.setVisibility(View.GONE);

        cancelLabel.setText("خیر");
        okLabel.setText("بله");

        if (msg.isEmpty()) {
            titleText.setText(context.getString(R.string.update_dialog_text));
        } else {
            titleText.setText(msg);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (okListener != null)
                    okListener.onDismiss();

                dismissDialog();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateCloseAndDismiss();
            }
        });

        setDismissListener(okListener);
        setCancelable(show_cancel);
        showDialog();
    }

}
