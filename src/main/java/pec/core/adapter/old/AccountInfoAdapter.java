/*
 * Shows a list of AccountInfo records as rows of the item_account_info layout, each giving the
 * account type name and its amount.
 */
package pec.core.adapter.old;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.quavilin.cynevik.R;

import java.util.List;

import tracking.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.webservice.models.AccountInfo;

public class AccountInfoAdapter extends ArrayAdapter<AccountInfo> {
    private int layoutId = R.layout.item_account_info;
    private List<AccountInfo> accounts;
    private Context context;

    public AccountInfoAdapter(Context context, List<AccountInfo> accounts) {
        super(context, R.layout.item_account_info, accounts);
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getContext() is the context given to the constructor, so it must be an Activity or this
        // cast throws ClassCastException; a fresh row is inflated on every call.
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        View view = inflater.inflate(layoutId, parent, false);
        TextViewPersian txt_title = (TextViewPersian) view.findViewById(R.id.txtTitle);
        TextViewPersian txt_amount = (TextViewPersian) view.findViewById(R.id.txtAmount);
        txt_title.setText(accounts.get(position).AccountTypeName);
        ResourceTracker.track(R.string.bill_price, "pec.core.adapter.old.AccountInfoAdapter");
        // Builds the amount line from the bill_price label, a colon, the Amount passed through
        // Util.Convert.textToNumber, and a trailing space. The notification_title2 suffix is
        // appended on the next line.
        String amount = getContext().getString(R.string.bill_price) + ": " + Util.Convert.textToNumber(String.valueOf( accounts.get(position).Amount)) + " ";
        ResourceTracker.track(R.string.notification_title2, "pec.core.adapter.old.AccountInfoAdapter");
        txt_amount.setText(amount + getContext().getString(R.string.notification_title2));
        return view;
    }
}
