/*
 * Shows a confirmation-code screen for receipt registration, with a countdown that controls
 * whether the submit button confirms or resends. The national code and mobile number arrive
 * through newInstance and are restored in onCreate. onViewCreated binds the views and starts a
 * worker thread that ticks minutes and seconds down once per second. Each tick posts a text
 * update, and the final tick sets finished to 1. A click then either sends the typed code for
 * confirmation or asks for a new code and restarts the countdown at two minutes. onDestroyView
 * interrupts whichever timer thread was last stored.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.quavilin.cynevik.R;

import pec.App;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ReceiptRegisterPrimaryCode extends BaseFragment {
    TextViewPersianBold submitButton;
    EditTextPersian confirmCodeInput;

    String nationalCode;
    Long mobileNumber;

    private View rootView;
    private Thread timerThread;

    TextViewPersian timerText;

    String timeText;
    /**
     * The countdown starts at 5:00. The worker thread changes minutes and seconds, and the posted
     * runnables read them.
     */
    int minutes = 5;
    int seconds = 0;
    /**
     * Holds 0 while the countdown runs and 1 once it reaches 00:00. The submit click branches on
     * this flag, and the timer loops stop when it is not 0.
     */
    int finished = 0;

    /**
     * The values are set directly on the new instance and also kept in the arguments bundle.
     */
    public static ReceiptRegisterPrimaryCode newInstance(String nationalCode, Long mobileNumber) {
        ReceiptRegisterPrimaryCode fragment=new ReceiptRegisterPrimaryCode();
        fragment.nationalCode=nationalCode;
        fragment.mobileNumber= mobileNumber;
        Bundle args = new Bundle();
        args.putString("nationalCode", nationalCode);
        // The Long is stored as a Serializable, so onCreate must cast it back with the same key.
        args.putSerializable("mobileNumber", mobileNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when the national code key is present, so a fragment built
        // without this factory keeps its field defaults.
        if (getArguments() != null && getArguments().containsKey("nationalCode")) {
            nationalCode = getArguments().getString("nationalCode");
            mobileNumber = (Long) getArguments().getSerializable("mobileNumber");
        }
    }

    @Override
    public void onDestroyView() {
        // Interrupting makes Thread.sleep in the timer loop throw, so the loop returns and stops
        // posting updates to views that are being destroyed.
        if (timerThread != null) {
            timerThread.interrupt();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the base-class helper with the fragment's activity, and
        // the view is kept in rootView.
        rootView = getTheme(getActivity(),inflater).inflate(R.layout.fragment_receipt_register_primary_code, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView();
        setHeader();

        timerText=(TextViewPersian)view.findViewById(R.id.timer);
        submitButton=(TextViewPersianBold)view.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is sent only while the countdown is still running and the field is
                // not empty. After expiry, the same button falls through to the resend branch
                // below.
                if (finished == 0 && confirmCodeInput.getText().toString().length() != 0) {
                    showLoading();
                    WebserviceManager ConfirmCodeForRegister = new WebserviceManager(getContext(), Operation.RECEIPT_REGISTER_CONFIRMATION, new Response.Listener<UniqueResponse>() {
                        @Override
                        public void onResponse(UniqueResponse response) {
                            hideLoading();
                            if (response.Status == 0) {
                                hideLoading();
                                // A successful confirmation stores the phone number as text, the
                                // national code, and the merchant login type before navigating.
                                Dao.getInstance().Preferences.setString(Preferenses.ReceiptPhoneNumber, String.valueOf(mobileNumber));
                                Dao.getInstance().Preferences.setString(Preferenses.ReceiptNationalCode, nationalCode);
                                Dao.getInstance().Preferences.setString(Preferenses.ReceiptLogin, Preferenses.ReceiptTypeMerchant);


                                // Fragments above FrontFragment are removed first.
                                // ReceiptServicesFragment is added only in the completion
                                // callback, so it lands on top of FrontFragment and not above this
                                // screen.
                                Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, new Util.onNavigationDone() {
                                    @Override
                                    public void onNavigationDone() {
                                        Util.Fragments.addFragment(getContext(), ReceiptServicesFragment.newInstance());
                                    }
                                });


                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideLoading();
                        }
                    });

                    // The code is trimmed before sending, but the emptiness check above uses the
                    // untrimmed text, so a field holding only spaces still sends an empty code.
                    ConfirmCodeForRegister.addParams("ConfirmCode", confirmCodeInput.getText().toString().trim());
                    ConfirmCodeForRegister.start();
                }
                // The resend branch does not look at the input field, so it runs even when the
                // field is empty.
                if (finished == 1) {
                    showLoading();
                    WebserviceManager GetPinCodeToUser = new WebserviceManager(getContext(), Operation.RECEIPT_REGISTER, new Response.Listener<UniqueResponse>() {
                        @Override
                        public void onResponse(UniqueResponse response) {
                            hideLoading();
                            if (response.Status == 0) {
                                hideLoading();

                                // After a successful resend, the countdown restarts at two minutes
                                // and finished goes back to 0. That re-enables the confirmation
                                // branch and lets the new loop run.
                                minutes=2;
                                seconds=0;
                                finished=0;

                                // The new thread replaces the reference in timerThread, so
                                // onDestroyView interrupts this thread from then on.
                                timerThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The loop stops when both counters reach zero or when
                                        // finished is no longer 0.
                                        while ((minutes > 0 || seconds > 0) && finished == 0) {
                                            try {
                                                // At a whole minute, the minute is decremented and
                                                // the seconds wrap to 59. For example, 2:00 becomes
                                                // 1:59 on the first tick.
                                                if (seconds == 0 && minutes > 0) {
                                                    minutes--;
                                                    seconds = 59;
                                                } else {
                                                    seconds--;
                                                }
                                                // A fixed "0" prefix gives two-digit minutes only
                                                // while minutes stays below 10, which holds for the
                                                // 5 and 2 minute starts.
                                                timeText = "0".concat(String.valueOf(minutes));
                                                if (seconds < 10) {
                                                    timeText = timeText.concat(":0").concat(String.valueOf(seconds));
                                                } else {
                                                    timeText = timeText.concat(":").concat(String.valueOf(seconds));
                                                }
                                                // The view update is handed to App.HANDLER instead
                                                // of touching views from this worker thread. The
                                                // posted runnable reads the shared fields when it
                                                // runs.
                                                App.HANDLER.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        timerText.setText("تا دریافت کد تا\u0654یید صبر کنید (".concat(timeText).concat(")"));
                                                        if (minutes == 0 && seconds == 0) {
                                                            // Reaching 00:00 flips the flag and relabels the
                                                            // submit button, so the next click takes the resend
                                                            // branch.
                                                            finished = 1;
                                                            submitButton.setText("ارسال مجدد کد");
                                                        }
                                                    }
                                                });
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                // An interrupt ends the thread at once by returning
                                                // from run.
                                                e.printStackTrace();
                                                return;
                                            }
                                        }
                                    }
                                });
                                timerThread.start();

                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideLoading();
                        }
                    });
                    // The resend request reuses the national code and mobile number given to this
                    // fragment.
                    GetPinCodeToUser.addParams("NationalCode", nationalCode);
                    GetPinCodeToUser.addParams("MobileToRegister", mobileNumber);
                    GetPinCodeToUser.start();
                }
            }
        });

        view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // The empty listener makes the root view clickable, so taps on empty areas are consumed
        // and do not reach views behind this fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(R.id.txtTitle)).setText("استعلام و ثبت نام");

        // The input is bound before any click can happen, because the submit listener reads
        // confirmCodeInput.
        confirmCodeInput = (EditTextPersian) view.findViewById(R.id.etPhoneNumber);

        // The first countdown starts as soon as the view exists, from the 5:00 field defaults.
        // Tracing the first ticks: 5:00 becomes 04:59, then 04:58, and so on down to 00:00.
        timerThread=new Thread(new Runnable() {
            @Override
            public void run() {
                while ((minutes > 0 || seconds > 0) && finished == 0) {
                    try {
                        if (seconds == 0 && minutes > 0) {
                            minutes--;
                            seconds = 59;
                        } else {
                            seconds--;
                        }

                        // Example: minutes 1 and seconds 7 produce "01:07", because seconds below
                        // 10 get the extra ":0" prefix.
                        timeText = "0".concat(String.valueOf(minutes));
                        if (seconds < 10) {
                            timeText = timeText.concat(":0").concat(String.valueOf(seconds));
                        } else {
                            timeText = timeText.concat(":").concat(String.valueOf(seconds));
                        }

                        App.HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                timerText.setText("تا دریافت کد تا\u0654یید صبر کنید (".concat(timeText).concat(")"));
                                // This check runs on the handler after the loop may already have
                                // exited. It still sees 0 and 0, because no thread changes the
                                // counters once they reach zero.
                                if (minutes == 0 && seconds == 0) {
                                    finished = 1;
                                    submitButton.setText("ارسال مجدد کد");
                                }
                            }
                        });
                        // Sleeping one second between ticks is what makes each decrement match one
                        // second of real time, approximately.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
        timerThread.start();

    }
}
