/*
 * Screen where the user schedules a recurring transfer: the account details arrive as fragment
 * arguments, and the user picks a start date, an interval and two numeric period fields.
 * onCreateView inflates and binds the layout and creates the presenter, then onViewCreated runs
 * init (reads arguments, wires listeners) before hideProgress sets up the title bar. Submitting
 * checks the three inputs in order and hands the account data to the presenter. openConfirmation
 * turns the stored date, the checked radio option and both inputs into arguments for the
 * confirmation screen.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TransferDetailsFragment extends BaseFragment implements TransferDetailsView {

    View rootView;
    PaymentContinuesBinding binding;
    TransferSender presenter;
    private String sourceAccount;
    private String destinationAccount;
    /**
     * Kept as passed in, possibly with grouping commas, which are stripped only when sending.
     */
    private String amount;
    private String reference;
    private String description;
    private String sourceName;
    private int transferType;
    /**
     * Assigned in the date picker callback together with the label text, and formatted in
     * openConfirmation.
     */
    private Date selectedDate;

    public TransferDetailsFragment() {
    }

    /**
     * The bundle keys written here must match those init reads back; the tracking code is stored
     * under "ref".
     */
    public static TransferDetailsFragment newInstance(String src, String des, String amount, int tra,String trackingCode,String desc,String srcName) {
        TransferDetailsFragment fragment = new TransferDetailsFragment();
        Bundle args = new Bundle();
        args.putString("src", src);
        args.putString("des", des);
        args.putString("amount", amount);
        args.putInt("type", tra);
        args.putString("ref", trackingCode);
        args.putString("desc", desc);
        args.putString("srcName", srcName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Confirming the dialog reopens the picker so the user can choose again; cancelling just
     * closes it.
     */
    private void showDateError(TextView titleLabel) {
        final ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.pick_date_before_today_error_transfrer),
                getString(R.string.pick_date_select_again_text));
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                openDatePicker();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
        // The literal title set below is replaced two lines later by the service title looked up
        // with getLayoutId.
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("انتقال وجه");
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);


    }

    @Override
    public void openConfirmation(TransferRequest transferRequest) {
        // US locale keeps the digits ASCII whatever the device locale is, for example "2024-03-05
        // 00:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        String strDate = sdf.format(selectedDate);
        String intervalValue = null;
        // Option 1 gives DAILY and option 2 MONTHLY; any other state, including no option checked,
        // falls through to WEEKLY.
        if (binding.radioOption1.isChecked()){
            intervalValue = "DAILY";
        } else {
            if (binding.radioOption2.isChecked()){
                intervalValue = "MONTHLY";
            } else {
                intervalValue = "WEEKLY";
            }
        }
        // Both inputs are parsed as ints here; the submit handler only checks that they are not
        // empty.
        FragmentNavigator.showFragment(getActivityCompat(), AutoTransferConfirmFragment.newInstance(transferRequest,transferType,true,strDate,Integer.parseInt(binding.codeInput.getText().toString()),Integer.parseInt(binding.amountInput.getText().toString()),description,sourceName,reference,intervalValue));
    }

    // Service id of this screen, also used to look up its title
    @Override
    public int getLayoutId() {
        return 203;
    }

    @Override
    public void init() {
        // Without arguments no field is filled and no listener or typeface is set.
        if (getArguments() != null) {
            sourceAccount = getArguments().getString("src");
            destinationAccount = getArguments().getString("des");
            transferType = getArguments().getInt("type");
            reference = getArguments().getString("ref");
            amount = getArguments().getString("amount");
            description = getArguments().getString("desc");
            sourceName = getArguments().getString("srcName");

            binding.titleLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDatePicker();
                }
            });

            binding.submitButton.setCustomClickListener(new MainButtonPersian.CustomClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order (date label, then codeInput, then amountInput), and the
                    // first empty one shows its error toast and stops, so sendTransfer runs only
                    // when all three have text.
                    if (binding.titleLabel.getText().toString().isEmpty()){
                        ToastHelper.show(getActivityCompat(),"لطفا تاریخ مورد را وارد نمایید", AppConstants5.MessageType.ERROR);
                    } else {
                        if (binding.codeInput.getText().toString().isEmpty()){
                            ToastHelper.show(getActivityCompat(),"لطفا طول دوره را وارد نمایید", AppConstants5.MessageType.ERROR);
                        } else {
                            if (binding.amountInput.getText().toString().isEmpty()){
                                ToastHelper.show(getActivityCompat(),"لطفا تعداد دوره را وارد نمایید", AppConstants5.MessageType.ERROR);
                            } else {
                                // Commas are removed from the amount, so "1,500,000" is sent as
                                // "1500000".
                                presenter.sendTransfer(sourceAccount,destinationAccount,
                                        amount.replace(",",""), description, reference,transferType);
                            }
                        }
                    }
                }
            });
            // Each of the three radio options gets the typeface loaded from the asset file.
            binding.radioOption1.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iransans.ttf"));
            binding.radioOption2.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iransans.ttf"));
            binding.radioOption3.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iransans.ttf"));
        }
    }

    @Override
    public void onCancel() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void openDatePicker() {
        // Persian calendar date picker limited to the years 1300 to 1410
        final com.selreria.persiandatepicker.a_2 a_2 = new com.selreria.persiandatepicker.a_2().wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0).pa(1300).oa(1410)
                .la(new Callback() {
                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onItemSelected(@NotNull TimestampProvider persianCalendar) {
                        String currentTag = TransferDetailsFragment.this.tag;
                        persianCalendar.getOffset();
                        persianCalendar.getHour();
                        persianCalendar.getDay();
                        // The picked timestamp is compared with a DateComparer built with no
                        // argument; a date found to be before it is rejected.
                        DateComparer dateComparer = new DateComparer(Long.valueOf(persianCalendar.getTimestamp()));
                        Boolean beforeToday = dateComparer.isBefore(new DateComparer());
                        // A rejected date leaves selectedDate and the label unchanged and opens
                        // the error dialog instead.
                        if (beforeToday){
                            showDateError(binding.titleLabel);
                        } else {
                            selectedDate = persianCalendar.getDateValue();
                            // The label is written as zero-padded slash-separated fields, the
                            // layout that openDatePicker later splits on "/".
                            binding.titleLabel.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getOffset(), persianCalendar.getHour(), persianCalendar.getDay()));
                        }
                    }
                });

        // When a date was chosen earlier, its label is split back into three ints, so "1402/05/09"
        // gives 1402, 5 and 9, which are handed to the picker through da before it is shown.
        if (!binding.titleLabel.getText().toString().isEmpty()){
            String[] splitDate = binding.titleLabel.getText().toString().split("/");
            int year = Integer.parseInt(splitDate[0]);
            int month = Integer.parseInt(splitDate[1]);
            int day = Integer.parseInt(splitDate[2]);
            a_2.da(year,month,day);
        }
        a_2.show(getParentFragmentManager(), "date");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_payment_continues, container, false);
        binding = PaymentContinuesBinding.bind(rootView);
        showError(getClass().getSimpleName());
        // The presenter receives this fragment as its view, so it must exist before init wires the
        // submit button that calls it.
        presenter = new TransferSender(this);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding created in onCreateView, so it runs here, after inflation.
        init();
        hideProgress();
    }
}
