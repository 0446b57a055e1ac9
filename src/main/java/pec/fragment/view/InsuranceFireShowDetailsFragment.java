/*
 * Displays a fire insurance purchase receipt and lets the user query its status or share it as an
 * image. Data arrives one of two ways: newInstance stores a transaction and a server response in
 * fields with fromResponse set, and onViewCreated then parses the response JSON into profile,
 * address, cover and place objects; otherwise onViewCreated reads the same objects from the
 * arguments bundle. After binding views, onViewCreated fills the contact and address rows, wires
 * click listeners and calls setupData, which formats amounts and dates and calls setupCovers. The
 * static helpers take the fragment as an argument: two send the same status request with different
 * result handlers, and shareReceipt renders the scrolled content to a JPEG for sharing.
 */
package pec.fragment.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import o.RefreshErrorListener;
import o.RefreshSuccessListener;
import o.HelpClickListener7;
import o.ImageClickListener;
import o.RetryClickListener;
import o.StatusErrorListener;
import o.StatusSuccessListener;
import o.SubmitClickListener;
import o.DialogDismissListener;
import o.ResourceTracker;

import pec.core.classes.DownloadFileProvider;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.FireTransactionResponse;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * setupData and setupCovers must run after onViewCreated, because they dereference the views it
 * binds and the profile, address, insuranceData and place objects it sets.
 */
public class InsuranceFireShowDetailsFragment extends BaseFragment {

    ScrollView scrollView;
    private ImageView receiptImage;
    private View contentView;

    /**
     * Chooses the data source in onViewCreated: true parses transactionResponse, false reads the
     * arguments bundle.
     */
    private boolean fromResponse = false;
    private TextViewPersian rateView;
    private TextViewPersian codeView;
    private TextViewPersian refView;
    private TextViewPersian rafView;
    private TextViewPersian stateView;
    private TextViewPersian titleView;
    private TextViewPersian insuranceTypeView;
    private TextViewPersian birthdayView;
    private RelativeLayout birthdayLayout;
    private TextViewPersian airportDistanceView;
    private RelativeLayout districtLayout;
    private TextViewPersian metersView;
    private TextViewPersian metersValueView;
    private TextViewPersian homeStaffView;
    private TextViewPersian placeTypeView;
    private TextViewPersian nameView;
    private TextViewPersian addressView;
    private TextViewPersian insurancePriceView;
    private TextViewPersian topDiscountView;
    private TextViewPersian cardNoView;

    private TextViewPersian currentDateView;
    private TextViewPersian timeView;

    private TextViewPersian sendToNameView,sendToAddressView,sendToNumView,methodNameView,districtView,insuranceStatusView;
    private RelativeLayout rootLayout,placeTypeLayout,distanceAirportLayout;
    private RelativeLayout coverInsuranceLayout;
    private boolean initialized=false;
    private String cardNo;
    private String refTitles;
    private int scores;
    private String refs;
    private InsuranceFireCovers insuranceData;
    private tempInsuranceAddress address;
    private String invoiceNumber;
    private PlaceInsuranceModel place;
    private Profile profile;
    private FireTransactionResponse transactionResponse;

    private TextViewPersian calendarView, clockView,statusView;

    private TextViewPersian coverInsuranceView;

    private Bundle arguments;
    private AppCompatImageView retryButton;

    /**
     * Builds a one-button message dialog from the permission error strings; the button's listener
     * is the shared DialogDismissListener instance.
     */
    static void showPermissionErrorDialog(InsuranceFireShowDetailsFragment fragment) {
        MessageButtonDialog dialog = new MessageButtonDialog();
        Resources resources = fragment.getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error, "pec.fragment.view.InsuranceFireShowDetailsFragment");
        dialog.setMessage(resources.getString(R.string.permission_error));
        Resources buttonResources = fragment.getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.InsuranceFireShowDetailsFragment");
        dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
        dialog.setListener(DialogDismissListener.INSTANCE);
        Util.UI.ShowDialogs(dialog, fragment.getAppContext());
    }

    /**
     * Everything is stored in fields, not in a Bundle, so the values live only in this instance; a
     * fragment recreated by the system comes back with fromResponse false and no transaction, and
     * takes the arguments path. transaction must be non-null, and Integer.parseInt throws
     * NumberFormatException unless point holds an integer: "120" gives 120, but "12.5" throws.
     */
    public static InsuranceFireShowDetailsFragment newInstance(boolean fromResponse, FireTransactionResponse transactionResponse, Transaction transaction) {
        InsuranceFireShowDetailsFragment fragment = new InsuranceFireShowDetailsFragment();
        fragment.fromResponse = fromResponse;
        fragment.transactionResponse = transactionResponse;
        fragment.transaction = transaction;
        fragment.cardNo = transaction.card_number;
        fragment.refTitles = transaction.trace_number;
        fragment.scores = Integer.parseInt(transaction.point);
        fragment.invoiceNumber = transaction.invoice_number;
        return fragment;
    }

    /**
     * Null when the fragment was built without newInstance; setupData then shows the current time
     * instead of a stored transaction time.
     */
    private Transaction transaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = getTheme(getActivity(), inflater).inflate(R.layout.factor_fire_insurance, container, false);
        // The root is kept in contentView so bindView can look up views in it later.
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If there are no arguments on this path, the fields keep whatever newInstance set, and
        // profile, address, place and insuranceData stay null.
        if (!fromResponse) {
            if (getArguments() != null) {
                arguments = getArguments();
                // A missing key gives 0 from getInt and null from the other getters, so an absent
                // "scores" entry shows as 0.
                scores = arguments.getInt("scores");
                refTitles = arguments.getString("refTitles");
                refs = arguments.getString("refs");
                cardNo = arguments.getString("cardNo");
                invoiceNumber = arguments.getString("InvoiceNumber");
                insuranceData = (InsuranceFireCovers) arguments.getSerializable("insuranceData");
                address = (tempInsuranceAddress) arguments.getSerializable("address");
                profile= (Profile) arguments.getSerializable("profile");
                place = (PlaceInsuranceModel) arguments.getSerializable("place");
            }
        } else {
            // Data is a JSON string; the parsed FireX is stored back on transactionResponse so its
            // Profile, Insurance and Place parts can be read below. Malformed JSON makes Gson
            // throw here, before any view is bound.
            transactionResponse.insuranceData = new Gson().fromJson(transactionResponse.Data, FireTransactionResponse.FireX.class);

            // The profile and address are built fresh from the response's Profile part, mirroring
            // what the arguments path receives ready-made.
            profile = new Profile();
            profile.setName(transactionResponse.insuranceData.Profile.fullName);
            profile.setNationalCode(transactionResponse.insuranceData.Profile.nationalCode);
            profile.setBirthday(transactionResponse.insuranceData.Profile.birthDate);
            profile.setMobile(transactionResponse.insuranceData.Profile.mobile);
            profile.setEmail(transactionResponse.insuranceData.Profile.email);

            address = new tempInsuranceAddress();
            address.setAddress(transactionResponse.insuranceData.Profile.address);
            address.setTelNumber(transactionResponse.insuranceData.Profile.telephoneNo);
            address.setPostal(transactionResponse.insuranceData.Profile.postalCode);
            address.setProvince(String.valueOf(transactionResponse.insuranceData.Profile.state));
            address.setCity(String.valueOf(transactionResponse.insuranceData.Profile.city));
            address.setDistrictTitle(transactionResponse.insuranceData.Profile.district);
            // Only the name, price, discounted price and discount flag are copied; setupData reads
            // just the name and the price.
            insuranceData = new InsuranceFireCovers();

            insuranceData.setInsuranceName(transactionResponse.insuranceData.Insurance.getInsuranceName());
            insuranceData.setPrice(transactionResponse.insuranceData.Insurance.getPrice());
            insuranceData.setDiscountedPrice(transactionResponse.insuranceData.Insurance.getDiscountedPrice());
            insuranceData.setDiscount(transactionResponse.insuranceData.Insurance.isDiscount());
            // refs takes the response's RefCode, the same value the status requests send as
            // "refCode".
            place = transactionResponse.insuranceData.Place;
            refs = transactionResponse.RefCode;
        }

        receiptImage = view.findViewById(R.id.iv);
        insuranceStatusView = view.findViewById(R.id.insurance_status);
        calendarView = view.findViewById(R.id.calendar);
        clockView = view.findViewById(R.id.clock);
        statusView = view.findViewById(R.id.status);
        codeView = view.findViewById(R.id.tvCode);
        refView = view.findViewById(R.id.tvRef);
        topDiscountView = view.findViewById(R.id.tvTopDiscount);
        cardNoView = view.findViewById(R.id.tvCardNo);
        rateView = view.findViewById(R.id.tvRate);
        titleView = view.findViewById(R.id.tvTitle);
        insuranceTypeView = view.findViewById(R.id.tvInsuranceType);
        birthdayView = view.findViewById(R.id.tvBirthday);
        birthdayLayout = view.findViewById(R.id.rlBirthday);
        metersView = view.findViewById(R.id.tvMeters);

        coverInsuranceView = view.findViewById(R.id.tvCoverInsurance);

        metersValueView = view.findViewById(R.id.metersValue);
        homeStaffView = view.findViewById(R.id.tvHomeStaff);
        distanceAirportLayout = view.findViewById(R.id.rlDistanceAirport);

        placeTypeLayout = view.findViewById(R.id.rlPlaceType);
        coverInsuranceLayout = view.findViewById(R.id.rlCoverInsurance);

        nameView = view.findViewById(R.id.tvName);
        addressView = view.findViewById(R.id.tvAddress);
        rafView = view.findViewById(R.id.tvRaf);
        insurancePriceView = view.findViewById(R.id.tvInsurancePricee);
        stateView = view.findViewById(R.id.tvState);
        placeTypeView = view.findViewById(R.id.tvPlaceType);

        methodNameView = view.findViewById(R.id.tv_method_name);
        sendToAddressView = view.findViewById(R.id.tv_address);
        sendToNameView = view.findViewById(R.id.tv_name);
        sendToNumView = view.findViewById(R.id.tv_sendto_num);
        rootLayout = view.findViewById(R.id.root);
        scrollView = view.findViewById(R.id.scrollView);
        districtLayout = view.findViewById(R.id.rlDistrict);
        districtView = view.findViewById(R.id.district);
        retryButton = view.findViewById(R.id.retry);
        airportDistanceView = view.findViewById(R.id.tvDistanceAirport);

        currentDateView = view.findViewById(R.id.tvCurrentDate);
        timeView = view.findViewById(R.id.tvTime);

        TextViewPersian idNumber = view.findViewById(R.id.tvIdNumber);
        // These rows read profile and address directly, so on the arguments path a missing
        // "profile" or "address" entry fails here with a NullPointerException.
        idNumber.setText(profile.getNationalCode());

        // setupData later writes getBirthday() into this same view without this check.
        if(profile.getBirthday() != null && !profile.getBirthday().equals("")
                && !profile.getBirthday().equals("null")){
            TextViewPersian birthday = view.findViewById(R.id.tvBirthday);
            birthday.setText(profile.getBirthday());
        }

        TextViewPersian duration = view.findViewById(R.id.tvTravelDuration);
        duration.setText(profile.getEmail());

        TextViewPersian number = view.findViewById(R.id.tvMobileNumber);
        number.setText(profile.getMobile());

        TextViewPersian IRPrice = view.findViewById(R.id.tvInsurancePrice);
        IRPrice.setText(address.getTelNumber());

        TextViewPersian state = view.findViewById(R.id.tvProvince);
        state.setText(address.getProvince());

        TextViewPersian city = view.findViewById(R.id.tvCity);
        city.setText(address.getCity());

        TextViewPersian zip = view.findViewById(R.id.tvZip);
        zip.setText(address.getPostal());

        airportDistanceView.setText(place.getAirportDistance());

        // The district row stays visible only when the city equals this fixed literal; in that
        // case getDistrict() must be non-null, because its district text is read without a check.
        if (!address.getCity().equals("تهران")) {
            districtLayout.setVisibility(View.GONE);
        } else {
            districtView.setText(address.getDistrict().getDistrict());
        }

        receiptImage.setOnClickListener(new ImageClickListener(this));
        view.findViewById(R.id.imgHelp).setOnClickListener(new HelpClickListener7(this));

        // callOnClick fires the submit listener once during setup, as if tapped, before setupData
        // has filled the rows.
        view.findViewById(R.id.tvSubmit).setOnClickListener(new SubmitClickListener(this));
        view.findViewById(R.id.tvSubmit).callOnClick();

        setupData();

        // The retry listener is attached only after setupData returns, so an exception in
        // setupData leaves the retry button unwired.
        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    public void setupData() {
        // The status row starts with a fixed literal; only a status response with Status 0
        // replaces it, through handleStatusResponse or updateStatusText.
        insuranceStatusView.setText("درحال بررسی");

        // Without a transaction, the current time is formatted by Util.DateAndTime into a clock
        // time and a Shamsi date; otherwise the stored time and date strings are shown unchanged.
        if (transaction == null) {
            clockView.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
            calendarView.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        } else {
            clockView.setText(transaction.time);
            calendarView.setText(transaction.date);
        }

        // Copying from clockView and calendarView keeps both pairs of date and time rows
        // identical, whichever branch ran.
        timeView.setText(clockView.getText());
        currentDateView.setText(calendarView.getText());

        statusView.setText("موفق");
        // String.valueOf of a null String yields the text "null", so a missing invoice, trace or
        // ref value shows as that word instead of throwing.
        codeView.setText(String.valueOf(invoiceNumber));
        refView.setText(String.valueOf(refTitles));
        rafView.setText(String.valueOf(refs));
        cardNoView.setText(cardNo);
        rateView.setText(String.valueOf(scores));
        // The price passes through String.valueOf and Double.parseDouble, so any numeric type or
        // numeric text works. DecimalFormat groups by thousands and drops decimals: 2500000
        // becomes "2,500,000", and 1234.5 rounds half-even to "1,234". The suffix literal is then
        // appended, and the same formatted price goes into three views.
        insurancePriceView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceData.getPrice()))))));
        topDiscountView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceData.getPrice()))))));
        stateView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(insuranceData.getPrice()))))));

        titleView.setText(insuranceData.getInsuranceName());
        insuranceTypeView.setText("\u0622\u062a\u0634\u200c\u0633\u0648\u0632\u06cc");
        metersView.setText(place.getPlaceArea());
        setupCovers();

        // The per-meter amount comes from a different getter for each source. Commas are stripped
        // before parsing, so "12,000" becomes 12000.0 and is regrouped as "12,000"; text that is
        // still not a number after stripping throws NumberFormatException.
        if (fromResponse)
            metersValueView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(place.getEachMeterFeeText().replaceAll(",", ""))))));
        else
            metersValueView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(place.getEachMeterPrice().replaceAll(",", ""))))));

        // The home contents value goes through the same strip, parse and regroup steps.
        homeStaffView.setText(String.format(Locale.getDefault(), "%s ریال", (new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(place.getHomeStuffValue().replaceAll(",", ""))))));
        placeTypeView.setText(place.getPlaceType());


        nameView.setText(profile.getName());
        birthdayView.setText(profile.getBirthday());
        // getBirthday() may be null here. Only the literal "null" hides the row; an empty
        // string leaves it visible.
        if ("null".equals(profile.getBirthday()))
            birthdayLayout.setVisibility(View.GONE);
        else
            birthdayLayout.setVisibility(View.VISIBLE);

        sendToNameView.setText(profile.getName());
        addressView.setText(address.getAddress());
        sendToAddressView.setText(address.getAddress());
        sendToNumView.setText(profile.getMobile());

    }

    /**
     * Joins the names of the covers whose flags are set on place, in a fixed order, and shows or
     * hides three layout rows from those flags.
     */
    private void setupCovers() {

        List<String> selectedCovers = new ArrayList<>();

        if (place.isEarthQuake())
            selectedCovers.add("زلزله");

        if (place.isStorm())
            selectedCovers.add("طوفان");

        if (place.isPipeBroken())
            selectedCovers.add("\u062a\u0631\u06a9\u06cc\u062f\u06af\u06cc \u0644\u0648\u0644\u0647 \u0627\u0653\u0628");

        if (place.isFlood())
            selectedCovers.add("سیل");

        if (place.isTheft())
            selectedCovers.add("سرقت");

        if (place.isPlainCrash())
            selectedCovers.add("سقوط هواپیما");

        if (place.isLandGreeting())
            selectedCovers.add("نشست زمین");

        if (place.isSnowRianExtras())
            selectedCovers.add("ضایعات ناشی از برف و باران");

        if (place.isCleaningPay())
            selectedCovers.add("هزینه پاکسازی");

        // With no flag set, the cover row is hidden and no text is written, which also keeps the
        // size() - 1 reads below from running on an empty list.
        if (selectedCovers.size() == 0)
            coverInsuranceLayout.setVisibility(View.GONE);
        else {
            coverInsuranceLayout.setVisibility(View.VISIBLE);
            StringBuilder selected = new StringBuilder();
            // Appends every name but the last with a separator, then the last without one: covers
            // A, B and C give "A, B, C", and a single cover gives just its name.
            for (int i = 0; i < selectedCovers.size() - 1; i++) {
                selected.append(selectedCovers.get(i)).append(", ");
            }
            selected.append(selectedCovers.get(selectedCovers.size() - 1));
            coverInsuranceView.setText(selected);
        }
        // The airport distance row follows the plane crash flag, and the place type row follows
        // the earthquake flag.
        if (place.isPlainCrash())
            distanceAirportLayout.setVisibility(View.VISIBLE);
        else
            distanceAirportLayout.setVisibility(View.GONE);

        if (place.isEarthQuake())
            placeTypeLayout.setVisibility(View.VISIBLE);
        else
            placeTypeLayout.setVisibility(View.GONE);

    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
        // Points receiptImage at the imgClose view of contentView; whichever of this and the
        // assignment in onViewCreated runs later decides which view the field holds.
        receiptImage=(ImageView) contentView.findViewById(R.id.imgClose);
    }

    // Renders the scroll view's content to a JPEG file and offers it to sharing apps.
    static void shareReceipt(InsuranceFireShowDetailsFragment fragment) {
        // Child 0 holds the whole scrolled content, so its width and height include parts scrolled
        // out of view. A width or height of 0 makes createBitmap throw before the loading
        // indicator is shown.
        View view = fragment.scrollView.getChildAt(0);
        int height = fragment.scrollView.getChildAt(0).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(fragment.scrollView.getChildAt(0).getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // JPEG stores no transparency, so an opaque layer, either the view's own background or
        // white, is painted beneath the view first.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        Context context = fragment.getContext();
        fragment.showLoading();
        try {
            // Because the file name is fixed in the cache directory, each share overwrites the
            // previous image.
            File file = new File(context.getCacheDir(), "FireInsuranceReceipt.jpg");
            OutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            // The file is handed over as a content URI under the fixed authority, and the read
            // flag lets the receiving app open it; FLAG_ACTIVITY_NEW_TASK lets startActivity run
            // from a plain Context.
            Uri uriForFile = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            StringBuilder builder = new StringBuilder();
            Resources resources = fragment.getActivity().getResources();
            ResourceTracker.track(R.string.reciept, "pec.fragment.view.InsuranceFireShowDetailsFragment");
            intent.putExtra(Intent.EXTRA_TEXT, builder.append(resources.getString(R.string.reciept)).append(" بیمه آتش سوزی").toString());
            intent.setType("image/jpeg");
            // Access is also granted explicitly to every app that can handle the send intent,
            // because the one the user will pick is not known in advance.
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.grantUriPermission(info.activityInfo.packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            fragment.hideLoading();
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.hideLoading();
        }
    }

    public static void closeScreen(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.finish();
    }

    /**
     * The permission check completes asynchronously; the loading indicator shown here is not
     * hidden by this method.
     */
    public static void requestStoragePermission(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.showLoading();
        Dexter.withActivity(insuranceFireShowDetailsFragment.getActivity()).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new InsuranceFireShowDetailsFragment_StoragePermissionListener(insuranceFireShowDetailsFragment)).check();
    }

    /**
     * When transactionResponse is null, as on the arguments path, the request starts with no id,
     * refCode or type parameters; type is always the same fixed literal.
     */
    public static void requestInsuranceStatus(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.showLoading();
        WebserviceManager webserviceManager =  new WebserviceManager(insuranceFireShowDetailsFragment.getContext(),  Operation.GET_INSURANCE_STATUS, new StatusSuccessListener(insuranceFireShowDetailsFragment), new StatusErrorListener(insuranceFireShowDetailsFragment));
        if (insuranceFireShowDetailsFragment.transactionResponse != null) {
            webserviceManager.addParams("id", insuranceFireShowDetailsFragment.transactionResponse.OrderId);
            webserviceManager.addParams("refCode", insuranceFireShowDetailsFragment.transactionResponse.RefCode);
            webserviceManager.addParams("type", "بیمه آتش سوزی");
        }
        webserviceManager.start();
    }

    /**
     * Sends the same operation and parameters as requestInsuranceStatus; only the success and
     * error handler objects differ.
     */
    public static void requestInsuranceStatusRefresh(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.showLoading();

        WebserviceManager  webserviceManager = new WebserviceManager(insuranceFireShowDetailsFragment.getContext(), Operation.GET_INSURANCE_STATUS, new RefreshSuccessListener(insuranceFireShowDetailsFragment), new RefreshErrorListener(insuranceFireShowDetailsFragment));
        if (insuranceFireShowDetailsFragment.transactionResponse != null) {
            webserviceManager.addParams("id", insuranceFireShowDetailsFragment.transactionResponse.OrderId);
            webserviceManager.addParams("refCode", insuranceFireShowDetailsFragment.transactionResponse.RefCode);
            webserviceManager.addParams("type", "بیمه آتش سوزی");
        }
        webserviceManager.start();
    }

    /**
     * Hides the loading indicator, copies Message into the status row only when Status is 0, and
     * shows Message in a dialog whatever the status, so failures are reported too.
     */
    public static void handleStatusResponse(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment,final UniqueResponse response) {
        insuranceFireShowDetailsFragment.hideLoading();
        if (response.Status == 0) {
            insuranceFireShowDetailsFragment.insuranceStatusView.setText(response.Message);
        }
        DialogWebserviceResponse.showDialogWebserviceResponse(insuranceFireShowDetailsFragment.getAppContext(), response.Message);
    }

    /**
     * The error handlers only hide the loading indicator; the status row keeps its current text.
     */
    public static void onStatusError(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.hideLoading();
    }

    /**
     * Works like handleStatusResponse without the dialog: a non-zero Status leaves the row
     * unchanged and shows nothing.
     */
    public static void updateStatusText(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment,final  UniqueResponse response) {
        insuranceFireShowDetailsFragment.hideLoading();
        if (response.Status == 0) {
            insuranceFireShowDetailsFragment.insuranceStatusView.setText(response.Message);
        }
    }

    public static void onRefreshError(InsuranceFireShowDetailsFragment insuranceFireShowDetailsFragment) {
        insuranceFireShowDetailsFragment.hideLoading();
    }

    public static void doNothing() {
    }


    @Override
    public int getServiceIdCode() {
        return 0;
    }
}
