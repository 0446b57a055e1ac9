/*
 * Shows a list of insurance brands, each as a collapsed card for its selected option or, when the
 * brand's extended flag is set, as an expanded card with one row per option. getItemViewType reads
 * that flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the
 * duration label, formatted prices, discount marks and the installments button from the selected
 * option. Click handlers change the shared insuranceBrands entries and call notifyItemChanged, so
 * the next bind shows the new state. The pay buttons either open InsurancePayPeriodDialog or
 * report the brand straight to the listener.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.InsurancePayPeriodDialog;
import pec.core.model.CarModelType;
import pec.core.model.Installments;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.fragment.interfaces.InsuranceThirdPInterface;

public class InsuranceCoverAdapter extends RecyclerView.Adapter<InsuranceCoverAdapter.ViewHolder> {
    /**
     * Duration codes compared with getInsuranceDuration() to choose a fixed label; any other code
     * sets no label in the branches that use them.
     */
    public static final int SE_MAHE = 1;
    public static final int SHESH_MAHE = 2;
    public static final int YEK_SALE = 3;
    /**
     * Two fixed Installments entries, built once in the constructor and handed to every
     * InsurancePayPeriodDialog this adapter opens.
     */
    private ArrayList<Installments> installments = new ArrayList<>();
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than extended inflates the normal layout.
     */
    public static final int unExtended = 2;
    public static final int extended = 1;
    private List<InsuranceBrandModel> insuranceBrands;
    private Context context;
    private InsuranceThirdPInterface thirdPartyListener;
    private CarModelType carModelType;
    private CarCategory carCategory;

    /**
     * The brand list is stored as given, not copied, so later changes to it must be followed by a
     * notify call. carModelType may be null: NormalViewHolder then skips its pay buttons and the
     * installments visibility step in onBindViewHolder.
     */
    public InsuranceCoverAdapter(List<InsuranceBrandModel> insuranceBrands, Context context, InsuranceThirdPInterface thirdPartyListener, CarModelType carModelType, CarCategory carCategory) {
        this.insuranceBrands = insuranceBrands;
        this.context = context;
        this.thirdPartyListener = thirdPartyListener;
        this.carModelType = carModelType;
        this.carCategory = carCategory;
        // Insertion order fixes the dialog's list: this entry is index 0 and the next is index 1.
        Installments month6 = new Installments("چک یک\u200cماهه");
        Installments month3 = new Installments("دو چک سه\u200cماهه");
        installments.add(month6);
        installments.add(month3);
    }

    @Override
    public int getItemViewType(int position) {
        // Expanding or collapsing a brand flips this flag and calls notifyItemChanged.
        // RecyclerView then asks for the type again and binds a holder of the other layout at that
        // position.
        if (insuranceBrands.get(position).isExtended()) {
            return extended;
        } else {
            return unExtended;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's. The inflater in onBindViewHolder and
        // the dialogs opened from the holders both use it.
        context = parent.getContext();
        if (viewType == extended) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_covers_extended, parent, false);
            return new ExtendedLayoutViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_covers, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ExtendedLayoutViewHolder) {
            ((ExtendedLayoutViewHolder) viewHolder).indicatorLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //Create Child View
            if (insuranceBrands.get(position).getInsuranceOptions().size() > 1) {
                for (int i = 0; i < insuranceBrands.get(position).getInsuranceOptions().size(); i++) {
                    LinearLayout decriptionRowView = (LinearLayout) inflater.inflate(R.layout.item_insurance_month, ((ExtendedLayoutViewHolder) viewHolder).indicatorLayout, false);
                    TextView title = decriptionRowView.findViewById(R.id.insurance_month_title);
                    if (insuranceBrands.get(position).getInsuranceOptions().get(i).getInsuranceDuration() == SE_MAHE) {
                        title.setText("سه\u200cماهه");
                    } else if (insuranceBrands.get(position).getInsuranceOptions().get(i).getInsuranceDuration() == SHESH_MAHE) {
                        title.setText("شش\u200cماهه");
                    } else if (insuranceBrands.get(position).getInsuranceOptions().get(i).getInsuranceDuration() == YEK_SALE) {
                        title.setText("یک \u200cساله");
                    }
                    TextView price = decriptionRowView.findViewById(R.id.insurance_month_price);
                    // The price is turned into a string, parsed as a double and grouped in threes
                    // by the pattern, then the fixed currency word is appended. With comma
                    // grouping, 1234567 becomes "1,234,567" followed by that word.
                    price.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                            format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(i).getDiscountedPrice())))));

                    //show Child View
                    ((ExtendedLayoutViewHolder) viewHolder).indicatorLayout.addView(decriptionRowView);
                    // The row's tag holds the option index i, and the click handler reads it back
                    // from the clicked view. findViewWithTag checks the row itself first, so the
                    // listener is set on the row.
                    decriptionRowView.setTag(i);
                    decriptionRowView.findViewWithTag(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // NO_POSITION means the item is gone or a layout is pending. Reading
                            // the list then would use -1 as an index.
                            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // The brand collapses with the tapped option selected. The rebind that
                            // follows uses the normal layout and shows that option's prices.
                            insuranceBrands.get(viewHolder.getAdapterPosition()).setExtended(false);
                            insuranceBrands.get(viewHolder.getAdapterPosition()).setSelectedInsuranceOptionPosition((int) view.getTag());
                            notifyItemChanged(viewHolder.getAdapterPosition());
                        }
                    });

                }
            }
            // getSelectedInsuranceOptionPosition() must be a valid index into the option list.
            // Every later step in this branch reads the option at that index.
            if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == SE_MAHE) {
                ((ExtendedLayoutViewHolder) viewHolder).country.setText("سه\u200cماهه");
            } else if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == SHESH_MAHE) {
                ((ExtendedLayoutViewHolder) viewHolder).country.setText("شش\u200cماهه");
            } else if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == YEK_SALE) {
                ((ExtendedLayoutViewHolder) viewHolder).country.setText("یک \u200cساله");
            }

            // Picasso loads the brand image asynchronously into the holder's image view.
            Picasso.get().load(insuranceBrands.get(position).getImage()).into(((ExtendedLayoutViewHolder) viewHolder).insuranceImage);
            ((ExtendedLayoutViewHolder) viewHolder).topPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                    format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getDiscountedPrice())))));
            ((ExtendedLayoutViewHolder) viewHolder).price.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                    format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getPrice())))));
            ((ExtendedLayoutViewHolder) viewHolder).extendedPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                    format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getDiscountedPrice())))));
            // A discounted option shows the discount icon and the top price (the discounted
            // amount) and strikes through the full price. Otherwise both are hidden and the strike
            // flag is cleared, because a recycled view may still carry it.
            if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).isDiscount()) {
                ((ExtendedLayoutViewHolder) viewHolder).discountIcon.setVisibility(View.VISIBLE);
                ((ExtendedLayoutViewHolder) viewHolder).topPriceLayout.setVisibility(View.VISIBLE);
                ((ExtendedLayoutViewHolder) viewHolder).price.setPaintFlags(((ExtendedLayoutViewHolder) viewHolder).price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((ExtendedLayoutViewHolder) viewHolder).discountIcon.setVisibility(View.GONE);
                ((ExtendedLayoutViewHolder) viewHolder).discountIcon.setVisibility(View.GONE);
                ((ExtendedLayoutViewHolder) viewHolder).topPriceLayout.setVisibility(View.GONE);
                ((ExtendedLayoutViewHolder) viewHolder).price.setTextColor(Color.parseColor("#000000"));
                ((ExtendedLayoutViewHolder) viewHolder).price.setPaintFlags(((ExtendedLayoutViewHolder) viewHolder).price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The flag is set by the pay buttons: pay cash sets it false, which hides this button
            // on the next bind.
            if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).isPayInstallments()) {
                ((ExtendedLayoutViewHolder) viewHolder).payInstallments.setVisibility(View.VISIBLE);
            } else {
                ((ExtendedLayoutViewHolder) viewHolder).payInstallments.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof NormalViewHolder) {
            ((NormalViewHolder) viewHolder).country.setText(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration()));
            if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == SE_MAHE) {
                ((NormalViewHolder) viewHolder).country.setText("سه\u200cماهه");
            } else if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == SHESH_MAHE) {
                ((NormalViewHolder) viewHolder).country.setText("شش\u200cماهه");
            } else if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getInsuranceDuration() == YEK_SALE) {
                ((NormalViewHolder) viewHolder).country.setText("یک \u200cساله");
            }
            // The collapsed card shows the same images and prices as the expanded one, but has no
            // per-option rows.
            Picasso.get().load(insuranceBrands.get(position).getImage()).into(((NormalViewHolder) viewHolder).insuranceImage);
            ((NormalViewHolder) viewHolder).topPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                    format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getDiscountedPrice())))));
            ((NormalViewHolder) viewHolder).price.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").
                    format(Double.parseDouble(String.valueOf(insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).getPrice())))));
            if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).isDiscount()) {
                ((NormalViewHolder) viewHolder).discountIcon.setVisibility(View.VISIBLE);
                ((NormalViewHolder) viewHolder).topPriceLayout.setVisibility(View.VISIBLE);
                ((NormalViewHolder) viewHolder).price.setPaintFlags(((NormalViewHolder) viewHolder).price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((NormalViewHolder) viewHolder).discountIcon.setVisibility(View.GONE);
                ((NormalViewHolder) viewHolder).topPriceLayout.setVisibility(View.GONE);
                ((NormalViewHolder) viewHolder).price.setTextColor(Color.parseColor("#000000"));
                ((NormalViewHolder) viewHolder).price.setPaintFlags(((NormalViewHolder) viewHolder).price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The expand icon appears only with more than one option, so through this holder only
            // such brands can become extended.
            if (insuranceBrands.get(position).getInsuranceOptions().size() > 1) {
                ((NormalViewHolder) viewHolder).extendedIcon.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) viewHolder).extendedIcon.setVisibility(View.GONE);
            }
            // With no car model type, the installments button keeps whatever visibility the view
            // already has.
            if (carModelType != null) {
                if (insuranceBrands.get(position).getInsuranceOptions().get(insuranceBrands.get(position).getSelectedInsuranceOptionPosition()).isPayInstallments()) {
                    ((NormalViewHolder) viewHolder).payInstallments.setVisibility(View.VISIBLE);
                } else {
                    ((NormalViewHolder) viewHolder).payInstallments.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item per brand, whichever layout it uses.
        return insuranceBrands.size();
    }

    /**
     * Common base type, so the adapter can return either holder subtype from onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the expanded card's views. Its click handlers read the brand at getAdapterPosition()
     * at click time rather than a position captured at bind.
     */
    public class ExtendedLayoutViewHolder extends ViewHolder {
        private TextViewPersian periodMonth, payCash, extendedPrice;
        private AppCompatImageView collapseIcon, extendedIcon;
        private RelativeLayout normalPriceLayout;
        AppCompatImageView insuranceImage, discountIcon;
        RelativeLayout topPriceLayout;
        TextViewPersian topPrice;
        TextViewPersian price;
        TextViewPersian payInstallments;
        TextViewPersian country;
        LinearLayout indicatorLayout;

        public ExtendedLayoutViewHolder(View view) {
            super(view);
            periodMonth = view.findViewById(R.id.tvPeriodMonth);
            extendedPrice = view.findViewById(R.id.tvExtendedPrice);
            indicatorLayout = view.findViewById(R.id.llIndicator);
            collapseIcon = view.findViewById(R.id.ivCollapse);
            // The collapse icon is always shown on the expanded layout; it is the only control
            // here that returns the card to the normal layout without choosing an option.
            collapseIcon.setVisibility(View.VISIBLE);
            insuranceImage = view.findViewById(R.id.ivInsurance);
            normalPriceLayout = view.findViewById(R.id.rlNormalPrice);
            topPrice = view.findViewById(R.id.tvTopPrice);
            topPriceLayout = view.findViewById(R.id.rvTopPrice);
            price = view.findViewById(R.id.tvPrice);
            payInstallments = view.findViewById(R.id.payInstallments);
            payCash = view.findViewById(R.id.PayCash);
            extendedIcon = view.findViewById(R.id.ivExtended);
            discountIcon = view.findViewById(R.id.ivDiscount);
            country = view.findViewById(R.id.tvCountry);
            // Marks the selected option for installments, then opens the period dialog with the
            // brand, the fixed installments list and the car data. The dialog may be shown with a
            // null carModelType, since this holder does not check it.
            payInstallments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    insuranceBrands.get(getAdapterPosition()).getInsuranceOptions().get(insuranceBrands.get(getAdapterPosition()).getSelectedInsuranceOptionPosition()).setPayInstallments(true);
                    new InsurancePayPeriodDialog(context, thirdPartyListener, insuranceBrands.get(getAdapterPosition()), carModelType, installments, carCategory).showDialog();
                }
            });
            // Marks the selected option as paid in one go and passes the brand to the listener
            // directly, with no dialog.
            payCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    insuranceBrands.get(getAdapterPosition()).getInsuranceOptions().get(insuranceBrands.get(getAdapterPosition()).getSelectedInsuranceOptionPosition()).setPayInstallments(false);
                    thirdPartyListener.onCoversClicked(insuranceBrands.get(getAdapterPosition()), carModelType, carCategory);
                }
            });

            // Collapses the card and rebinds it. The selected option stays as it was.
            collapseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    insuranceBrands.get(pos).setExtended(false);
                    notifyItemChanged(pos);
                }
            });
        }
    }

    /**
     * Holds the collapsed card's views. Its pay buttons act only when carModelType is not null.
     */
    public class NormalViewHolder extends ViewHolder {
        AppCompatImageView insuranceImage, discountIcon, extendedIcon;
        private RelativeLayout normalPriceLayout;
        RelativeLayout topPriceLayout;
        TextViewPersian country;
        TextViewPersian topPrice;
        TextViewPersian price;
        TextViewPersian payInstallments;
        private TextViewPersian payCash;

        public NormalViewHolder(View view) {
            super(view);
            insuranceImage = view.findViewById(R.id.ivInsurance);
            normalPriceLayout = view.findViewById(R.id.rlNormalPrice);
            topPrice = view.findViewById(R.id.tvTopPrice);
            topPriceLayout = view.findViewById(R.id.rvTopPrice);
            price = view.findViewById(R.id.tvPrice);
            payInstallments = view.findViewById(R.id.payInstallments);
            payCash = view.findViewById(R.id.PayCash);
            extendedIcon = view.findViewById(R.id.ivExtended);
            discountIcon = view.findViewById(R.id.ivDiscount);
            country = view.findViewById(R.id.tvCountry);
            payInstallments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // With a null carModelType the tap does nothing: no flag change and no dialog.
                    if (carModelType != null) {
                        insuranceBrands.get(getAdapterPosition()).getInsuranceOptions().get(insuranceBrands.get(getAdapterPosition()).getSelectedInsuranceOptionPosition()).setPayInstallments(true);
                        new InsurancePayPeriodDialog(context, thirdPartyListener, insuranceBrands.get(getAdapterPosition()), carModelType, installments, carCategory).showDialog();
                    }
                }
            });
            payCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (carModelType != null) {
                        insuranceBrands.get(getAdapterPosition()).getInsuranceOptions().get(insuranceBrands.get(getAdapterPosition()).getSelectedInsuranceOptionPosition()).setPayInstallments(false);
                        thirdPartyListener.onCoversClicked(insuranceBrands.get(getAdapterPosition()), carModelType, carCategory);
                    }
                }
            });

            // Expands the card so the next bind uses the extended layout with one row per option.
            extendedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    insuranceBrands.get(pos).setExtended(true);
                    notifyItemChanged(pos);
                }
            });
        }
    }
}
