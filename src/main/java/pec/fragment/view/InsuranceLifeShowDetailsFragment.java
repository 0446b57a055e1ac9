/*
 * Shows a receipt for one or more life insurance purchases. The data comes either from fragment
 * arguments or from stored transaction responses whose JSON Data is parsed with Gson.
 * onViewCreated fills four parallel lists (profiles, insuranceLives, insuranceBrands, refCodes)
 * that share one index per insured person, binds the views and then calls setupRecycler.
 * setupRecycler writes the header fields, sums the prices, inflates one row per profile and fires
 * the status request once. The save button renders the scroll content to a JPEG in the cache
 * folder and shares it after a storage permission check through Dexter.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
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
import pec.core.model.LifeTransactionResponse;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Receipt screen for life insurance. Its state is either filled by newInstance before attachment
 * or read from the arguments Bundle in onViewCreated, and it must be complete before setupRecycler
 * reads it.
 */
public class InsuranceLifeShowDetailsFragment extends BaseFragment {
    private View rootView;
    private ImageView backButton;
    TextViewPersian insuranceStatusText;

    ScrollView scrollView;
    private ImageView saveImageButton;
    private TextViewPersian submitButton;

    private TextViewPersian calendarText;
    private TextViewPersian clockText;

    private TextViewPersian statusText;
    private TextViewPersian refText;
    private TextViewPersian cardNumberText;
    private TextViewPersian codeText;
    private TextViewPersian dateText;
    private TextViewPersian timeText;
    private TextViewPersian statusTitleText;
    private TextViewPersian rateText;

    private TextViewPersian deliveryCostText;
    private TextViewPersian totalPriceText;
    private TextViewPersian discountText;
    private TextViewPersian finalPriceText;

    private LinearLayout detailsContainer;

    private TextViewPersian methodNameText;

    private TextViewPersian nameText;
    private TextViewPersian addressText;
    private TextViewPersian mobileText;
    private TextViewPersian postalCodeText;

    private Bundle arguments;
    private String refTitle;
    private String cardNo;
    private String invoiceNumber;
    private String refCode;

    private int score;// Rate Number

    /**
     * These four lists are parallel: position i in each describes the same insured person.
     * setupRecycler indexes all of them by profiles.size(), so the other three must hold at least
     * as many entries as profiles.
     */
    private ArrayList<Profile> profiles = new ArrayList<>();
    private ArrayList<InsuranceLife> insuranceLives = new ArrayList<>();
    private ArrayList<InsuranceLifeBrand> insuranceBrands = new ArrayList<>();
    private ArrayList<String> refCodes = new ArrayList<>();
    /**
     * Picks the data source in onViewCreated: true means build the lists from
     * transactionResponses, false means read them from getArguments().
     */
    private boolean fromTransactions = false;

    /**
     * Set only from the arguments path. When it is null, setupRecycler falls back to
     * profileAddress and profilePostalCode, which only the transaction path fills.
     */
    private Address deliveryAddress;
    private String profileAddress;
    private String profilePostalCode;

    private Transaction transaction;

    /**
     * Raw stored responses. Besides feeding the lists, element 0 supplies the order id and ref
     * code for the status request. In the arguments path it stays the empty list created here, so
     * that request carries no parameters.
     */
    ArrayList<LifeTransactionResponse> transactionResponses = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.life_insurance_show_details, container, false);
        return rootView;
    }

    /**
     * The returned fragment has fromTransactions false, so the caller must attach an arguments
     * Bundle before the view is created; onViewCreated reads every value from it.
     */
    public static InsuranceLifeShowDetailsFragment newInstance() {
        return new InsuranceLifeShowDetailsFragment();
    }

    /**
     * Copies the transaction's values into instance fields rather than into a Bundle. The
     * transaction must not be null, and its point field must parse as an int: for example "15"
     * becomes score 15, while an empty or non-numeric value throws NumberFormatException here.
     */
    public static InsuranceLifeShowDetailsFragment newInstance(boolean fromTransactions, ArrayList<LifeTransactionResponse> transactionResponses, Transaction transaction) {
        InsuranceLifeShowDetailsFragment bottomSheetDialogFragment = new InsuranceLifeShowDetailsFragment();
        bottomSheetDialogFragment.transaction = transaction;
        bottomSheetDialogFragment.fromTransactions = fromTransactions;
        bottomSheetDialogFragment.transactionResponses = transactionResponses;

        bottomSheetDialogFragment.cardNo = transaction.card_number;
        bottomSheetDialogFragment.score = Integer.parseInt(transaction.point);
        bottomSheetDialogFragment.refTitle = transaction.trace_number;
        bottomSheetDialogFragment.invoiceNumber = transaction.invoice_number;

        return bottomSheetDialogFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InsuranceLifeShowDetailsFragment fragment = this;

        // Arguments path: each value is read by key. If getArguments() is null the lists stay
        // empty, and setupRecycler then fails at profiles.get(0).
        if (!fromTransactions) {
            if (getArguments() != null) {
                arguments = getArguments();
                // Bundle.getInt returns 0 when the "scores" key is absent, so a missing rating
                // shows as 0 rather than failing.
                score = arguments.getInt("scores");
                refTitle = arguments.getString("refTitles");
                refCode = arguments.getString("refs");
                cardNo = arguments.getString("cardNo");
                // ArrayList.addAll throws NullPointerException on a null collection, so the
                // "profile", "lifeData", "insuranceLifeBrand" and "refs" keys must all hold
                // serialized lists.
                profiles.addAll((ArrayList<Profile>) arguments.getSerializable("profile"));
                insuranceLives.addAll((ArrayList<InsuranceLife>) getArguments().getSerializable("lifeData"));
                insuranceBrands.addAll((ArrayList<InsuranceLifeBrand>) getArguments().getSerializable("insuranceLifeBrand"));
                refCodes.addAll((ArrayList<String>) getArguments().getSerializable("refs"));
                deliveryAddress = (Address) arguments.getSerializable("deliveryAddress");
                invoiceNumber = arguments.getString("InvoiceNumber");
            }
        } else {
            // Transaction path: each response i is turned into one profile, one policy, one brand
            // and one ref code, all appended at index i, which keeps the four lists aligned.
            for (int i = 0; i < transactionResponses.size(); i++) {
                // The parsed LifeX is stored back on the response object, so the nested Profile,
                // LifeInsurance and Insurance objects read below come from this parse. Data must
                // be valid JSON for that class, or Gson throws.
                transactionResponses.get(i).InsurnaceData = new Gson().fromJson(transactionResponses.get(i).Data, LifeTransactionResponse.LifeX.class);
                Profile p = new Profile();
                p.setName(transactionResponses.get(i).InsurnaceData.Profile.fullName);
                p.setNationalCode(transactionResponses.get(i).InsurnaceData.Profile.nationalCode);
                p.setBirthday(transactionResponses.get(i).InsurnaceData.Profile.birthDate);
                p.setEmail(transactionResponses.get(i).InsurnaceData.Profile.email);
                p.setMobile(transactionResponses.get(i).InsurnaceData.Profile.mobile);

                // Only the first response supplies the address and postal code. deliveryAddress
                // stays null on this path, so setupRecycler shows these values for the whole
                // order.
                if (i == 0) {
                    profileAddress = transactionResponses.get(i).InsurnaceData.Profile.address;
                    profilePostalCode = transactionResponses.get(i).InsurnaceData.Profile.postalCode;
                }

                profiles.add(p);

                InsuranceLife insuranceLife = new InsuranceLife();
                insuranceLife.setAvgMonthlyPrice(transactionResponses.get(i).InsurnaceData.LifeInsurance.AvarageInsuranceFee);
                insuranceLife.setInsuranceDuration(transactionResponses.get(i).InsurnaceData.LifeInsurance.InsuranceDuration);
                insuranceLife.setPaymentMethod(transactionResponses.get(i).InsurnaceData.LifeInsurance.PaymentType);
                insuranceLife.setPriceIncement(transactionResponses.get(i).InsurnaceData.LifeInsurance.IncrementFeeYearly);
                insuranceLives.add(insuranceLife);

                InsuranceLifeBrand insuranceLifeBrand = new InsuranceLifeBrand();
                insuranceLifeBrand.setName(transactionResponses.get(i).InsurnaceData.Insurance.getName());
                insuranceLifeBrand.setRealPrice(transactionResponses.get(i).InsurnaceData.Insurance.getRealPrice());
                insuranceBrands.add(insuranceLifeBrand);

                refCodes.add(transactionResponses.get(i).RefCode);


            }
        }

        // View lookups must run before setupRecycler, which writes to every field bound here. The
        // ids iv and imgHelp act as the back and save buttons.
        backButton = (ImageView) view.findViewById(R.id.iv);
        insuranceStatusText = (TextViewPersian) view.findViewById(R.id.insurance_status);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        saveImageButton = (ImageView) view.findViewById(R.id.imgHelp);
        submitButton = (TextViewPersian) view.findViewById(R.id.tvSubmit);
        calendarText = (TextViewPersian) view.findViewById(R.id.calendar);
        clockText = (TextViewPersian) view.findViewById(R.id.clock);
        statusText = (TextViewPersian) view.findViewById(R.id.status);
        codeText = (TextViewPersian) view.findViewById(R.id.tvCode);
        dateText = (TextViewPersian) view.findViewById(R.id.tvDate);
        timeText = (TextViewPersian) view.findViewById(R.id.tvTime);
        statusTitleText = (TextViewPersian) view.findViewById(R.id.tvStatus_title);
        refText = (TextViewPersian) view.findViewById(R.id.tvRef);
        deliveryCostText = (TextViewPersian) view.findViewById(R.id.tvDeliveryCost);
        totalPriceText = (TextViewPersian) view.findViewById(R.id.tvState);
        discountText = (TextViewPersian) view.findViewById(R.id.tvTopDiscount);
        finalPriceText = (TextViewPersian) view.findViewById(R.id.tvTotalPriceWithDis);
        cardNumberText = (TextViewPersian) view.findViewById(R.id.tvCardNo);
        rateText = (TextViewPersian) view.findViewById(R.id.tvRate);
        detailsContainer = (LinearLayout) view.findViewById(R.id.llDetails);

        methodNameText = (TextViewPersian) view.findViewById(R.id.tv_method_name);

        nameText = (TextViewPersian) view.findViewById(R.id.name);
        addressText = (TextViewPersian) view.findViewById(R.id.address);
        mobileText = (TextViewPersian) view.findViewById(R.id.mobile);
        postalCodeText = (TextViewPersian) view.findViewById(R.id.postal);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });

        saveImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The loading indicator covers the permission check. Each Dexter callback hides it
                // before scheduling its own work.
                fragment.showLoading();
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            private boolean firstRequest = true;
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // permission is granted
                                fragment.hideLoading();

                                // The capture runs 200 ms later through a Handler created on the
                                // current thread's looper, so it happens after the callback
                                // returns.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // The first child of the ScrollView is drawn at its
                                            // full measured size, so content scrolled out of sight
                                            // is captured too. For example, a 1080 by 3000 child
                                            // gives a 1080 × 3000 × 4 = 12,960,000 byte ARGB_8888
                                            // bitmap.
                                            View v1 = fragment.scrollView.getChildAt(0);
                                            int height = fragment.scrollView.getChildAt(0).getHeight();
                                            // Bitmap.createBitmap throws IllegalArgumentException
                                            // when the width or height is 0. That would land in
                                            // the outer catch, which only logs, while the loading
                                            // indicator is already hidden.
                                            Bitmap bitmap = Bitmap.createBitmap(fragment.scrollView.getChildAt(0).getWidth(), height, Bitmap.Config.ARGB_8888);
                                            Canvas c = new Canvas(bitmap);
                                            Drawable bgDrawable = v1.getBackground();
                                            // The background is painted first, or white when there
                                            // is none, because JPEG has no alpha and transparent
                                            // pixels would otherwise not come out white.
                                            if (bgDrawable != null)
                                                bgDrawable.draw(c);
                                            else
                                                c.drawColor(Color.WHITE);
                                            v1.draw(c);
                                            Context context = fragment.getContext();
                                            // Loading is shown again for the file write and share.
                                            // Each exit in the inner try hides it: before
                                            // startActivity on success, and in the inner catch on
                                            // failure.
                                            fragment.showLoading();
                                            try {

                                                File file;
                                                // The fixed name means each save overwrites the
                                                // previous receipt image in the app's cache folder.
                                                String fileName = "FireInsuranceReceipt.jpg";
                                                file = new File(context.getCacheDir(), fileName);
                                                // The finally block closes the stream even when
                                                // compress or flush throws. The exception then still
                                                // reaches the inner catch below.
                                                OutputStream fout = new FileOutputStream(file);

                                                try {
                                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                                                    fout.flush();
                                                } finally {
                                                    fout.close();
                                                }

                                                final String authority = "ir.quavilin.cynevik";
                                                // Turns the cache file into a content URI that other
                                                // apps can read, since they cannot open this app's
                                                // cache directory by path.
                                                Uri path = DownloadFileProvider.getUriForFile(context, authority, file);
                                                Intent intent = new Intent(android.content.Intent.ACTION_SEND);

                                                // The read grant flag on the intent covers the app
                                                // that handles it, while the loop below grants read
                                                // and write explicitly to every activity that
                                                // queryIntentActivities finds for image/jpeg sends.
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra(Intent.EXTRA_STREAM, path);

                                                ResourceTracker.track(R.string.reciept, "pec.fragment.view.InsuranceLifeShowDetailsFragment");
                                                // The share text is the localized receipt string
                                                // followed by a fixed Persian label.
                                                intent.putExtra(Intent.EXTRA_TEXT,
                                                        (new StringBuilder())
                                                                .append(fragment.getActivity().getResources().getString(R.string.reciept))
                                                                .append(" بیمه عمر")
                                                                .toString());
                                                intent.setType("image/jpeg");
                                                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                                for (ResolveInfo resolveInfo : resInfoList) {
                                                    context.grantUriPermission(resolveInfo.activityInfo.packageName, path, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                }
                                                fragment.hideLoading();
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                                fragment.hideLoading();
                                                e.printStackTrace();
                                            }
                                        }catch (Exception ex){
                                            Logger.e("storage", ex.getMessage());
                                            ex.printStackTrace();
                                        }
                                    }
                                }, 200);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // permission is denied, show an error dialog
                                fragment.hideLoading();
                                // On denial, an informational dialog appears 200 ms later. Its OK
                                // handler does nothing, and any exception while building or
                                // showing it is ignored.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            MessageButtonDialog dialog = new MessageButtonDialog();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.view.InsuranceLifeShowDetailsFragment");
                                            dialog.setMessage(fragment.getAppContext().getResources().getString(R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.InsuranceLifeShowDetailsFragment");
                                            dialog.setButtonText(fragment.getAppContext().getResources().getString(R.string.permission_error_button));
                                            dialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {
                                                }
                                            });
                                            Util.UI.ShowDialogs(dialog, fragment.getAppContext());
                                        } catch (Exception ex) {
                                        }

                                    }
                                }, 200);


                            }

                            // Continuing the token lets Dexter go ahead with the system permission
                            // prompt without showing any rationale screen of its own.
                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        // Must come after the view lookups above and after the lists are filled, because it reads
        // both.
        setupRecycler();

        // Retry sends the same status request as the submit button. It also shows the response
        // message in a dialog whatever the status, while the status text changes only when Status
        // is 0.
        view.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_INSURANCE_STATUS, new Response.Listener<UniqueResponse>() {
                    @Override
                    public void onResponse(UniqueResponse response) {
                        fragment.hideLoading();
                        if (response.Status == 0)
                            insuranceStatusText.setText(response.Message);
                        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fragment.hideLoading();
                    }
                });
                // Parameters are added only when stored responses exist, and all come from element
                // 0. With the arguments path the list is empty and the request is started without
                // them.
                if (fragment.transactionResponses != null && fragment.transactionResponses.size() > 0) {
                    manager.addParams("id", fragment.transactionResponses.get(0).OrderId);
                    manager.addParams("refCode", fragment.transactionResponses.get(0).RefCode);
                    manager.addParams("type", "بیمه عمر");
                }
                manager.start();
            }
        });
    }

    /**
     * Fills the receipt from the fields and lists set in onViewCreated, adds one detail row per
     * profile, wires the submit button and clicks it once so the status is requested as soon as
     * the screen opens.
     */
    public void setupRecycler() {

        // A fixed Persian placeholder that stays until a status response with Status 0 replaces
        // it.
        insuranceStatusText.setText("درحال بررسی");

        // Without a transaction the receipt is stamped with the current moment, formatted by Util
        // as a time and a Shamsi date.
        if (transaction == null) {
            clockText.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
            calendarText.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
        } else {
            clockText.setText(transaction.time);
            calendarText.setText(transaction.date);

        }

        statusText.setText("موفق");
        refText.setText(String.valueOf(refTitle));
        cardNumberText.setText(cardNo);
        codeText.setText(invoiceNumber);
        if (transaction != null) {
            dateText.setText(transaction.date);
            timeText.setText(transaction.time);
        } else {
            // Copies the texts already set above, so the header and the detail section show the
            // same timestamp.
            dateText.setText(calendarText.getText());
            timeText.setText(clockText.getText());
        }
        statusTitleText.setText("وضعیت - موفق");
        rateText.setText(String.valueOf(score));
        deliveryCostText.setText("به عهده شخص");

        // Sums getRealPrice over profiles.size() entries of insuranceBrands. Each price must be a
        // plain digit string, because Long.parseLong rejects separators: for example "1200000" and
        // "800000" give 2000000, shown as 2,000,000 with the default locale's grouping separator
        // in an English locale.
        long total = 0;

        for (int i = 0; i < profiles.size(); i++) {
            total = total + Long.parseLong(insuranceBrands.get(i).getRealPrice());
        }

        // The long total goes through a double before formatting.
        totalPriceText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(total)))));
        // The discount line always shows a fixed zero amount in the same format.
        discountText.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf("0")))));

        // The final price and delivery cost amounts are not set here, apart from the fixed
        // delivery text above. Each iteration builds one row from index i of all four lists, so a
        // shorter list throws IndexOutOfBoundsException.
        for (int i = 0; i < profiles.size(); i++) {

            // Inflated with a null parent, so the layout params are set by hand. Its fields show
            // profile i, brand i and policy i. The monthly price has commas stripped before
            // Long.parseLong, so "1,500,000" becomes 1500000 and is regrouped, while the brand
            // price is parsed as is and must have no commas.
            View view = LayoutInflater.from(getAppContext()).inflate(R.layout.item_show_details_insurance_life, null, false);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An 8 dp bottom margin, converted to pixels for the current density, separates the
            // stacked rows.
            layoutParams.setMargins(0, 0, 0, (int) Util.Convert.convertDpToPixel(8, getContext()));
            view.setLayoutParams(layoutParams);

            ((TextView) view.findViewById(R.id.tvName)).setText(profiles.get(i).getName());
            ((TextView) view.findViewById(R.id.tvNationalCode)).setText(profiles.get(i).getNationalCode());
            ((TextView) view.findViewById(R.id.tvBirthDay)).setText(profiles.get(i).getBirthday());
            ((TextView) view.findViewById(R.id.tvEmail)).setText(profiles.get(i).getEmail());
            ((TextView) view.findViewById(R.id.tvMobile)).setText(profiles.get(i).getMobile());

            ((TextView) view.findViewById(R.id.tvInsuranceCompanyName)).setText(insuranceBrands.get(i).getName());
            ((TextView) view.findViewById(R.id.tvType)).setText("عمر");
            ((TextView) view.findViewById(R.id.tvAvrageMonthlyPrice)).setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Long.parseLong(insuranceLives.get(i).getAvgMonthlyPrice().replaceAll(",", "")))));
            ((TextView) view.findViewById(R.id.tvInsuranceDuration)).setText(insuranceLives.get(i).getInsuranceDuration());
            ((TextView) view.findViewById(R.id.tvPaymentMethod)).setText(insuranceLives.get(i).getPaymentMethod());
            ((TextView) view.findViewById(R.id.tvPriceRaiseRate)).setText(insuranceLives.get(i).getPriceIncement());
            ((TextView) view.findViewById(R.id.tvPrice)).setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Long.parseLong(insuranceBrands.get(i).getRealPrice()))));
            ((TextView) view.findViewById(R.id.tvRef)).setText(refCodes.get(i));


            // Rows are appended in list order, so their display order matches the order of the
            // profiles and transaction responses.
            detailsContainer.addView(view);
        }

        // The header name and mobile come from the first profile, so at least one profile is
        // required or get(0) throws IndexOutOfBoundsException.
        nameText.setText(profiles.get(0).getName());

        // The payment method label exists only on the arguments path. On the transaction path
        // arguments is null and the label is hidden.
        if (arguments != null && arguments.getString("method") != null && !arguments.getString("method").equals(""))
            methodNameText.setText(arguments.getString("method"));
        else methodNameText.setVisibility(View.GONE);

        // An explicit delivery address wins. Otherwise the first transaction response's profile
        // address is used, which is null on the arguments path when no delivery address was
        // passed.
        if (deliveryAddress != null) {
            addressText.setText(deliveryAddress.getAddress());
            postalCodeText.setText(deliveryAddress.getPostalCode());
        } else {
            addressText.setText(profileAddress);
            postalCodeText.setText(profilePostalCode);
        }

        mobileText.setText(profiles.get(0).getMobile());

        InsuranceLifeShowDetailsFragment fragment = this;
        // Same request as retry, but a response only updates the status text when Status is 0 and
        // shows no dialog. On error the indicator is just hidden.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_INSURANCE_STATUS, new Response.Listener<UniqueResponse>() {
                    @Override
                    public void onResponse(UniqueResponse response) {
                        fragment.hideLoading();
                        if (response.Status == 0)
                            insuranceStatusText.setText(response.Message);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        fragment.hideLoading();

                    }
                });
                if (fragment.transactionResponses != null && fragment.transactionResponses.size() > 0) {
                    manager.addParams("id", fragment.transactionResponses.get(0).OrderId);
                    manager.addParams("refCode", fragment.transactionResponses.get(0).RefCode);
                    manager.addParams("type", "بیمه عمر");
                }
                manager.start();
            }
        });
        // Triggers the listener once during setup, so the status request starts as soon as the
        // receipt is shown.
        submitButton.callOnClick();
    }

    /**
     * Returns 0 as this screen's service id code for BaseFragment.
     */
    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }
}
