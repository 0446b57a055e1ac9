/*
 * Shows a dialog where the user confirms a national code and a birth date typed as separate year,
 * month and day fields. show() inflates the layout, displays the dialog, binds the views, then
 * requests the person's stored info to prefill the fields. The OK button validates the date and
 * code locally, then sends a confirm request with the code, the built birth date and the service
 * id. On success the dialog stores a confirmed flag, calls the success listener and dismisses
 * itself. The close icon only dismisses.
 */
package com.github.io;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class NationalCodeDialog3 extends BaseDialog {
    /**
     * Notified once the confirm request succeeds; while it is null the OK button ignores clicks
     * entirely.
     */
    NationalCodeDialog3.OnSuccessListener successListener;
    Context context;
    EditTextPersian nationalCodeInput;
    ProgressBar progressBar;
    TextViewPersian descriptionText;
    private EditTextPersian yearInput;
    private EditTextPersian monthInput;
    private EditTextPersian dayInput;
    LinearLayout okButton;
    ImageView closeButton3;
    /**
     * Sent unchanged as the ServiceId parameter of the confirm request.
     */
    private int serviceId;

    /**
     * Only stores the arguments; no view exists until show() inflates the layout, so the view
     * fields stay null before that.
     */
    public NationalCodeDialog3(Context context, int id, NationalCodeDialog3.OnSuccessListener onSuccessListener) {
        super(context);
        this.context = context;
        this.successListener = onSuccessListener;
        this.serviceId = id;
    }

    /**
     * Prefills the form from the person-info response and shows the progress bar until the
     * callback hides it.
     */
    private void loadPersonInfo() {
        this.showProgress();
        (new ApiRequest(this.context, RequestType.NATIONAL_CODE_INFO, new ErrorResponseListener(this.context, new ResultCallback6<PersonInfo>() {
            @Override
            public void onStart() {
                NationalCodeDialog3.this.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<PersonInfo> responseAlarm) {
                NationalCodeDialog3.this.hideProgress();

                // birthDate is read as fixed positions yyyymmdd, e.g. 13650412 gives 1365, 04 and
                // 12. A shorter or null value throws, and the catch leaves the remaining fields
                // untouched: for 136504, year and month are filled but day is not.
                try {
                    NationalCodeDialog3.this.yearInput.setText(responseAlarm.data.birthDate.toString().substring(0, 4));
                    NationalCodeDialog3.this.monthInput.setText(responseAlarm.data.birthDate.toString().substring(4, 6));
                    NationalCodeDialog3.this.dayInput.setText(responseAlarm.data.birthDate.toString().substring(6, 8));
                } catch (Exception e) {
                }

                if (responseAlarm.data.description != null) {
                    NationalCodeDialog3.this.descriptionText.setText(responseAlarm.data.description);
                }

                // The code is normalized before display, and the field is locked only when the
                // normalized code is exactly 10 characters, so a partial code stays editable.
                if (responseAlarm.data.nationalCode != null) {
                    NationalCodeDialog3.this.nationalCodeInput.setText(StringUtils.normalize(NationalCodeDialog3.this.context, responseAlarm.data.nationalCode));
                    if (StringUtils.normalize(NationalCodeDialog3.this.context, responseAlarm.data.nationalCode).length() == 10) {
                        NationalCodeDialog3.this.nationalCodeInput.setEnabled(false);
                    }
                }

            }
        }))).send();
    }

    /**
     * Returns the date as year, month and day concatenated, or an empty string when a field is too
     * short or out of range. For example year 65, month 4 and day 7 yield 13650407. The OK handler
     * treats the empty string as the signal to look for the bad field.
     */
    private String buildBirthDate() {
        String year = this.yearInput.getText().toString();
        String month = this.monthInput.getText().toString();
        String day = this.dayInput.getText().toString();
        if (year.length() >= 2 && month.length() >= 1 && day.length() >= 1) {
            // the year is parsed only to reject non-numeric input
            Integer.valueOf(year);
            // A non-numeric month or day makes Integer.valueOf throw NumberFormatException instead
            // of returning an empty string.
            int monthValue = (Integer.valueOf(month)).intValue();
            int dayValue = (Integer.valueOf(day)).intValue();
            // Month must be 1 to 12 and day 1 to 31; a three-digit year is rejected.
            if (year.length() != 3 && monthValue >= 1 && monthValue <= 12 && dayValue >= 1 && dayValue <= 31) {
                // A two-digit year gets the prefix 13, e.g. 65 becomes 1365; years of four or more
                // digits are kept as typed.
                if (year.length() == 2) {
                    year = "13" + year;
                }

                // Only one-digit values are padded, so a one-digit month or day becomes two digits
                // in the result.
                if (month.length() == 1) {
                    month = "0" + month;
                }

                if (day.length() == 1) {
                    day = "0" + day;
                }

                return (year + month + day).trim();
            }
        }
        return "";
    }

    /**
     * INVISIBLE hides the bar but keeps its layout space, so the dialog does not resize while
     * requests run.
     */
    private void hideProgress() {
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the confirm request; the birth date is rebuilt from the current field contents at send
     * time rather than taken from the click handler.
     */
    private void requestNationalCode(String nationalCode) {
        this.showProgress();
        ApiRequest ap = new ApiRequest(this.context, RequestType.NATIONAL_CODE_BIRTH_CONFIRM, new ErrorResponseListener(this.context, new ResultCallback6<String>() {
            @Override
            public void onStart() {
                NationalCodeDialog3.this.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<String> responseAlarm) {
                NationalCodeDialog3.this.hideProgress();
                // The confirmed flag is stored as the string true before the listener runs, so a
                // listener that reads the configuration already sees it.
                DaoRegistry.getInstance(NationalCodeDialog3.this.context).configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED, "true");
                NationalCodeDialog3.this.successListener.onSuccess();
                NationalCodeDialog3.this.dismissDialog();
            }
        }));
        ap.addParam("NationalCode", nationalCode);
        ap.addParam("Birth", this.buildBirthDate());
        ap.addParam("ServiceId", this.serviceId);
        ap.send();
    }

    /**
     * Must run after show() has inflated contentView, because every lookup here goes through it.
     */
    private void bindViews() {
        this.nationalCodeInput = (EditTextPersian) this.contentView.findViewById(R.id.edt_national_code);
        this.progressBar = (ProgressBar) this.contentView.findViewById(R.id.progress);
        this.descriptionText = (TextViewPersian) this.contentView.findViewById(R.id.desc2);
        this.yearInput = (EditTextPersian) this.contentView.findViewById(R.id.edtYear);
        this.monthInput = (EditTextPersian) this.contentView.findViewById(R.id.edtMonth);
        this.dayInput = (EditTextPersian) this.contentView.findViewById(R.id.edtDay);
        this.okButton = (LinearLayout) this.contentView.findViewById(R.id.linearOk);
        // Validation runs in a fixed order. Empty year, month or day are checked first. Then the
        // date range is checked, and then the national code. Each failure marks only the first bad
        // field, focuses it and stops.
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NationalCodeDialog3.this.successListener != null) {
                    if (TextUtils.isEmpty(NationalCodeDialog3.this.yearInput.getText().toString())) {
                        NationalCodeDialog3.this.yearInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                        NationalCodeDialog3.this.yearInput.requestFocus();
                    } else if (TextUtils.isEmpty(NationalCodeDialog3.this.monthInput.getText().toString())) {
                        NationalCodeDialog3.this.monthInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                        NationalCodeDialog3.this.monthInput.requestFocus();
                    } else if (TextUtils.isEmpty(NationalCodeDialog3.this.dayInput.getText().toString())) {
                        NationalCodeDialog3.this.dayInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                        NationalCodeDialog3.this.dayInput.requestFocus();
                    } else {
                        // When the built date is empty, the fields are reparsed to decide which
                        // one to flag. A three-digit year such as 136 or a one-digit year is
                        // flagged first, then a month outside 1 to 12, then a day outside 1 to 31.
                        if (NationalCodeDialog3.this.buildBirthDate().equals("")) {
                            String year = NationalCodeDialog3.this.yearInput.getText().toString();
                            String month = NationalCodeDialog3.this.monthInput.getText().toString();
                            String day = NationalCodeDialog3.this.dayInput.getText().toString();
                            Integer.valueOf(year);
                            int monthInt = (Integer.valueOf(month)).intValue();
                            int dayInt = (Integer.valueOf(day)).intValue();
                            if (year.length() < 2 || year.length() == 3) {
                                NationalCodeDialog3.this.yearInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                                NationalCodeDialog3.this.yearInput.requestFocus();
                                return;
                            }

                            if (month.length() < 1 || monthInt < 1 || monthInt > 12) {
                                NationalCodeDialog3.this.monthInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                                NationalCodeDialog3.this.monthInput.requestFocus();
                                return;
                            }

                            if (day.length() < 1 || dayInt < 1 || dayInt > 31) {
                                NationalCodeDialog3.this.dayInput.setError(NationalCodeDialog3.this.context.getResources().getString(R.string.profile_date_error));
                                NationalCodeDialog3.this.dayInput.requestFocus();
                                return;
                            }
                        }

                        // The code must be longer than nine characters and pass
                        // Analytics2.isValidNationalCode before the keyboard is hidden and the
                        // request is sent.
                        if (NationalCodeDialog3.this.nationalCodeInput.getText().toString().length() > 9 && Analytics2.isValidNationalCode(NationalCodeDialog3.this.nationalCodeInput.getText().toString())) {
                            UiHelper.hideKeyboardFor(NationalCodeDialog3.this.context, NationalCodeDialog3.this.nationalCodeInput);
                            NationalCodeDialog3.this.requestNationalCode(NationalCodeDialog3.this.nationalCodeInput.getText().toString());
                        } else {
                            NationalCodeDialog3.this.nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                            // Re-enables touch focus so the field can take focus and show its
                            // error.
                            NationalCodeDialog3.this.nationalCodeInput.setFocusableInTouchMode(true);
                            NationalCodeDialog3.this.nationalCodeInput.requestFocus();
                        }

                    }
                }
            }
        });
        // Closing only dismisses the dialog; the listener is not called and nothing is stored.
        this.closeButton3 = (ImageView) this.contentView.findViewById(R.id.imgClose);
        this.closeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NationalCodeDialog3.this.dismissDialog();
            }
        });
        // Together these watchers auto-advance focus. A 10-character code moves to day, a
        // two-character day moves to month, and a two-character month moves to year. The intended
        // entry order is therefore code, day, month, year.
        this.nationalCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (NationalCodeDialog3.this.nationalCodeInput.getText().toString().length() == 10) {
                    NationalCodeDialog3.this.dayInput.requestFocus();
                }

            }
        });
        this.dayInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the whole field length rather than the change count, so pasting two
                // characters also advances focus.
                if (NationalCodeDialog3.this.dayInput.getText().toString().length() == 2) {
                    NationalCodeDialog3.this.monthInput.requestFocus();
                }

            }
        });
        this.monthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (NationalCodeDialog3.this.monthInput.getText().toString().length() == 2) {
                    NationalCodeDialog3.this.yearInput.requestFocus();
                }

            }
        });
    }

    private void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The order matters. The dialog is shown before bindViews, and bindViews must precede
     * loadPersonInfo, whose progress and prefill calls use the bound views.
     */
    public void show() {
        this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_nationalcode_birthday, null, false);
        this.setContentView(this.contentView);
        this.showDialog();
        this.bindViews();
        this.loadPersonInfo();
    }

    /**
     * Callback invoked with no arguments after the server confirms the code and birth date.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }
}
