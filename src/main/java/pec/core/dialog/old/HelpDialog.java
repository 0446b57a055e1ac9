/*
 * Builds and shows a help dialog for one help type, with a header from the type's title resource,
 * a list of help entries loaded from the database, a close button and a call button. Each addHelp
 * call inflates a fresh layout and then shows the dialog, so a dialog is created first and gets
 * its content through addHelp. The close and call buttons use listener objects built with this
 * dialog, and the call listener also gets the service id. The two static helpers close a given
 * dialog or open the phone dialer for a service's support number.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import support.HelpCallListener;
import support.HelpCloseListener;
import support.ResourceTracker;

import pec.core.adapter.old.HelpAdapter;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.HelpType;
import pec.database.Dao;
import pec.database.model.Help;

public class HelpDialog extends ParsianDialog {

    private TextViewPersian headerText;
    private View rootView;

    private ImageView closeButton;
    private View callButton;

    private Context context;
    private ListView listView;

    public HelpDialog(Context context) {
        super(context);

        this.context = context;
    }

    private ArrayList<Help> helps;

    public void addHelp(HelpType helpType, final int serviceId) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_help, null);

        headerText = (TextViewPersian) rootView.findViewById(R.id.txtHeader);
        callButton = rootView.findViewById(R.id.rlCall);

        ResourceTracker.track(helpType.title, "pec.core.dialog.old.HelpDialog");
        // helpType.title is a string resource id, so it is resolved through the context rather
        // than set as text directly.
        headerText.setText(context.getString(helpType.title));

        closeButton = (ImageView) rootView.findViewById(R.id.rlClose);
        closeButton.setOnClickListener(new HelpCloseListener(this));
        callButton.setOnClickListener(new HelpCallListener(this, serviceId));

        helps = Dao.getInstance().Help.get(helpType.id);
        // Fall back to a default help entry when none is stored for this type
        if (helps.size() <= 0) {
            Help help = new Help();
            help.help_type = 2;
            help.help_page_id = 49;
            help.title = "";
            help.text_1 = "در هر قسمت از صفحات تاپ، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته تاپ را خواهید داشت.";
            helps.add(help);
        }
        listView = (ListView) rootView.findViewById(R.id.lst);
        listView.setAdapter(new HelpAdapter(context, helps));
        setParentView(rootView);
        show();
    }

    public static void closeDialog2(HelpDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Opens the dialer with the service's Tel value as a tel: URI; ACTION_DIAL only fills in the
     * number, so no call permission is needed. On success the help dialog closes. If starting the
     * activity throws, the error is printed, a short toast is shown and the dialog stays open.
     */
    public static void dialService(HelpDialog dialog, int serviceId) {
        String tellNumber = Dao.getInstance().Service.getService(serviceId).Tel;
        try {
            Intent callIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tellNumber));
            dialog.context.startActivity(callIntent);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(dialog.context, "امکان تماس وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }
}
