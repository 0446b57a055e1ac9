/*
 * Dialog that shows help entries for a help type: it inflates a layout, sets a header from a
 * string resource and lists the entries through an adapter. A close control dismisses it, and a
 * call row opens the phone dialer with the service number. If the database returns no help entries
 * for the type, one fixed fallback entry is shown instead.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

@Deprecated
public class HelpDialog extends BaseDialog {
    private View contentView;
    private ArrayList<Help> helps;
    private ListView helpListView;
    private TextViewPersian headerText;
    private ImageView closeButton;
    private View callLayout;
    private Context context;

    public HelpDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void show(final HelpType helpInfo, final int current) {
        // The view is inflated again and every listener is rebound on each call to show.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help, null);
        headerText = (contentView.findViewById(R.id.txtHeader));
        callLayout = contentView.findViewById(R.id.rlCall);
        headerText.setText(context.getString(helpInfo.title));
        closeButton = (contentView.findViewById(R.id.rlClose));
        closeButton.setOnClickListener(v -> dismissDialog());
        // The service phone number is looked up when the row is clicked, not when the dialog
        // opens.
        callLayout.setOnClickListener(v -> callNumber(DaoRegistry.getInstance(context).serviceDao.getService(current).Tel));

        helps = DaoRegistry.getInstance(context).helpDao.get(helpInfo.id);
        // An empty result is filled with a single fallback entry, added into the list that the DAO
        // returned.
        if (helps.size() < 1) {
            Help help = new Help();
            help.help_type = 2;
            help.help_page_id = 49;
            help.title = "";
            help.text_1 = "در هر قسمت از صفحات نمونه، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته نمونه را خواهید داشت.";
            helps.add(help);
        }
        helpListView = (contentView.findViewById(R.id.lst));
        helpListView.setAdapter(new HelpAdapter(context, helps));
        setContentView(contentView);
        showDialog();
    }

    private void callNumber(String TEL) {
        Intent callIntent;
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
            callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + TEL));
            context.startActivity(callIntent);
            dismissDialog();
        } catch (Exception ex) {
            ex.printStackTrace();

            ToastHelper.makeText(context, "امکان تماس وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }

}
