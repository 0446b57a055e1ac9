/*
 * Renders a travel insurance receipt as a RecyclerView list. The list has four fixed rows (a date
 * and time header, a status row, a purchase summary and a section title), then one row per entry
 * of the profiles list, where a null entry becomes a footer showing the delivery address.
 * getItemViewType maps each position to a row type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder asks the holder to fill itself from the adapter's fields, which the
 * inner holders reach through the enclosing instance. Passenger rows read index position - 4 from
 * profiles and from the parallel prices, covers, trackingCodes and tempAddresses lists, so those
 * lists must line up with profiles.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.Address;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.database.model.Transaction;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Holds all receipt data passed in at construction; nothing here copies or changes those lists, so
 * later edits by the caller show up on the next bind.
 */
public class TravelInsuranceFactorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * other than the first five falls through to the passenger layout.
     */
    private final int typeTop = 0;
    private final int typeStatus = 1;
    private final int typeDetail = 2;
    private final int typeTitle = 3;
    private final int typeNormal = 4;
    private final int typeFooter = 5;
    /**
     * Starts as an empty string rather than null so the isEmpty check in onBindViewHolder can run
     * before any message is set.
     */
    private String statusMessage = "";
    private List<Profile> profiles;
    private Address address;
    private ArrayList<tempInsuranceAddress> tempAddresses;
    private TravelData travelData;
    private String title;
    private ArrayList<InsuranceTravelCoversModel> covers;
    private String cardNumber;
    private ArrayList<String> trackingCodes;
    private String totalPrice;
    private ArrayList<String> prices;
    /**
     * Purchase totals shown as plain numbers in the summary row; trackCode here is a single int,
     * unlike the per-passenger trackingCodes list.
     */
    int score, trackCode;
    /**
     * Taken from the parent in onCreateViewHolder; the status row's webservice call and error
     * dialog read it when they run.
     */
    Context context;
    /**
     * When null, the header shows the device's current date and time, and the coverage amount
     * comes from getSelectedCoverage() instead of the Coverage field.
     */
    Transaction transaction;
    /**
     * Sent with the status request; they stay null when the shorter constructor is used.
     */
    String id, refCode;

    /**
     * Leaves id and refCode null, so any status request made by this adapter carries null for both
     * parameters.
     */
    public TravelInsuranceFactorAdapter(List<Profile> profiles, Address address, ArrayList<tempInsuranceAddress> tempAddresses, TravelData TravelData, String title, ArrayList<InsuranceTravelCoversModel> covers, String cardNumber, ArrayList<String> trackingCodes, String totalPrice, ArrayList<String> prices, int score, int trackCode, Transaction transaction) {
        this.profiles = profiles;
        this.address = address;
        this.tempAddresses = tempAddresses;
        this.travelData = TravelData;
        this.title = title;
        this.covers = covers;
        this.cardNumber = cardNumber;
        this.trackingCodes = trackingCodes;
        this.totalPrice = totalPrice;
        this.prices = prices;
        this.trackCode = trackCode;
        this.score = score;
        this.transaction = transaction;
    }

    /**
     * Same as the shorter constructor, plus the id and refCode that the status row sends to the
     * webservice.
     */
    public TravelInsuranceFactorAdapter(List<Profile> profiles, Address address, ArrayList<tempInsuranceAddress> tempAddresses, TravelData TravelData, String title, ArrayList<InsuranceTravelCoversModel> covers, String cardNumber, ArrayList<String> trackingCodes, String totalPrice, ArrayList<String> prices, int score, int trackCode, Transaction transaction, String id, String refCode) {
        this.profiles = profiles;
        this.address = address;
        this.tempAddresses = tempAddresses;
        this.travelData = TravelData;
        this.title = title;
        this.covers = covers;
        this.cardNumber = cardNumber;
        this.trackingCodes = trackingCodes;
        this.totalPrice = totalPrice;
        this.prices = prices;
        this.trackCode = trackCode;
        this.score = score;
        this.transaction = transaction;
        this.id = id;
        this.refCode = refCode;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Assigned before any holder is built, so the StatusViewHolder constructor, which fires
        // its request at once, already finds a context.
        context = parent.getContext();
        // Nested choice on viewType: top, status, detail, title and footer each get their own
        // layout, and everything else, in practice typeNormal, gets the passenger layout.
        return viewType == typeTop ? new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_factor_tob_bar, parent, false)) : viewType == typeStatus ? new StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_factor_status, parent, false)) : viewType == typeDetail ? new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_factor_fix_detail, parent, false)) : viewType == typeTitle ? new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_factor_title, parent, false)) : viewType == typeFooter ? new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_factor_footer, parent, false)) : new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_travel_insurance_factor_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The checks are independent ifs on the holder's class; each holder type matches exactly
        // one branch.
        if (holder instanceof TopViewHolder)
            ((TopViewHolder) holder).showData();
        // An empty message leaves the row's current text alone, so a status already filled in by
        // the webservice reply is not wiped.
        if (holder instanceof StatusViewHolder && !statusMessage.isEmpty())
            ((StatusViewHolder) holder).statusText.setText(statusMessage);
        if (holder instanceof DetailViewHolder)
            ((DetailViewHolder) holder).showData();
        if (holder instanceof TitleViewHolder) {
            TextView view = ((TitleViewHolder) holder).title;
            // records use of the string resource before it is shown
            ResourceTracker.track(R.string.travel_insurance, "pec.fragment.adapter.TravelInsuranceFactorAdapter");
            view.setText(R.string.travel_insurance);
        }
        if (holder instanceof NormalViewHolder)
            ((NormalViewHolder) holder).showData(position);
        if (holder instanceof FooterViewHolder)
            ((FooterViewHolder) holder).showData();
    }

    @Override
    public int getItemCount() {
        // Four fixed rows plus one per profile entry; for example, two passengers and a trailing
        // null give 3 + 4 = 7 rows.
        return profiles.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return typeTop;
        if (position == 1)
            return typeStatus;
        if (position == 2)
            return typeDetail;
        if (position == 3)
            return typeTitle;
        // Positions from 4 onward index profiles at position - 4; with profiles [A, B, null],
        // positions 4 and 5 are passengers and position 6 is the footer.
        if (profiles != null && profiles.get(position - 4) == null)
            return typeFooter;
        return typeNormal;
    }

    /**
     * Header row with the receipt's time, date and a fixed status text.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        private TravelInsuranceFactorAdapter adapter;
        private TextView clock, calendar, status;

        public TopViewHolder(View itemView) {
            super(itemView);
            adapter = TravelInsuranceFactorAdapter.this;
            clock = itemView.findViewById(R.id.clock);
            calendar = itemView.findViewById(R.id.calendar);
            status = itemView.findViewById(R.id.status);
        }

        public void showData() {
            if (adapter.transaction == null) {
                // Without a transaction, the current moment is formatted twice: once as a clock
                // time and once as a Shamsi calendar date.
                clock.setText(Util.DateAndTime.convertTimeStampToTime(Calendar.getInstance().getTimeInMillis()));
                calendar.setText(Util.DateAndTime.convertTimeStampToShamsiDate(Calendar.getInstance().getTimeInMillis()));
            } else {
                // A stored transaction already carries its time and date as strings, so they are
                // shown without any conversion.
                clock.setText(adapter.transaction.time);
                calendar.setText(adapter.transaction.date);
            }
            status.setText("موفق");
        }
    }

    /**
     * Shows the insurance status fetched from the webservice, with a retry button that repeats the
     * request.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView retryButton;
        AppCompatTextView statusText;

        public StatusViewHolder(View itemView) {
            super(itemView);
            retryButton = itemView.findViewById(R.id.retry);
            statusText = itemView.findViewById(R.id.insurance_status);
            // The reply is cast to UniqueResponse; Status 0 puts its message in the row, and any
            // other status shows the message in a dialog instead.
            retryButton.setOnClickListener(v -> {
                WebserviceManager manager = new WebserviceManager(context, Operation.GET_INSURANCE_STATUS, response -> {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;
                    if (uniqueResponse.Status == 0)
                        statusText.setText(uniqueResponse.Message);
                    else
                        DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponse.Message);
                });
                // The request is built anew on each click, using the adapter's id and refCode at
                // that moment.
                manager.addParams("id", id);
                manager.addParams("refCode", refCode);
                manager.addParams("type", "بیمه مسافرتی");
                manager.start();
            });
            // Triggers the first request as soon as the holder is created, so a new status holder
            // starts a fresh query each time RecyclerView builds one.
            retryButton.callOnClick();
        }
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        private TravelInsuranceFactorAdapter adapter;
        private TextViewPersian statusTitle, date, time;
        private TextView code, trackCode, totalPrice, discount, score, cardNumber, insuranceType;

        public DetailViewHolder(View itemView) {
            super(itemView);
            adapter = TravelInsuranceFactorAdapter.this;
            statusTitle = itemView.findViewById(R.id.tvStatus_title);
            date = itemView.findViewById(R.id.tvDate);
            time = itemView.findViewById(R.id.tvTime);
            code = itemView.findViewById(R.id.tvCode);
            trackCode = itemView.findViewById(R.id.tvTrackCode);
            totalPrice = itemView.findViewById(R.id.tvTotalPrice);
            discount = itemView.findViewById(R.id.tvDiscount);
            score = itemView.findViewById(R.id.tvScore);
            cardNumber = itemView.findViewById(R.id.tvCardNumber);
            insuranceType = itemView.findViewById(R.id.tvInsuranceType);
        }

        /**
         * The transaction's date, time and invoice number are shown only when there is one; the
         * top row already shows the device's date and time without it.
         */
        public void showData() {
            statusTitle.setText(String.valueOf("وضعیت - موفق"));
            if (adapter.transaction != null) {
                date.setText(adapter.transaction.date);
                time.setText(adapter.transaction.time);
                code.setText(adapter.transaction.invoice_number);
            }
            // trackCode is an int and must be turned into a String here; passing the int itself to
            // setText would be read as a resource id.
            this.trackCode.setText(String.valueOf(adapter.trackCode));
            this.totalPrice.setText(adapter.totalPrice);
            score.setText(String.valueOf(adapter.score));
            insuranceType.setText("مسافرت");
            this.cardNumber.setText(adapter.cardNumber);
            // This call overwrites the raw total set a few lines above. A non-numeric totalPrice
            // throws NumberFormatException from Double.parseDouble. DecimalFormat groups digits
            // using the default locale, so "1500000" becomes "1,500,000 ریال" where the comma is
            // the grouping separator.
            this.totalPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(adapter.totalPrice)))));
        }

    }

    /**
     * Section title row; onBindViewHolder sets its text from a string resource.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TravelInsuranceFactorAdapter adapter;
        TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            adapter = TravelInsuranceFactorAdapter.this;
            title = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * One passenger row, filled from index position - 4 of every per-passenger list.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        private TravelInsuranceFactorAdapter adapter;
        private TextView name, nationalCode, birthDay, email, mobile, telephone, state, city, postalCode,
                company, insuranceType, destination, duration, coverage, insuranceFee, trackingCode, address;

        public NormalViewHolder(View itemView) {
            super(itemView);
            adapter = TravelInsuranceFactorAdapter.this;
            name = itemView.findViewById(R.id.tvName);
            nationalCode = itemView.findViewById(R.id.tvNationalCode);
            birthDay = itemView.findViewById(R.id.tvBirthDay);
            email = itemView.findViewById(R.id.tvEmail);
            mobile = itemView.findViewById(R.id.tvMobile);
            telephone = itemView.findViewById(R.id.tvTelephone);
            state = itemView.findViewById(R.id.tvState);
            city = itemView.findViewById(R.id.tvCity);
            postalCode = itemView.findViewById(R.id.tvPostalCode);
            company = itemView.findViewById(R.id.tvCompany);
            insuranceType = itemView.findViewById(R.id.tvInsuranceType);
            destination = itemView.findViewById(R.id.tvDestination);
            duration = itemView.findViewById(R.id.tvDuration);
            coverage = itemView.findViewById(R.id.tvCommit);
            insuranceFee = itemView.findViewById(R.id.tvInsuranceFee);
            trackingCode = itemView.findViewById(R.id.tvTrackingCode);
            address = itemView.findViewById(R.id.tvAddress);
        }

        public void showData(int position) {
            name.setText(adapter.profiles.get(position - 4).getName());
            nationalCode.setText(adapter.profiles.get(position - 4).getNationalCode());
            birthDay.setText(adapter.profiles.get(position - 4).getBirthday());
            email.setText(adapter.profiles.get(position - 4).getEmail());
            mobile.setText(adapter.profiles.get(position - 4).getMobile());
            // Address views are switched to visible only in this branch and are never hidden here,
            // so they keep whatever visibility the layout gives them when no temporary addresses
            // exist.
            if (adapter.tempAddresses != null && adapter.tempAddresses.size() > 0) {
                telephone.setVisibility(View.VISIBLE);
                address.setVisibility(View.VISIBLE);
                state.setVisibility(View.VISIBLE);
                city.setVisibility(View.VISIBLE);
                postalCode.setVisibility(View.VISIBLE);
                // tempAddresses is read at the same index as profiles, so when it is not empty it
                // needs an entry for each passenger.
                telephone.setText(adapter.tempAddresses.get(position - 4).getTelNumber());
                address.setText(adapter.tempAddresses.get(position - 4).getAddress());
                state.setText(adapter.tempAddresses.get(position - 4).getProvince());
                city.setText(adapter.tempAddresses.get(position - 4).getCity());
                postalCode.setText(adapter.tempAddresses.get(position - 4).getPostal());
            }
            destination.setText(adapter.travelData.getCountryName());
            // The price is parsed as a double and then grouped the same way as the total. An entry
            // that is not a number throws NumberFormatException.
            insuranceFee.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(adapter.prices.get(position - 4))))));
            // Coverage is parsed as a float and grouped like the prices, then given a currency
            // suffix; a transaction-backed receipt uses the Coverage field, and a fresh purchase
            // uses the selected coverage.
            if (adapter.transaction != null)
                coverage.setText(String.format(Locale.getDefault(), "%s یورو", new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(String.valueOf(adapter.travelData.Coverage)))));
            else
                coverage.setText(String.format(Locale.getDefault(), "%s یورو", new DecimalFormat("#,###,###,###,###").format(Float.parseFloat(String.valueOf(adapter.travelData.getSelectedCoverage())))));
            insuranceType.setText("مسافرت");
            // A chosen stay option supplies its display name; otherwise the raw stay value from
            // the travel data is shown.
            if (adapter.travelData.getStayDate() != null) {
                duration.setText(adapter.travelData.getStayDate().getName());
            } else {
                duration.setText(adapter.travelData.getStay());
            }
            // covers supplies the company name and trackingCodes the code for the same passenger
            // index, so both must be at least as long as the passenger rows.
            company.setText(adapter.covers.get(position - 4).getName());
            trackingCode.setText(adapter.trackingCodes.get(position - 4));
        }
    }

    /**
     * Footer showing delivery details, built from the first profile and either the saved address
     * or the first temporary address.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TravelInsuranceFactorAdapter adapter;
        private TextView addressText, nameText, phoneText, postalText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            adapter = TravelInsuranceFactorAdapter.this;
            addressText = itemView.findViewById(R.id.tvAddress);
            nameText = itemView.findViewById(R.id.tvProfileName);
            phoneText = itemView.findViewById(R.id.tvPhone);
            postalText = itemView.findViewById(R.id.postal);
        }

        public void showData() {
            // A non-null address wins; otherwise tempAddresses must hold at least one entry, or
            // get(0) throws.
            if (adapter.address != null)
                addressText.setText(adapter.address.getAddress());
            else
                addressText.setText(adapter.tempAddresses.get(0).getAddress());
            // Name and mobile always come from the first profile, whatever the footer's own
            // position.
            nameText.setText(adapter.profiles.get(0).getName());
            phoneText.setText(adapter.profiles.get(0).getMobile());
            if (adapter.address != null)
                postalText.setText(adapter.address.getPostalCode());
            else
                postalText.setText(adapter.tempAddresses.get(0).getPostal());
        }
    }

    /**
     * Only stores the text; the status row shows it the next time it is bound, and an empty string
     * is ignored at bind time.
     */
    public void setStatusMessage(String status) {
        statusMessage = status;
    }

}
