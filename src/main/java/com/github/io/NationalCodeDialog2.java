/*
 * Shows a bottom sheet that asks for a national code and a birth date, and sends them with a
 * service id. When the view is created, fetchPersonInfo requests the person's info and fills the
 * name, birth date and national code fields with it. A 10-character national code is also locked
 * against editing. On a click, onClick checks the date fields, using buildBirthDate to detect a
 * bad date, and then checks the national code. Only then does submitNationalCode send the request.
 * A successful response stores a confirmation flag, notifies the OnSuccessListener and dismisses
 * the sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;

public class NationalCodeDialog2 extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private InfoDialogBindingBase binding;
    private OnSuccessListener listener;


    private void closeDialog() {
        this.dismiss();
    }

    private void fetchPersonInfo() {
        this.showLoading();

        // The loading state set just above is cleared again by the callbacks. Each field filled
        // below is then refined through the text watchers added in onViewCreated.
        ApiRequest request = new ApiRequest(getContext(), RequestType.GET_PERSON_INFO, new ErrorResponseListener(getContext(), new ResultCallback6<PersonInfo>() {

            @Override
            public void onStart() {
                NationalCodeDialog2 dialog = NationalCodeDialog2.this;
                dialog.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<PersonInfo> response) {
                NationalCodeDialog2.this.hideLoading();
                try {
                    // birthDate is cut as characters 0-4, 4-6 and 6-8, e.g. 13700503 gives year
                    // 1370, month 05 and day 03. The empty catch swallows a shorter value: any
                    // field already set keeps its new text and the rest stay unchanged.
                    NationalCodeDialog2.this.binding.edtYear.setText(response.data.birthDate.toString().substring(0, 4));
                    NationalCodeDialog2.this.binding.edtMonth.setText(response.data.birthDate.toString().substring(4, 6));
                    NationalCodeDialog2.this.binding.edtDay.setText(response.data.birthDate.toString().substring(6, 8));
                } catch (Exception e) {
                }

                if (response.data.description != null) {
                    NationalCodeDialog2.this.binding.txtFullName.setText(response.data.description);
                }

                if (response.data.nationalCode != null) {
                    // Setting this text fires the watcher from onViewCreated, so a 10-character
                    // code moves focus to the day field.
                    NationalCodeDialog2.this.binding.edtNationalCode.setText(StringUtils.normalize(NationalCodeDialog2.this.getContext(), response.data.nationalCode));

                    // The normalized code is recomputed here; a length of exactly 10 disables the
                    // field so the fetched code cannot be edited.
                    if (StringUtils.normalize(NationalCodeDialog2.this.getContext(), response.data.nationalCode).length() == 10) {
                        NationalCodeDialog2.this.binding.edtNationalCode.setEnabled(false);
                    }

                }

            }
        }));
        request.send();
    }

    /**
     * Returns year+month+day, or "" when the year has fewer than 2 or exactly 3 characters, month
     * or day is empty, month is not 1 to 12 or day is not 1 to 31. For example, year "70", month
     * "5" and day "3" give "13700503". Non-digit text throws NumberFormatException, which is not caught here.
     */
    private String buildBirthDate() {
        String year = this.binding.edtYear.getText().toString();
        String month = this.binding.edtMonth.getText().toString();
        String day = this.binding.edtDay.getText().toString();
        int m = 0;
        int d = 0;
        boolean correct = true;
        if (year.length() >= 2 && month.length() >= 1 && day.length() >= 1) {
            int y = Integer.valueOf(year).intValue();
            m = Integer.valueOf(month).intValue();
            d = Integer.valueOf(day).intValue();
        } else {
            correct = false;
        }
        if (correct) {
            if (year.length() == 3 || m < 1 || m > 12 || d < 1 || d > 31) {
                correct = false;
            } else {
                // a two-digit year gets the prefix "13"
                if (year.length() == 2) {
                    year = "13" + year;
                }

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
     * The sid stored here is read back in onClick when submitting, and onViewCreated closes the
     * dialog if no arguments were set.
     */
    public static NationalCodeDialog2 newInstance(int sid) {
        NationalCodeDialog2 f = new NationalCodeDialog2();
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        f.setArguments(args);
        return f;
    }


    private void submitNationalCode(String nationalCode, int sid) {

        this.showLoading();

        // Shows loading first; the callback hides it before writing the flag and notifying the
        // listener.
        ApiRequest request = new ApiRequest(getContext(), RequestType.SUBMIT_NATIONAL_CODE, new ErrorResponseListener(getContext(), new ResultCallback6<String>() {

            @Override
            public void onStart() {
                NationalCodeDialog2 dialog = NationalCodeDialog2.this;
                dialog.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<String> response) {
                NationalCodeDialog2.this.hideLoading();
                DaoRegistry.getInstance(NationalCodeDialog2.this.getContext()).configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED, "true");
                // No null check: setListener must have been called before a successful response
                // arrives.
                NationalCodeDialog2.this.listener.onSuccess();
                NationalCodeDialog2.this.dismiss();
            }
        }));
        request.addParam("NationalCode", nationalCode);
        // The birth date is rebuilt from the fields at send time. onClick only gets here after its
        // date checks pass, so the value is non-empty.
        request.addParam("Birth", this.buildBirthDate());
        request.addParam("ServiceId", sid);
        request.send();
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * Disabling the submit button while a request is in flight blocks a second send until
     * hideLoading re-enables it.
     */
    public void showLoading() {
        this.binding.loading.setVisibility(View.VISIBLE);
        this.binding.btnSubmit.setEnabled(false);
    }


    /**
     * Any failure hiding the keyboard is ignored. Only a view with id txtDone triggers validation,
     * and other ids do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            UiHelper.hideKeyboardFor(getContext(), this.binding.edtNationalCode);
        } catch (Exception e) {
        }

        if (view.getId() == R.id.txtDone) {
            this.binding.txtError.setText("");
            this.binding.txtError.setVisibility(View.INVISIBLE);
            // Empty fields are checked in the order year, month, day. The first empty one gets the
            // error and focus, and nothing is sent.
            if (TextUtils.isEmpty(this.binding.edtYear.getText().toString())) {
                this.binding.edtYear.setError(this.getResources().getString(R.string.profile_date_error));
                this.binding.edtYear.requestFocus();
            } else if (TextUtils.isEmpty(this.binding.edtMonth.getText().toString())) {
                this.binding.edtMonth.setError(this.getResources().getString(R.string.profile_date_error));
                this.binding.edtMonth.requestFocus();
            } else if (TextUtils.isEmpty(this.binding.edtDay.getText().toString())) {
                this.binding.edtDay.setError(this.getResources().getString(R.string.profile_date_error));
                this.binding.edtDay.requestFocus();
            } else {
                String year;
                String month;

                // buildBirthDate returns "" without saying why, so the fields are reparsed to find
                // the bad one. For example, year 1370, month 13 and day 5 fail the month test.
                // Non-digit text makes Integer.valueOf throw here.
                if (this.buildBirthDate().equals("")) {
                    year = this.binding.edtYear.getText().toString();
                    month = this.binding.edtMonth.getText().toString();
                    String day = this.binding.edtDay.getText().toString();
                    int y = Integer.valueOf(year).intValue();
                    int m = Integer.valueOf(month).intValue();
                    int d = Integer.valueOf(day).intValue();
                    // Mirrors buildBirthDate: a year of 2 or 4+ characters passes, while 1 or 3
                    // characters is rejected.
                    if (year.length() < 2 || year.length() == 3) {
                        this.binding.edtYear.setError(this.getResources().getString(R.string.profile_date_error));
                        this.binding.edtYear.requestFocus();
                        return;
                    }

                    if (month.length() < 1 || m < 1 || m > 12) {
                        this.binding.edtMonth.setError(this.getResources().getString(R.string.profile_date_error));
                        this.binding.edtMonth.requestFocus();
                        return;
                    }

                    if (day.length() < 1 || d < 1 || d > 31) {
                        this.binding.edtDay.setError(this.getResources().getString(R.string.profile_date_error));
                        this.binding.edtDay.requestFocus();
                        return;
                    }
                }


                // The code must have at least 10 characters and pass
                // Analytics2.isValidNationalCode before submitNationalCode is called with the
                // stored sid.
                if (this.binding.edtNationalCode.getText().toString().length() > 9 && Analytics2.isValidNationalCode(this.binding.edtNationalCode.getText().toString())) {
                    UiHelper.hideKeyboardFor(this.getContext(), this.binding.edtNationalCode);
                    this.submitNationalCode(this.binding.edtNationalCode.getText().toString(), this.getArguments().getInt("sid"));
                } else {
                    this.binding.edtNationalCode.setError("کد ملی را صحیح وارد کنید");
                    // Making the field focusable in touch mode lets requestFocus move the cursor
                    // there to show the error.
                    this.binding.edtNationalCode.setFocusableInTouchMode(true);
                    this.binding.edtNationalCode.requestFocus();
                }
            }
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Any other key, and the down event of back, returns false and keeps the default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Releasing back closes the dialog, and the event is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                NationalCodeDialog2.this.closeDialog();
                return true;
            } else {
                return false;
            }
        });
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = InfoDialogBindingBase.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.imgClose.setOnClickListener(v -> NationalCodeDialog2.this.closeDialog());


        this.binding.btnSubmit.setCustomClickListener(this);
        // Missing arguments close the dialog, but setup below still runs, including the
        // person-info request.
        if (this.getArguments() == null) {
            this.closeDialog();
        }

        // These watchers chain focus from national code (10 characters) to day, then month, then
        // year (each on 2 characters).
        binding.edtNationalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.edtNationalCode.getText().toString().length() == 10) {
                    binding.edtDay.requestFocus();
                }
            }
        });
        binding.edtDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.edtDay.getText().toString().length() == 2) {
                    binding.edtMonth.requestFocus();
                }
            }
        });
        binding.edtMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.edtMonth.getText().toString().length() == 2) {
                    binding.edtYear.requestFocus();
                }
            }
        });

        // Runs last so the text set by the response passes through the focus watchers above.
        this.fetchPersonInfo();
    }

    /**
     * Called by both request callbacks, restoring the submit button that showLoading disabled.
     */
    public void hideLoading() {
        this.binding.loading.setVisibility(View.INVISIBLE);
        this.binding.btnSubmit.setEnabled(true);
    }

    /**
     * Fired after a successful submission and the stored confirmation, just before the sheet is
     * dismissed.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }
}
