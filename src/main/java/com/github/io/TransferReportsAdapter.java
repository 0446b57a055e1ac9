/*
 * Lists transfer reports in a RecyclerView, one card per AchTransferBean, with a coloured status
 * badge and click-through to a details screen. The adapter owns its list: the constructor fills it
 * and updateReports replaces it. Each ReportViewHolder reads its row from that list in bindItem
 * and styles it by transferStatus. Clicks go through openDetails, which builds a
 * ReportDetailsFragment for the bean and shows it with the HistoryView host's activity context.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

    public class TransferReportsAdapter extends RecyclerView.Adapter<TransferReportsAdapter.ReportViewHolder> {

        /**
         * Used for inflating rows and resolving colours and drawables; it is the constructor's
         * Context, not the parent view's.
         */
        private Context context;

        /**
         * Supplies the activity Context that openDetails needs for fragment navigation.
         */
        HistoryView host;
        /**
         * The constructor and updateReports copy bean references into this list, so later changes
         * to a caller's list show only after updateReports.
         */
        public ArrayList<AchTransferResponse.AchTransferBean> reports = new ArrayList<>();

        public TransferReportsAdapter(Context context, HistoryView host, ArrayList<AchTransferResponse.AchTransferBean> reports) {
            this.context = context;
            this.host = host;
            this.reports.addAll(reports);
        }

        public class ReportViewHolder extends RecyclerView.ViewHolder {

            ImageView logoView;
            TextViewPersian nameText;
            TextViewPersianBold numberText;
            TextViewPersian statusText;
            LinearLayout mainLayout;
            ImageView menuButton;
            View separator;
            RelativeLayout hubLayout;
            ImageView dragHandle;
            CardView statusCard;


            public ReportViewHolder(View itemView) {
                super(itemView);
                mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
                logoView = (ImageView) itemView.findViewById(R.id.logo_imgview);
                nameText = (TextViewPersian) itemView.findViewById(R.id.name_tv);
                statusText = (TextViewPersian) itemView.findViewById(R.id.txt);
                numberText = (TextViewPersianBold) itemView.findViewById(R.id.number_tv);
                menuButton = (ImageView) itemView.findViewById(R.id.optionMenu);
                dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
                hubLayout = (RelativeLayout) itemView.findViewById(R.id.hub);
                separator = (View) itemView.findViewById(R.id.seprator);
                statusCard = (CardView) itemView.findViewById(R.id.bgStatus);
            }

            /**
             * Binds the report at pos. A null transferStatus gets the gray default style.
             */
            void bindItem(int pos) {
                // The title is a fixed Persian prefix plus the IBAN owner's name, and the subtitle
                // a fixed prefix plus the request date formatted by DateUtils.
                numberText.setText("انتقال به "+ reports.get(pos).ibanOwnerName);
                nameText.setText("تاریخ درخواست: " + DateUtils.formatDateTime(reports.get(pos).registerDate));

                // Mapping null to an empty string is needed because a switch on a null String
                // throws NullPointerException. Every case sets card colour, text colour and logo
                // together, so a recycled row never keeps styling from its previous status; for
                // example CANCEL gives a red background, red text and tr_down.
                switch (reports.get(pos).transferStatus == null ? "" : reports.get(pos).transferStatus) {
                    case "WAIT_FOR_BRANCH_ACCEPT":
                        statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.green_bg));
                        statusText.setTextColor(context.getResources().getColor(R.color.green_txt));
                        logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_up));
                        statusText.setText(reports.get(pos).transferStatusFa);
                        break;
                    case "PROCESSED":
                        statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.brown_bg));
                        statusText.setTextColor(context.getResources().getColor(R.color.brown_status));
                        logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_brown));
                        statusText.setText(reports.get(pos).transferStatusFa);
                        break;
                    case "CANCEL":
                        statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.red_bg));
                        statusText.setTextColor(context.getResources().getColor(R.color.red_txt));
                        logoView.setBackground(context.getResources().getDrawable(R.drawable.tr_down));
                        statusText.setText(reports.get(pos).transferStatusFa);
                        break;
                    default:
                        statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray_status_bg));
                        statusText.setTextColor(context.getResources().getColor(R.color.gray_status));
                        logoView.setBackground(context.getResources().getDrawable(R.drawable.status_canceled));
                        statusText.setText(reports.get(pos).transferStatusFa);
                        break;
                }

                // Both the row and the menu icon open the same details; pos is captured at bind
                // time, and notifyDataSetChanged in updateReports rebinds rows so the captured
                // value is refreshed.
                mainLayout.setOnClickListener(v -> {
                    openDetails(pos);
                });

                menuButton.setOnClickListener(view -> {
                    openDetails(pos);
                });

            }

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(final ReportViewHolder holder, final int position) {
            holder.bindItem(position);
        }

        @NonNull
        @Override
        public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, since RecyclerView adds the row view
            // itself.
            return new TransferReportsAdapter.ReportViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_hb_transfer_all_reports, parent, false));
        }

        private void openDetails(int pos) {
            ReportDetailsFragment fragment = ReportDetailsFragment.newInstance(reports.get(pos));
            FragmentNavigator.showFragment(host.getActivityContext(), fragment);
        }

        @Override
        public int getItemCount() {
            // Returns 0 rather than throwing if the list is null.
            return (reports == null) ? 0 : reports.size();
        }

        public void updateReports(ArrayList<AchTransferResponse.AchTransferBean> reports) {
            // Clearing before adding replaces rather than appends, and notifyDataSetChanged
            // rebinds all visible rows against the new data.
            this.reports.clear();
            this.reports.addAll(reports);
            notifyDataSetChanged();
        }

    }
