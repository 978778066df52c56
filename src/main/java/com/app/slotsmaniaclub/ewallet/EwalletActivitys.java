package com.app.slotsmaniaclub.ewallet;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.ServiceHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EwalletActivitys extends AppCompatActivity {
    private static final String TAG_CONTACTS = "EwalletReport";
    public static final String TAG_TRANSID = "TransId";
    public static final String TAG_DATE = "Date";
    public static final String TAG_CREDIT = "Credit";
    public static final String TAG_DEBIT = "Debit";
    public static final String TAG_REMARK = "Remark";
    private static final String[] TAGS = {TAG_TRANSID, TAG_DATE, TAG_CREDIT, TAG_DEBIT, TAG_REMARK};

    ListView listView;
    private ProgressDialog pDialog;
    SharedPreferences pref;
    String tmbbno, tuid1, url2, jsonStr;
    ArrayList<HashMap<String, String>> usersList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chip_show_list);
        pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        tuid1 = pref.getString("name", "");
        tmbbno = pref.getString("mobile", "");
        listView = (ListView) findViewById(R.id.list_chip);

        url2 = "http://game-server.example//api/Apiurlewallet.aspx?Mobile=" + tmbbno + "&msg=" + TAG_CONTACTS + "%20" + tuid1;
        new GetContacts().execute();
    }

    private class GetContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(EwalletActivitys.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            jsonStr = new ServiceHandler().makeServiceCall(url2, 1);
            if (jsonStr != null) {
                try {
                    JSONArray contacts = new JSONObject(jsonStr).getJSONArray(TAG_CONTACTS);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);
                        HashMap<String, String> contact = new HashMap<>();
                        for (String tag : TAGS) {
                            contact.put(tag, c.getString(tag));
                        }
                        usersList.add(contact);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing())
                pDialog.dismiss();
            listView.setAdapter(usersList.size() != 0 ? new CustemEwalletList(getApplicationContext(), usersList) : null);
        }
    }
}
