/*
 * RecyclerView adapter that shows inbox messages as cards, rendering HTML title and body, an
 * optional image, a formatted date, a read or unread background and an optional action button.
 * Opening a message, deleting it or marking it read each write through the message DAO, then
 * reload the whole list from the DAO into the shared messages list, post BadgeUpdated and call
 * notifyDataSetChanged. The messages list is the same object the caller passed in, so these
 * reloads change it in place. The context must be an AppCompatActivity, because the menu dialogs
 * are shown through its support fragment manager.
 */
package com.github.io;

import com.telnono.appbuss.bus.BadgeUpdated;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.MessageInbox;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class MessageInboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<MessageInbox> messages;
    /**
     * Seeded by the constructor with one false entry per index of the initial list.
     */
    SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private ClickableCallback listener;

    public MessageInboxAdapter(Context context, ArrayList<MessageInbox> object,ClickableCallback listener) {
        this.context = context;
        this.messages = object;
        this.listener = listener;
        for (int i = 0; i < object.size(); i++) {
            selectedPositions.put(i, false);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater =
            (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_message_inbox, parent, false);
        return new MessageViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads the holder's adapter position instead of the position parameter; both are used to
        // index the messages list.
        int i = holder.getAdapterPosition();
        final MessageInbox message = messages.get(i);
        // Image and date views are set GONE but never made visible again, so disabling recycling
        // keeps a hidden view from carrying over to another message's row.
        holder.setIsRecyclable(false);
        MessageViewHolder viewHolder = (MessageViewHolder) holder;

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N); older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.titleText.setText(Html.fromHtml(message.title, Html.FROM_HTML_MODE_COMPACT));
            viewHolder.contentText.setText(Html.fromHtml(message.message_content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.titleText.setText(Html.fromHtml(message.title));
            viewHolder.contentText.setText(Html.fromHtml(message.message_content));
        }

        if (message.img == null || message.img.isEmpty()) {
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            Picasso.get().load(message.img).into(viewHolder.imageView);
        }
        // A date of 0 is treated as "no date" and hides the date text.
        if (message.date == 0) {
            viewHolder.dateText.setVisibility(View.GONE);
        } else {
            CurrentDate currentDate = new CurrentDate();

            String dateWithHours = currentDate.format(message.date);
            viewHolder.dateText.setText(String.valueOf(dateWithHours));
        }

        viewHolder.actionButton.setText("ادامه");

        // Read messages get the drawable background, while unread ones get a plain white card
        // colour.
        if (message.is_read){
            viewHolder.cardView.setBackground(context.getResources().getDrawable(R.drawable.simple_edittext));
        }else
        {
            viewHolder.cardView
                .setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The button appears only when target_id is present, is not the literal text "null", and
        // is none of the three excluded ids. For example, "24" shows it and opens a URL, while
        // "1000" hides it.
        if (message.target_id != null && !message.target_id.isEmpty() && !message.target_id.equals("null") &&
                !message.target_id.equals("1000")&&
                !message.target_id.equals("1003")&&
                !message.target_id.equals("9902")){
            viewHolder.actionButton.setVisibility(View.VISIBLE);
            viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Failures are printed instead of thrown, for example a NumberFormatException
                    // when openMessage parses a non-numeric target_id.
                    try {
                        Analytics2.logEvent(context,"ancmesgselect",new AnalyticsEvent(String.valueOf(message.target_id),0, message.token));
                        openMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            viewHolder.actionButton.setVisibility(View.GONE);
        }

        viewHolder.menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Two-step flow: the first dialog offers delete or mark read, and delete asks for
                // a second confirmation before anything is removed.
                final ConfirmDialog confirmDialog = ConfirmDialog.newInstance();
                    confirmDialog.setListener(new ConfirmDialog.Listener(){

                    @Override public void onDelete() {
                        final ErrorDialog errorDialog =
                            ErrorDialog.newInstance(context.getResources().getString(R.string.message_dialog_delete_title));
                            errorDialog.setListener(new DialogCallback() {
                            @Override public void onCancel() {

                            }

                            @Override public void onConfirm() {
                                // Deletes by id, reloads the list from the DAO, refreshes the
                                // badge and redraws the rows, then tells the owner through
                                // listener.onClick.
                                DaoRegistry.getInstance(context).messageInboxDao.delete(message.id);
                                messages.clear();
                                messages.addAll(DaoRegistry.getInstance(context).messageInboxDao.getAll());
                                MainThreadDispatcher.getInstance().post(new BadgeUpdated());
                                notifyDataSetChanged();
                                listener.onClick();
                            }
                        });
                        // This cast throws ClassCastException if the adapter was built with a
                        // context that is not an AppCompatActivity.
                        errorDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "delete");
                    }

                    @Override public void onMarkRead() {
                        DaoRegistry.getInstance(context).messageInboxDao.setRead(message, true);
                        messages.clear();
                        messages.addAll(DaoRegistry.getInstance(context).messageInboxDao.getAll());
                        MainThreadDispatcher.getInstance().post(new BadgeUpdated());
                        notifyDataSetChanged();
                    }
                });
                confirmDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "s_m");
            }
        });
    }

    /**
     * Target "24" opens message.url in an external viewer through ACTION_VIEW. Any other target is
     * parsed as an int and handed to UiHelper.openService with the url and params. If that parse
     * or launch throws, the exception reaches the click handler and the message is not marked
     * read. A failed URL launch is caught here, so the message is still marked read.
     */
    private void openMessage(MessageInbox message){
        if (message.target_id.equals("24")) {
            String url = message.url;
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            UiHelper.openService(context, Integer.parseInt(message.target_id),
                message.url,
                message.params);
        }
        // Marks the message read and reloads, so the row switches to its read background and the
        // badge count is refreshed.
        DaoRegistry.getInstance(context).messageInboxDao.setRead(message, true);
        messages.clear();
        messages.addAll(DaoRegistry.getInstance(context).messageInboxDao.getAll());
        notifyDataSetChanged();
        MainThreadDispatcher.getInstance().post(new BadgeUpdated());
    }

    @Override public int getItemCount() {
        return messages.size();
    }

    /**
     * Caches the card's child views, looked up once per inflated row.
     */
    private class MessageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        MainButtonPersian actionButton;
        TextViewPersian titleText;
        TextViewPersian contentText;
        CardView cardView;
        TextViewPersian dateText;
        IcoMoon menuIcon;
        public MessageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img);
            cardView = (CardView) view.findViewById(R.id.parent);
            titleText = (TextViewPersian) view.findViewById(R.id.txt1);
            contentText = (TextViewPersian) view.findViewById(R.id.txt2);
            dateText = (TextViewPersian) view.findViewById(R.id.txtDate);
            actionButton = (MainButtonPersian) view.findViewById(R.id.btn_pos);
            menuIcon = view.findViewById(R.id.menu_option);
        }
    }

}
