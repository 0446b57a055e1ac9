/*
 * Displays deposit statement entries as a list; each row shows the balance, the transfer amount
 * without its sign, a description, a Persian date and time, the branch name, and a direction arrow
 * with a type label. The caller supplies the entry list and context, and rows come from one layout
 * with a single view-holder type. Tapping a row's more-details view opens a dialog built from the
 * same entry. The dialog adds the serial, branch code, reference number and customer description.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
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
import pec.core.model.responses.StatementDetail;
import pec.core.tools.DateUtil;

public class KaspianDepositBillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context            context;
	/**
	 * Entries are read by adapter position in every bind and in the dialog, so the list must not
	 * shrink while rows are on screen without the adapter being notified.
	 */
	private List<StatementDetail> statements;

	public KaspianDepositBillDetailAdapter(List<StatementDetail> statementResponses, Context context) {
		this.statements = statementResponses;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		// The parent is passed only for layout params, and attachToRoot is false, because
		// RecyclerView attaches the row itself.
		@SuppressLint("InflateParams") View normalLayout = LayoutInflater.from(context)
				.inflate(R.layout.item_kaspian_bill_detail, parent, false);
		return new NormalLayout(normalLayout);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Only NormalLayout holders are ever created, so this check always passes here. Balance
		// and amount go through String.valueOf and Double.parseDouble before DecimalFormat, which
		// groups thousands and drops decimals. The minus sign is stripped from the whole formatted
		// amount, so a transfer of -1500000 shows as "1,500,000 ریال". Direction is shown only by
		// the arrow and label set below.
		if (holder instanceof NormalLayout) {
			((NormalLayout) holder).balanceText.setText(String.format(Locale
					.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(
					Double.parseDouble(String.valueOf(statements.get(position)
							.getBalance())))));
			((NormalLayout) holder).amountText.setText(String.format(Locale
					.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(
					Double.parseDouble(String.valueOf(statements.get(position)
							.getTransferAmount())))).replace("-", ""));
			((NormalLayout) holder).shebaText.setText(statements.get(position).getDescription());

			// The stored date gets a "Z" suffix before both conversions. From the second result
			// (flag true) only the part from its first space onward is kept as the time, so that
			// text must contain a space or substring(-1) throws.
			String date = DateUtil.getPersianDate(statements.get(position).getDate().concat("Z")
					, false);
			String time = DateUtil.getPersianDate(statements.get(position).getDate().concat("Z")
					, true);
			((NormalLayout) holder).timeText.setText(String.format("%s - %s", date, time
					.substring(time.indexOf(" "))));
			((NormalLayout) holder).bankNameText.setVisibility(View.VISIBLE);
			((NormalLayout) holder).bankNameText.setText(statements.get(position).getBranchName());

			// Direction is read from the amount's text: any minus sign selects the down arrow and
			// withdrawal label, while zero and positive amounts get the up arrow and deposit
			// label.
			if (String.valueOf(statements.get(position).getTransferAmount()).contains("-")) {
				((NormalLayout) holder).arrowImage.setImageResource(R.drawable.ic_arrow_down);

				((NormalLayout) holder).typeText.setText("برداشت");
			} else {
				((NormalLayout) holder).arrowImage.setImageResource(R.drawable.ic_arrow_up);

				((NormalLayout) holder).typeText.setText("واریز");
			}

			((NormalLayout) holder).moreDetailsText.setOnClickListener(v -> showDetailDialog(position));
		}
	}

	@Override

	public int getItemCount() {
		return statements.size();
	}

	/**
	 * Holds the row's views, looked up once per inflated row, so each bind only sets text, images
	 * and listeners.
	 */
	public class NormalLayout extends RecyclerView.ViewHolder {
		TextViewPersian balanceText;
		TextViewPersian amountText;
		TextViewPersian shebaText;
		TextViewPersian timeText;
		private View divider;
		AppCompatImageView arrowImage;
		TextViewPersian moreDetailsText;
		TextViewPersian bankNameText;
		TextViewPersianBold typeText;

		public NormalLayout(View itemView) {
			super(itemView);
			balanceText = (TextViewPersian) itemView.findViewById(R.id.tvBalance);
			amountText = (TextViewPersian) itemView.findViewById(R.id.tvAmount);
			shebaText = (TextViewPersian) itemView.findViewById(R.id.tvSheba);
			timeText = (TextViewPersian) itemView.findViewById(R.id.tvTime);
			divider = itemView.findViewById(R.id.view);
			arrowImage = itemView.findViewById(R.id.ivArrow);
			moreDetailsText = itemView.findViewById(R.id.tvMoreDetails);
			bankNameText = itemView.findViewById(R.id.tvBankName);
			typeText = itemView.findViewById(R.id.tvType);
		}
	}

	/**
	 * Builds a fresh dialog for one entry. The amounts are formatted here without the Double round
	 * trip used in the list. "#,###" groups by thousands with no decimals, e.g. -250000 shows as
	 * "250,000 ریال" once the sign is removed.
	 */
	private void showDetailDialog(int position) {
		SuccessBalanceDialog dialog = new SuccessBalanceDialog(context);
		// The view is inflated with no parent because the dialog has none yet, which is why the
		// lint warning is suppressed.
		@SuppressLint("InflateParams") View rootView = LayoutInflater.from(context)
				.inflate(R.layout.dialog_kaspian_deposit_statement, null, false);
		dialog.setParentView(rootView);

		TextView confirm = rootView.findViewById(R.id.confirm);
		ImageView close = rootView.findViewById(R.id.dialog_exit);
		TextView timeText = rootView.findViewById(R.id.tvTime);
		TextView shenaseText = rootView.findViewById(R.id.tvShenase);
		TextView refText = rootView.findViewById(R.id.ref);
		TextView sanadText = rootView.findViewById(R.id.tvSanad);
		TextView balanceText = rootView.findViewById(R.id.tvBalance);
		TextView bankNameText = rootView.findViewById(R.id.tvBankName);
		TextView fishNumText = rootView.findViewById(R.id.tvFishNum);
		TextView branchCodeText = rootView.findViewById(R.id.tvBranchCode);
		TextView refCodeText = rootView.findViewById(R.id.tvRefCode);

		refText.setText(String.format(Locale
				.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(statements
				.get(position)
				.getTransferAmount())).replace("-", ""));
		balanceText.setText(String.format(Locale
				.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(statements
				.get(position)
				.getBalance())));

		// This is the same date handling as the list row, so it has the same need for a space in
		// the time result.
		String date = DateUtil.getPersianDate(statements.get(position).getDate().concat("Z")
				, false);
		String time = DateUtil.getPersianDate(statements.get(position).getDate().concat("Z")
				, true);
		timeText.setText(String.format("%s - %s", date, time
				.substring(time.indexOf(" "))));
		bankNameText.setText(statements.get(position).getBranchName());
		fishNumText.setText(statements.get(position).getSerialNumber());
		branchCodeText.setText(statements.get(position).getBranchCode());
		refCodeText.setText(statements.get(position).getReferenceNumber());
		// A null customer description leaves the layout's default text in place instead of setting
		// null.
		if (statements.get(position).getCustomerDesc() != null)
			sanadText.setText(statements.get(position).getCustomerDesc());
		shenaseText.setText(statements.get(position).getDescription());

		// Both listeners are attached after the dialog is shown, and both do nothing but dismiss
		// it.
		dialog.showDialog();

		confirm.setOnClickListener(view -> {
			dialog.dismiss();
		});

		close.setOnClickListener(view -> {
			dialog.dismiss();
		});
	}
}
