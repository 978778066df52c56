/*
 * Adapter that draws each pin report row, a map keyed by SmPinReport's tag names, as an
 * fc_pin_details_row with pin name, amount, date and status. The list passed in is kept by
 * reference.
 */
package com.app.slotsmaniaclub.slotsPinMaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustemPinReportList extends BaseAdapter
{
	Context context;
	ArrayList<HashMap<String, String>> usersList;
	public CustemPinReportList(Context context, ArrayList<HashMap<String, String>> usersList)
	{
		this.context = context;
		this.usersList = usersList;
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
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, so scrolling builds
		// fresh views each time.
		View view = mInflater.inflate(R.layout.fc_pin_details_row, parent, false);
		// Keys absent from the map leave their fields empty rather than failing.
		HashMap<String, String> pin = usersList.get(position);
		((TextView) view.findViewById(R.id.fc_pin_name)).setText(pin.get(SmPinReport.TAG_PINNAME));
		((TextView) view.findViewById(R.id.fc_pin_amount)).setText(pin.get(SmPinReport.TAG_PINAMOUNT));
		((TextView) view.findViewById(R.id.fc_pin_date)).setText(pin.get(SmPinReport.TAG_PINDATE));
		((TextView) view.findViewById(R.id.fc_pin_status)).setText(pin.get(SmPinReport.TAG_HSatus));
		return view;
	}
}
