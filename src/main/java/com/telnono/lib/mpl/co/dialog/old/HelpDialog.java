/*
 * Builds and shows a help dialog for one help type. addHelp inflates the layout, sets the header
 * from the type's string resource, loads that type's help entries from Dao and lists them through
 * HelpAdapter, then shows the dialog. The call row opens the phone dialer with the telephone
 * number stored for the given service id, and the close row dismisses the dialog. When nothing is
 * stored for the type, one built-in entry is listed instead, so the list is never empty.
 */
package com.telnono.lib.mpl.co.dialog.old;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.adapter.list.HelpAdapter;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.github.io.DialogListener;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Help;

import java.util.ArrayList;

public class HelpDialog extends BaseDialog {

    private Context context;
    private View parentView;
    private TextViewPersian txtTitle;
    private View txtCall;
    private ImageView rlClose;
    private ArrayList<Help> helps;
    private ListView lst;

    public HelpDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each call inflates a new layout, overwrites the view fields and then shows the dialog
     * itself, so callers only construct the dialog and call this.
     */
    public void addHelp(HelpType helpType,int service_id) {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_help, null);
        txtTitle = parentView.findViewById(R.id.txtHeader);
        txtCall = parentView.findViewById(R.id.rlCall);

        txtTitle.setText(context.getString(helpType.title));
        rlClose = parentView.findViewById(R.id.rlClose);
        rlClose.setOnClickListener(lView -> {
            dismiss();
        });
        txtCall.setOnClickListener(lView -> {
            // The service is looked up when the row is tapped, not when the dialog opens, so the
            // number used is whatever is stored for service_id at that moment.
            dial(Dao.getInstance(context).Service.getService(service_id).Tel);
        });
        // The fallback below adds to this returned list, so Help.get must return a mutable list.
        helps = Dao.getInstance(context).Help.get(helpType.id);
        // fall back to a default help entry when none is stored for this type
        if (helps.size() <= 0) {
            Help help = new Help();
            help.help_type=2;
            help.help_page_id=49;
            help.title="";
            help.text_1="در هر قسمت از صفحات نمونه، با زدن روی این آیکون، ضمن مطالعه راهنما، امکان ارتباط با مرکز پشتیبانی 24 ساعته نمونه را خواهید داشت.";
            helps.add(help);
        }
        lst = (ListView) parentView.findViewById(R.id.lst);
        lst.setAdapter(new HelpAdapter(context, helps));
        setParentView(parentView);
        this.show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. If no
     * activity can handle it, startActivity throws, the dialog stays open and a short toast is
     * shown instead.
     */
    private void dial(String number) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + number));
            context.startActivity(callIntent);
            this.dismiss();
        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(context, "امکان تماس وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPermissionErrorDialog() {
        com.github.io.MessageDialogFragment dialog = new com.github.io.MessageDialogFragment();
        dialog.setMessage(context.getResources().getString(R.string.permission_error));
        dialog.setConfirmText(context.getResources().getString(R.string.permission_error_button));
        dialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        Util.UI.ShowDialogs(dialog, context);
    }

}
