/*
 * Shows a list of key-value pairs as rows of a list view. Each row is inflated from a layout that
 * has a title text for the key and a value text for the value.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue;

import java.util.List;

public class TokenInfoAdapter extends ArrayAdapter<MyKeyValue> {

    private Context context;
    private List<MyKeyValue> list;

    public TokenInfoAdapter(Context context, List<MyKeyValue> list){
        super(context,0,list);

        this.list= list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is never reused. Because the
        // parent passed to inflate is null, the layout parameters on the row layout's root are not
        // applied.
        View myView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calrerex_item_token_info, null);

        TextView tv_title = myView.findViewById(R.id.calrerex_tv_title);
        TextView tv_value = myView.findViewById(R.id.calrerex_tv_value);




        // The row reads from the same list that was handed to the superclass, so each position
        // matches an item that ArrayAdapter counts.
        MyKeyValue myKeyValue = list.get(position);

        tv_title.setText(myKeyValue.getKey());
        tv_value.setText(myKeyValue.getValue());



        return  myView;
    }

}
