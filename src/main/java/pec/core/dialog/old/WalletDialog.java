/*
 * Shows a dialog that lists payment cards, lets the user pick one and passes the pick to a
 * WalletDialogButtonClickListener. When a wallet token is given, the constructor first asks the
 * web service for available clubs. It keeps only cards whose club id matches a returned club and
 * whose balance is at least minBalance, and it builds the layout only after a successful reply.
 * Without a token it builds at once. buildLayout puts raad cards at the front of visibleCards,
 * which the inner adapter renders while tracking a selected position that the done button reads.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import org.nordavex.wallet.model.AvailableClubs_Result;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.WalletDialogButtonClickListener;
import pec.core.tools.CurrencyUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDialog extends ParsianDialog implements View.OnClickListener {
	private View contentView;
	private WalletDialogButtonClickListener okListener;
	private TextViewPersian doneButton;
	private ProgressBar progressBar;
	/**
	 * When fixedAmount is non-null, the caller's amount field stays disabled after the club
	 * request ends.
	 */
	private String walletKey, fixedAmount;
	private final String walletToken;

	private EditText amountInput;
	private SwitchCompat optionSwitch;
	private TextView submitButton;
	/**
	 * Inclusive lower bound on a club card's balance for that card to be listed.
	 */
	private Long minBalance;

	/// card list
	private RecyclerView cardList;
	/**
	 * allCards is the caller's full list; visibleCards is what the adapter shows, filled first by
	 * the club filter and then by buildLayout.
	 */
	List<Card> allCards, visibleCards = new ArrayList<>();
	private CardAdapter2 adapter;
	private String label;
	private Context hostContext;

	public WalletDialog(Context context, ArrayList<Card> listCards, WalletDialogButtonClickListener o, String walletToken, String walletKey, ProgressBar progressBar, TextView submitButton, SwitchCompat optionSwitch, EditText amountInput, Long minBalance, String fixedAmount) {
		super(context);
		hostContext = context;
		this.label = label;
		allCards = listCards;
		okListener = o;
		this.walletKey = walletToken;
		this.walletToken = walletKey;
		this.progressBar = progressBar;
		this.submitButton = submitButton;
		this.optionSwitch = optionSwitch;
		this.amountInput = amountInput;
		this.minBalance = minBalance;
		this.fixedAmount = fixedAmount;
		// With a token the dialog appears only after the club request; otherwise only raad cards
		// are listed, since visibleCards is still empty.
		if (walletToken != null) {
			showDialog();
		} else {
			buildLayout();
		}
	}

	public void showDialog() {
		// Cleared so that a repeated call does not keep cards from an earlier reply.
		visibleCards.clear();
		Web.getInstance().getWebService().getAvailableClubs(walletKey, walletToken).enqueue(new Callback<List<AvailableClubs_Result>>() {
			@Override
			public void onResponse(Call<List<AvailableClubs_Result>> call, final Response<List<AvailableClubs_Result>> response) {
				// Both callbacks restore the caller's controls the same way: hide the progress
				// bar, enable submit and the switch, and enable the amount field unless a fixed
				// amount is set.
				progressBar.setVisibility(View.GONE);
				submitButton.setEnabled(true);
				optionSwitch.setEnabled(true);
				if (fixedAmount != null)
					amountInput.setEnabled(false);
				else
					amountInput.setEnabled(true);
				// An unsuccessful HTTP response builds no layout, so no dialog is shown; a
				// successful response with a null body still shows the dialog with raad cards
				// only.
				if (response.isSuccessful()) {
					// A card is added once per matching club entry, so a club id repeated in the
					// reply lists the same card twice.
					if (response.body() != null)
						for (AvailableClubs_Result club : response.body())
							for (Card card : allCards)
								if (card.club_id != null && card.club_id.equals(club.getID()))
									if (card.balance >= minBalance)
										visibleCards.add(card);
					buildLayout();

				}
			}

			@Override
			public void onFailure(Call<List<AvailableClubs_Result>> call, Throwable t) {
				// A network failure only restores the controls; no dialog appears.
				progressBar.setVisibility(View.GONE);
				submitButton.setEnabled(true);
				optionSwitch.setEnabled(true);
				if (fixedAmount != null)
					amountInput.setEnabled(false);
				else
					amountInput.setEnabled(true);
			}
		});

	}

	private void buildLayout() {
		// Each raad card is inserted at index 0, so raad cards come first and in reverse order: if
		// A and B are both raad cards, the list starts B, A, followed by the club cards.
		for (Card card : allCards)
			if (card.isRaadCard())
				visibleCards.add(0, card);

		contentView = LayoutInflater.from(hostContext).inflate(
				R.layout.dialog_wallet, null);
		setParentView(contentView);

		doneButton = (TextViewPersian) contentView.findViewById(R.id.txtDone);
		closeImage = (ImageView) contentView.findViewById(R.id.imgClose);

		cardList = (RecyclerView) contentView.findViewById(R.id.recyclerView);
		cardList.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter holds the same list object as visibleCards, so later changes to that list
		// show after a notify.
		adapter = new CardAdapter2(visibleCards);
		cardList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		if (!visibleCards.isEmpty())
			visibleCards.get(adapter.selectedPosition);

		doneButton.setOnClickListener(this);

		show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.txtDone:
				// App.fromClub records whether the chosen card has a club_id; it is set before the
				// listener is called.
				if (visibleCards.get(adapter.selectedPosition).club_id != null)
					App.fromClub = true;
				else
					App.fromClub = false;
				okListener.OnOkButtonClickedListener(visibleCards.get(adapter.selectedPosition));
				dismiss();
				break;
		}
	}

	final class CardAdapter2 extends RecyclerView.Adapter<CardAdapter2.CardViewHolder> {
		/**
		 * Starts at 0, so the first listed card, a raad card if one exists, is preselected.
		 */
		protected int selectedPosition = 0;
		private List<Card> items;

		public CardAdapter2(List<Card> items) {
			this.items = items;
		}

		@Override
		public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_wallet_card_list_item, parent, false);
			return new CardViewHolder(view);
		}

		@Override
		public void onBindViewHolder(@NonNull final CardViewHolder viewHolder, final int position) {
			viewHolder.amountView.setText(CurrencyUtil.priceWithCurrency(items.get(position).balance, true));
			// Title precedence: a raad card gets a fixed label, one specific club id gets another
			// fixed label, and any other card shows its card number.
			if (items.get(position).isRaadCard())
				viewHolder.titleView.setText("کیف پول");
			else if (items.get(position).club_id != null && items.get(position).club_id.equals("5c0a7e8e45d791000d5d9285"))
				viewHolder.titleView.setText("اعتبار هدیه");
			else
				viewHolder.titleView.setText(items.get(position).cardNumber);

			// The selected row gets the selected drawable and a fixed text colour; other rows get
			// back the colours captured in the holder, because a recycled holder may still carry
			// selected styling.
			if (position == selectedPosition) {
				viewHolder.itemView.setBackgroundResource(R.drawable.card_rounded_nordavex_selected);
				viewHolder.titleView.setTextColor(getContext().getResources().getColor(R.color.primary_text_default_material_dark));
				viewHolder.amountView.setTextColor(getContext().getResources().getColor(R.color.primary_text_default_material_dark));

			} else {
				viewHolder.itemView.setBackgroundResource(R.drawable.card_rounded_nordavex);
				viewHolder.titleView.setTextColor(viewHolder.titleDefaultColor);
				viewHolder.amountView.setTextColor(viewHolder.amountDefaultColor);

			}


			// The listener captures the bound position; notifyDataSetChanged rebinds every row so
			// the earlier selection loses its highlight, and the lines after it style the clicked
			// row at once.
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedPosition = position;
					notifyDataSetChanged(); // call notifyDataSetChanged after the value of selectedPosition changes.
					viewHolder.titleView.setTextColor(getContext().getResources().getColor(R.color.primary_text_default_material_dark));
					viewHolder.amountView.setTextColor(getContext().getResources().getColor(R.color.primary_text_default_material_dark));
					viewHolder.itemView.setBackgroundResource(R.drawable.card_rounded_nordavex_selected);
				}
			});
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		final class CardViewHolder extends RecyclerView.ViewHolder {
			TextViewPersian titleView;
			TextViewPersian amountView;
			/**
			 * Default text colours are captured at creation, before any selection styling, so
			 * unselected rows can be restored to them.
			 */
			ColorStateList titleDefaultColor, amountDefaultColor;

			public CardViewHolder(View itemView) {
				super(itemView);
				titleView = (TextViewPersian) itemView.findViewById(R.id.textView_title);
				amountView = (TextViewPersian) itemView.findViewById(R.id.textView_full_price);
				titleDefaultColor = titleView.getTextColors();
				amountDefaultColor = amountView.getTextColors();
			}
		}
	}
}
