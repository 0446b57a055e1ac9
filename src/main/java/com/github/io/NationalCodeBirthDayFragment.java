/*
 * Collects a national code and a birth date in day, month and year fields, checks them on submit,
 * and sends both in one API request. On success it records a confirmation flag and opens a
 * service. onCreateView inflates the layout into rootView. onViewCreated then runs init, which
 * wires the inputs and the submit button, and hideProgress, which wires the close and help buttons
 * and the title; both read rootView, so they must run after inflation. getBirthDate rebuilds the
 * date from the three fields on every call, for validation and for the request parameter.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

public class NationalCodeBirthDayFragment extends BaseFragment
{
    private View rootView;
    private View submitImage;
    private ImageView closeImage;
    private EditTextPersian nationalCodeInput;
    private EditTextPersian yearInput;
    private EditTextPersian monthInput;
    private EditTextPersian dayInput;
    private TextViewPersian titleText;
    /**
     * Passed unchanged, together with requestTag, to UiHelper.openService after a successful
     * request; stays 0 unless newInstance sets it.
     */
    private int type = 0;
    private String requestTag = "";

    public NationalCodeBirthDayFragment()
    {
    }

    /**
     * Stores type and requestTag straight into the new instance's fields. They are read only when
     * registration succeeds.
     */
    public static NationalCodeBirthDayFragment newInstance(int type,String requestTag)
    {
        NationalCodeBirthDayFragment f = new NationalCodeBirthDayFragment();
        f.type = type;
        f.requestTag = requestTag;
        return f;
    }

    @Override
    public int getLayoutId()
    {

        return 0;
    }

    @Override
    public void init()
    {
        yearInput = (EditTextPersian) rootView.findViewById(R.id.edtYear);
        monthInput = (EditTextPersian) rootView.findViewById(R.id.edtMonth);
        dayInput = (EditTextPersian) rootView.findViewById(R.id.edtDay);
        nationalCodeInput = (EditTextPersian) rootView.findViewById(R.id.edt6);
        // Focus moves along a chain: 10 national-code characters move focus to day, 2 day digits
        // move it to month, and 2 month digits move it to year. This follows the day, month, year
        // entry order.
        nationalCodeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Tests the field's whole text, so a pasted full code also moves focus on; any
                // length other than exactly 10 leaves focus where it is.
                if (nationalCodeInput.getText().toString().length() == 10)
                    dayInput.requestFocus();
            }
        });
        dayInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (dayInput.getText().toString().length() == 2)
                    monthInput.requestFocus();
            }
        });
        monthInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (monthInput.getText().toString().length() == 2)
                    yearInput.requestFocus();
            }
        });
        submitImage = rootView.findViewById(R.id.imgSabt);
        submitImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {


                // Empty checks run on year, then month, then day. The first empty field gets the
                // date error and focus, and submit stops there.
                if (TextUtils.isEmpty(yearInput.getText().toString()))
                {
                    yearInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                    yearInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(monthInput.getText().toString()))
                {
                    monthInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                    monthInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(dayInput.getText().toString()))
                {
                    dayInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                    dayInput.requestFocus();
                    return;
                }

                // The range checks run only when getBirthDate returns "", meaning some part is too
                // short or out of range. They apply the same rules again to find which field to
                // flag. For example, year "137" fails the year check, and month "13" fails the
                // month check.
                if (getBirthDate().equals(""))
                {
                    String strYear = yearInput.getText().toString();
                    String strMonth = monthInput.getText().toString();
                    String strDay = dayInput.getText().toString();
                    int iYear = Integer.valueOf(strYear);
                    int iMonth = Integer.valueOf(strMonth);
                    int iDay = Integer.valueOf(strDay);

                    // Accepts years of exactly 2 digits or of 4 or more digits; 1 or 3 digits are
                    // rejected, the same as in getBirthDate.
                    if (strYear.length() < 2 || strYear.length() == 3)
                    {
                        yearInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        yearInput.requestFocus();
                        return;
                    }
                    if (strMonth.length() < 1 || iMonth < 1 || iMonth > 12)
                    {
                        monthInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        monthInput.requestFocus();
                        return;
                    }
                    if (strDay.length() < 1 || iDay < 1 || iDay > 31)
                    {
                        dayInput.setError(getActivity().getResources().getString(R.string.profile_date_error));
                        dayInput.requestFocus();
                        return;
                    }
                }
                // Reached only with a complete date. The code must have at least 10 characters and
                // pass Analytics2.isValidNationalCode before the request is sent. Otherwise the
                // field is flagged and made focusable in touch mode, so that requestFocus can take
                // effect on a touch screen.
                if ((nationalCodeInput.getText().toString().length() > 9) && (Analytics2.isValidNationalCode(nationalCodeInput.getText().toString())))
                {
                    sendRegistration(nationalCodeInput.getText().toString());
                }
                else
                {
                    nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                    nationalCodeInput.setFocusableInTouchMode(true);

                    nationalCodeInput.requestFocus();
                }
            }
        });

    }

    /**
     * Wires the close button, which calls onSuccess, the help button and the title text. It must
     * run after onCreateView has set rootView.
     */
    @Override
    public void hideProgress()
    {
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);

        closeImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSuccess();
            }
        });
        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes getLayoutId(), which returns 0 here, as the help dialog's second
                // argument, under the tag "hlp".
                HelpDialog2.newInstance(HelpType.PROFILE, getLayoutId()).show(getParentFragmentManager(), "hlp");
            }
        });

        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText(this.getString(R.string.profile_title));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_national_code_birth_day, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Called with this class's simple name before any view is wired.
        showError(NationalCodeBirthDayFragment.this.getClass().getSimpleName());
        // init comes before hideProgress, and both follow onCreateView, because each calls
        // findViewById on rootView.
        init();
        hideProgress();
    }

    // Builds the birth date as yyyyMMdd (two-digit years get the "13" prefix), or "" if the input is incomplete or out of range
    private String getBirthDate()
    {
        String strYear = yearInput.getText().toString();
        String strMonth = monthInput.getText().toString();
        String strDay = dayInput.getText().toString();
        // Requires at least 2 year digits and 1 digit each for month and day before anything is
        // parsed.
        if (strYear.length() >= 2 && strMonth.length() >= 1 && strDay.length() >= 1)
        {
            int iYear = Integer.valueOf(strYear);
            int iMonth = Integer.valueOf(strMonth);
            int iDay = Integer.valueOf(strDay);
            // Rejects a 3-digit year, a month outside 1 to 12 and a day outside 1 to 31. Days are
            // checked against 31 for every month.
            if (strYear.length() != 3 && iMonth >= 1 && iMonth <= 12 && iDay >= 1 && iDay <= 31)
            {

                String y = strYear;
                String m = strMonth;
                String d = strDay;

                // For example, year "75", month "3" and day "9" give "13750309"; years of 4 or more
                // digits are used as typed.
                if (strYear.length() == 2)
                    y = "13" + strYear;
                if (strMonth.length() == 1)
                    m = "0" + strMonth;
                if (strDay.length() == 1)
                    d = "0" + strDay;

                return (y + m + d).trim();
            }
        }
        return "";
    }

    /**
     * Sends the national code and the birth date as "NationalCode" and "Birth" parameters of a P3
     * request. The ErrorResponseListener wraps the result callback.
     */
    private void sendRegistration(String nationalCode)
    {
        // Dismisses the dialog before the request is built.
        dismissDialog();
        ApiRequest apiRequest = new ApiRequest(getContext2(), RequestType.P3, new ErrorResponseListener(getContext2(), new ResultCallback6<String>()
        {
            @Override
            public void onStart()
            {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<String> response)
            {
                hideLoading();
                DaoRegistry dao = DaoRegistry.getInstance(getContext2());
                // Persists the string "true" under NATIONAL_CODE_BIRTH_DAY_CONFIRMED before the
                // service is opened.
                dao.configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED, "true");
                showProgress();
                // Opens the service chosen by the type and requestTag given to newInstance, with
                // an empty last argument.
                UiHelper.openService(getContext2(), type, requestTag, "");
            }
        }));
        apiRequest.addParam("NationalCode", nationalCode);
        // getBirthDate is called again here, so the date comes from the fields as they are at send
        // time; submit has already made sure the date is non-empty.
        apiRequest.addParam("Birth", getBirthDate());
        apiRequest.send();
    }

}
