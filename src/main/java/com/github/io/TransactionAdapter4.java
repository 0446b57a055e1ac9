/*
 * Binds a list of transfer report details to rows that show the amount in rials, the recipient,
 * the source account, the Jalali date and time, and the status. Each row view is inflated once in
 * onCreateViewHolder, and its child views are cached in TransactionViewHolder for reuse in
 * onBindViewHolder. findValueByKey separately reads a JSON item list from stored configuration and
 * maps a Latin title to its display title.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.SatnaReportDetail;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TransactionAdapter4
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  Context context;
  /**
   * The default empty list is replaced by the constructor argument. A null argument would make
   * getItemCount throw.
   */
  ArrayList<SatnaReportDetail> items = new ArrayList();
  
  public TransactionAdapter4(ArrayList<SatnaReportDetail> items, Context context)
  {
    this.items = items;
    this.context = context;
  }
  
  /**
   * Deserializes a JSON array of TitledItem with Gson and copies the array into a mutable list in
   * the same order.
   */
  private ArrayList<TitledItem> parseItems(String json)
  {
    ArrayList<TitledItem> acc = new ArrayList();
    TitledItem[] fileConfig = new Gson().fromJson(json, TitledItem[].class);
    for (TitledItem item : fileConfig) {
      acc.add(item);
    }

    return acc;
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  /**
   * Reads and parses the stored item list on every call, then returns the title of the first entry
   * whose Latin title equals key, or null when none matches.
   */
  public String findValueByKey(String key)
  {
    String json = DaoRegistry.getInstance(this.context).configurationDao.get(PrefKeys.ITEM_LIST);
    ArrayList<TitledItem> itemList = parseItems(json);
    for (TitledItem item : itemList) {
      if (item.getLatinTitle().equals(key)) {
       return item.getTitle();
      }
    }
    return null;   
  }
  
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    TransactionViewHolder viewholder = (TransactionViewHolder)holder;
    // The grouping pattern inserts a comma every three digits, so 1234567 is shown as "1,234,567"
    // followed by the rial label.
    viewholder.amountView.setText(String.format("%s ریال", new Object[] { new DecimalFormat("#,###,###,###,###").format(this.items.get(position).getAmount()) }));
    // "Z" is appended so the stored date is read as UTC. The false call yields only the date, and
    // the true call yields the date with the time.
    String date = DateUtil.formatCalendarAsJalali(this.items.get(position).getRegisterDate().concat("Z"), false);
    String time = DateUtil.formatCalendarAsJalali(this.items.get(position).getRegisterDate().concat("Z"), true);
    viewholder.dateView.setText(date);
    viewholder.nameView.setText(String.format("گیرنده: %s", new Object[] { this.items.get(position).getRecipientName() }));
    viewholder.sourceView.setText(String.format("حساب مبدا: %s", new Object[] { this.items.get(position).getSourceDepositNumber() }));
    // The time text starts at the first space and keeps that leading space. A value with no space
    // gives indexOf -1, and substring then throws.
    viewholder.timeView.setText(time.substring(time.indexOf(" ")));
    viewholder.statusView.setText(this.items.get(position).getStatus());
    viewholder.rootLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
      }
    });
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // The row is inflated against the parent without being attached; RecyclerView attaches it
    // itself.
    View view = LayoutInflater.from(this.context).inflate(R.layout.kaspian_item_satna_transaction, parent, false);
    return new TransactionViewHolder(view);
  }
  
  /**
   * Caches the row's child views so each bind sets text without repeated lookups.
   */
  public class TransactionViewHolder
    extends RecyclerView.ViewHolder
  {
    TextViewPersian amountView;
    TextViewPersian dateView;
    TextViewPersian timeView;
    RelativeLayout rootLayout;
    TextViewPersian statusView;
    TextViewPersian nameView;
    TextViewPersian sourceView;
    
    public TransactionViewHolder(View itemView)
    {
      super(itemView);
      this.amountView = ((TextViewPersian)itemView.findViewById(R.id.tvAmount));
      this.dateView = ((TextViewPersian)itemView.findViewById(R.id.tvDate));
      this.timeView = ((TextViewPersian)itemView.findViewById(R.id.tvTime));
      this.rootLayout = ((RelativeLayout)itemView.findViewById(R.id.root));
      this.statusView = ((TextViewPersian)itemView.findViewById(R.id.tvStatus));
      this.nameView = ((TextViewPersian)itemView.findViewById(R.id.tvName));
      this.sourceView = ((TextViewPersian)itemView.findViewById(R.id.tvSource));
    }
  }
}
