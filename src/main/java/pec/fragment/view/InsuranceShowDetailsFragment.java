/*
 * Shows the receipt for a third-party car insurance purchase, filled from one of two sources. When
 * opened normally, the data comes from fragment arguments; when built by the three-argument
 * factory, it comes from a transaction response and a stored transaction. onViewCreated first
 * resolves the profile, address, car and insurance models from the chosen source and looks up the
 * views. It then writes the contact fields and calls setupRecycler to fill the rest of the
 * receipt. It also wires a close button, a share button that turns the scrolled content into a
 * JPEG and sends it through a file provider, and a status query that runs once at creation and
 * again from a retry button.
 */
package pec.fragment.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.Address;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.ThirdPTransactionResponse;
import pec.core.model.responses.CarCategory;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Relies on showLoading, hideLoading, finish, getTheme and getAppContext, which are inherited from
 * BaseFragment because this class does not define them.
 */
public class InsuranceShowDetailsFragment extends BaseFragment {

    private View rootView;
    private ImageView imageView;
    TextViewPersian insuranceStatusText;
    private TextViewPersian currentDateText, timeText, calendarText, clockText;
    private TextViewPersian statusText, codeText, refText, stateText, topDiscountText;
    private TextViewPersian totalPriceText, cardNoText;
    private TextViewPersian rateText, titleText, insuranceTypeText, birthdayText;
    private TextViewPersian carTypeText, carModelText, datesText;
    private TextViewPersian finishingText, damageText, insuranceDurationText;
    private TextViewPersian coversPriceText, nameText, addressText;
    private TextViewPersian rafText, insurancePriceText;
    private TextViewPersian methodNameText, sendToAddressText, sendToNameText;
    private TextViewPersian sendToNumText;
    /**
     * These values and score are set either by the three-argument factory or from the arguments in
     * onViewCreated. When neither sets a string, String.valueOf in setupRecycler renders it as the
     * text "null".
     */
    private String invoiceNumber, cardNumber, traceNumber, refCode, methodName;
    /**
     * Stays 0 when the "scores" argument is absent, because Bundle.getInt defaults to 0.
     */
    private int score;
    /**
     * Only the three-argument factory sets this. setupRecycler uses it to show the stored date and
     * time instead of the current clock.
     */
    private Transaction transaction;
    private ArrayList<CitiesResponse> cities = new ArrayList<>();
    private ArrayList<StatesResponse> states = new ArrayList<>();

    /**
     * insuranceModel, carModel, profile and address are resolved in onViewCreated. setupRecycler
     * dereferences all four without null checks, so each must be present before it runs.
     */
    private InsuranceBrandModel insuranceModel;
    private CarModelType carModel;
    private RelativeLayout birthdayLayout;
    private Profile profile;
    private Address address;
    private Bundle arguments;
    private ScrollView scrollView;

    /**
     * Sets only carCategory and leaves fromResponse false. As a result, onViewCreated reads all
     * receipt data from getArguments.
     */
    public static InsuranceShowDetailsFragment newInstance(CarCategory carCategory) {
        InsuranceShowDetailsFragment fragment = new InsuranceShowDetailsFragment();
        fragment.carCategory = carCategory;
        return fragment;
    }

    /**
     * Selects which source onViewCreated reads the receipt from; it is false unless the
     * three-argument factory sets it.
     */
    private boolean fromResponse = false;
    /**
     * Its Data field holds JSON that onViewCreated decodes into insuranceData. Its OrderId and
     * RefCode are sent with each status query.
     */
    ThirdPTransactionResponse thirdPartyResponse;

    /**
     * Copies the card, trace and invoice numbers and the score straight from the transaction. The
     * transaction must be non-null, and point must hold a decimal integer, or parseInt throws
     * NumberFormatException. For example, a point of "120" gives a score of 120.
     */
    public static InsuranceShowDetailsFragment newInstance(boolean fromResponse, ThirdPTransactionResponse data, Transaction transaction) {
        InsuranceShowDetailsFragment fragment = new InsuranceShowDetailsFragment();
        fragment.fromResponse = fromResponse;
        fragment.thirdPartyResponse = data;
        fragment.transaction = transaction;
        fragment.cardNumber = transaction.card_number;
        fragment.traceNumber = transaction.trace_number;
        fragment.score = Integer.parseInt(transaction.point);
        fragment.invoiceNumber = transaction.invoice_number;
        return fragment;
    }

    private CarCategory carCategory;


    /**
     * Looks up imgClose in rootView. onViewCreated later reassigns imageView from R.id.iv, and
     * that is the view that receives the close listener.
     */
    @Override
    public void bindView() {
        imageView = (ImageView) rootView.findViewById(R.id.imgClose);

    }

    /**
     * Inflates through the inflater that getTheme returns and keeps the view in rootView, which
     * bindView searches.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getTheme(getActivity(), inflater).inflate(R.layout.factor_third_insurance, container, false);
        rootView = view;
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On this path every value comes from the bundle under these keys. With no arguments,
        // profile and address stay null, and the setText calls below throw NullPointerException.
        if (!fromResponse) {
            if (getArguments() != null) {
                arguments = getArguments();
                score = arguments.getInt("scores");
                traceNumber = arguments.getString("refTitles");
                invoiceNumber = arguments.getString("InvoiceNumber");
                refCode = arguments.getString("refs");
                cardNumber = arguments.getString("cardNo");
                methodName = arguments.getString("methodName");
                insuranceModel = (InsuranceBrandModel) arguments.getSerializable("insuranceCoversModel");
                profile = (Profile) arguments.getSerializable("myProfile");
                address = (Address) arguments.getSerializable("deliveryAddress");
                carModel = (CarModelType) arguments.getSerializable("carModel");
            }
        } else {
            // Data is a JSON string that Gson decodes into ThirdPX, and the result is stored back
            // on the response. Its Profile, Car and Insurance parts are then read without null
            // checks.
            thirdPartyResponse.insuranceData = new Gson().fromJson(thirdPartyResponse.Data, ThirdPTransactionResponse.ThirdPX.class);
            // Rebuilds Profile and Address from the decoded profile section, so the code below
            // uses the same types on both paths.
            profile = new Profile();
            profile.setName(thirdPartyResponse.insuranceData.Profile.fullName);
            profile.setNationalCode(thirdPartyResponse.insuranceData.Profile.nationalCode);
            profile.setBirthday(thirdPartyResponse.insuranceData.Profile.birthDate);
            profile.setMobile(thirdPartyResponse.insuranceData.Profile.mobile);
            profile.setEmail(thirdPartyResponse.insuranceData.Profile.email);

            address = new Address();
            address.setAddress(thirdPartyResponse.insuranceData.Profile.address);
            address.setTelNumber(thirdPartyResponse.insuranceData.Profile.telephoneNo);
            address.setProvince(thirdPartyResponse.insuranceData.Profile.state);
            address.setCity(thirdPartyResponse.insuranceData.Profile.city);
            address.setProvinceID(thirdPartyResponse.insuranceData.Profile.StateId);
            address.setCityID(thirdPartyResponse.insuranceData.Profile.CityId);
            // On this path methodName is never set, so the delivery method field stays null.
            refCode = thirdPartyResponse.RefCode;
            carModel = thirdPartyResponse.insuranceData.Car;
            insuranceModel = thirdPartyResponse.insuranceData.Insurance;
        }

        imageView = view.findViewById(R.id.iv);
        insuranceStatusText = view.findViewById(R.id.insurance_status);
        currentDateText = view.findViewById(R.id.tvCurrentDate);
        timeText = view.findViewById(R.id.tvTime);
        calendarText = view.findViewById(R.id.calendar);
        clockText = view.findViewById(R.id.clock);
        statusText = view.findViewById(R.id.status);
        codeText = view.findViewById(R.id.tvCode);
        refText = view.findViewById(R.id.tvRef);
        stateText = view.findViewById(R.id.tvState);
        topDiscountText = view.findViewById(R.id.tvTopDiscount);
        totalPriceText = view.findViewById(R.id.tvTotalPriceWithDis);
        cardNoText = view.findViewById(R.id.tvCardNo);
        rateText = view.findViewById(R.id.tvRate);
        titleText = view.findViewById(R.id.tvTitle);
        insuranceTypeText = view.findViewById(R.id.tvInsuranceType);
        birthdayText = view.findViewById(R.id.tvBirthday);
        carTypeText = view.findViewById(R.id.carType);
        carModelText = view.findViewById(R.id.tvCarModel);
        datesText = view.findViewById(R.id.tvDates);
        birthdayLayout = view.findViewById(R.id.rlBirthday);
        finishingText = view.findViewById(R.id.tvFinishingInsurance);
        damageText = view.findViewById(R.id.tvDamage);
        insuranceDurationText = view.findViewById(R.id.tvInsuranceDuration);
        coversPriceText = view.findViewById(R.id.tvCoversPrice);
        nameText = view.findViewById(R.id.tvName);
        addressText = view.findViewById(R.id.tvAddress);
        rafText = view.findViewById(R.id.tvRaf);
        insurancePriceText = view.findViewById(R.id.tvInsurancePricee);
        methodNameText = view.findViewById(R.id.tv_method_name);
        sendToAddressText = view.findViewById(R.id.tv_address);
        sendToNameText = view.findViewById(R.id.tv_name);
        sendToNumText = view.findViewById(R.id.tv_sendto_num);

        // What each of these views shows is decided by the getter called here, not by its ID. For
        // example, tvTravelDuration receives the email and tvInsurancePrice receives the telephone
        // number.
        TextViewPersian tvTravelDuration = view.findViewById(R.id.tvTravelDuration);
        TextViewPersian tvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        TextViewPersian tvIdNumber = view.findViewById(R.id.tvIdNumber);
        tvTravelDuration.setText(profile.getEmail());
        tvMobileNumber.setText(profile.getMobile());
        tvIdNumber.setText(profile.getNationalCode());
        TextViewPersian tvInsurancePrice = view.findViewById(R.id.tvInsurancePrice);
        tvInsurancePrice.setText(address.getTelNumber());
        scrollView = view.findViewById(R.id.scrollView);

        TextViewPersian tvCity = view.findViewById(R.id.tvCity);
        tvCity.setText(address.getCity());
        TextViewPersian tvProvince = view.findViewById(R.id.tvProvince);
        tvProvince.setText(address.getProvince());
        // Hides any loading indicator first and then calls finish().
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLoading();
                finish();
            }
        });

        // Must run after the views are looked up and the models are resolved, because
        // setupRecycler reads all of them.
        setupRecycler();

        // Shows loading while Dexter checks WRITE_EXTERNAL_STORAGE. check() returns at once, and
        // one of the three listener methods reports the result later.
        view.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(com.karumi.dexter.listener.PermissionGrantedResponse response) {
                        // Hides the permission-wait indicator, then runs the capture 200 ms later
                        // on the looper of the thread that created the Handler.
                        hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    // Render the whole receipt into a bitmap and share it as an image
                                    View v = scrollView.getChildAt(0);
                                    // The size comes from the scroll view's first child, so it
                                    // covers the full content height and not just the visible
                                    // part. A zero width or height makes createBitmap throw
                                    // IllegalArgumentException, which the outer catch logs.
                                    int totalHeight = scrollView.getChildAt(0).getHeight();
                                    int totalWidth = scrollView.getChildAt(0).getWidth();
                                    Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    // The background or white fill is painted before the view
                                    // itself. A fresh ARGB_8888 bitmap is transparent, and JPEG
                                    // cannot store transparency.
                                    Drawable backgroundDrawable = v.getBackground();
                                    if (backgroundDrawable != null) {
                                        backgroundDrawable.draw(canvas);
                                    } else {
                                        canvas.drawColor(Color.WHITE);
                                    }
                                    v.draw(canvas);

                                    // getContext returns null once the fragment is detached. The
                                    // resulting NullPointerException lands in the inner catch,
                                    // which hides loading again.
                                    Context ctx = getContext();
                                    showLoading();
                                    try {
                                        // The name is fixed, so each share overwrites the previous
                                        // receipt image in the app's cache folder.
                                        String filename = "ThirdPartyInsuranceReceipt.jpg";
                                        File pictureFile = new File(ctx.getCacheDir(), filename);

                                        // Quality 100 is the highest JPEG quality. The finally
                                        // block closes the stream even when compress or flush
                                        // throws.
                                        FileOutputStream outputStream = new FileOutputStream(pictureFile);

                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                            outputStream.flush();
                                        } finally {
                                            outputStream.close();
                                        }
                                        // The authority passed here must match the one declared
                                        // for DownloadFileProvider, or getUriForFile throws, which
                                        // the inner catch handles.
                                        Uri path = DownloadFileProvider.getUriForFile(ctx, "ir.quavilin.cynevik", new File(pictureFile.toString()));
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        // The read grant lets the receiving app open the content
                                        // URI. FLAG_ACTIVITY_NEW_TASK allows starting from a plain
                                        // Context.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        intent.putExtra(Intent.EXTRA_STREAM, path);
                                        ResourceTracker.track(R.string.reciept, "pec.fragment.view.InsuranceShowDetailsFragment");
                                        // Puts the app's receipt string, followed by the
                                        // third-party insurance label, into the message text that
                                        // goes with the image.
                                        intent.putExtra(Intent.EXTRA_TEXT, getActivity().getResources().getString(R.string.reciept)
                                                + " بیمه شخص ثالث");
                                        intent.setType("image/jpeg");

                                        // Every app that can handle the share intent gets read and
                                        // write access to the file URI.
                                        List<ResolveInfo> resInfoList = ctx.getPackageManager()
                                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                        for (ResolveInfo resolveInfo : resInfoList) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            ctx.grantUriPermission(packageName, path,
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                        // The intent starts directly, without a chooser. If no app
                                        // can handle it, the ActivityNotFoundException falls into
                                        // the catch below.
                                        hideLoading();
                                        ctx.startActivity(intent);

                                    } catch (Exception e) {
                                        hideLoading();
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    Logger.e("storage", e.getMessage());
                                    e.printStackTrace();
                                }

                            }
                        }, 200);

                    }

                    // Hides loading and, after 200 ms, shows a dialog with the permission error
                    // message and button text. Its OK handler is empty, and any exception while
                    // building the dialog is swallowed.
                    @Override
                    public void onPermissionDenied(com.karumi.dexter.listener.PermissionDeniedResponse response) {
                        hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                    ResourceTracker.track(R.string.permission_error, "pec.fragment.view.InsuranceShowDetailsFragment");
                                    messageButtonDialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                    ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.InsuranceShowDetailsFragment");
                                    messageButtonDialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                    messageButtonDialog.setListener(new MessageButtonDialogListener() {
                                        @Override
                                        public void onOkButtonClicked() {
                                        }
                                    });

                                    Util.UI.ShowDialogs(messageButtonDialog, getAppContext());
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);
                    }

                    // Continues the request without a custom rationale, so the system permission
                    // prompt appears again.
                    @Override
                    public void onPermissionRationaleShouldBeShown(com.karumi.dexter.listener.PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });


        // Queries GET_INSURANCE_STATUS. A Status of 0 replaces the placeholder label from
        // setupRecycler with the server message. Any other status, or a Volley error, only hides
        // loading and leaves the label unchanged.
        view.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_INSURANCE_STATUS, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final UniqueResponse unique = (UniqueResponse) response;
                        hideLoading();
                        if (unique.Status == 0) {
                            insuranceStatusText.setText(unique.Message);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideLoading();
                    }
                });
                // Only the response path has an order id and reference. On the arguments path the
                // request is sent without these parameters.
                if (thirdPartyResponse != null) {
                    manager.addParams("id", thirdPartyResponse.OrderId);
                    manager.addParams("refCode", thirdPartyResponse.RefCode);
                    manager.addParams("type", "بیمه شخص ثالث");
                }
                manager.start();
            }
        });

        // Triggers the status query once when the view is created, without waiting for a tap.
        view.findViewById(R.id.tvSubmit).callOnClick();

        // Sends the same request as the submit button. It also shows the server message in a
        // dialog on every response, not only when Status is 0.
        view.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_INSURANCE_STATUS, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final UniqueResponse unique = (UniqueResponse) response;
                        hideLoading();
                        if (unique.Status == 0) {
                            insuranceStatusText.setText(unique.Message);
                        }
                        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), unique.Message);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideLoading();
                    }
                });
                if (thirdPartyResponse != null) {
                    manager.addParams("id", thirdPartyResponse.OrderId);
                    manager.addParams("refCode", thirdPartyResponse.RefCode);
                    manager.addParams("type", "بیمه شخص ثالث");
                }
                manager.start();
            }

        });

    }

    @Override
    public void setHeader() {

    }

    /**
     * Returns 0 as this screen's service id code.
     */
    @Override
    public int getServiceIdCode() {
        return 0;
    }

    /**
     * Fills the remaining receipt fields from the resolved fields. Several views are written more
     * than once, so order matters: a later write wins. For example, option prices replace the base
     * price, and the option duration text replaces the base duration.
     */
    public void setupRecycler() {
        // The status label holds this pending text until a status response with Status 0 replaces
        // it.
        insuranceStatusText.setText("درحال بررسی");
        // Without a transaction, the clock shows the current time and the calendar shows today's
        // Shamsi date. With one, both show the stored time and date, and timeText and
        // currentDateText are filled only in that case.
        if (transaction == null) {
            clockText.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
            calendarText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        } else {
            clockText.setText(transaction.time);
            calendarText.setText(transaction.date);
        }
        statusText.setText("موفق");
        codeText.setText(String.valueOf(invoiceNumber));
        if (transaction != null) {
            timeText.setText(transaction.time);
            currentDateText.setText(transaction.date);
        }
        refText.setText(String.valueOf(traceNumber));
        cardNoText.setText(cardNumber);
        rateText.setText(String.valueOf(score));
        // Only the response path shows the base insurance price, in both stateText and
        // insurancePriceText.
        if (fromResponse) {

            // The amount is parsed as a double, so whole rial amounts keep all their digits. The
            // pattern groups by thousands, so 1250000 shows as
            // "1,250,000 ریال", with the separator taken from the default locale.
            stateText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsurancePrice())))));

            insurancePriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsurancePrice())))));
        }

        // With an options list, the selected option's price overwrites both earlier fields and
        // also fills the discount and total fields, so all four show the same amount; for example,
        // 980000 gives "980,000 ریال". The selected position must lie inside the list, or get
        // throws IndexOutOfBoundsException.
        if (insuranceModel.getInsuranceOptions() != null) {
            insurancePriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));

            stateText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));
            topDiscountText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));
            totalPriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getPrice())))));
        }
        // The birthday arrives as the literal string "null" when absent, so it is compared as
        // text. getBirthday itself may return null here.
        if ("null".equals(profile.getBirthday())) {
            birthdayLayout.setVisibility(View.GONE);
        } else {
            birthdayLayout.setVisibility(View.VISIBLE);
        }
        titleText.setText(insuranceModel.getInsuranceName());
        insuranceTypeText.setText("شخص ثالث");
        carTypeText.setText(carModel.getCarUsageType());
        carModelText.setText(carModel.getCarModelName());
        datesText.setText(carModel.getProductDate());
        finishingText.setText(carModel.getLastExpireTime());
        // Prefers the title of the selected off-time entry and falls back to the discount history
        // text.
        if (carModel.getSelectedOffTime() != null) {
            damageText.setText(carModel.getSelectedOffTime().getTitle());
        } else {
            damageText.setText(carModel.getDiscountHistory());
        }
        insuranceDurationText.setText(insuranceModel.getInsuranceDuration());
        if (insuranceModel.getInsuranceOptions() != null) {
            insuranceDurationText.setText(insuranceModel.getInsuranceOptions().get(insuranceModel.getSelectedInsuranceOptionPosition()).getDurationText());
        }
        // Both branches below overwrite this text, so it stays only if parsing there throws.
        coversPriceText.setText(String.valueOf(carModel.getSelectedCoverage()));
        addressText.setText(address.getAddress());
        // The selected coverage title must parse as a number. Without a selection, getCoverage
        // must hold a numeric string, or parseDouble throws and the rest of the receipt stays
        // unfilled.
        if (carModel.getSelectedCoverage() != null) {
            coversPriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(carModel.getSelectedCoverage().getTitle())))));
        } else {
            coversPriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(carModel.getCoverage()))));
        }
        // The name, mobile number and address are shown again in the delivery section. methodName
        // is null on the response path.
        nameText.setText(profile.getName());
        birthdayText.setText(profile.getBirthday());
        // String.valueOf turns a missing reference code into the text "null".
        rafText.setText(String.valueOf(refCode));
        sendToNameText.setText(profile.getName());
        methodNameText.setText(methodName);
        sendToNumText.setText(profile.getMobile());
        sendToAddressText.setText(address.getAddress());
    }

}
