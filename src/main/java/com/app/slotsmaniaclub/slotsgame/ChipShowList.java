/*
 * Loads the user's chip report from a web service and lists it. onCreate reads the name and mobile
 * number from the "AllegianceGroup" preferences, builds the request URL and starts GetContacts at
 * once, with no connectivity check. The task shows a blocking dialog, parses the "ChipsReport"
 * array off the main thread into usersList, and then binds CustemAllPlayGameList on the main
 * thread. The jsonStr and usersList fields carry the result between the background and main-thread
 * steps, and jsonStr is set to null to mark a failed load.
 */
package com.app.slotsmaniaclub.slotsgame;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.ServiceHandler;
import com.app.slotsmaniaclub.funclube.SessionManager;
import com.app.slotsmaniaclub.game.CustemAllPlayGameList;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipShowList extends AppCompatActivity {
    /**
     * This is the array name inside the response object; the four constants below are both the
     * per-element JSON field names and the HashMap keys the adapter receives, with TAG_Token
     * reading "Card_No".
     */
    private static final String TAG_CONTACTS = "ChipsReport";
    public static final String TAG_Token = "Card_No";
    public static final String TAG_date = "Date";
    public static final String TAG_status = "Status";
    public static final String TAG_Chip = "Chips";


    ListView listView;
    private ProgressDialog pDialog;
    SharedPreferences pref;
    String team1;
    String tmbbno, tuid1, url2, uid1, xml, url, loginid, ssss, jsonStr;
    String mbbno, mobilenumber, passwords;
    EditText et_get_chip;
    Button btn_submit;
    ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    JSONArray contacts = null;
    TextView book_1, book_2, book_3, book_4, book_5, book_6, book_7, book_8, book_9, book_10, book_11, book_12, book_13, book_14, book_15, show_Ticket;
    /**
     * Filled by GetContacts and only ever appended to.
     */
    ArrayList<HashMap<String, String>> usersList = new ArrayList<>();

    String url_book_1, url_book_2, Tiket, sss;
    String book1, book2, book3, book4, book5, book6, book7, book8, book9, book10, book11, book12, book13, book14, book15, send_chip;
    String insert_book, sendString;
    private CustemAllPlayGameList adapter;
    ProgressDialog progressBar;
    Dialog dialog;
    Animation animBlink;
    ImageView profilef,homef,logoutf,updatef;
    String s;
    SessionManager session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chip_show_list);
        // A missing name or mobile entry leaves tuid1 or tmbbno null when the URL is built below.
        pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        if (pref.contains("name")) {
            tuid1 = pref.getString("name", "");
        }
        if (pref.contains("mobile")) {
            tmbbno = pref.getString("mobile", "");
        }
        listView = (ListView) findViewById(R.id.list_chip);

        team1 = "ChipsReport";
        // The msg parameter joins the command word, an encoded space and the encoded name; for
        // name "abc" it reads msg=ChipsReport%20abc.
        url2 = "http://games-host.example/api/Apiurlgame2.aspx?Mobile="+ Uri.encode(tmbbno)+"&msg="+team1+"%20"+Uri.encode(tuid1);

        // The request runs each time the activity is created, and each run fills the new
        // instance's empty usersList.
        new GetContacts().execute();

    }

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
            // Non-cancelable, so it stays up until onPostExecute or onDestroy dismisses it.
            pDialog = new ProgressDialog(ChipShowList.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            jsonStr = sh.makeServiceCall(url2, 1);

            Log.d("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Any missing array or field throws JSONException; rows added before the
                    // failing element remain in usersList.
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    contacts = jsonObj.getJSONArray(TAG_CONTACTS);

                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String Card_No = c.getString(TAG_Token);
                        String Chips = c.getString(TAG_Chip);
                        String Date = c.getString(TAG_date);
                        String Status = c.getString(TAG_status);

                        // tmp hash map for single contact
                        HashMap<String, String> contact = new HashMap<String, String>();

                        // adding each child node to HashMap key => value
                        contact.put(TAG_Token, Card_No);
                        contact.put(TAG_Chip, Chips);
                        contact.put(TAG_date, Date);
                        contact.put(TAG_status, Status);

                        // adding contact to contact list
                        usersList.add(contact);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Setting jsonStr to null lets onPostExecute treat a parse error like a failed
                    // download.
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
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (jsonStr == null)
                Toast.makeText(getApplicationContext(), "List not loaded, please try again", Toast.LENGTH_LONG).show();
            // Logs the raw response, or null after a failure, in both the tag and the message.
            Log.e("tagx"+ jsonStr, "valx"+ jsonStr);
            // With no rows the adapter is cleared; otherwise the rows parsed before any failing
            // element are shown, together with the failure toast.
            if (usersList.size() != 0) {
                adapter = new CustemAllPlayGameList(getApplicationContext(), usersList);
                listView.setAdapter(adapter);
            } else {
                listView.setAdapter(null);
            }


        }
    }

}
