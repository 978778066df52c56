/*
 * A subclass calls showReport from onCreate with a page, a report key and field tags, and supplies
 * adapter to draw the rows. showReport builds a GET address from the member's stored mobile and
 * name, then a background task fetches the JSON and copies each listed field of every array entry
 * into a map. Back on the main thread it sets the list's adapter, or clears the list when no rows
 * arrived. A non-cancelable progress dialog covers the load and is dismissed when it ends or when
 * the screen closes first.
 */
package com.app.slotsmaniaclub.funclube;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.app.slotsmaniaclub.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A screen that lists one of the member's reports from the club's server, as ChipShowList does
public abstract class ReportList extends AppCompatActivity {
    ListView listView;
    private ProgressDialog pDialog;
    /**
     * jsonStr is shared by the background step and onPostExecute; null there means no answer came
     * or the JSON could not be read.
     */
    String url2, report, jsonStr;
    String[] tags;
    ArrayList<HashMap<String, String>> usersList = new ArrayList<>();

    // Asks the page for the report, whose rows hold these tags
    protected void showReport(String page, String report, String... tags) {
        setContentView(R.layout.activity_chip_show_list);
        listView = (ListView) findViewById(R.id.list_chip);
        SharedPreferences pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        // For example, mobile 98 and name a b give page?Mobile=98&msg=EwalletReport%20a%20b; the
        // report key itself is not encoded, so it must be URL-safe as given.
        url2 = page + "?Mobile=" + Uri.encode(pref.getString("mobile", "")) + "&msg=" + report + "%20" + Uri.encode(pref.getString("name", ""));
        this.report = report;
        this.tags = tags;
        // The task starts only after listView is found, since onPostExecute sets its adapter.
        new GetContacts().execute();
    }

    protected abstract BaseAdapter adapter(ArrayList<HashMap<String, String>> rows);

    @Override
    protected void onDestroy() {
        // a request still loading must not leave its dialog on a closed screen
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        super.onDestroy();
    }

    private class GetContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ReportList.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs off the main thread, so the blocking network call does not freeze the screen.
            jsonStr = new ServiceHandler().makeServiceCall(url2, 1);
            if (jsonStr != null) {
                try {
                    JSONArray contacts = new JSONObject(jsonStr).getJSONArray(report);
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);
                        HashMap<String, String> contact = new HashMap<>();
                        for (String tag : tags) {
                            // getString throws if any tag is absent from an entry; the catch then
                            // skips the rest of the array, while rows added before it stay in
                            // usersList.
                            contact.put(tag, c.getString(tag));
                        }
                        usersList.add(contact);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Clearing jsonStr makes onPostExecute show the failure toast for unreadable
                    // JSON as well as for no answer.
                    jsonStr = null;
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
            if (jsonStr == null)
                Toast.makeText(getApplicationContext(), "List not loaded, please try again", Toast.LENGTH_LONG).show();
            // An empty result sets a null adapter, which empties the list, so adapter is only
            // called with at least one row; after a partial parse the rows read so far still show
            // under the toast.
            listView.setAdapter(usersList.size() != 0 ? adapter(usersList) : null);
        }
    }
}
