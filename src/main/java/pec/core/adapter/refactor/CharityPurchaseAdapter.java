/*
 * Lists past charity purchases in a RecyclerView, each row showing the purchase name, the price
 * read from the purchase's JSON data, and an alarm icon. Tapping a row hands the Purchase to the
 * supplied listener. The icon state comes from the alarm Dao on every bind. A disabled alarm opens
 * SetAlarmDialog. An enabled one asks for confirmation, then turns the alarm off, saves it and
 * cancels its pending AlarmManager entry. After either change, notifyDataSetChanged makes every
 * row read its alarm again, so the icon and its click handler follow the stored state.
 */
package pec.core.adapter.refactor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import runtime.ResourceTracker;

import org.json.JSONObject;

import pec.core.alarm.AlarmClass;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.SetAlarm;
import pec.core.dialog.views.SetAlarmDialog;
import pec.core.interfaces.PurchaseItemClickListener;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.model.Alarm;
import pec.database.model.Purchase;

public class CharityPurchaseAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	Context context;
	PurchaseItemClickListener itemClickListener;
	private ArrayList<Purchase> purchases;

	public CharityPurchaseAdapter(Context context, ArrayList<Purchase> purchases,
								  PurchaseItemClickListener<Purchase>
										  itemClickListener)
	{
		this.context = context;
		this.purchases = purchases;
		this.itemClickListener = itemClickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater li = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = li.inflate(R.layout.item_purchase, parent, false);
		return new PurchaseViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
	{
		final Purchase purchase = purchases.get(position);
		final PurchaseViewHolder vh = (PurchaseViewHolder) holder;
		// The ripple background is applied only when Util.System.checkAndroidVersion(19) returns
		// true; otherwise the layout keeps its XML background.
		if (Util.System.checkAndroidVersion(19))
		{
			vh.parentLayout.setBackgroundResource(R.drawable.ripple_dark);
		}
		// The click listener is set on every bind because holders are reused, and it must capture
		// this position's purchase.
		vh.parentLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				itemClickListener.OnItemClickListener(purchase);
			}
		});
		vh.nameView.setText(purchase.name);
		// Each resource read is preceded by a ResourceTracker.track call naming this class.
		ResourceTracker.track(R.color.charity_text_color, "pec.core.adapter.refactor.CharityPurchaseAdapter");
		vh.nameView.setTextColor(context.getResources().getColor(R.color.charity_text_color));
		ResourceTracker.track(R.color.charity_text_color, "pec.core.adapter.refactor.CharityPurchaseAdapter");
		vh.valueView.setTextColor(context.getResources().getColor(R.color.charity_text_color));

		RepeatPurchaseCharity repeatPurchaseCharity = new RepeatPurchaseCharity();
		// If purchase.data is not valid JSON or the helper throws, the empty RepeatPurchaseCharity
		// built above stays, and its price field is shown as it stands.
		try
		{
			JSONObject json = new JSONObject(purchase.data);
			repeatPurchaseCharity = RepeatPurchaseJsonHelper.getCharityFromJson(json);
		} catch (Exception ex)
		{
		}
		ResourceTracker.track(R.string.notification_title2, "pec.core.adapter.refactor.CharityPurchaseAdapter");
		vh.valueView.setText(repeatPurchaseCharity.price + " " + context.getString(R.string.notification_title2));


		//region Alarm Image
		vh.alarmImage.setVisibility(View.VISIBLE);
		// A null isEnable, or the text "false", counts as disabled; any other value, such as
		// "true", takes the enabled branch.
		final Alarm purchaseAlarm = Dao.getInstance().Alarms.getPurchaseAlarm(purchase);
		if (purchaseAlarm.isEnable == null || purchaseAlarm.isEnable.equals("false"))
		{
			vh.alarmImage.setImageResource(R.drawable.alarm_not_selected);
			// Both branches reset the icon and its listener, so a recycled holder never keeps the
			// other state's handler.
			vh.alarmImage.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The SetAlarm callback rebinds all rows once the alarm is saved, so this row
					// picks up its new state.
					SetAlarmDialog setAlarmDialog = new SetAlarmDialog(context, purchase, new SetAlarm()
					{
						@Override
						public void OnSaveButtonClick()
						{
							notifyDataSetChanged();
						}
					});

				}
			});
		} else
		{
			vh.alarmImage.setImageResource(R.drawable.alarm_selected);
			vh.alarmImage.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					AlertDialog.Builder builder;
					// From Lollipop on, the dialog uses the platform Material alert theme; older
					// versions use the builder's default theme.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
					} else
					{
						builder = new AlertDialog.Builder(context);
					}
					ResourceTracker.track(R.string.alarm_disable_title, "pec.core.adapter.refactor.CharityPurchaseAdapter");
					ResourceTracker.track(R.string.alarm_disable_question, "pec.core.adapter.refactor.CharityPurchaseAdapter");
					ResourceTracker.track(R.string.alarm_disable_yes, "pec.core.adapter.refactor.CharityPurchaseAdapter");
					ResourceTracker.track(R.string.alarm_disable_no, "pec.core.adapter.refactor.CharityPurchaseAdapter");
					builder.setTitle(context.getResources().getString(R.string.alarm_disable_title))
							.setMessage(context.getResources().getString(R.string.alarm_disable_question))
							.setPositiveButton(context.getResources().getString(R.string.alarm_disable_yes), new
									DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int which)
										{
											// disable the alarm
											purchaseAlarm.isEnable = "false";
											purchaseAlarm.repeat_mode = "0";
											Dao.getInstance().Alarms.insertUpdateAlarm(purchaseAlarm);
											//	cancel AlarmManger if any pending for this notification
											AlarmClass alarmClass = new AlarmClass();
											// The pending alarm is cancelled by the purchase id
											// plus 10000, so purchase 7 cancels request 10007.
											alarmClass.cancelAlarm(Integer.valueOf(purchase.id) + 10000);
											// Rebinding shows the not-selected icon and switches
											// the listener back to opening the set-alarm dialog.
											notifyDataSetChanged();
										}
									})
							.setNegativeButton(context.getResources().getString(R.string.alarm_disable_no), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									// do nothing
								}
							})
							.show();
				}
			});
		}
		//endregion
	}

	@Override
	public int getItemCount()
	{
		return purchases.size();
	}

	/**
	 * Looks up the row's four views once at inflation so that binds don't repeat findViewById.
	 */
	static final class PurchaseViewHolder
	extends RecyclerView.ViewHolder
	{
		public TextViewPersian nameView;
		public TextViewPersian valueView;
		public LinearLayout parentLayout;
		ImageView alarmImage;

		public PurchaseViewHolder(View itemView)
		{
			super(itemView);
			parentLayout = itemView.findViewById(R.id.parent);
			nameView = itemView.findViewById(R.id.txtName);
			valueView = itemView.findViewById(R.id.txtValue);
			alarmImage = itemView.findViewById(R.id.alarmImage);
		}
	}
}
