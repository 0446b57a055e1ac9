/*
 * Shows a travel-insurance receipt as a list and lets the user share it as an image or ask for its
 * status. The fromResponses argument picks where the data comes from. It is either lists and
 * values passed ready-made in the arguments bundle, or server responses whose JSON Data field is
 * parsed, one per insured person, into profile, address, cover and price entries, with the prices
 * summed into a total. onViewCreated fills the fields first, then builds the adapter from them,
 * then wires three buttons: close, share (permission check, off-screen render of every list item
 * into one JPEG, send intent) and submit (status request keyed by the first response's order id
 * and reference code).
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
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.ArrayList;
import java.util.List;

import tracking.ResourceTracker;

import pec.core.classes.DownloadFileProvider;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.Address;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.TravelTransactionResponse;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.model.Transaction;
import pec.fragment.adapter.TravelInsuranceFactorAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceTravelFactorFragment extends BaseFragment {

    private View rootView;
    private ImageView closeImage, helpImage;
    private TextView submitButton;
    RecyclerView factorList;
    TravelInsuranceFactorAdapter adapter;
    private List<Profile> profiles = new ArrayList<>();
    private Address myAddress;
    private ArrayList<tempInsuranceAddress> addresses = new ArrayList<>();
    private TravelData travelData;
    /**
     * totalPrice starts at "0" because the responses path adds each price onto it as a parsed
     * integer.
     */
    private String deliveryMethod, cardNumber, totalPrice = "0";
    private int points, traceNumber;
    private ArrayList<InsuranceTravelCoversModel> covers = new ArrayList<>();
    private ArrayList<String> refs = new ArrayList<>(), priceList = new ArrayList<>();
    /**
     * Starts as an empty list, so in the arguments path the submit button sends empty id and
     * refCode values.
     */
    ArrayList<TravelTransactionResponse> travelResponses = new ArrayList<>();
    private boolean fromResponses = false;
    private Transaction transaction;

    /**
     * Sets no arguments, yet onViewCreated reads getArguments() without a null check, so the
     * caller must set a bundle holding fromResponses and the other keys read there.
     */
    public static InsuranceTravelFactorFragment newInstance() {
        return new InsuranceTravelFactorFragment();
    }

    /**
     * The flag, the responses (as JSON) and the transaction are also kept in the arguments bundle,
     * and onViewCreated reads them back, so a recreated instance has them too. transaction must be
     * non-null, and point and trace_number must be integer strings, or parseInt throws
     * NumberFormatException.
     */
    public static InsuranceTravelFactorFragment newInstance(boolean fromResponses, ArrayList<TravelTransactionResponse> responses, Transaction transaction) {
        InsuranceTravelFactorFragment fragment = new InsuranceTravelFactorFragment();
        fragment.fromResponses = fromResponses;
        fragment.travelResponses = responses;
        fragment.transaction = transaction;
        fragment.cardNumber = transaction.card_number;
        fragment.points = Integer.parseInt(transaction.point);
        fragment.traceNumber = Integer.parseInt(transaction.trace_number);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromResponses", fromResponses);
        bundle.putString("responses", new Gson().toJson(responses));
        bundle.putSerializable("transaction", transaction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_travel_factor, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches read every value they need from the arguments, so a recreated instance
        // rebuilds the same state without the fields set in newInstance.
        fromResponses = getArguments().getBoolean("fromResponses");
        if (!fromResponses) {
            profiles = (List<Profile>) getArguments().getSerializable("myProfile");
            addresses = (ArrayList<tempInsuranceAddress>) getArguments().getSerializable("addresses");
            covers = (ArrayList<InsuranceTravelCoversModel>) getArguments().getSerializable("insuranceTravelCoversModels");
            myAddress = (Address) getArguments().getSerializable("myAddress");
            travelData = (TravelData) getArguments().getSerializable("travelData");
            deliveryMethod = getArguments().getString("deliveryMethod");
            refs = getArguments().getStringArrayList("refs");
            priceList = getArguments().getStringArrayList("priceList");
            cardNumber = getArguments().getString("cardNo");
            totalPrice = getArguments().getString("total_price");
            points = getArguments().getInt("scores");
            // The trace number arrives as a string under "refTitles" and must hold an integer, or
            // Integer.valueOf throws NumberFormatException.
            traceNumber = Integer.valueOf(getArguments().getString("refTitles"));
        } else {
            // The Gson TypeToken keeps the element type, so the list comes back as
            // TravelTransactionResponse objects rather than untyped maps.
            travelResponses = new Gson().fromJson(getArguments().getString("responses"), new TypeToken<ArrayList<TravelTransactionResponse>>() {
            }.getType());
            transaction = (Transaction) getArguments().getSerializable("transaction");
            cardNumber = transaction.card_number;
            points = Integer.parseInt(transaction.point);
            traceNumber = Integer.parseInt(transaction.trace_number);
            // Each response adds exactly one entry to profiles, addresses, refs, priceList and
            // covers, so index i means the same person in all five lists.
            for (int i = 0; i < travelResponses.size(); i++) {
                // Data is a JSON string inside the response and is parsed on its own into TravelX;
                // every field read below comes from that parsed object.
                travelResponses.get(i).InsurnaceData = new Gson().fromJson(travelResponses.get(i).Data, TravelTransactionResponse.TravelX.class);
                Profile profile = new Profile();
                profile.setName(travelResponses.get(i).InsurnaceData.Profile.fullName);
                profile.setNationalCode(travelResponses.get(i).InsurnaceData.Profile.nationalCode);
                profile.setBirthday(travelResponses.get(i).InsurnaceData.Profile.birthDate);
                profile.setEmail(travelResponses.get(i).InsurnaceData.Profile.email);
                profile.setMobile(travelResponses.get(i).InsurnaceData.Profile.mobile);
                profiles.add(profile);

                tempInsuranceAddress address = new tempInsuranceAddress();
                address.setTelNumber(travelResponses.get(i).InsurnaceData.Profile.telephoneNo);
                address.setAddress(travelResponses.get(i).InsurnaceData.Profile.address);
                address.setProvince(travelResponses.get(i).InsurnaceData.Profile.state);
                address.setCity(travelResponses.get(i).InsurnaceData.Profile.city);
                address.setPostal(travelResponses.get(i).InsurnaceData.Profile.postalCode);
                addresses.add(address);

                refs.add(travelResponses.get(i).RefCode);
                // travelData is overwritten on each pass, so the last response's travel data is
                // the one shown; myAddress and deliveryMethod stay null in this path.
                travelData = travelResponses.get(i).InsurnaceData.TravelData;
                priceList.add(travelResponses.get(i).InsurnaceData.Insurance.getRealPrice());
                // Adds this person's price to the running total through integer parsing, e.g.
                // prices "1200" then "800" turn "0" into "1200" and then "2000"; a non-integer
                // price string throws NumberFormatException.
                totalPrice = String.valueOf(Integer.valueOf(totalPrice) + Integer.valueOf(travelResponses.get(i).InsurnaceData.Insurance.getRealPrice()));
                covers.add(travelResponses.get(i).InsurnaceData.Insurance);
            }
        }

        factorList = view.findViewById(R.id.rvFactor);
        closeImage = view.findViewById(R.id.imgClose);
        helpImage = view.findViewById(R.id.imgHelp);
        submitButton = view.findViewById(R.id.tvSubmit);

        // The arguments path passes no transaction, and the responses path passes the transaction
        // plus the first response's order id and reference code, or empty strings when there are
        // no responses.
        if (!fromResponses) {
            adapter = new TravelInsuranceFactorAdapter(profiles, myAddress, addresses, travelData, deliveryMethod,
                    covers, cardNumber, refs, totalPrice, priceList, points, traceNumber, null);
        } else if (travelResponses != null && travelResponses.size() > 0) {
            adapter = new TravelInsuranceFactorAdapter(profiles, myAddress, addresses, travelData, deliveryMethod,
                    covers, cardNumber, refs, totalPrice, priceList, points, traceNumber, transaction,
                    travelResponses.get(0).OrderId, travelResponses.get(0).RefCode);
        } else {
            adapter = new TravelInsuranceFactorAdapter(profiles, myAddress, addresses, travelData, deliveryMethod,
                    covers, cardNumber, refs, totalPrice, priceList, points, traceNumber, transaction,
                    "", "");
        }
        factorList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Appends a null entry after the real profiles, after the adapter was built and before it
        // is attached, so any code reading profiles must allow null at the last index.
        profiles.add(null);
        factorList.setAdapter(adapter);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help icon asks for write permission, then renders the receipt to an image
                // file in the app's cache folder and shares it.
                Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        hideLoading();
                        // The render runs 200 ms later on the looper of the thread that delivered
                        // the permission result.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final Context context = getContext();
                                    Bitmap bitmap = null;
                                    if (adapter != null) {
                                        RecyclerView.Adapter adapt = adapter;
                                        int height = 0;
                                        Paint paint = new Paint();
                                        int iHeight = 0;

                                        // maxMemory() is in bytes, so dividing by 1024 gives
                                        // kilobytes.
                                        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                                        // Cache size will be one eighth of the available memory.
                                        final int cacheSize = maxMemory / 8;
                                        // With no sizeOf override each entry counts as 1, so
                                        // cacheSize caps the number of cached item bitmaps rather
                                        // than their bytes.
                                        LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
                                        // Each item is bound off-screen: measured at exactly the
                                        // list's width with unbounded height, laid out, then
                                        // captured through its drawing cache. The drawing loop
                                        // below reads back every index and skips any item that
                                        // yielded no cache here.
                                        for (int i = 0; i < adapt.getItemCount(); i++) {
                                            RecyclerView.ViewHolder holder = adapter.createViewHolder(factorList, adapter.getItemViewType(i));
                                            adapter.onBindViewHolder(holder, i);
                                            holder.itemView.measure(
                                                    View.MeasureSpec.makeMeasureSpec(factorList.getWidth(), View.MeasureSpec.EXACTLY),
                                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                            );

                                            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                                            holder.itemView.setDrawingCacheEnabled(true);
                                            holder.itemView.buildDrawingCache();
                                            Bitmap drawingCache = holder.itemView.getDrawingCache();
                                            if (drawingCache != null) {
                                                bitmapCache.put(String.valueOf(i), drawingCache);
                                            }
                                            // The height of every item is summed, including items
                                            // with no drawing cache, e.g. items 400 and 250 px
                                            // tall give a bitmap 650 px tall.
                                            iHeight += holder.itemView.getMeasuredHeight();
                                        }

                                        // The width is the list's measured width, the same width
                                        // each item was measured at exactly, so the item bitmaps
                                        // fit side to side.
                                        bitmap = Bitmap.createBitmap(factorList.getMeasuredWidth(), iHeight, Bitmap.Config.ARGB_8888);

                                        Canvas canvas = new Canvas(bitmap);
                                        // The canvas is filled with white first, because JPEG has
                                        // no transparency and any area left unpainted would
                                        // otherwise come out black.
                                        canvas.drawColor(Color.WHITE);
                                        Bitmap bitmap1;
                                        for (int i = 0; i < adapt.getItemCount(); i++) {
                                            bitmap1 = bitmapCache.get(String.valueOf(i));
                                            if (bitmap1 == null) {
                                                continue;
                                            }
                                            // Items are stacked top to bottom at the running
                                            // height, and each item bitmap is recycled once it has
                                            // been copied onto the canvas.
                                            canvas.drawBitmap(bitmap1, 0f, height, paint);
                                            height += bitmap1.getHeight();
                                            bitmap1.recycle();
                                        }
                                    }
                                    showLoading();
                                    try {
                                        // The file name is fixed, so each share overwrites the
                                        // previous receipt image in the cache folder.
                                        File file = new File(context.getCacheDir(), "TravelInsuranceReceipt.jpg");
                                        OutputStream outputStream = new FileOutputStream(file);
                                        // If adapter is null, bitmap stays null; the exception
                                        // this raises lands in the catch below, which hides the
                                        // loading indicator.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        outputStream.flush();
                                        outputStream.close();

                                        Uri uri = DownloadFileProvider.getUriForFile(context, "ir.quavilin.cynevik", file);
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // setFlags replaces the grant flag added just above, so
                                        // read access reaches receivers only through the
                                        // grantUriPermission loop below.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                                        ResourceTracker.track(R.string.reciept, "pec.fragment.view.InsuranceTravelFactorFragment");
                                        intent.putExtra(Intent.EXTRA_TEXT, getActivity().getResources().getString(R.string.reciept) + " بیمه مسافرتی");
                                        intent.setType("image/jpeg");

                                        // Every activity that can take this send intent is looked
                                        // up, and each of their packages is granted read and write
                                        // access to the image URI.
                                        List<ResolveInfo> resInfoList =
                                                context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                        for (ResolveInfo resolveInfo : resInfoList) {
                                            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }

                                        // The loading indicator is hidden before the chooser
                                        // opens, because control leaves this screen at
                                        // startActivity.
                                        hideLoading();
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        hideLoading();
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    // This outer catch covers failures while rendering, such as a
                                    // null context or a failed bitmap allocation, and only logs
                                    // them.
                                    Logger.e("storage", e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        hideLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // On denial a message dialog is shown after the same 200 ms
                                    // delay; its OK button does nothing further and any exception
                                    // is swallowed.
                                    MessageButtonDialog dialog = new MessageButtonDialog();
                                    ResourceTracker.track(R.string.permission_error, "pec.fragment.view.InsuranceTravelFactorFragment");
                                    dialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                    ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.InsuranceTravelFactorFragment");
                                    dialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                    dialog.setListener(new MessageButtonDialogListener() {
                                        @Override
                                        public void onOkButtonClicked() {
                                        }
                                    });
                                    Util.UI.ShowDialogs(dialog, getAppContext());
                                } catch (Exception e) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                        // Continues straight to the system permission prompt without showing a
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_INSURANCE_STATUS, new Response.Listener<UniqueResponse>() {
                    @Override
                    public void onResponse(UniqueResponse response) {
                        hideLoading();
                        // Status 0 writes the message into the adapter and redraws only the item
                        // at position 1, then shows the message in a dialog as well.
                        if (response.Status == 0) {
                            adapter.setStatusMessage(response.Message);
                            adapter.notifyItemChanged(1);
                            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                        } else {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only hides the loading indicator; the user sees no
                        // message.
                        hideLoading();
                    }
                });
                // Without responses, empty strings are sent as id and refCode.
                String orderId = "", refCode = "";
                if (travelResponses != null && travelResponses.size() > 0) {
                    orderId = travelResponses.get(0).OrderId;
                    refCode = travelResponses.get(0).RefCode;
                }
                manager.addParams("id", orderId);
                manager.addParams("refCode", refCode);
                manager.addParams("type", "بیمه مسافرتی");
                manager.start();
            }
        });
    }
}
