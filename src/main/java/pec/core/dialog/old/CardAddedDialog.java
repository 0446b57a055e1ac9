/*
 * After a card is added, asks the user for a name for it, and either the OK text or the exit image
 * saves the card. The click handler dismisses, copies the typed name onto the card, marks it as
 * not a destination and inserts it through Dao. If a non-destination card with that number already
 * exists, it shows a message dialog instead. Afterwards, each fragment given to the constructor is
 * refreshed or finished when it is non-null.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.view.ParsiCardAddCardFragment;
import pec.fragment.view.ParsiCardManagementFragment;

public class CardAddedDialog extends ParsianDialog implements View.OnClickListener{

	private Context dialogContext;
	private TextViewPersian okText;
	private ImageView exitButton;
	private TextView chooseNameText;
	private Card card;
	private ParsiCardAddCardFragment addCardFragment;
	private ParsiCardManagementFragment managementFragment;

	public CardAddedDialog(Context context, Card card,ParsiCardAddCardFragment addCardFragment,ParsiCardManagementFragment managementFragment) {
		super(context);
		dialogContext = context;
		this.card = card;
		this.managementFragment = managementFragment;
		this.addCardFragment = addCardFragment;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(dialogContext).inflate(
				R.layout.dialog_card_added, null);

		setParentView(parentView);
		show();

		okText = (TextViewPersian) parentView.findViewById(R.id.ok);
		chooseNameText = (TextView) parentView.findViewById(R.id.etChooseName);
		okText.setOnClickListener(this);
		exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
		exitButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only these two views have this dialog as their listener, so either click saves the card;
		// the exit image does not discard it.
		if (v == exitButton || v == okText) {
			dismiss();
			card.name = chooseNameText.getText().toString();
			// The flag is stored as text, matching the string "false" passed to isCardExist below.
			card.is_destination = "false";
			if (!Dao.getInstance().ParsiCard.isCardExist(
					card.number,"false")) {
				Dao.getInstance().ParsiCard
						.insert(card);

			} else {
				ResourceTracker.track(R.string.OK, "pec.core.dialog.old.CardAddedDialog");
				new DialogWebserviceResponse(
						dialogContext,
						false,
						false,
						dialogContext
								.getResources()
								.getString(R.string.OK),
						"این کارت قبلا وارد شده است");
			}

			// This runs whether the card was inserted or rejected as a duplicate.
			if (managementFragment != null) {
				managementFragment.refresh();
			}
			if (addCardFragment != null) {
				addCardFragment.finish();
			}
		}
	}
}
