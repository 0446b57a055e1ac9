/*
 * Shows a list of PersonalInfo entries in a spinner. Each row comes from item_persons and shows
 * the person's first and last name joined by a space. Both the closed spinner view and each
 * drop-down row are inflated fresh on every call. When a SpinnerItemClickListener was given, a
 * tapped drop-down row reports its position to it.
 */
package pec.core.adapter.old;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.model.trainTicket.PersonalInfo;

public class PersonAdapter extends ArrayAdapter<PersonalInfo> {

    private Context context;
    private List<PersonalInfo> persons;
    private SpinnerItemClickListener listener;
    private int layoutResId = R.layout.item_persons;

    public PersonAdapter(Context context,  List<PersonalInfo> objects,   SpinnerItemClickListener listener) {
        super(context, R.layout.item_persons , R.id.txtPhoneNumber, objects);

        this.persons = objects;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getContext() is cast to Activity, so the adapter must be built with an Activity context.
        // Any other Context throws ClassCastException here and in getDropDownView.
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        View view = inflater.inflate(layoutResId, parent, false);

        TextViewPersian txtPhoneNumber = (TextViewPersian) view.findViewById(R.id.txtPerson);


        // A null first or last name shows up as the text null, because string concatenation
        // converts it that way.
        String fullName =persons.get(position).getFirstName()+" "+persons.get(position).getLastName();
        txtPhoneNumber.setText(fullName);

        return view;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {

        final LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        final View myFirstView = inflater.inflate(R.layout.item_persons, parent, false);

        TextViewPersian txtPerson = (TextViewPersian) myFirstView.findViewById(R.id.txtPerson);
        txtPerson.setText(persons.get(position).getFirstName()+" "+persons.get(position).getLastName());

        LinearLayout parentLay = (LinearLayout) myFirstView.findViewById(R.id.parent);

        // If click listener is set, set it
        if (listener != null) {
            parentLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view){
                    // Only the index is passed back. It matches persons because the same list
                    // object was handed to the base adapter.
                    listener.OnItemClickListener(position);
                }
            });
        }

        return myFirstView;
    }

}
