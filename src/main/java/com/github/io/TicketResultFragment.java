/*
 * Shows the result of a ticket purchase: the ticket code as text and as a barcode, labelled
 * transaction detail rows, the formatted price and a list of vouchers. newInstance fills the
 * fields and the arguments Bundle. onViewCreated reads the code and transaction back from the
 * Bundle, then calls init and hideProgress in that order. init builds the TicketPresenter from the
 * ticket code, binds the views, draws the barcode and asks the presenter to load tickets. The
 * presenter answers through showTicketList, which creates the voucher adapter and fills it from
 * the response.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

@Deprecated
public class TicketResultFragment extends BaseFragment implements com.github.io.TicketResultView, View.OnClickListener {

    private static final String TAG = "xw1";
    private String ticketCode, cardNumber, traceNumber, pointValue;
    private String invoiceNumber;
    private boolean isCardMode;
    private View rootView;
    private TextViewPersian titleView, placeTitleText, placeDescriptionText;

    private RecyclerView placesRecyclerView;
    private PlaceAdapter placesAdapter;
    private com.github.io.TicketPresenter ticketPresenter;
    private RelativeLayout headerLayout;
    private TextViewPersian locationTitleText, dateValue, dateValueText, erjaValueText, priceValueText, cardValueText, scoreValueText;
    private Transaction transaction;
    private RelativeLayout dateRow, erjaRow, transactionCodeRow, priceRow, cardRow, scoreRow;
    private TextView codeText;
    private ImageView barcodeImage;
    private ImageView bannerImage;
    private ImageView qrCodeImage;

    /**
     * Looks the id up under the given row, so the same id finds a different view in each row
     * layout. A missing id gives null, and the cast keeps it null.
     */
    private TextViewPersian findTextView(int id, View row) {
        return (TextViewPersian) row.findViewById(id);
    }

    /**
     * The ticket code and transaction are also kept in the arguments Bundle, so they survive
     * recreation. transaction must be non-null here.
     */
    public static BaseFragment newInstance(boolean isCardMode, String vcode, Transaction transaction) {
        TicketResultFragment fragment = new TicketResultFragment();
        fragment.isCardMode = isCardMode;
        fragment.ticketCode = vcode;
        fragment.transaction = transaction;
        // cardNumber, traceNumber, pointValue and invoiceNumber are read from the transaction
        // here, while bindTransactionRows reads the transaction directly instead.
        fragment.cardNumber = transaction.card_number;
        fragment.traceNumber = transaction.trace_number;
        fragment.pointValue = transaction.point;
        fragment.invoiceNumber = transaction.invoice_number;
        Bundle args = new Bundle();
        args.putString("code", vcode);
        args.putSerializable("transaction", transaction);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An instance made here has no arguments, so it must be given them before its view is created.
     * onViewCreated calls requireArguments, which throws IllegalStateException when none are set.
     */
    public static TicketResultFragment createEmpty() {
        return new TicketResultFragment();
    }

    private void populatePlaces(ApiResponse<TicketData> response) {
        ArrayList<Voucher> voucherList = new ArrayList<>();
        // Each VoucherDto becomes one Voucher with its ticket count, a label joining service name
        // and voucher type, and its amount, in the response's order. For example, service "Museum"
        // with type "Adult" gives the label "Museum(Adult)".
        for (VoucherDto p : response.data.getVouchers()) {
            Voucher place = new Voucher(p.ticketCount, p.serviceName + "(" + p.voucherTypeName + ")", p.amount);
            voucherList.add(place);
        }

        // placesAdapter must already exist here; showTicketList creates it before calling this
        // method.
        placesAdapter.setPlaces(voucherList);
    }

    public static void renderBarcode(String code, ImageView imageView) {
        // The bitmap is always drawn at a fixed 800 by 300 size, whatever the size of the
        // ImageView.
        Bitmap bitmap = BarcodeImageFactory.create(code, 800, 300);

        imageView.setImageBitmap(bitmap);
    }

    private void bindTransactionRows() {
        // The six detail rows share one layout, so each row's title and value views are looked up
        // inside that row using the shared ids txt_title and txt_info.
        this.dateRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_date);
        this.erjaRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_erja_code);
        this.transactionCodeRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_transaction_code);
        this.priceRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_price);
        this.cardRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_cart_no);
        this.scoreRow = (RelativeLayout) this.rootView.findViewById(R.id.layout_score);

        TextView dateTitle = findTextView(R.id.txt_title, this.dateRow);
        TextView erjaTitle = findTextView(R.id.txt_title, this.erjaRow);
        TextView transactionCodeTitle = findTextView(R.id.txt_title, this.transactionCodeRow);
        TextView priceTitle = findTextView(R.id.txt_title, this.priceRow);
        TextView cardTitle = findTextView(R.id.txt_title, this.cardRow);
        TextView scoreTitle = findTextView(R.id.txt_title, this.scoreRow);

        this.dateValue = findTextView(R.id.txt_info, this.dateRow);
        // dateValueText is the erja row's value view, and erjaValueText is the transaction-code
        // row's value view.
        this.dateValueText = findTextView(R.id.txt_info, this.erjaRow);
        this.erjaValueText = findTextView(R.id.txt_info, this.transactionCodeRow);
        this.priceValueText = findTextView(R.id.txt_info, this.priceRow);
        this.cardValueText = findTextView(R.id.txt_info, this.cardRow);
        this.scoreValueText = findTextView(R.id.txt_info, this.scoreRow);

        // Titles come from string resources and values come straight from the transaction. The
        // date row joins date and time with a space, the erja row shows trace_number and the
        // transaction-code row shows invoice_number. getActivity() must be non-null here.
        dateTitle.setText(getActivity().getString(R.string.result_ticket_transaction_date));
        this.dateValue.setText(this.transaction.date + " " + this.transaction.time);
        erjaTitle.setText(getActivity().getString(R.string.result_ticket_transaction_erja_code));
        this.dateValueText.setText(this.transaction.trace_number);
        transactionCodeTitle.setText(getActivity().getString(R.string.result_ticket_transaction_code));
        this.erjaValueText.setText(this.transaction.invoice_number);
        priceTitle.setText(getActivity().getString(R.string.result_ticket_transaction_price));
        this.priceValueText.setText(this.transaction.price);
        cardTitle.setText(getActivity().getString(R.string.result_ticket_transaction_cart_no));
        this.cardValueText.setText(this.transaction.card_number);
        scoreTitle.setText(getActivity().getString(R.string.result_ticket_transaction_score));
        this.scoreValueText.setText(this.transaction.point);
    }

    @Override
    public void hideProgress() {
        // Wires the close icon to onSuccess, sets the title text, hides the help icon and then
        // makes the title visible.
        ImageView title = (ImageView) rootView.findViewById(R.id.imgClose);
        title.setOnClickListener((v) -> onSuccess());

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.result_ticket_title));

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);

        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 129;
    }

    @Override
    @SuppressLint("CutPasteId")
    public void init() {
        // The presenter is built from ticketCode, so onViewCreated must load the code from the
        // arguments before calling init.
        ticketPresenter = new com.github.io.TicketPresenter(getContext2(), this, ticketCode);

        this.headerLayout = (RelativeLayout) this.rootView.findViewById(R.id.layout_list_header);
        this.locationTitleText = (TextViewPersian) this.rootView.findViewById(R.id.location_title);
        this.placesRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv_places);
        this.titleView = (TextViewPersian) this.rootView.findViewById(R.id.txt_price_info);

        // These three header titles are looked up inside headerLayout and only get their colour
        // set further down.
        TextView ticketTitle = findTextView(R.id.txt_ticket, this.headerLayout);
        TextView countTitle = findTextView(R.id.txt_count, this.headerLayout);
        TextView priceTitle = findTextView(R.id.txt_price, this.headerLayout);
        this.placeTitleText = findTextView(R.id.txt_place_title, this.rootView);
        this.placeDescriptionText = findTextView(R.id.txt_Place_description, this.rootView);

        this.bannerImage = (ImageView) this.rootView.findViewById(R.id.img_banner);
        this.qrCodeImage = (ImageView) this.rootView.findViewById(R.id.img_qr_code);
        this.barcodeImage = (ImageView) this.rootView.findViewById(R.id.img_bar_code);
        this.codeText = (TextView) this.rootView.findViewById(R.id.txt_code);

        bindTransactionRows();

        // renderBarcodeImage draws into barcodeImage, so it must follow the lookups above.
        renderBarcodeImage();

        this.codeText.setText(this.ticketCode);


        // price must be plain integer text, because Integer.parseInt throws NumberFormatException
        // otherwise. For example, "25000" is parsed to 25000 and passed to PriceFormatter.format
        // with true.
        int amount = Integer.parseInt(this.transaction.price);
        this.titleView.setText(PriceFormatter.format(amount, true));

        ticketTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));
        countTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));
        priceTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.parsi_card_add_card_description));

        // The presenter's answer arrives in showTicketList, which is where the voucher adapter is
        // first created.
        ticketPresenter.loadTickets();
    }

    @SuppressLint("SetTextI18n")
    public void renderBarcodeImage() {

        renderBarcode(this.ticketCode, this.barcodeImage);
    }

    @Override
    public void onCodeChanged(String code) {

    }


    @Override
    public void onPlacesLoaded(ArrayList<Voucher> list) {
        // Replaces the adapter's vouchers directly, so it relies on showTicketList having already
        // created placesAdapter.
        placesAdapter.setPlaces(list);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_ticket_result, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String className = getClass().getSimpleName();
        showError(className);
        // The code and transaction are reloaded from the arguments on every view creation, so a
        // recreated fragment gets them back even though its fields start empty. This must come
        // before init, which reads both.
        ticketCode = requireArguments().getString("code");
        transaction = (Transaction) requireArguments().getSerializable("transaction");
        init();
        hideProgress();
    }

    @Override
    public void showTicketList(ApiResponse<TicketData> inquiryResponse) {
        // A new adapter is created for each response and filled before it is attached. The layout
        // manager's reverse flag is true, so items are laid out from the bottom, and
        // setHasFixedSize tells the RecyclerView its size does not depend on the adapter's
        // contents.
        this.placesAdapter = new PlaceAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        populatePlaces(inquiryResponse);
        this.placesRecyclerView.setLayoutManager(layoutManager);
        this.placesRecyclerView.setHasFixedSize(true);
        this.placesRecyclerView.setAdapter(this.placesAdapter);
        this.locationTitleText.setText(inquiryResponse.data.getLocationTitle());
    }
}
