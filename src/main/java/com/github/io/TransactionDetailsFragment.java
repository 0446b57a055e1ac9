/*
 * Shows a transaction receipt and lets the user share or save it. The presenter is created in
 * onViewCreated and drives the screen through the view callbacks: details rows, status colors,
 * title, score card and banners. init copies the fragment arguments into fields, and
 * populateDetails reads them later to decide whether to append an extra row. Tapping emptyLayout
 * opens ShareDialogFragment, whose callbacks lead to a text share intent, a bitmap share, or a
 * JPEG saved under Pictures. Back navigation is chosen by the integer "backToMain" argument.
 */
package com.github.io;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Transaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import ss.com.bannerslider.event.OnSlideClickListener;

/**
 * Acts as the presenter's view, the share dialog's listener and the list adapter's item-action
 * listener, so the callbacks from all three end up here.
 */
public class TransactionDetailsFragment extends BaseFragment implements TransactionDetailsView, View.OnClickListener, ShareDialogFragment.ShareListener, ListController.OnItemActionListener{

    private TransactionAdditionalDetailsBinding binding;
    private TransactionDetailPresenter2 presenter;
    private ListController adapter;

    private View rootView;
    /**
     * Set by setTransactionStatus and handed to every ListController built afterwards. 0 gets the
     * success colors, 1 the trans_wait colors, and any other value the failure colors.
     */
    private int transactionStatus;
    /**
     * When true, the toolbar is hidden and the back key is consumed without navigating, so the
     * confirm button is the way out.
     */
    private boolean fromPayment = false;
    /**
     * These defaults stay only when there are no arguments; otherwise Bundle.getString returns
     * null for a missing key, which is why populateDetails checks for null.
     */
    private String imageUrl = "";
    private String url = "";
    private int service = 0;
    private int targetId = 0;
    private String message = "";

    @Override
    public void populateDetails(ArrayList<TransactionFields> transactionFields) {
        // The extra row is added when either URL is null or imageUrl is empty. For example,
        // service 104 with an empty imageUrl appends one type-8 row at the end of the caller's
        // list. Services other than 103 and 104 add nothing.
        if (imageUrl == null || url == null || imageUrl.isEmpty()){

            if (service == 104) {
                transactionFields.add(new TransactionFields(0, "خرید بسته", "خرید بسته\u200cهای متنوع اینترنت؛ آسان و سریع", "value", 8));
            } else if (service == 103) {
                transactionFields.add(new TransactionFields(0, "خرید شارژ", "شارژ سیم کارت، سریع و آنی", "value", 8));
            }
        }

        // A new adapter is built on each call, so repeated calls replace the whole list rather
        // than merging rows into it.
        adapter = new ListController(getActivity(), transactionFields, service, this, transactionStatus);
        binding.detailsList.setAdapter(adapter);
    }

    @Override
    public void setTransactionStatus(int status) {
        transactionStatus = status;

        if (status == 0) {
            binding.labelBoldText.setTextColor(getActivity().getResources().getColor(R.color.transaction_status_success));
            binding.shareImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.tick_box));
            binding.labelBoldText.setText("تراکنش موفق");
            binding.detailsLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.trans_success));
        } else if (status == 1) {
            binding.labelBoldText.setTextColor(getActivity().getResources().getColor(R.color.transaction_status_un));
            binding.shareImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error_box));
            // Only the unknown-status branch tints the icon; the other branches leave any earlier
            // color filter in place.
            binding.shareImage.setColorFilter(getActivity().getResources().getColor(R.color.transaction_status_un));
            binding.labelBoldText.setText("تراکنش نامشخص");
            binding.detailsLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.trans_wait));
        } else {
            binding.labelBoldText.setTextColor(getActivity().getResources().getColor(R.color.transaction_status_failure));
            binding.shareImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error_box));
            binding.labelBoldText.setText("تراکنش ناموفق");
            binding.detailsLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.trans_fail));
        }

    }

    @Override
    public int getLayoutId() {
        return 500;
    }

    @Override
    public void init() {
        // Both layouts share this fragment's onClick, which tells them apart by view identity.
        binding.emptyLayout.setOnClickListener(this);
        binding.detailsList.setLayoutManager(new LinearLayoutManager(getContext2()));
        binding.confirmButton.setOnClickListener(v -> navigateBack());
        binding.toolbarLayout.setOnClickListener(this);
        // Missing keys fall back to Bundle defaults: false, null or 0.
        if (getArguments() != null) {
            fromPayment = getArguments().getBoolean("fromPayment");
            imageUrl = getArguments().getString("imageUrl");
            url = getArguments().getString("url");
            service = getArguments().getInt("service");
            targetId = getArguments().getInt("targetId");
            message = getArguments().getString("message");
        }

        if (fromPayment) {
            binding.toolbarLayout.setVisibility(View.GONE);
        }

        // The key listener only receives events while the root view has focus, so focus is
        // requested even in touch mode.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // The back key is always consumed. With fromPayment set, nothing happens.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!fromPayment) {
                    navigateBack();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void navigateBack() {

        // Without arguments backTo is 0, which falls through to the activity's ordinary back
        // handling. Values 1 through 5 each pick a specific destination.
        int backTo = getArguments() != null ? getArguments().getInt("backToMain") : 0;

        if (getActivity() != null && backTo == 1) {
            FragmentNavigator.openScreenByPreference(getContext2(), null);
        } else if (getActivity() != null && backTo == 2) {
            FragmentNavigator.popBackStackUntil(getContext2(), DashboardFragment.class, null);
        } else if (getActivity() != null && backTo == 3) {
            FragmentNavigator.popBackStackUntil(getContext2(), WalletCardsFragment.class, null);
        } else if (getActivity() != null && backTo == 4) {

            // The flag is stored as a string. parseBoolean is true only for "true", ignoring case,
            // so null or any other text picks BillingFragment.
            boolean isNew = Boolean.parseBoolean(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.IS_NEW));

            if (isNew) {
                FragmentNavigator.popBackStackUntil(getContext2(), BillingMainFragment.class, null);
            } else {
                FragmentNavigator.popBackStackUntil(getContext2(), BillingFragment.class, null);
            }
        } else if (getActivity() != null && backTo == 5) {
            FragmentNavigator.popBackStackUntil(getContext2(), CardListFragment.class, null);
        } else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The toolbar acts as the delete trigger, while the empty layout opens the share choices.
        if (view == binding.toolbarLayout) {
            presenter.showDeleteDialog();
        } else if (view == binding.emptyLayout) {
            ShareDialogFragment dialog = new ShareDialogFragment();
            dialog.show(getChildFragmentManager(), "share_items");
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    // The receipt's date and time come in its detail rows; this layout has no separate views for them.
    @Override
    public void setTime(String time) {
    }

    @Override
    public void setDate(String date) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showToast(String message) {
    }


    @Override
    public void showTitle(String title) {
        binding.valueBoldText.setText(title);

        // A message that is empty or the literal "null" in any of three casings is ignored, and
        // titleText keeps whatever the layout gave it. Selecting the view lets a marquee ellipsize
        // scroll.
        if (message != null && !message.equals("") && !message.equals("null") && !message.equals("Null") && !message.equals("NULL")) {
            binding.titleText.setText(message);
            binding.titleText.setSelected(true);
        }
    }

    @Override
    public void hideAmountViews() {
        binding.amountLayout.setVisibility(View.GONE);
    }


    @Override
    public void showAmountViews() {
        binding.dateText.setVisibility(View.VISIBLE);
        binding.amountLayout.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCalculateButton() {
        // dateText is reused as a label here, and tapping amountText asks the presenter to fetch
        // the pending order again.
        binding.dateText.setText("محاسبه لوتوس");
        binding.dateText.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.VISIBLE);
        binding.amountText.setVisibility(View.VISIBLE);

        binding.amountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.refetchPendingOrder();
            }
        });
    }

    @Override
    public void showScore(String value, String rank, int serviceId) {

        binding.cardView.setVisibility(View.VISIBLE);
        binding.dateText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);

        binding.dateText.setText(value);

        // Service 4 uses a different unit word and drops the compound drawables; every other
        // service keeps the drawables from the layout.
        if (serviceId == 4) {
            binding.subtitleText.setText(String.format(" %s امتیاز ", rank));
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            binding.subtitleText.setText(String.format(" %s لوتوس ", rank));
        }

        binding.closeIcon.setVisibility(View.VISIBLE);
        binding.cardView.setOnClickListener(v-> UiHelper.openService(getContext2(), 348, "https://app.example", ""));
    }



    @Override
    public void hideBalance() {
        binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoyaltyPoints() {
        // Removing the click listener stops a hidden amountText from still triggering the refetch
        // set up by showCalculateButton.
        binding.dateText.setText("");
        binding.dateText.setVisibility(View.GONE);
        binding.amountText.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.GONE);
        binding.amountText.setOnClickListener(null);
    }

    @Override
    public void showBanners(ArrayList<AdvertisementData> titlesToLinks) {

        // Exactly one banner is shown as a static image, more than one goes into the auto-rotating
        // slider with a 5000 ms interval, and an empty list just hides the slider.
        if (titlesToLinks.size() == 1){
            binding.bannerSlider.setVisibility(View.GONE);

            binding.logoImage.setVisibility(View.VISIBLE);
            if (!titlesToLinks.get(0).imageUrl.isEmpty()) {
                Picasso.get().load(titlesToLinks.get(0).imageUrl).into(binding.logoImage);
            } else {
                binding.bannerSlider.setVisibility(View.GONE);
            }

            binding.logoImage.setOnClickListener(view -> {

                try {

                    // A zero targetId skips the analytics event, but the service is still opened
                    // with the landing URL.
                    if (titlesToLinks.get(0).targetId != 0) {
                        Analytics2.logBannerClick(getContext2(), titlesToLinks.get(0).targetId, "ReceiptBanner");
                    }

                    UiHelper.openService(getContext2(), titlesToLinks.get(0).targetId, titlesToLinks.get(0).landingUrl, "");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
        else if (titlesToLinks.size() > 1) {
            binding.bannerSlider.setAdapter(new BannerPagerAdapter(titlesToLinks));
            binding.bannerSlider.setInterval(5000);
            binding.bannerSlider.setOnSlideClickListener(new OnSlideClickListener() {
                @Override
                public void onSlideClick(int id) {
                // The slide id is used directly as an index into the same list the adapter was
                // built from.
                try {

                    if (titlesToLinks.get(id).targetId != 0) {
                        Analytics2.logBannerClick(getContext2(), titlesToLinks.get(id).targetId, "ReceiptBanner");
                    }

                    UiHelper.openService(getContext2(), titlesToLinks.get(id).targetId, titlesToLinks.get(id).landingUrl, "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            });
        }
        else{
            binding.bannerSlider.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is bound to the inflated root here, before onViewCreated builds the
        // presenter that writes to it.
        rootView = inflater.inflate(R.layout.transaction_additional_details_fragment, container, false);
        binding = TransactionAdditionalDetailsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Analytics2.trackScreen(getContext2(), this.getClass().getSimpleName(), "Receipt");

        // The presenter is created only after the view and binding exist, so its callbacks can
        // safely touch binding.
        presenter = new TransactionDetailPresenter2(this);
        presenter.initialize();
    }

    @Override
    public void onShareText() {
        shareTransactionText();
    }

    @Override
    public void onShareImage() {
        shareScreenshot();
    }

    @Override
    public void onSaveImage() {

        // From Android Q onward, MediaStore writes need no storage permission. Older versions must
        // first be granted WRITE_EXTERNAL_STORAGE before saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                saveScreenshot(getContext2());
            } catch (Exception e) {
                try {
                    ToastHelper.showMessage(getActivityCompat(), "خطا در ذخیره سازی", AppConstants5.MessageType.ERROR);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public void onDialogResult(int responseId) {

        // These are the same values as the service codes that add the extra row in
        // populateDetails. Each opens the preferred home screen and then posts an event to move to
        // the matching section.
        if (responseId == 103) {
            FragmentNavigator.openScreenByPreference(getContext2(), null);
            MainThreadDispatcher.getInstance().post(new GoToChargeLabel());
        } else if (responseId == 104) {
            FragmentNavigator.openScreenByPreference(getContext2(), null);
            MainThreadDispatcher.getInstance().post(new GoToThreeFragmentLabel());
        }
    }

    private void requestStoragePermission() {
        // The listener reaches a save on grant and the permission error dialog on denial, each
        // after a 200 ms delay.
        Dexter.withActivity(getActivity()).withPermission("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                // A Handler created without a Looper uses the looper of the current thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            showPermissionErrorDialog();
                        } catch (Exception e) {

                        }
                    }
                }, 200);

            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            saveScreenshot(getContext2());
                        } catch (Exception e) {
                            try {
                                ToastHelper.showMessage(getActivityCompat(), "خطا در اشتراک گذاری رسید", AppConstants5.MessageType.ERROR);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }, 200);

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing without a custom rationale lets the system permission prompt appear
                // straight away.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }


    /**
     * The background is drawn first and the view on top of it; without a background, the canvas is
     * filled gray. Bitmap.createBitmap throws IllegalArgumentException when either size is zero,
     * such as before layout. Note the height-then-width parameter order.
     */
    private Bitmap createViewBitmap(View view, int screenShotHeight, int screenShotWidth) {

        Bitmap questionAnswerImage = Bitmap.createBitmap(screenShotWidth, screenShotHeight, Bitmap.Config.ARGB_8888);
        Canvas questionAnswerCanvas = new Canvas(questionAnswerImage);
        Drawable bckgrdDrawable = view.getBackground();

        if (bckgrdDrawable != null) {
            bckgrdDrawable.draw(questionAnswerCanvas);
        } else {
            questionAnswerCanvas.drawColor(getResources().getColor(R.color.gray));
        }

        view.draw(questionAnswerCanvas);

        return questionAnswerImage;
    }

    /**
     * Uses the same 0 / 1 / other mapping as setTransactionStatus, so the shared text matches the
     * on-screen label.
     */
    private String statusText(int status) {
        if (status == 0) {
            return "موفق";
        } else if (status == 1) {
            return "نامشخص";
        } else {
            return "ناموفق";
        }
    }

    private void shareTransactionText() {

        Transaction transaction = presenter.getTransaction();

        // Falls back to the transaction type when the title is null, empty or the text "null".
        String header = (transaction.title == null || transaction.title.isEmpty() || transaction.title.equalsIgnoreCase("null")) ? transaction.type : transaction.title;
        String statusText = statusText(transaction.status);

        StringBuilder builder = new StringBuilder();
        builder.append(header).append("\n");
        builder.append("وضعیت تراکنش: ").append(statusText).append("\n");
        builder.append("تاریخ تراکنش: ").append(transaction.date).append("\n\n");

        // Type 1 fields are written as "name: value", and type 2 fields as the value alone
        // followed by a blank line. Every other type, including the type-8 extra row, is left out
        // of the text.
        for (TransactionFields field : presenter.getAdditionalFields()) {
            if (field.type == 1) {
                builder.append(field.name).append(": ").append(field.value).append("\n");
            } else if (field.type == 2) {
                builder.append(field.value).append("\n\n");
            }
        }

        builder.append("\n").append("دانلود اپلیکیشن SampleApp از:\nhttps://app.example");

        String shareText = builder.toString();

        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "اشتراک گذاری رسید تراکنش اپلیکیشن SampleApp");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        // Any failure to start the chooser is ignored, so the share simply does nothing.
        try {
            startActivity(Intent.createChooser(txtIntent, "اشتراک گذاری رسید تراکنش اپلیکیشن SampleApp"));

        } catch (Exception e) {

        }
    }

    private void shareScreenshot() {

        // Captures itemsLayout at its current measured size, so it works only after layout has
        // happened.
        View rootView = binding.itemsLayout;
        Bitmap imageBitmap = createViewBitmap(rootView, rootView.getHeight(), binding.itemsLayout.getWidth());

        Analytics2.shareBitmap(getContext(), imageBitmap, "اشتراک گذاری رسید");

        hideLoading();
    }


    private Uri saveScreenshot(Context context) throws Exception {

        View rootView = binding.itemsLayout;
        Bitmap imageBitmap = createViewBitmap(rootView, rootView.getHeight(), binding.itemsLayout.getWidth());

        Uri imgUri = null;
        OutputStream fos = null;

        // The millisecond timestamp keeps file names distinct between saves.
        String name = "screenshot-" + System.currentTimeMillis();

        File image = null;

        // On Q and later the image is inserted through MediaStore into Pictures/<app folder>.
        // Older versions write a file directly; mkdir there creates only the last directory level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "SampleApp");
            imgUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imgUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString() + File.separator + "SampleApp";

            File dir = new File(imagesDir);

            if (!dir.exists()) {
                dir.mkdir();
            }

            image = new File(imagesDir, name + ".jpg");
            fos = new FileOutputStream(image);
        }

        // The stream is closed even if compression or flushing throws, and the exception then
        // reaches the caller's error toast.
        try {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
        } finally {
            fos.close();
        }

        // Only the legacy path has a File. It is scanned so the gallery picks it up, and the
        // returned URI becomes a file URI.
        if (image != null) {
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            imgUri = Uri.fromFile(image);
        }

        // The success toast is shown here, so callers show only the error toast.
        ToastHelper.showMessage(getActivityCompat(), "رسید تراکنش ذخیره گردید.", AppConstants5.MessageType.SUCCESSFUL);
        return imgUri;
    }

    private void showPermissionErrorDialog() {
        // Both callbacks are empty, so the dialog only informs the user and takes no further
        // action.
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }


}
