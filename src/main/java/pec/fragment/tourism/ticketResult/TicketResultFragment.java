/*
 * Shows the result screen for a purchased tourism ticket. onCreateView inflates the layout, then
 * onViewCreated re-reads the ticket code and the Transaction from the fragment arguments before
 * calling bindView and setHeader. bindView fills the labelled transaction rows, draws the code as
 * a QR image and a Code 128 barcode, and asks the presenter for ticket details. Those details come
 * back through the TicketResultView callbacks: setTicketData builds the adapter and the location
 * list, and setTourismLocations reuses that adapter.
 */
package pec.fragment.tourism.ticketResult;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.AmountTypeDto;
import pec.fragment.tourism.TourismLocationsRecyclerAdapter;
import pec.fragment.tourism.VoucherDetail;
import pec.fragment.tourism.confirmTicketInformation.ConfirmInformationFragment;
import pec.webservice.system.UniqueResponse;

public class TicketResultFragment extends BaseFragment implements TicketResultView, View.OnClickListener {
    private static final String TAG = TicketResultFragment.class.getSimpleName();
    private View rootView;
    private TextViewPersian locationTitle;
    private RecyclerView placesList;
    private RelativeLayout listHeaderLayout;
    private RelativeLayout dateLayout;
    private RelativeLayout erjaCodeLayout;
    private RelativeLayout transactionCodeLayout;
    private RelativeLayout priceLayout;
    private RelativeLayout cartNoLayout;
    private RelativeLayout scoreLayout;
    private TextViewPersian placeTitle;
    private TextViewPersian placeDescription;
    private TextViewPersian priceInfoText;
    private SimpleDraweeView bannerView;

    private ImageView qrCodeView;
    private ImageView barCodeView;
    private TextViewPersian dateInfo;
    private TextViewPersian erjaCodeInfo;
    private TextViewPersian transactionCodeInfo;
    private TextViewPersian priceInfo;
    private TextViewPersian cartNoInfo;
    private TextViewPersian scoreInfo;
    private String code;
    /**
     * The flag and the four strings below are set only by the three-argument factory. They are not
     * restored from arguments; only code and transaction are re-read in onViewCreated.
     */
    private boolean ticketFlag;
    private Transaction transaction;
    private String cardNumber;
    private String traceNumber;
    private String points;
    private String invoiceNumber;
    private TextView codeText;
    /**
     * Stays null until setTicketData runs, so any use before then dereferences null.
     */
    private TourismLocationsRecyclerAdapter adapter;
    private TicketResultPresenter presenter;

    public TicketResultFragment() {
    }

    /**
     * onViewCreated calls requireArguments, which throws when no arguments are set, so an instance
     * from this factory must be given arguments before it is shown.
     */
    public static TicketResultFragment newInstance() {
        return new TicketResultFragment();
    }

    /**
     * bindView reads code and transaction, so a shown screen must come from this factory, whose
     * arguments keep them across recreation.
     * trackingNumber must be non-null, because its fields are read immediately.
     */
    public static BaseFragment newInstance(boolean isAnonimus, String code, Transaction trackingNumber) {
        TicketResultFragment ticketResultFragment = new TicketResultFragment();
        ticketResultFragment.ticketFlag = isAnonimus;
        ticketResultFragment.code = code;
        ticketResultFragment.transaction = trackingNumber;
        ticketResultFragment.cardNumber = trackingNumber.card_number;
        ticketResultFragment.traceNumber = trackingNumber.trace_number;
        ticketResultFragment.points = trackingNumber.point;
        ticketResultFragment.invoiceNumber = trackingNumber.invoice_number;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putSerializable("transaction", trackingNumber);
        ticketResultFragment.setArguments(args);
        return ticketResultFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_ticket_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the fragment under the simple name of ConfirmInformationFragment, not under
        // this class's own name.
        setFragmentTAG(ConfirmInformationFragment.class.getSimpleName());
        // Both values must be read here, before bindView, because bindView reads code and
        // transaction. Fields set by the factory are lost when the system recreates the fragment
        // through the no-argument constructor, but the arguments Bundle survives.
        code = requireArguments().getString("code");
        transaction = (Transaction) requireArguments().getSerializable("transaction");
        Logger.e(TAG, "onViewCreated: " + code);
        bindView();
        setHeader();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getServiceIdCode() {
        return 129;
    }

    @Override
    @SuppressLint("CutPasteId")
    public void bindView() {
        // The presenter keeps its own copy of the code, and the request at the end of bindView
        // reads it back as presenter.code.
        presenter = new TicketResultPresenter(getAppContext(), this, code);
        listHeaderLayout = (RelativeLayout) rootView.findViewById(R.id.layout_list_header);
        locationTitle = (TextViewPersian) rootView.findViewById(R.id.location_title);
        placesList = (RecyclerView) rootView.findViewById(R.id.rv_places);
        priceInfoText = (TextViewPersian) rootView.findViewById(R.id.txt_price_info);
        // These three header labels are looked up inside listHeaderLayout, so they only get
        // recoloured further down in this method.
        TextViewPersian persianTxtTicket = (TextViewPersian) listHeaderLayout.findViewById(R.id.txt_ticket);
        TextViewPersian persianTxtCount = (TextViewPersian) listHeaderLayout.findViewById(R.id.txt_count);
        TextViewPersian persianTxtPrice = (TextViewPersian) listHeaderLayout.findViewById(R.id.txt_price);
        placeTitle = (TextViewPersian) rootView.findViewById(R.id.txt_place_title);
        placeDescription = (TextViewPersian) rootView.findViewById(R.id.txt_Place_description);
        bannerView = (SimpleDraweeView) rootView.findViewById(R.id.img_banner);
        qrCodeView = (ImageView) rootView.findViewById(R.id.img_qr_code);
        barCodeView = (ImageView) rootView.findViewById(R.id.img_bar_code);
        codeText = (TextView) rootView.findViewById(R.id.txt_code);
        dateLayout = (RelativeLayout) rootView.findViewById(R.id.layout_date);
        erjaCodeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_erja_code);
        transactionCodeLayout = (RelativeLayout) rootView.findViewById(R.id.layout_transaction_code);
        priceLayout = (RelativeLayout) rootView.findViewById(R.id.layout_price);
        cartNoLayout = (RelativeLayout) rootView.findViewById(R.id.layout_cart_no);
        scoreLayout = (RelativeLayout) rootView.findViewById(R.id.layout_score);
        // Each row layout reuses the ids txt_title and txt_info. Every lookup is therefore scoped
        // to its own row layout rather than to rootView, which is why CutPasteId is suppressed.
        TextViewPersian persianTextDate = (TextViewPersian) dateLayout.findViewById(R.id.txt_title);
        TextViewPersian persianTextErjaCode = (TextViewPersian) erjaCodeLayout.findViewById(R.id.txt_title);
        TextViewPersian persianTextTransactionCode = (TextViewPersian) transactionCodeLayout.findViewById(R.id.txt_title);
        TextViewPersian persianTextPrice = (TextViewPersian) priceLayout.findViewById(R.id.txt_title);
        TextViewPersian persianTextCartNo = (TextViewPersian) cartNoLayout.findViewById(R.id.txt_title);
        TextViewPersian persianTextScore = (TextViewPersian) scoreLayout.findViewById(R.id.txt_title);

        dateInfo = (TextViewPersian) dateLayout.findViewById(R.id.txt_info);
        erjaCodeInfo = (TextViewPersian) erjaCodeLayout.findViewById(R.id.txt_info);
        transactionCodeInfo = (TextViewPersian) transactionCodeLayout.findViewById(R.id.txt_info);
        priceInfo = (TextViewPersian) priceLayout.findViewById(R.id.txt_info);
        cartNoInfo = (TextViewPersian) cartNoLayout.findViewById(R.id.txt_info);
        scoreInfo = (TextViewPersian) scoreLayout.findViewById(R.id.txt_info);

        getActivity();
        persianTextDate.setText("تاریخ تراکنش");
        // Date and time are joined with a single space, for example "1402/05/10 14:30".
        dateInfo.setText(transaction.date + " " + transaction.time);

        getActivity();
        persianTextErjaCode.setText("کد ارجاع");
        erjaCodeInfo.setText(transaction.trace_number);

        getActivity();
        persianTextTransactionCode.setText("کد تراکنش");
        transactionCodeInfo.setText(transaction.invoice_number);

        getActivity();
        persianTextPrice.setText("مبلغ");
        // The row shows the raw price string, while the summary text below shows the same value
        // parsed and formatted with currency.
        priceInfo.setText(transaction.price);

        getActivity();
        persianTextCartNo.setText("شماره کارت");
        cartNoInfo.setText(transaction.card_number);

        getActivity();
        persianTextScore.setText("امتیاز");
        scoreInfo.setText(transaction.point);

        // init QR code
        setQr();
        codeText.setText(code);
        // Integer.parseInt throws NumberFormatException if price is null, non-numeric or outside
        // the int range. For example, "150000" becomes priceWithCurrency(150000, true).
        priceInfoText.setText(CurrencyUtil.priceWithCurrency(Integer.parseInt(transaction.price), true));
        persianTxtTicket.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));
        persianTxtCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));
        persianTxtPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.insurance_detail_car_detail));
        // Runs last, after every view field is bound, so the views are ready for any
        // TicketResultView callback.
        presenter.getTicketInfo(presenter.code);
    }

    @Override
    public void setTicketData(UniqueResponse<TicketInfoResponse> response) {
        // A new adapter and layout manager are created on each call, replacing the list's previous
        // ones.
        adapter = new TourismLocationsRecyclerAdapter(getActivity());
        // With reverseLayout set to true, the first element of data is placed at the bottom of the
        // list. For three vouchers A, B, C, the list reads C, B, A from the top.
        LinearLayoutManager placesListLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        ArrayList<AmountTypeDto> data = new ArrayList<>();
        for (VoucherDetail voucherDetail : response.Data.getVoucherDetails()) {
            // Each row pairs the ticket count and amount with a label of the form service(type).
            // For example, service "Museum" with type "Adult" gives "Museum(Adult)".
            data.add(new AmountTypeDto(voucherDetail.mTicketCount, voucherDetail.mServiceName + "(" +
                    voucherDetail.mVoucherTypeName + ")", voucherDetail.mAmount));
        }
        adapter.setData(data);
        placesList.setLayoutManager(placesListLayoutManager);
        // Declares that item changes do not alter the RecyclerView's own size, so the list can
        // skip re-measuring itself on item updates.
        placesList.setHasFixedSize(true);
        placesList.setAdapter(adapter);
        locationTitle.setText(response.Data.getLocationName());
    }

    @Override
    public void setHeader() {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static closeFragment helper, which calls onBack on this
                // fragment.
                closeFragment(TicketResultFragment.this);
            }
        });
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("بلیت شما");
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setTourismLocations(ArrayList<AmountTypeDto> amountTypeDtos) {
        // Relies on setTicketData having created the adapter first. Here the rows are replaced
        // without recreating the adapter or the layout manager.
        adapter.setData(amountTypeDtos);
    }

    @SuppressLint("SetTextI18n")
    public void setQr() {
        // Encodes the ticket code as plain text into a QR bitmap sized 900. No extra data Bundle
        // is passed.
        QRGEncoder qrgEncoder = new QRGEncoder(code, null, "TEXT_TYPE", 900);

        try {
            // If encoding fails, the error is only logged, the QR view keeps whatever image it
            // had, and the barcode step below still runs.
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            qrCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Logger.e(TAG, "QRGEncoder setTransactionDetails", e);
        }

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The same code is drawn as a Code 128 barcode, 800 pixels wide and 300 high. Only
            // WriterException is caught here, and it is logged, leaving the barcode view
            // unchanged.
            BitMatrix bitMatrix = multiFormatWriter.encode(code, BarcodeFormat.CODE_128, 800, 300);
            // BarcodeEncoder turns the BitMatrix into a bitmap, with each set cell drawn dark and
            // each clear cell light.
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            barCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Logger.e(TAG, "BarcodeEncoder setTransactionDetails", e);
        }
    }

    /**
     * Static so the close listener can route through it; it simply delegates to the fragment's
     * onBack.
     */
    public static void closeFragment(TicketResultFragment fragment) {
        fragment.onBack();
    }
}
