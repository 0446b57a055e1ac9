/*
 * RecyclerView adapter for a list of cards; each row shows the holder's name, the formatted card
 * number and a balance that stays masked unless revealed. Two adapter-wide fields, balanceVisible
 * and selectedPosition, let at most one row reveal its balance. The eye icon toggles them and
 * redraws every row. Row actions go out through the share dialog or through CardActionListener for
 * refresh and row clicks, and updateBalance brings a fetched balance back into a row.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReceiptCardAdapter extends HolderAdapter<ReceiptCardAdapter.CardViewHolder> {
  
   /**
    * May be null, in which case the list reports zero rows. Items are read by position at bind
    * time and at click time.
    */
   private List<CardBalance> items;
   /**
    * Used for inflating, strings and starting activities. The share action casts it to
    * AppCompatActivity, so it must be one.
    */
   private Context context;
   private CardActionListener listener;
   /**
    * Paired with selectedPosition: a balance is shown only for the row whose position equals
    * selectedPosition while this flag is true.
    */
   private boolean balanceVisible = false;
   private int selectedPosition = -1; // ✅ ردیف فعال برای نمایش موجودی
  
   public ReceiptCardAdapter(ArrayList<CardBalance> items, Context context, CardActionListener listener) {
      this.items = items;
      this.context = context;
      this.listener = listener;
   }
  
   @Override
   public int getItemCount() {
      return items == null ? 0 : items.size();
   }
  
   @Override
   public void bindHolder(@NotNull CardViewHolder holder, int position) {
      holder.bind(position);
   }
  
   @NonNull
   @Override
   public ReceiptCardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_hb_card, parent, false);
      return new CardViewHolder(view);
   }
  
   /**
    * Writes the balance into the item and redraws all rows, so whether it shows still depends on
    * the visibility state. position must be a valid index.
    */
   public void updateBalance(long balance, int position) {
      items.get(position).setBalance(balance);
      notifyDataSetChanged();
   }
  
   public class CardViewHolder extends RecyclerView.ViewHolder {
      TextViewPersian balanceText;
      TextViewPersianBold nameText, panText;
      IcoMoon eyeIcon;
      IcoMoon refreshIcon;
      ImageView optionMenu;
      RelativeLayout clickLayout;
     
      public CardViewHolder(View itemView) {
         super(itemView);
        
         balanceText = itemView.findViewById(R.id.balance);
         nameText = itemView.findViewById(R.id.name);
         panText = itemView.findViewById(R.id.pan);
         eyeIcon = itemView.findViewById(R.id.eye);
         optionMenu = itemView.findViewById(R.id.optionMenu);
         refreshIcon = itemView.findViewById(R.id.refresh);
         clickLayout = itemView.findViewById(R.id.click_lay);
      }
     
      /**
       * The listeners capture the bound position. notifyDataSetChanged rebinds every row, which
       * keeps those positions current.
       */
      public void bind(final int position) {
         nameText.setText(items.get(position).getCustomerFirstName() + " " + items.get(position).getCustomerLastName());
         try {
            // Any failure while formatting the card number falls back to the raw number.
            panText.setText(BankCardUtils.formatWithSpaces(items.get(position).getPan()));
         } catch (Exception e) {
            panText.setText(items.get(position).getPan());
         }
          balanceText.setText("موجودی: .....");
        
         if (balanceVisible && selectedPosition == position) {
            eyeIcon.setText(context.getText(R.string.eye));
            // The long balance goes through a string into a double and is grouped in threes with
            // the default locale's separator; for example 1234567 becomes 1,234,567 when that
            // separator is a comma.
            balanceText.setText("موجودی: " + String.format("%s", new DecimalFormat("#,###,###,###,###")
                    .format(Double.parseDouble(String.valueOf(items.get(position).getBalance()))))+" ریال");
         } else {
            eyeIcon.setText(context.getText(R.string.eye_off));
             String balance = String.valueOf(items.get(position).getBalance());
           
             // Builds one dot per character of the balance text, so the mask length follows the
             // digit count. 150000 shows six dots, and a negative value gets one more for the
             // sign.
             String masked = new String(new char[balance.length()]).replace("\0", "•");
              balanceText.setText("موجودی: " +  masked+ " ریال");
         }
        
         eyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The flag is shared by all rows, so tapping the eye on another row while one is
               // revealed hides every balance instead of moving the reveal. With row 2 shown,
               // tapping row 5 sets the flag to false and selectedPosition to -1.
               balanceVisible = !balanceVisible;
               if (balanceVisible) {
                  selectedPosition = position; // ردیف فعال می‌شود
               } else {
                  selectedPosition = -1; // هیچ ردیفی فعال نیست
               }
               notifyDataSetChanged();
            }
         });
        
         optionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               CardShareDialog bottomSheetDialog = CardShareDialog.newInstance(items.get(position));

                bottomSheetDialog.setShareCallback(new CardShareDialog.ShareCallback() {
                  @Override
                  public void onShare() {
                     Intent sendIntent = new Intent();
                     sendIntent.setAction(Intent.ACTION_SEND);
                     sendIntent.putExtra(Intent.EXTRA_TEXT, "شماره کارت\n"+items.get(position).getPan());
                     sendIntent.setType("text/plain");
                     context.startActivity(Intent.createChooser(
                             sendIntent,
                             context.getResources().getString(R.string.alert_share_reciept_title)));
                  }
               });

                // This cast needs the adapter's context to be an AppCompatActivity.
                bottomSheetDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "s_m");
            }
         });
        
         // The listener receives the card number and the row position, and that same position can
         // later be passed to updateBalance.
         refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //refresh
                listener.onRefreshClick(items.get(position).getPan(),position);
            }
         });

          clickLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  listener.onCardClick();
              }
          });
      }
   }
}
