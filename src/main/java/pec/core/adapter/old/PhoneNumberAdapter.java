/*
 * Shows phone numbers in a spinner. Each row comes from item_phones and shows the number's text
 * next to an operator logo chosen from that number by OperatorType.getOperatorLogo. Drop-down rows
 * are built by the same getView call as the closed spinner view.
 */
package pec.core.adapter.old;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.OperatorType;

/**
 * The type parameter is named String, which hides java.lang.String inside this class. Code here
 * that needs the real string class therefore has to spell out java.lang.String.
 */
public class PhoneNumberAdapter<String> extends ArrayAdapter<String> {

    private Context context;
    private List<String> phoneNumbers;
    private int layoutResId = R.layout.item_phones;

    public PhoneNumberAdapter(Context context, List<String> objects) {
        super(context, R.layout.item_phones , R.id.txtPhoneNumber, objects);

        this.phoneNumbers = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context is cast to Activity, so building the adapter with any other Context throws
        // ClassCastException on the first row.
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        View view = inflater.inflate(layoutResId, parent, false);

        TextView txtPhoneNumber = (TextViewPersian) view.findViewById(R.id.txtPhoneNumber);
        ImageView imgOperator = (ImageView) view.findViewById(R.id.imgOperator);
        txtPhoneNumber.setText(phoneNumbers.get(position).toString());
        // The number's string form is passed to getOperatorLogo, and the returned value is used
        // directly as an image resource id.
        imgOperator.setImageResource(OperatorType.getOperatorLogo(java.lang.String.valueOf(phoneNumbers.get(position))));

        return view;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {

        final LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        // Drop-down rows use the same layout and binding as the selected row.
        final View myFirstView = getView(position, convertView, parent);

        myFirstView.findViewById(R.id.parent);

        return myFirstView;
    }

}
