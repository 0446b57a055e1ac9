/*
 * Shows a one-field input dialog whose caption is the given title and whose behaviour is fixed by
 * the constructor used: plain entry, an amount field with grouped digits, a length-limited grouped
 * field, or a prompt with the field hidden. Each constructor stores its flag before initViews()
 * reads it to configure the inflated layout. getAction() then wires the done and cancel buttons to
 * the caller's listener and shows the dialog. The inner watcher rewrites the text with commas
 * after every edit.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;

/**
 * Each constructor sets at most one of isAmountMode, isLimitedLength and hideWallet, so only one
 * of the special modes applies to an instance.
 */
public class PinDialog extends ParsianDialog implements View.OnClickListener {
    private EditTextPersian otpInput;
    private View rootView;
    private TextViewPersian otpLabel;
    private TextViewPersian doneButton;
    private ImageView cancelButton;
    private FrameLayout lineView;
    private LinearLayout walletTypeLayout;
    private String title;
    private Context context;
    private boolean isAmountMode = false;
    private boolean hideWallet = false;
    private boolean isLimitedLength = false;

    public PinDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
        initViews();
    }

    /**
     * The overloads with a boolean differ only in parameter order: (Context, String, boolean)
     * selects amount mode, (Context, boolean, String) selects limited length and (boolean,
     * Context, String) hides the wallet input.
     */
    public PinDialog(Context context, String title, boolean amountMode) {
        super(context);
        this.context = context;
        this.title = title;
        isAmountMode = amountMode;
        initViews();
    }

    public PinDialog(Context context, boolean limitedLength, String title) {
        super(context);
        this.context = context;
        this.title = title;
        isLimitedLength = limitedLength;
        initViews();
    }


    public PinDialog(boolean hideWallet, Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
        this.hideWallet = hideWallet;
        initViews();
    }

    /**
     * text1 becomes the done button's label and text2 the error shown when the field is empty; the
     * dialog is shown only here, so this call must follow construction.
     */
    public void getAction(CharSequence text1, CharSequence text2, SmartDialogButtonClickListener listener) {
        doneButton.setText(text1);
        doneButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // With the input hidden there is nothing to
                                              // validate, so the listener receives two empty
                                              // strings and the dialog closes at once.
                                              if (hideWallet) {
                                                  listener.OnOkButtonClickedListener("", "");
                                                  cancelDialog();
                                                  return;
                                              }
                                              if (otpInput.getText() != null && !otpInput.getText().toString().equals("")) {
                                                  // Both listener arguments carry the same entered
                                                  // text, which includes any commas the watcher added.
                                                  listener.OnOkButtonClickedListener(otpInput.getText().toString(), otpInput.getText().toString());
                                                  cancelDialog();
                                              } else {
                                                  otpInput.setError(text2);
                                                  otpInput.requestFocus();
                                              }
                                          }
                                      }

        );
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback only reaches the listener in hide-wallet mode; in the other
                // modes cancelling just closes the dialog.
                if (hideWallet) {
                    listener.OnCancelButtonClickedListener();
                }
                cancelDialog();
            }
        });
        show();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pin, null);
        doneButton = (TextViewPersian) rootView.findViewById(R.id.txtDone);
        cancelButton = (ImageView) rootView.findViewById(R.id.imgCancle);
        lineView = (FrameLayout) rootView.findViewById(R.id.view_line);
        otpLabel = (TextViewPersian) rootView.findViewById(R.id.txt_otp);
        otpInput = (EditTextPersian) rootView.findViewById(R.id.edt_otp);
        walletTypeLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_wallet_type);
        // The wallet-type row is hidden in every mode.
        walletTypeLayout.setVisibility(View.GONE);
        otpLabel.setText(title);
        if (isAmountMode) {
            // Twenty characters leaves room for the commas the watcher inserts, for example
            // "1,234,567,890,123" is 17 characters.
            int maxLength = 20;
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            otpInput.setFilters(FilterArray);
            otpInput.addTextChangedListener(new ThousandsSeparatorWatcher(otpInput));
            otpInput.setHint("مبلغ(ریال)");
            // The field is still empty here, so the right-aligned branch is the one taken; the
            // watcher keeps switching alignment as text is typed.
            if (otpInput.getText().toString().length() == 0) {
                otpInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                otpInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
        // Limited-length mode gets the same filter and comma grouping as amount mode but keeps the
        // layout's hint and alignment.
        if (isLimitedLength) {
            int maxLength = 20;
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            otpInput.setFilters(FilterArray);
            otpInput.addTextChangedListener(new ThousandsSeparatorWatcher(otpInput));
        }
        walletTypeLayout.setVisibility(View.GONE);
        if (hideWallet) {
            walletTypeLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            otpInput.setVisibility(View.GONE);
            otpLabel.setText(title);
        }
        // The inflated view is passed on only after every mode has been applied to it.
        setParentView(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * Reformats the bound EditText after each change; in amount mode it also aligns the text right
     * while empty and left once there is content.
     */
    final class ThousandsSeparatorWatcher implements TextWatcher {
        private int lastLength = 0;
        private EditText input;

        public ThousandsSeparatorWatcher(EditText editText) {
            input = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int before, int count) {
            lastLength = text.length();
            if (isAmountMode) {
                if (lastLength == 0) {
                    otpInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    otpInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            lastLength = text.length();
            if (isAmountMode) {
                if (lastLength == 0) {
                    otpInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    otpInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable edit) {

            // The new text is passed through CardClass.getPureNumber, then commas are inserted
            // every three digits from the right for results of 4 to 15 characters; shorter ones
            // stay as they are and longer ones are written back without commas.
            String pureNumber = CardClass.getPureNumber(input.getText().toString());
            // setText() would fire this watcher again and recurse, so it is removed for the
            // rewrite and added back afterwards.
            input.removeTextChangedListener(this);
            if (pureNumber.length() > 3 && pureNumber.length() < 7) {
                pureNumber = pureNumber.substring(0, pureNumber.length() - 3) + "," + pureNumber.substring(pureNumber.length() - 3, pureNumber.length());
            } else if (pureNumber.length() > 6 && pureNumber.length() < 10) {
                // For seven to nine characters two commas are placed six and three from the end,
                // for example "1234567" gives "1" + "," + "234" + "," + "567", that is
                // "1,234,567".
                pureNumber = pureNumber.substring(0, pureNumber.length() - 6) + "," + pureNumber.substring(pureNumber.length() - 6, pureNumber.length() - 3) + "," + pureNumber.substring(pureNumber.length() - 3, pureNumber.length());
            } else if (pureNumber.length() > 9 && pureNumber.length() < 13) {
                pureNumber = pureNumber.substring(0, pureNumber.length() - 9) + "," + pureNumber.substring(pureNumber.length() - 9, pureNumber.length() - 6) + "," + pureNumber.substring(pureNumber.length() - 6, pureNumber.length() - 3) + "," + pureNumber.substring(pureNumber.length() - 3, pureNumber.length());
            } else if (pureNumber.length() > 12 && pureNumber.length() < 16) {
                pureNumber = pureNumber.substring(0, pureNumber.length() - 12) + "," + pureNumber.substring(pureNumber.length() - 12, pureNumber.length() - 9) + "," + pureNumber.substring(pureNumber.length() - 9, pureNumber.length() - 6) + "," + pureNumber.substring(pureNumber.length() - 6, pureNumber.length() - 3) + "," + pureNumber.substring(pureNumber.length() - 3, pureNumber.length());
            }
            input.setText(pureNumber);
            input.addTextChangedListener(this);
            // setText() moves the cursor, so it is put back at the end, where typing continues.
            input.setSelection(input.length());
        }
    }
}
