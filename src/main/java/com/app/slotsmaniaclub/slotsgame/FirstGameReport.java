package com.app.slotsmaniaclub.slotsgame;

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

public class FirstGameReport extends AppCompatActivity {
    private static final String TAG_CONTACTS = "GameReport";
    private static final String[] TAGS = {"BoardNo", "StartDate", "EndDate", "Status"};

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

        url2 = "http://games-host.example/api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + TAG_CONTACTS + "%20" + tuid1;
        new GetContacts().execute();
    }

    private class GetContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FirstGameReport.this);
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
            listView.setAdapter(usersList.size() != 0 ? new CustemUserAllPlayGameList(getApplicationContext(), usersList) : null);
        }
    }
}
