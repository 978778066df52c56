/*
 * Adapter that shows each e-wallet row, a map from EwalletActivitys' tag names to text, as one
 * inflated ewallet_row holding transaction id, date, credit, debit and remark. The list passed in
 * is kept by reference, so it is the same list the caller filled.
 */
package com.app.slotsmaniaclub.ewallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustemEwalletList extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> usersList;

    public CustemEwalletList(Context context, ArrayList<HashMap<String, String>> usersList) {
        this.context = context;
        this.usersList = usersList;
    }

    @Override
    public int getCount() {
        return usersList.size();
    }

    @Override
    public Object getItem(int position) {
        return usersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a place in the list, not a particular
        // transaction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row and holder are made on every call and convertView is never reused, so the tag
        // set below is never read back here.
        ViewHolderVideo holder = new ViewHolderVideo();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.ewallet_row, parent, false);
        holder.transid = (TextView) convertView.findViewById(R.id.transid);
        holder.tdate = (TextView) convertView.findViewById(R.id.tdate);
        holder.tcredit = (TextView) convertView.findViewById(R.id.tcredit);
        holder.tdebit = (TextView) convertView.findViewById(R.id.tdebit);
        holder.tremark = (TextView) convertView.findViewById(R.id.tremark);
        convertView.setTag(holder);

        // A key missing from the map gives null, and setText(null) leaves that field empty rather
        // than failing.
        HashMap<String, String> row = usersList.get(position);
        holder.transid.setText(row.get(EwalletActivitys.TAG_TRANSID));
        holder.tdate.setText(row.get(EwalletActivitys.TAG_DATE));
        holder.tcredit.setText(row.get(EwalletActivitys.TAG_CREDIT));
        holder.tdebit.setText(row.get(EwalletActivitys.TAG_DEBIT));
        holder.tremark.setText(row.get(EwalletActivitys.TAG_REMARK));
        return convertView;
    }
}
