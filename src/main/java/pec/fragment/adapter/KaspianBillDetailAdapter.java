/*
 * Shows account statement entries, one row per bill: the running balance, the amount without its
 * sign, the description, a Persian date with the hour, and an up or down arrow plus a label chosen
 * from the amount's sign. Tapping the row's more-details text opens a SuccessBalanceDialog built
 * from the same entry, which also shows its document serial. Only one row layout exists, so every
 * holder is a NormalLayout, and the last row hides its divider.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.dialog.old.SuccessBalanceDialog;
import pec.core.model.KaspianBill;
import pec.core.tools.DateUtil;
import pec.core.tools.Util;

public class KaspianBillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KaspianBill> bills;
    private Context context;

    public KaspianBillDetailAdapter(List<KaspianBill> bills, Context context) {
        this.bills = bills;
        this.context = context;
    }

    /**
     * Ignores viewType and always creates a NormalLayout from item_kaspian_bill_detail.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_kaspian_bill_detail, parent, false);
        return new NormalLayout(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // After formatting, every "-" is stripped from the amount text, so -250000 is shown as
        // "250,000 ریال" and the sign survives only through the arrow and label chosen below.
        if (holder instanceof NormalLayout) {
            ((NormalLayout) holder).balanceView.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###")
                            .format(Double.parseDouble(String.valueOf(bills.get(position).getBalance())))));
            ((NormalLayout) holder).amountView.setText(String.format(Locale.getDefault(), "%s ریال",
                    new DecimalFormat("#,###,###,###,###")
                            .format(Double.parseDouble(String.valueOf(bills.get(position).getAmount())))).replace("-", ""));
            ((NormalLayout) holder).shebaView.setText(bills.get(position).getDescription());
            // The ISO 8601 UTC designator "Z" is appended to the date string before DateUtil
            // converts it, while getHours receives the same string with "T" replaced by a space.
            String date = DateUtil.getPersianDate(bills.get(position).getDate().concat("Z"), false);
            String time = Util.DateAndTime.getHours(bills.get(position).getDate().replaceAll("T", " "));
            ((NormalLayout) holder).timeView.setText(String.format("%s - %s", date, time));
            // The sign is read from the text of the amount. Any value containing "-" gets the down
            // arrow and the withdrawal label, and every other value, including zero, gets the up
            // arrow and the deposit label.
            if (String.valueOf(bills.get(position).getAmount()).contains("-")) {
                ((NormalLayout) holder).arrowImage.setImageResource(R.drawable.ic_arrow_down);
                ((NormalLayout) holder).typeView.setText("برداشت");
            } else {
                ((NormalLayout) holder).arrowImage.setImageResource(R.drawable.ic_arrow_up);
                ((NormalLayout) holder).typeView.setText("واریز");
            }
            ((NormalLayout) holder).moreDetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog and view are built on every tap and filled from the entry at
                    // the position captured when this row was bound.
                    final SuccessBalanceDialog dialog = new SuccessBalanceDialog(context);
                    // The view is inflated with no parent because the dialog takes it through
                    // setParentView instead.
                    View errorView = LayoutInflater.from(context)
                            .inflate(R.layout.dialog_kaspian_card_statement, null, false);
                    dialog.setParentView(errorView);
                    TextView confirm;
                    TextView time;
                    ImageView exit;
                    TextView des;
                    TextView ref;
                    TextView sanad;
                    TextView balance;
                    confirm = errorView.findViewById(R.id.confirm);
                    time = errorView.findViewById(R.id.tvTime);
                    exit = errorView.findViewById(R.id.dialog_exit);
                    des = errorView.findViewById(R.id.tvShenase);
                    ref = errorView.findViewById(R.id.ref);
                    sanad = errorView.findViewById(R.id.tvSanad);
                    balance = errorView.findViewById(R.id.tvBalance);
                    // Unlike in the row, the amount and balance go straight to
                    // DecimalFormat.format, which accepts only Number values here; the amount
                    // again loses every "-".
                    ref.setText(String.format(Locale.getDefault(), "%s ریال",
                            new DecimalFormat("#,###,###,###,###")
                                    .format(bills.get(position).getAmount())).replace("-", ""));
                    balance.setText(String.format(Locale.getDefault(), "%s ریال",
                            new DecimalFormat("#,###,###,###,###")
                                    .format(bills.get(position).getBalance())));
                    String date = DateUtil.getPersianDate(bills.get(position).getDate().concat("Z"), false);
                    String hour = Util.DateAndTime.getHours(bills.get(position).getDate().replaceAll("T", " "));
                    time.setText(date+" - "+ hour);
                    sanad.setText(bills.get(position).getDocumentSerial());
                    des.setText(bills.get(position).getDescription());
                    // The confirm and exit buttons are wired after showDialog, and each one only
                    // dismisses the dialog.
                    dialog.showDialog();
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
        // The divider is hidden with INVISIBLE, which keeps its space, only on the final row: with
        // 4 bills, position 3 hides it and positions 0 to 2 show it. Both branches set visibility
        // because holders are recycled.
        if (position == bills.size() - 1)
            ((NormalLayout) holder).divider.setVisibility(View.INVISIBLE);
        else
            ((NormalLayout) holder).divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Holds the row's views, found once per inflated layout so that each bind reuses them.
     */
    public class NormalLayout extends RecyclerView.ViewHolder {
        TextViewPersian balanceView;
        TextViewPersian amountView;
        TextViewPersian shebaView;
        TextViewPersian timeView;
        private TextViewPersian bankNameView;
        View divider;
        AppCompatImageView arrowImage;
        TextViewPersian moreDetailsView;
        TextViewPersianBold typeView;

        public NormalLayout(View itemView) {
            super(itemView);
            balanceView = itemView.findViewById(R.id.tvBalance);
            amountView = itemView.findViewById(R.id.tvAmount);
            shebaView = itemView.findViewById(R.id.tvSheba);
            timeView = itemView.findViewById(R.id.tvTime);
            divider = itemView.findViewById(R.id.view);
            arrowImage = itemView.findViewById(R.id.ivArrow);
            moreDetailsView = itemView.findViewById(R.id.tvMoreDetails);
            bankNameView = itemView.findViewById(R.id.tvBankName);
            typeView = itemView.findViewById(R.id.tvType);
        }
    }
}
