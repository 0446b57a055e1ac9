/*
 * Builds a list of dated entries, each with a user-typed number, then asks for a transfer and
 * opens a confirmation page. The values passed to newInstance travel in the arguments bundle. init
 * reads them once the view exists and wires three handlers: one adds an entry, one opens the date
 * picker, and one submits. The fragment implements PageListView, and the presenter calls back
 * showItems to replace the list and showItemDetail to move on to TransferConfirmFragment. The
 * items list is shared by the add handler, the submit check, showError's visibility switch and the
 * confirmation step.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PaymentOrderFragment extends BaseFragment implements PageListView {

    View mView;
    FragmentHbPaymentOrderBinding binding;
    TransferHelper presenter3;

    private String sourceAccount;
    private String destAccount;
    private String amount;
    private String description;
    private String reference;
    private ParameterResponse.ParameterItem extra;
    private int type;

    /**
     * Starts empty and is either appended to by the add handler or swapped whole by showItems, so
     * the adapter and this list are kept in step by hand.
     */
    private ArrayList<CardRecord> items = new ArrayList<>();
    private CardListAdapter6 adapter;
    /**
     * Stays null until a date not before now is picked, and the add handler refuses to add while
     * it is null.
     */
    private TimestampProvider selectedDate;

    /**
     * The bundle keys written here must match those read in init, and extra goes in as a
     * Serializable under "babat".
     */
    public static PaymentOrderFragment newInstance(String src, String des, String amount, int type, String ref, String desc, ParameterResponse.ParameterItem extra) {

        PaymentOrderFragment fragment = new PaymentOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("src", src);
        bundle.putString("des", des);
        bundle.putString("amount", amount);
        bundle.putInt("type", type);
        bundle.putString("ref", ref);
        bundle.putString("desc", desc);
        bundle.putSerializable("babat", extra);

        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is bound to this same inflated view, so mView.findViewById in hideProgress
        // and binding reach the same widgets.
        mView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_payment_order, container, false);

        binding = FragmentHbPaymentOrderBinding.bind(mView);

        showError(getClass().getSimpleName());

        // The presenter is created here, before onViewCreated calls init, so it already exists
        // when the submit handler runs.
        presenter3 = new TransferHelper(this);
        presenter3.onTransferDone();

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        hideProgress();
    }

    @Override
    public void init() {

        // With no arguments, none of the button handlers are set, so the page stays inert.
        if (getArguments() != null) {

            sourceAccount = getArguments().getString("src");
            destAccount = getArguments().getString("des");
            extra = (ParameterResponse.ParameterItem) getArguments().getSerializable("babat");
            type = getArguments().getInt("type");
            reference = getArguments().getString("ref");
            amount = getArguments().getString("amount");
            description = getArguments().getString("desc");

            // Runs while items is still empty, which shows the empty-state title and hides the
            // summary views.
            showError();
            binding.itemsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.itemsList.setNestedScrollingEnabled(false);
            // The adapter gets the destination with every "IR" removed, so destAccount must be
            // non-null at this point.
            adapter = new CardListAdapter6(getActivity(), this, new ArrayList<>(),destAccount.replace("IR",""));
            binding.itemsList.setAdapter(adapter);

            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checks run in order: a date must be chosen, then the number must be
                    // non-empty, then it must be unique; each failure shows an error toast and
                    // adds nothing.
                    if (selectedDate == null)
                        ToastHelper.show(getActivityCompat(), "تاریخ را وارد نمایید", AppConstants5.MessageType.ERROR);
                    else if (binding.couponInput.getText().toString().isEmpty())
                        ToastHelper.show(getActivityCompat(), "شماره فاکتور را وارد نمایید", AppConstants5.MessageType.ERROR);
                    else{

                        java.util.Date date= selectedDate.getDateValue();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                        // Uniqueness is an exact string match against every entry's note, so
                        // entering "12" twice rejects the second, while "12" and " 12" both pass.
                        for (CardRecord item : items) {
                            if (item.note.equals(binding.couponInput.getText().toString())) {
                                ToastHelper.show(getActivityCompat(), "شماره فاکتور تکراری است", AppConstants5.MessageType.ERROR);
                                return;
                            }
                        }

                        // An entry holds the picked date formatted as "yyyy-MM-dd HH:mm:ss", the
                        // date text shown on screen, and the typed number.
                        CardRecord item = new CardRecord(simpleDateFormat.format(date), binding.discountText.getText().toString(), binding.couponInput.getText().toString());
                        items.add(item);
                        showError();
                        // showError runs after the add, so the first entry flips the page from the
                        // empty state to the summary.
                        adapter.replaceItems(items);

                        UiHelper.hideKeyboard(getActivityCompat());
                    }


                }
            });

            binding.discountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showDatePicker();
                }
            });

            binding.submitButton.setCustomClickListener(new MainButtonPersian.CustomClickListener() {
                @Override
                public void onClick(View v) {

                    // Submitting needs at least one entry, and commas are stripped from the
                    // amount, so "1,250,000" is sent as "1250000".
                    if (items.size() > 0)
                        presenter3.transfer(sourceAccount, destAccount, amount.replace(",", ""), description, reference, type);
                    else
                        ToastHelper.show(getActivityCompat(), "دستور پرداخت خود را ایجاد کنید", AppConstants5.MessageType.ERROR);
                }
            });
        }

    }

    @Override
    public void showItems(ArrayList<CardRecord> aa) {
        // The presenter's list replaces the local one, and a new adapter is built instead of
        // replaceItems being called on the old one.
        items = aa;

        showError();
        adapter = new CardListAdapter6(getActivity(), this, aa,destAccount.replace("IR",""));
        binding.itemsList.setAdapter(adapter);
    }

    @Override
    public void showItemDetail(TransferRequest transferRequest) {

        ArrayList<KeyValuePair> transactions = new ArrayList<>();

        transactions.add(new KeyValuePair("حساب مبدا", sourceAccount));
        transactions.add(new KeyValuePair("شبا مقصد", destAccount));

        // An empty bank or owner name is shown as "-" rather than a blank row.
        transactions.add(new KeyValuePair("نام بانک مقصد", transferRequest.getDestinationBankName().toString().length() > 0 ? transferRequest.getDestinationBankName(): "-"));
        transactions.add(new KeyValuePair("صاحب شبا مقصد", transferRequest.getDestinationOwnerName().toString().length() > 0 ? transferRequest.getDestinationOwnerName(): "-"));

        transactions.add(new KeyValuePair("روش انتقال", "پایا"));
        // The payment-reference row appears only when a reference was given.
        if (reference.equals("") == false) transactions.add(new KeyValuePair("شناسه پرداخت", reference));
        transactions.add(new KeyValuePair("توضیحات", description));
        transactions.add(new KeyValuePair("مبلغ انتقال", String.format("%s ریال", amount)));

        // Hands the current entries on with the confirmation rows, and passes the same 203 that
        // getLayoutId returns.
        FragmentNavigator.showFragment(getActivityCompat(), TransferConfirmFragment.newInstance(transactions, transferRequest, true, 3, items, 203, description, extra, reference));

    }

    @Override
    public void showError(){

        // Despite its name, this only toggles visibility: one or more entries hides titleText and
        // shows priceText and summaryCard, and zero entries does the reverse.
        if (items.size() > 0) {

            binding.titleText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.summaryCard.setVisibility(View.VISIBLE);

        } else {

            binding.titleText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.GONE);
            binding.summaryCard.setVisibility(View.GONE);

        }

    }

    @Override
    public void hideProgress() {

        PaymentOrderFragment fragment = this;

        ((ImageView) mView.findViewById(R.id.imgClose)).setOnClickListener(view -> fragment.showProgress());

        TextViewPersian title = mView.findViewById(R.id.txtTitle);

        ImageView help = mView.findViewById(R.id.imgHelp);
        help.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);

        title.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView history = mView.findViewById(R.id.imgHistory);
        history.setVisibility(View.GONE);

    }

    @Override
    public void hideProgress2() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public int getLayoutId() {
        // Used as the service id for the title lookup and passed to the confirmation page.
        return 203;
    }

    public void showDatePicker() {

        // The picker is set up through a chained builder, and the Callback given to la receives
        // the chosen timestamp.
        com.selreria.persiandatepicker.a_2 datePicker = new com.selreria.persiandatepicker.a_2().wa( "تایید و ادامه" )
                .Ca( true )
                .X9( -1 )
                .Ea( AppConfig.getTypeface( FontNames.fontNormal,getContext() ) )
                .za( 0 )
                .pa( 1300 )
                .oa( 1410 )
                .la( new  Callback() {
                    @Override
                    public void onReset() {

                    }
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider timeStamp) {

                        int t =timeStamp.getOffset();
                        timeStamp.getHour();
                        timeStamp.getDay();

                        DateComparer dateComparer = new DateComparer(timeStamp.getTimestamp());

                        // A date before now opens an error dialog and leaves selectedDate and the
                        // text unchanged.
                        if (dateComparer.isBefore(new DateComparer())) {
                            showDateErrorDialog(binding.discountText);
                        } else {
                            selectedDate = timeStamp;

                            // The text uses zero-padded fields of four, two and two digits joined
                            // by slashes, for example 1403/05/09.
                            binding.discountText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", timeStamp.getOffset(), timeStamp.getHour(), timeStamp.getDay()));
                        }

                    }
                } );

        // When reopened, the picker is seeded with the three numbers split from the current text,
        // so this parse depends on the slash format written by the date callback.
        if (!binding.discountText.getText().toString().isEmpty()) {

            String ss = binding.discountText.getText().toString();
            datePicker.da(Integer.parseInt(ss.split( "/" )[0]), Integer.parseInt(ss.split( "/" )[1]), Integer.parseInt(ss.split( "/" )[2]));
        }

        datePicker.show( getParentFragmentManager(), "date" );

    }

    private void showDateErrorDialog(TextView tv) {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.pick_date_before_today_error_transfrer), getString(R.string.pick_date_select_again_text));
        // Confirming the error dialog reopens the picker so another date can be chosen, and
        // cancelling does nothing.
        dialog.setCallback(new DialogCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showDatePicker();
            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }
}
