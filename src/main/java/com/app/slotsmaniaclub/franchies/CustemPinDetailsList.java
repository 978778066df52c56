/*
 * Adapter that shows one row per PIN record, each a map with PinName, PinAmount, Date and Status,
 * and offers a case-insensitive search over those four fields. getView inflates a fresh
 * fc_pin_details_row for each position and copies the four values into it. getFilter matches
 * against the full list held in items and publishes the matching subset into usersList, which
 * every count and lookup reads.
 */
package com.app.slotsmaniaclub.franchies;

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

public class CustemPinDetailsList extends BaseAdapter
{
	Context context;
	/**
	 * The list on screen, replaced by each filter result.
	 */
	ArrayList<HashMap<String, String>> usersList;
	/**
	 * Keeps the full list given to the constructor, so a new search never narrows an earlier one.
	 */
	private ArrayList<HashMap<String, String>> items;
	SharedPreferences pref;
	String tuid1;
	TextView textView;
	public CustemPinDetailsList(Context context,	ArrayList<HashMap<String, String>> usersList) 
	{
		 this.context = context;
		    this.usersList=usersList;
		    this.items = usersList;
	}
	public int getCount()
	{
		return usersList.size();
	}
	public Object getItem(int position) 
	{
		return usersList.get(position);
	}
	public long getItemId(int position)
	{
		// Finds the index by map contents, so with two identical records both report the first
		// one's index.
		return usersList.indexOf(getItem(position));
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Every call inflates a new row and a new holder, and setTag attaches the holder to that
		// row.
		ViewHolder holder = new ViewHolder();	
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         View view= mInflater.inflate(R.layout.fc_pin_details_row, parent, false);
         holder.pin_name= (TextView) view.findViewById(R.id.fc_pin_name);
         holder.pin_amount= (TextView) view.findViewById(R.id.fc_pin_amount);
         holder.pin_date= (TextView) view.findViewById(R.id.fc_pin_date);
         holder.pin_status= (TextView) view.findViewById(R.id.fc_pin_status);
         
         view.setTag(holder);
        
        // Reads the same keys FCPinDetails writes into each map; a key that is absent gives null,
        // which setText shows as empty text.
        holder.pin_name.setText(usersList.get(position).get("PinName"));
        holder.pin_amount.setText(usersList.get(position).get("PinAmount")); 
        holder.pin_date.setText(usersList.get(position).get("Date")); 
        holder.pin_status.setText(usersList.get(position).get("Status")); 
       
        return view;
	}
	  public Filter getFilter()
	  {
	        return new Filter() 
	        {
	            @Override
	            protected void publishResults(CharSequence constraint, FilterResults results)
	            {
	                usersList = (ArrayList<HashMap<String, String>>) results.values;
	                CustemPinDetailsList.this.notifyDataSetChanged();
	            }
	            @Override
	            protected FilterResults performFiltering(CharSequence constraint) 
	            {
	                FilterResults oReturn = new FilterResults();
	                ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();
	                if(items==null)
	                {
	                    items = usersList;
	                }
	                if (constraint != null) 
	                {
	                    // The query is lowercased once and each field before a substring test, so
	                    // "paid" matches a Status of "PAID"; an empty query keeps every row.
	                    constraint = constraint.toString().toLowerCase();
	                    if (items!= null && items.size() > 0)
	                    {
	                        for (HashMap<String, String> g : items)
	                        {	                        	
	                            if (g.get("PinName").toLowerCase().contains(constraint.toString()) || 
	                            		g.get("PinAmount").toLowerCase().contains(constraint.toString())  || 
	                            		g.get("Date").toLowerCase().contains(constraint.toString()) || 
	                            		g.get("Status").toLowerCase().contains(constraint.toString()))
	                            results.add(g);
	                        }
	                    }
	                    // Results are only set when the query is non-null.
	                    oReturn.values = results;
	                }
	                return oReturn;
	            }
	        };
	    }
		
	public class ViewHolder 
	{
		TextView pin_name,pin_amount,pin_date,pin_status,holiy_satus;
	}
}
