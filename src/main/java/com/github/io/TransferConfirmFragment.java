/*
 * Each factory tags its Bundle with a form number, and that number steers everything after it. It
 * decides which rows buildRows makes, whether confirm skips the password dialog, which dialog it
 * opens, and which TransferSubmitter call onConfirm makes. onViewCreated creates the submitter,
 * copies the arguments into fields, sets up the toolbar through hideProgress, and then fills the
 * list in init. flag and tracking carry a different argument depending on the form.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;

import java.util.ArrayList;

/**
 * The last page of a deposit transfer (service 203): it lists the transfer's rows, asks for the
 * second password in OtpDialogFragment, and hands the transfer to TransferSubmitter. One form per
 * caller:
 * - a deposit-to-deposit transfer after its inquiry (TransferManager): submitInquiryTransfer;
 * - an IBAN transfer after the IBAN inquiry (HbTransferFragment): submitIbanTransfer;
 * - a payment order with its participants (PaymentOrderFragment): submitInstallmentPayment.
 */
public class TransferConfirmFragment extends BaseFragment implements RetryListener, OtpDialogFragment.OnConfirmListener {

    /**
     * These are the values stored under "form"; readArguments reads them back and the switches in
     * the code compare against them.
     */
    private static final int FORM_TRANSFER = 1, FORM_IBAN = 2, FORM_ORDER = 3;

    private View rootView;
    private TransferSubmitter transferHandler;
    /**
     * tracking holds transferType, transferMode or tracking, and flag holds staticPasswordNeeded,
     * passType or isHaghighi, depending on which factory built the fragment.
     */
    private int form, serviceId, tracking;
    private boolean flag;
    private TransferRequest request;
    private KaspianIbanOwnerModel owner;
    private String sourceName, description, sourcePan, extraNote, amount, reference;
    private ParameterResponse.ParameterItem reason;
    /**
     * Only the payment order form passes rows and participants in. For the other two forms,
     * readArguments builds the rows.
     */
    private ArrayList<KeyValuePair> rows;
    private ArrayList<CardRecord> participants;

    /** A deposit transfer; the second password is asked only when staticPasswordNeeded. */
    public static TransferConfirmFragment newInstance(TransferRequest request, int transferType, boolean staticPasswordNeeded, int serviceId) {
        Bundle args = new Bundle();
        args.putInt("form", FORM_TRANSFER);
        args.putSerializable("request", request);
        args.putInt("tracking", transferType);
        args.putBoolean("flag", staticPasswordNeeded);
        args.putInt("serviceId", serviceId);
        return create(args);
    }

    /** An IBAN transfer; transferMode 3 is the IBAN_TRANSFER request, others IBAN_TRANSFER_ALT. */
    public static TransferConfirmFragment newInstance(KaspianIbanOwnerModel owner, String sourceName, String description, boolean passType,
                                                      int transferMode, String sourcePan, int serviceId, ParameterResponse.ParameterItem reason,
                                                      String extraNote, String amount) {
        Bundle args = new Bundle();
        args.putInt("form", FORM_IBAN);
        args.putSerializable("owner", owner);
        args.putString("sourceName", sourceName);
        args.putString("description", description);
        args.putBoolean("flag", passType);
        args.putInt("tracking", transferMode);
        args.putString("sourcePan", sourcePan);
        args.putInt("serviceId", serviceId);
        args.putSerializable("reason", reason);
        args.putString("extraNote", extraNote);
        args.putString("amount", amount);
        return create(args);
    }

    /** A payment order: rows are shown as given; isHaghighi picks the password type. */
    public static TransferConfirmFragment newInstance(ArrayList<KeyValuePair> rows, TransferRequest request, boolean isHaghighi, int tracking,
                                                      ArrayList<CardRecord> participants, int serviceId, String description,
                                                      ParameterResponse.ParameterItem reason, String reference) {
        Bundle args = new Bundle();
        args.putInt("form", FORM_ORDER);
        args.putSerializable("rows", rows);
        args.putSerializable("request", request);
        args.putBoolean("flag", isHaghighi);
        args.putInt("tracking", tracking);
        args.putSerializable("participants", participants);
        args.putInt("serviceId", serviceId);
        args.putString("description", description);
        args.putSerializable("reason", reason);
        args.putString("reference", reference);
        return create(args);
    }

    /**
     * The Bundle goes in as the fragment's arguments, so the same values are read again if the
     * system recreates the fragment.
     */
    private static TransferConfirmFragment create(Bundle args) {
        TransferConfirmFragment fragment = new TransferConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private void readArguments() {
        Bundle args = getArguments();
        form = args.getInt("form");
        serviceId = args.getInt("serviceId");
        tracking = args.getInt("tracking");
        flag = args.getBoolean("flag");
        request = (TransferRequest) args.getSerializable("request");
        owner = (KaspianIbanOwnerModel) args.getSerializable("owner");
        // getString with a default gives "" for keys this form never put, so these fields are
        // never null.
        sourceName = args.getString("sourceName", "");
        description = args.getString("description", "");
        sourcePan = args.getString("sourcePan", "");
        extraNote = args.getString("extraNote", "");
        amount = args.getString("amount", "");
        reference = args.getString("reference", "");
        reason = (ParameterResponse.ParameterItem) args.getSerializable("reason");
        rows = (ArrayList<KeyValuePair>) args.getSerializable("rows");
        participants = (ArrayList<CardRecord>) args.getSerializable("participants");
        // This must run after every field above is set, because buildRows reads form, request,
        // owner, reason, description and amount.
        if (rows == null) rows = buildRows();
    }

    /** The rows of the transfer and IBAN forms; the payment order brings its own. */
    private ArrayList<KeyValuePair> buildRows() {
        ArrayList<KeyValuePair> list = new ArrayList<>();
        if (form == FORM_TRANSFER) {
            list.add(new KeyValuePair("حساب مبدا", request.getSource()));
            list.add(new KeyValuePair("حساب مقصد", request.getDestination()));
            list.add(new KeyValuePair("صاحب حساب مقصد", request.getDestinationOwnerName()));
            list.add(new KeyValuePair("مبلغ انتقال", PriceFormatter.format(Long.valueOf(request.getAmount()), true)));
        } else {
            list.add(new KeyValuePair("حساب مبدا", sourceName));
            list.add(new KeyValuePair("شبا مقصد", owner.getRequestedIBan()));
            // Without a reason the purpose row is left out, so the IBAN list shows four rows
            // instead of five.
            if (reason != null) list.add(new KeyValuePair("بابت", reason.shortTitle));
            // An empty description is shown as "-".
            list.add(new KeyValuePair("توضیحات", description.isEmpty() ? "-" : description));
            // amount must be a decimal integer string, because Long.valueOf throws
            // NumberFormatException on anything else.
            list.add(new KeyValuePair("مبلغ انتقال", PriceFormatter.format(Long.valueOf(amount), true)));
        }
        return list;
    }

    /** The confirm button: the second password first, except for a transfer that needs none. */
    private void confirm() {
        // A transfer that needs no second password is submitted at once, with empty password
        // strings and saveCard false, and no dialog is shown.
        if (form == FORM_TRANSFER && !flag) {
            transferHandler.submitInquiryTransfer(request, "", "", false);
            return;
        }
        // The IBAN form opens a dialog built from the owner, source card and amount. A
        // password-protected transfer and a payment order both open the card dialog built from
        // request.
        OtpDialogFragment dialog = form == FORM_IBAN
                ? OtpDialogFragment.newInstanceWithPayaItem(owner, "IBAN_TRANSFER", sourcePan, amount, tracking)
                : OtpDialogFragment.newInstanceWithCard(request, "NORMAL_TRANSFER", tracking);
        // The listener routes the entered password back to onConfirm below.
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "transfer_otp");
    }

    @Override
    public void onConfirm(String otp, boolean saveCard) {
        // The form picks the submitter call. Only the deposit transfer passes saveCard on.
        switch (form) {
            case FORM_TRANSFER:
                transferHandler.submitInquiryTransfer(request, otp, "", saveCard);
                break;
            case FORM_IBAN:
                // The IBAN call also takes the reference number that the owner inquiry returned.
                transferHandler.submitIbanTransfer(owner, otp, flag, description, amount, sourcePan, tracking, reason,
                        extraNote, owner.getReferenceNumber(), "");
                break;
            case FORM_ORDER:
                transferHandler.submitInstallmentPayment(request.getDestinationOwnerName(), request.getSource(), request.getDestination(),
                        request.getAmount(), reference, otp, description, flag, participants, reason, description);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // This returns serviceId, which hideProgress then uses to look up the service.
        return serviceId;
    }

    @Override
    public void init() {
        // Each call builds a new adapter over rows and sets the button listener again, so refresh
        // and setupViews just repeat this.
        RecyclerView list = rootView.findViewById(R.id.recyclerView1);
        list.setLayoutManager(new LinearLayoutManager(getContext2()));
        list.setAdapter(new KeyValueAdapter(getContext2(), null, rows));
        rootView.findViewById(R.id.action).setOnClickListener(v -> confirm());
    }

    /** The toolbar: the service's title and the close button. */
    @Override
    public void hideProgress() {
        TextView title = rootView.findViewById(R.id.txtTitle);
        title.setVisibility(View.VISIBLE);
        // The title comes from the stored service whose id equals serviceId.
        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        // The close icon calls onSuccess.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> onSuccess());
    }

    @Override
    public void onRetry() {
        // A retry goes through confirm again, so it either resubmits straight away or opens a
        // fresh password dialog.
        confirm();
    }

    public void setupViews() {
        init();
    }

    @Override
    public void refresh() {
        init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_transfer_deposite_confirm_data, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The submitter must exist before any confirm. readArguments must come before
        // hideProgress, which needs serviceId, and before init, which needs rows.
        transferHandler = new TransferSubmitter(this);
        readArguments();
        hideProgress();
        init();
    }
}
