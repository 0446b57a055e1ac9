/*
 * Runs a confirmation-code screen with a countdown. onViewCreated wires the views and starts a
 * background thread that counts down from 5:00 and posts each tick's text to the main thread. At
 * 0:00 the tick sets timeExpired to 1 and relabels the submit button. Before expiry a non-empty
 * code is sent by confirmCode; after expiry submit calls resendCode, which restarts the countdown
 * at 2:00 when the server answers with status 0. The counter fields are shared by the timer thread
 * and the main thread, and onDestroyView interrupts the running timer.
 */
package com.github.io;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

@Deprecated
public class ReceiptPrimaryCodeFragment extends BaseFragment {
    View rootView;
    Thread timerThread;
    String countdownText;
    TextViewPersianBold submitButton;
    CharSequence submitLabel;
    /**
     * The countdown starts at 5:00.
     */
    int remainingMinutes = 5;
    int remainingSeconds = 0;
    /**
     * 0 while the countdown runs and 1 once it reaches 0:00; it decides whether submit confirms
     * the code or asks for a resend.
     */
    int timeExpired = 0;
    EditTextPersian codeInput;
    TextViewPersian timerView;
    /**
     * Set directly by newInstance and not stored in the arguments Bundle.
     */
    String nationalCode;
    Long mobileNumber;

    private void confirmCode() {
        dismissDialog();
        // The reply goes to ReceiptCodeCallback, wrapped in ErrorResponseListener.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.CONFIRM_CODE, new ErrorResponseListener(getContext2(),new ReceiptCodeCallback(this)));

        request.addParam("ConfirmCode", codeInput.getText().toString().trim());
        request.send();
    }

    private void resendCode() {
        dismissDialog();
        ApiRequest request = new ApiRequest(getContext(), RequestType.RESEND_CODE, new Response.Listener<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse response) {
                hideLoading();

                // Only status 0 restarts the countdown; any other status shows the server message
                // as a toast and leaves the screen expired.
                if (response.status == 0) {
                    hideLoading();
                    // A resent code gets a 2:00 window, shorter than the first one.
                    remainingMinutes = 2;
                    remainingSeconds = 0;
                    timeExpired = 0;
                    // Restores the label saved in onViewCreated before expiry changed it.
                    submitButton.setText(submitLabel);
                    // The old thread is interrupted before a new one starts, so only one countdown
                    // updates the shared counters.
                    if (timerThread != null)
                        timerThread.interrupt();
                    timerThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while ((remainingMinutes > 0 || remainingSeconds > 0) && timeExpired == 0) {
                                try {
                                    // Borrows a minute when the seconds reach zero: 2:00 becomes
                                    // 1:59, while 1:59 only drops to 1:58.
                                    if (remainingSeconds == 0 && remainingMinutes > 0) {
                                        remainingMinutes -= 1;
                                        remainingSeconds = 59;
                                    } else {
                                        remainingSeconds -= 1;
                                    }
                                    // Minutes get a fixed leading zero and seconds below 10 are
                                    // padded, so 1 minute 5 seconds reads "01:05".
                                    countdownText = "0" + remainingMinutes;
                                    if (remainingSeconds < 10) {
                                        countdownText += ":0" + remainingSeconds;
                                    } else {
                                        countdownText += ":" + remainingSeconds;
                                    }
                                    // Views may only be touched on the main thread, so each tick's
                                    // text is posted there.
                                    Handler uiHandler2 = new Handler(Looper.getMainLooper());
                                    uiHandler2.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            timerView.setText("\u062a\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u062a\u0627\u0654\u06cc\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f (" + countdownText + ")");
                                            // Expiry is set on the main thread at the moment the
                                            // text shows 0:00, and the submit label changes to the
                                            // resend text.
                                            if (remainingMinutes == 0 && remainingSeconds == 0) {
                                                timeExpired = 1;
                                                submitButton.setText("ارسال مجدد کد");
                                            }
                                        }
                                    });
                                    // One tick per second. An interrupt is logged and ends the
                                    // loop.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    // An interrupt ends the countdown without marking it expired.
                                    e.printStackTrace();
                                    break;
                                }
                            }
                        }
                    });
                    timerThread.start();
                } else
                    ToastHelper.showMessage(getActivityCompat(), response.message, AppConstants5.MessageType.INFO);
            }
        });

        request.addParam("NationalCode", nationalCode);
        request.addParam("MobileToRegister", mobileNumber);
        request.send();
    }

    /**
     * Stores the values on the new instance for the resend request.
     */
    public static ReceiptPrimaryCodeFragment newInstance(String nationalCode, Long mobileNumber) {
        ReceiptPrimaryCodeFragment fragment = new ReceiptPrimaryCodeFragment();
        fragment.nationalCode = nationalCode;
        fragment.mobileNumber = mobileNumber;
        return fragment;
    }


    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 112;
    }

    @Override
    public void init() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped before inflating, so the layout is created through the wrapped
        // inflater.
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_receipt_register_primary_code, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init and hideProgress do nothing in this class.
        init();
        hideProgress();
        timerView = view.findViewById(R.id.timer);

        submitButton = view.findViewById(R.id.submit);
        // Saved before any relabel so that a successful resend can put the original text back.
        submitLabel = submitButton.getText();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks are separate: before expiry an empty code does nothing, and after
                // expiry only the resend runs.
                if (timeExpired == 0 && codeInput.getText().toString().length() != 0)
                    confirmCode();
                if (timeExpired == 1)
                    resendCode();
            }
        });
        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        // An empty listener makes the root clickable, so taps on the background are consumed here.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("استعلام و ثبت نام");
        codeInput = view.findViewById(R.id.etPhoneNumber);

        timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Same countdown as in resendCode, starting from the 5:00 set in the fields.
                while ((remainingMinutes > 0 || remainingSeconds > 0) && timeExpired == 0) {
                    try {
                        if (remainingSeconds == 0 && remainingMinutes > 0) {
                            remainingMinutes -= 1;
                            remainingSeconds = 59;
                        } else {
                            remainingSeconds -= 1;
                        }
                        countdownText = "0" + remainingMinutes;
                        if (remainingSeconds < 10) {
                            countdownText += ":0" + remainingSeconds;
                        } else {
                            countdownText += ":" + remainingSeconds;
                        }
                        Handler uiHandler2 = new Handler(Looper.getMainLooper());
                        uiHandler2.post(new Runnable() {
                            @Override
                            public void run() {
                                timerView.setText("\u062a\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f \u062a\u0627\u0654\u06cc\u06cc\u062f \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f (" + countdownText + ")");
                                if (remainingMinutes == 0 && remainingSeconds == 0) {
                                    timeExpired = 1;
                                    submitButton.setText("ارسال مجدد کد");
                                }
                            }
                        });
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        timerThread.start();
    }

    @Override
    public void onDestroyView() {
        // Interrupting ends the loop, so no more ticks are posted to this fragment's views.
        if (timerThread != null)
            timerThread.interrupt();
        super.onDestroyView();
    }


}
