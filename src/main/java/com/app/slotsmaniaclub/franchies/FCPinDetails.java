/*
 * Screen that fetches the signed-in user's PIN records from a web API and lists them. onCreate
 * reads the stored name and mobile from the AllegianceGroup preferences, checks for an active
 * network, builds the request URL and starts GetContacts. That task shows a blocking progress
 * dialog and parses the PinDetails JSON array into usersList off the main thread. Back on the main
 * thread it dismisses the dialog and binds a CustemPinDetailsList adapter, or clears the list if
 * nothing was parsed. The dialog and the shared fields jsonStr and usersList carry state between
 * these stages.
 */
package com.app.slotsmaniaclub.franchies;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.ServiceHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FCPinDetails extends AppCompatActivity 
{
	ListView listteam;
	
	
	String team1,tmbbno,tuid1;
	String jsonStr,jsonStr2,url2;
	
	// Hashmap for ListView
	ArrayList<HashMap<String, String>> usersList = new ArrayList<HashMap<String, String>>();
	/**
	 * The array key is read from the response, and the four field keys are also the map keys that
	 * the adapter reads.
	 */
	private static final String TAG_CONTACTS = "PinDetails";	
	public static final String TAG_PINNAME = "PinName";
	public static final String TAG_PINAMOUNT = "PinAmount";
	public static final String TAG_PINDATE = "Date";
	public static final String TAG_HSatus = "Status";  
	
	private ProgressDialog pDialog;
	// contacts JSONArray
	JSONArray contacts = null;
	private CustemPinDetailsList adapter;
	String loginid, passwords, mobilenumber, teams, team5;
	SharedPreferences pref;
	TextView txttotal, ticket_user, ticket_email, ticket_mobile, ticket_ex_date, ticket_noumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_fcpin_details);
		listteam = (ListView) findViewById(R.id.regisincome_listview2);
		
		// Each value is copied only when its key exists, so on a device with nothing stored the
		// fields stay null.
		pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
		if (pref.contains("name"))
		{
			tuid1 = pref.getString("name", "");
		}
		if (pref.contains("mobile")) 
		{
			tmbbno = pref.getString("mobile", "");
		}
		
		pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
		if (pref.contains("name")) 
		{
			loginid = pref.getString("name", "");
		}
		if (pref.contains("mobile"))
		{
			mobilenumber = pref.getString("mobile", "");
		}
		if (pref.contains("password")) 
		{
			passwords = pref.getString("password", "");
		}
		
		ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf = cn.getActiveNetworkInfo();
		// The request is only sent when a connected network is reported; otherwise a toast is
		// shown and the list stays empty.
		if (nf != null && nf.isConnected() == true) {

			team5 = "PinDetails";
			// The mobile number and login name are URL-encoded, and the command word is joined to
			// the login name with an encoded space.
			url2 = "http://games.example//api/Apiurl.aspx?Mobile=" + Uri.encode(tmbbno) + "&msg=" + team5 + "%20" + Uri.encode(loginid);
			new GetContacts().execute();
		}
		else
		{
			Toast.makeText(getApplicationContext(),"Network Connection Not Available", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy()
	{
		// a request still loading must not leave its dialog on a closed screen
		if (pDialog != null && pDialog.isShowing())
		{
			pDialog.dismiss();
		}
		super.onDestroy();
	}
	// Async task class to get json by making HTTP call
	private class GetContacts extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(FCPinDetails.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the user cannot dismiss it before onPostExecute runs.
			pDialog.setCancelable(false);
			pDialog.show();
			}

		@Override
		protected Void doInBackground(Void... arg0)
		{
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			 jsonStr = sh.makeServiceCall(url2, 1);
			Log.d("Response: ", "> " + jsonStr);
			if (jsonStr != null) 
			{
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray(TAG_CONTACTS);
					// Each array element becomes one map of four strings; getString throws when a
					// key is missing, which ends the loop through the catch below.
					for (int i = 0; i < contacts.length(); i++)
					{
						JSONObject c = contacts.getJSONObject(i);
						
						String PinName = c.getString(TAG_PINNAME);
						String PinAmount = c.getString(TAG_PINAMOUNT);
						String Date = c.getString(TAG_PINDATE);
						String Status = c.getString(TAG_HSatus);
						
						
						// hashmap for single match
						HashMap<String, String> contact = new HashMap<String, String>();

						// adding each child node to HashMap key => value
						contact.put(TAG_PINNAME, PinName);
						contact.put(TAG_PINAMOUNT, PinAmount);
						contact.put(TAG_PINDATE, Date);
						contact.put(TAG_HSatus, Status);
						// adding contact to contact list
						usersList.add(contact);

					}
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
					// Clearing jsonStr makes onPostExecute show the retry toast. Rows parsed
					// before the failure stay in usersList and are still shown: if the third
					// element lacks Status, the first two rows appear together with the toast.
					jsonStr = null;
				}
			} 
			else 
			{
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing()) 
			{
				pDialog.dismiss();
			}
			// jsonStr is null here both when no response arrived and when parsing failed.
			if (jsonStr == null)
			{
				Toast.makeText(getApplicationContext(), "List not loaded, please try again", Toast.LENGTH_LONG).show();
			}
			 
			// An empty result binds no adapter, so nothing is shown; otherwise the adapter gets
			// the very list object this task filled, and the slide-up animation is attached to the
			// list.
			if (usersList.size()!=0)
			{
				adapter = new CustemPinDetailsList(getApplicationContext(), usersList);
				listteam.setAdapter(adapter);
				Animation slideUp = AnimationUtils.loadAnimation(FCPinDetails.this.getApplicationContext(), R.anim.slideup);
				listteam.setAnimation(slideUp);
			 } 
			else
			{
				listteam.setAdapter(null);
			}
		} // end of Post excute
	}

}
