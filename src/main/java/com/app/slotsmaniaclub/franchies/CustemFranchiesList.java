/*
 * List adapter that draws each franchise record, a map of string fields, into its own row and
 * supports text search over those fields. getView inflates a new row on every call and fills it
 * from the current list. It also wires a tap on the details view to show the bank-detail views and
 * a double tap to hide them. getFilter scans the full list kept in items and swaps the matching
 * subset into usersList, which getCount, getItem and getView all read, then asks the list to
 * redraw.
 */
package com.app.slotsmaniaclub.franchies;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustemFranchiesList extends BaseAdapter
{
	Context context;
	/**
	 * The list on screen; each search result replaces this reference, so its size and order decide
	 * what every position means.
	 */
	ArrayList<HashMap<String, String>> usersList;
	/**
	 * Keeps the unfiltered list so that each new search starts from every record rather than from
	 * the previous result.
	 */
	private ArrayList<HashMap<String, String>> items;
	/**
	 * Scratch values overwritten by every getView call; they only ever hold the last drawn row's
	 * trimmed name and branch code.
	 */
	String tvname,branchocde;
	/**
	 * Both list fields start as the same object, so until a search runs, the shown list and the
	 * source list are the full data set.
	 */
	public CustemFranchiesList(Context context,	ArrayList<HashMap<String, String>> usersList) 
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
		// Looks up the first index whose map equals the one at this position, and HashMap equality
		// compares contents. Two identical records at positions 2 and 5 therefore both report id
		// 2.
		return usersList.indexOf(getItem(position));
	}
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Declared final so the click and gesture listeners below can capture it; each call builds
		// its own holder and row, and setTag ties the two together.
		final ViewHolder holder = new ViewHolder();	
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         View view= mInflater.inflate(R.layout.franchies_list_row_activity, parent, false);
        
         holder.franch_name_tv= (TextView) view.findViewById(R.id.franch_name);
         holder.franch_branchcode= (TextView) view.findViewById(R.id.franch_branchcode);
         holder.franch_address_tv= (TextView) view.findViewById(R.id.franch_address);
         holder.franch_mobile_tv= (TextView) view.findViewById(R.id.franch_mobile);
         holder.franch_email_tv= (TextView) view.findViewById(R.id.franch_email);
         holder.franch_pancard= (TextView) view.findViewById(R.id.franch_pancard);
         holder.franch_ifsc= (TextView) view.findViewById(R.id.franch_ifsc);
         holder.franch_brname= (TextView) view.findViewById(R.id.franch_brname);
         holder.franch_bname= (TextView) view.findViewById(R.id.franch_bname);
         holder.franch_aname= (TextView) view.findViewById(R.id.franch_aname);
         holder.franch_baccount= (TextView) view.findViewById(R.id.franch_baccount);
         holder.franch_brcity= (TextView) view.findViewById(R.id.franch_brcity);
         holder.franch_details= (TextView) view.findViewById(R.id.franch_details);
         holder.franch_pancard1= (TextView) view.findViewById(R.id.franch_pancard1);
         holder.franch_ifsc1= (TextView) view.findViewById(R.id.franch_ifsc1);
         holder.franch_brname1= (TextView) view.findViewById(R.id.franch_brname1);
         holder.franch_bname1= (TextView) view.findViewById(R.id.franch_bname1);
         holder.franch_aname1= (TextView) view.findViewById(R.id.franch_aname1);
         holder.franch_baccount1= (TextView) view.findViewById(R.id.franch_baccount1);
         holder.franch_brcity1= (TextView) view.findViewById(R.id.franch_brcity1);
         holder.bc_deteails= (TextView) view.findViewById(R.id.bc_deteails);
        
         // A tap shows the bank details, a double tap hides them again
         holder.franch_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.franch_pancard.setVisibility(View.VISIBLE);
                holder.franch_ifsc.setVisibility(View.VISIBLE);
                holder.franch_brname.setVisibility(View.VISIBLE);
                holder.franch_aname.setVisibility(View.VISIBLE);
                holder.franch_baccount.setVisibility(View.VISIBLE);
                holder.franch_brcity.setVisibility(View.VISIBLE);
                holder.franch_bname.setVisibility(View.VISIBLE);
                
                holder.franch_pancard1.setVisibility(View.VISIBLE);
                holder.franch_ifsc1.setVisibility(View.VISIBLE);
                holder.franch_brname1.setVisibility(View.VISIBLE);
                holder.franch_aname1.setVisibility(View.VISIBLE);
                holder.franch_baccount1.setVisibility(View.VISIBLE);
                holder.franch_brcity1.setVisibility(View.VISIBLE);
                holder.franch_bname1.setVisibility(View.VISIBLE);
                holder.bc_deteails.setVisibility(View.VISIBLE);
               
            }
        });
         // Only onDoubleTap is overridden, so other gestures get the default handling; the
         // detector only receives events through the touch listener on the same details view that
         // carries the click listener.
         final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
             @Override
             public boolean onDoubleTap(MotionEvent e) {
                 // GONE rather than INVISIBLE takes all fifteen detail views out of the layout so
                 // the row shrinks back; returning true marks the double tap as handled.
                 holder.franch_pancard.setVisibility(View.GONE);
                 holder.franch_ifsc.setVisibility(View.GONE);
                 holder.franch_brname.setVisibility(View.GONE);
                 holder.franch_aname.setVisibility(View.GONE);
                 holder.franch_baccount.setVisibility(View.GONE);
                 holder.franch_brcity.setVisibility(View.GONE);
                 holder.franch_bname.setVisibility(View.GONE);
                 
                 holder.franch_pancard1.setVisibility(View.GONE);
                 holder.franch_ifsc1.setVisibility(View.GONE);
                 holder.franch_brname1.setVisibility(View.GONE);
                 holder.franch_aname1.setVisibility(View.GONE);
                 holder.franch_baccount1.setVisibility(View.GONE);
                 holder.franch_brcity1.setVisibility(View.GONE);
                 holder.franch_bname1.setVisibility(View.GONE);
                 holder.bc_deteails.setVisibility(View.GONE);
                 return true;
             }
         });
         // The touch listener returns the detector's result, and when that result is true the
         // event is consumed before the view's own click handling sees it.
         holder.franch_details.setOnTouchListener(new View.OnTouchListener() {
             @Override
             public boolean onTouch(View view, MotionEvent motionEvent) {
                 return gestureDetector.onTouchEvent(motionEvent);
             }
         });
         
        view.setTag(holder);  
        // Values are read by fixed keys; only the unsuffixed bank views get text, while the views
        // ending in 1 and bc_deteails keep their layout text and are only shown or hidden.
        holder.franch_name_tv.setText(usersList.get(position).get("branchname"));
        holder.franch_branchcode.setText(usersList.get(position).get("branchcode"));  
        holder.franch_address_tv.setText(usersList.get(position).get("address"));
        holder.franch_mobile_tv.setText(usersList.get(position).get("mobile"));
        holder.franch_email_tv.setText(usersList.get(position).get("email"));
        holder.franch_pancard.setText(usersList.get(position).get("pancard"));
        holder.franch_ifsc.setText(usersList.get(position).get("ifsc"));
        holder.franch_brname.setText(usersList.get(position).get("BankBranchName"));
        holder.franch_aname.setText(usersList.get(position).get("accountName"));
        holder.franch_brcity.setText(usersList.get(position).get("branchcity"));
        holder.franch_bname.setText(usersList.get(position).get("bankname"));
        holder.franch_baccount.setText(usersList.get(position).get("Bankacc"));
        
        // The name and branch code are read back from the views, trimmed and compared exactly, so
        // " funclub " matches but "FunClub" does not; a matching row shows a fixed replacement
        // label instead.
        tvname = holder.franch_name_tv.getText().toString().trim();
        branchocde = holder.franch_branchcode.getText().toString().trim();
        if(tvname.equals("funclub"))
        {
        	holder.franch_name_tv.setText("FC243661");
        }
        if(branchocde.equals("funclub"))
        {
        	holder.franch_branchcode.setText("FC243661");
        }
        
        return view;
	
	}
	  /**
	   * Each call returns a new Filter; the framework runs performFiltering on a worker thread and
	   * publishResults on the main thread.
	   */
	  public Filter getFilter()
	  {
	        return new Filter() 
	        {
	            @Override
	            protected void publishResults(CharSequence constraint, FilterResults results)
	            {
	                // Replaces the shown list with the result, while the source list stays
	                // reachable through items.
	                usersList = (ArrayList<HashMap<String, String>>) results.values;
	                CustemFranchiesList.this.notifyDataSetChanged();
	            }
	            @Override
	            protected FilterResults performFiltering(CharSequence constraint) 
	            {
	                FilterResults oReturn = new FilterResults();
	                ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();
	                // Falls back to the shown list only if items was never set; after construction
	                // it already points at the full data.
	                if(items==null)
	                {
	                    items = usersList;
	                }
	                if (constraint != null) 
	                {
	                    // The query is lowercased once, and each field is lowercased before a
	                    // substring test, which makes the match case-insensitive: "PUNE" matches a
	                    // branchcity of "Pune". An empty query keeps every row, since any string
	                    // contains the empty string.
	                    constraint = constraint.toString().toLowerCase();
	                    if (items!= null && items.size() > 0)
	                    {
	                        for (HashMap<String, String> g : items)
	                        {	                        	
	                            // A row is kept if any of the twelve fields contains the query,
	                            // and kept rows stay in their original order.
	                            if (g.get("branchname").toLowerCase().contains(constraint.toString()) || 
	                            		g.get("branchcode").toLowerCase().contains(constraint.toString())  || 
	                            		g.get("address").toLowerCase().contains(constraint.toString()) || 
	                            		g.get("mobile").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("email").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("pancard").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("ifsc").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("BankBranchName").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("accountName").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("branchcity").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("bankname").toLowerCase().contains(constraint.toString()) ||
	                            		g.get("Bankacc").toLowerCase().contains(constraint.toString()))

	                            results.add(g);
	                        }
	                    }
	                    // values is only assigned inside this branch, so a null constraint returns
	                    // results that carry no values.
	                    oReturn.values = results;
	                }
	                return oReturn;
	            }
	        };
	    }
		
	/**
	 * Groups one row's text views so that both listeners can reach them through a single captured
	 * object.
	 */
	public class ViewHolder 
	{
		TextView franch_name_tv,franch_branchcode,franch_address_tv,franch_mobile_tv,franch_email_tv,franch_pancard,franch_ifsc,franch_brname,franch_aname,      franch_bname,franch_baccount,franch_brcity,franch_details,bc_deteails,franch_pancard1,franch_ifsc1,franch_brname1,franch_aname1,franch_bname1,franch_baccount1,franch_brcity1;
	}
}
