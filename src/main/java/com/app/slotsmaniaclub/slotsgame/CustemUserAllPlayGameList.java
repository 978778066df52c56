/*
 * Adapts a list of string maps to rows of the user_game_report_row layout, showing a running row
 * number and the BoardNo, StartDate, EndDate and Status values. It also offers a Filter that
 * narrows the rows by text. The constructor stores the same list as both usersList, which drives
 * getCount, getItem and getView, and items, which the filter always searches. Publishing filter
 * results swaps usersList for the matches and refreshes the list, while items keeps the full set.
 */
package com.app.slotsmaniaclub.slotsgame;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustemUserAllPlayGameList extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> usersList;
    SharedPreferences pref;
    TextView textView;
    String tuid1;
    private ArrayList<HashMap<String, String>> items;
    public CustemUserAllPlayGameList(Context context,

                                     ArrayList<HashMap<String, String>> usersList) {

        this.context = context;
        this.usersList = usersList;
        this.items = usersList;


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
        // indexOf compares maps by content, so for two identical rows at positions 0 and 3,
        // position 3 reports id 0.
        return usersList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores the passed convertView, so row views are
        // never reused.
        ViewHolder holder = new ViewHolder();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView = inflater.inflate(R.layout.user_game_report_row,
                parent, false);

        holder.game_sirial= (TextView) convertView
                .findViewById(R.id.game_sirial);
        holder.game_ratio = (TextView) convertView
                .findViewById(R.id.game_rati);
        holder.play_date= (TextView) convertView
                .findViewById(R.id.play_date1);
        holder.amount= (TextView) convertView
                .findViewById(R.id.amount1);
        holder.game_satus= (TextView) convertView
                .findViewById(R.id.game_status1);

        convertView.setTag(holder);


        holder.game_ratio.setText(usersList.get(position).get(
                "BoardNo"));

        holder.play_date.setText(usersList.get(position).get(
                "StartDate"));

        // The amount view shows the EndDate value.
        holder.amount.setText(usersList.get(position).get(
                "EndDate"));

        holder.game_satus.setText(usersList.get(position).get(
                "Status"));
        // The int sum is done before the string join, so position 0 shows "1" and position 9 shows
        // "10".
        holder.game_sirial.setText(position+1+"");


        pref = context.getSharedPreferences("AllegianceGroup", Context.MODE_PRIVATE);
        if (pref.contains("name")) {
            tuid1 = pref.getString("name", "");
        }

        return convertView;
    }
    public Filter getFilter() {
        return new Filter() {

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Replaces the shown list with the matches while leaving items untouched, so a
                // later filter still searches every row.
                usersList = (ArrayList<HashMap<String, String>>) results.values; // has the filtered values
                notifyDataSetChanged(); // notifies the data with new filtered
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();

                // items is set in the constructor, so this fallback only matters if it was null
                // there.
                if (items == null)
                    items = usersList; // saves the original data

                // With a null constraint no values are set on the result.
                if (constraint != null) {

                    if (items != null && items.size() > 0) {
                        for (HashMap<String, String> g : items) {

                            // The match is a case-insensitive substring test on any of the four
                            // fields; constraint "ACT" keeps a row whose Status is "Active".
                            if (g.get("BoardNo").toLowerCase().contains(constraint.toString().toLowerCase()) || g
                                    .get("StartDate")
                                    .toLowerCase()
                                    .contains(constraint.toString().toLowerCase())
                                    || g.get("EndDate").toLowerCase()
                                    .contains(constraint.toString().toLowerCase()) || g
                                    .get("Status").toLowerCase()
                                    .contains(constraint.toString().toLowerCase()))
                                results.add(g);
                        }
                    }
                    // An empty result list is still published, leaving zero rows when nothing
                    // matches.
                    oReturn.values = results;
                }

                return oReturn;
            }
        };
    }

    public class ViewHolder  {
        TextView  game_sirial,game_ratio, amount, play_date, game_satus;


    }
}
