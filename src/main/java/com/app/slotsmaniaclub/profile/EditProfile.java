/*
 * Shows the signed-in user's profile and bank details in editable fields and sends any edits back
 * to a remote endpoint. onCreate reads the user's identity from shared preferences and, if a
 * network is connected, starts DownloadData. DownloadData requests the profile as XML and copies
 * each element into the matching field. The submit button checks every field, replaces spaces with
 * dashes, and joins the values into one space-separated message in a GET URL for
 * DownloadWebPageTask. Both tasks share the url and pDialog fields, and both read puid1 and
 * pmbbno, which onCreate must set before either task is built.
 */
package com.app.slotsmaniaclub.profile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.ewallet.XMLParser;
import com.app.slotsmaniaclub.funclube.SessionManager;
import com.app.slotsmaniaclub.funclube.Validate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Screen that both loads the profile and submits the edited one; what it does next depends on the
 * server's reply text.
 */
public class EditProfile extends AppCompatActivity {

    /**
     * Input fields for address, PAN and bank details, bound in onCreate and filled from the
     * downloaded profile.
     */
    EditText tv_address,tv_PAN,tv_IFC,tv_BA,tv_AcName,tv_BName,tv_BranchName,tv_BranchCity;
    EditText et_name,et_email,et_mobile;
    Button submitEdit,submitEdit1;
    String url;
    String xml;
    /**
     * Trimmed raw values read from the fields on each submit click.
     */
    String ename,eemail,emobile,epan,eaddress,eba,eacname,bankname,ebranchname,ebranchcity,eifc;
    /**
     * Per-field values sent to the server, each with spaces replaced by dashes; each is reset to
     * an empty string when its field fails validation.
     */
    String ffname,emaill,mobile,pan,addresss,abaa,ecname,namebank,branchname,branchcity,ifce;
    ProgressDialog progressBar;
    /**
     * Tag of each profile record in the downloaded XML; the other KEY_ constants are child element
     * names read from that record.
     */
    static final String KEY_PROFILE = "Profile";
    static final String KEY_PAN = "panNo";
    static final String KEY_PNAME = "Name";
    static final String KEY_PEMAIL = "Email";
    static final String KEY_PMOBILE = "Mobile";
    static final String KEY_PSPONCER = "Sponcer";
    static final String KEY_UPLINE = "upline";
    static final String KEY_ADDRESS = "city";
    static final String KEY_PIN = "pincode";
    static final String KEY_DIST = "dist";
    static final String KEY_STATE = "state";
    static final String KEY_LAND = "landmark";
    static final String KEY_BANKACC = "bankacc";
    static final String KEY_ACCNAM = "accname";
    /**
     * Same element name as KEY_ADDRESS; the address field is filled from this element.
     */
    static final String KEY_CITY = "city";
    static final String KEY_BRNAM = "branchnm";
    static final String KEY_BANKNAM = "bankname";
    static final String KEY_BANKCITY = "bankcity";
    static final String KEY_IFSC = "ifscode";
    static final String KEY_DATE="Dateofissue";

    SharedPreferences pref;
    SessionManager session;
    String profile1;
    String submitProfile;
     /**
      * Login name and mobile from preferences; every request URL is keyed on these two values.
      */
     String puid1, pmbbno;
    /**
     * Single progress dialog shared by both tasks; whichever task finishes dismisses the one
     * currently held.
     */
    private ProgressDialog pDialog;
    private DownloadData downloadData = new DownloadData();
    String loginid, mobilenumber, passwords,s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        et_name = (EditText) findViewById(R.id.et_name);
        et_email = (EditText) findViewById(R.id.et_email);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        tv_PAN = (EditText) findViewById(R.id.tv_PAN);
        tv_address = (EditText) findViewById(R.id.tv_address);
        tv_BA = (EditText) findViewById(R.id.tv_BA);
        tv_AcName = (EditText) findViewById(R.id.tv_AcName);
        tv_BName = (EditText) findViewById(R.id.tv_BName);
        tv_BranchName = (EditText) findViewById(R.id.tv_BranchName);
        tv_BranchCity = (EditText) findViewById(R.id.tv_BranchCity);
        tv_IFC = (EditText) findViewById(R.id.tv_IFC);



        // Both the Mobile parameter and the first message word come from this preferences file, so
        // the user must have stored them on an earlier screen.
        pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        if (pref.contains("name")) {
            puid1 = pref.getString("name", "");

        }
        if (pref.contains("mobile")) {
            pmbbno = pref.getString("mobile", "");
        }

         // Session Manager Class
        session = new SessionManager(getApplicationContext());
        // Reads the same file a second time into the login fields; puid1 and pmbbno above are the
        // values used in the URLs.
        pref = getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        if (pref.contains("name")) {
            loginid = pref.getString("name", "");

        }
        if (pref.contains("mobile")) {
            mobilenumber = pref.getString("mobile", "");
        }
        if (pref.contains("password")) {
            passwords = pref.getString("password", "");

        }

        // Fetching only starts when an active network reports connected; otherwise a toast is
        // shown and the fields stay empty.
        ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = cn.getActiveNetworkInfo();

        if (nf != null && nf.isConnected() == true)

        {
            // fetching data from server
            downloadData = new DownloadData();
            // An AsyncTask can be executed only once, so a fresh instance is created here.
            downloadData.execute();

        }

        else
        {
            Toast.makeText(getApplicationContext() , "Network Connection Not Available" , Toast.LENGTH_LONG).show();
        }


        submitEdit1 = (Button) findViewById(R.id.submitEdit1);
        submitEdit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click re-reads all fields, so edits made after a failed check are picked
                // up.
                ename = et_name.getText().toString().trim();
                eemail = et_email.getText().toString().trim();
                emobile = et_mobile.getText().toString().trim();
                epan = tv_PAN.getText().toString().trim();
                eaddress = tv_address.getText().toString().trim();
                eba = tv_BA.getText().toString().trim();
                eacname = tv_AcName.getText().toString().trim();
                bankname = tv_BName.getText().toString().trim();
                ebranchname = tv_BranchName.getText().toString().trim();
                ebranchcity = tv_BranchCity.getText().toString().trim();
                eifc = tv_IFC.getText().toString().trim();

                // Each failing check clears check but does not return, so every invalid field
                // shows its error in the same pass.
                boolean check = true;
                Validate validate = new Validate();
                if (validate.isNotEmpty(ename)) {
                    ename = et_name.getText().toString().trim();
                    // Spaces become dashes because the message words are separated by spaces; for
                    // example "John Smith" becomes "John-Smith".
                    ffname = ename.replaceAll(" ","-");
                } else {
                    ffname="";
                    check = false;

                    et_name.setError("Please enter Name");
                }

                // Only the email check uses a format test; the others need only a non-empty value.
                if (validate.isValidEmail(eemail)) {
                    eemail= et_email.getText().toString().trim();
                    emaill = eemail.replaceAll(" ","-");
                } else {
                    emaill="";
                    check = false;

                    et_email.setError("Please enter Email");
                }

                if (validate.isNotEmpty(emobile)) {
                    emobile = et_mobile.getText().toString().trim();
                    mobile = emobile.replaceAll(" ", "-");

                } else {
                    mobile="";
                    check = false;

                    et_mobile.setError("Please enter Mobile");
                }

                if (validate.isNotEmpty(epan)) {
                    epan = tv_PAN.getText().toString().trim();
                    pan = epan.replaceAll(" ", "-");

                } else {
                    pan="";
                    check = false;

                    tv_PAN.setError("Please enter PAN No");
                }
                if (validate.isNotEmpty(eaddress)) {
                   eaddress = tv_address.getText().toString();
                    addresss = eaddress.replaceAll(" ","-");

                } else {
                    addresss="";
                    check = false;

                    tv_address.setError("Please enter Address");
                }
                if (validate.isNotEmpty(eba)) {
                    eba = tv_BA.getText().toString().trim();
                    abaa = eba.replaceAll(" ","-");

                } else {
                    abaa="";
                    check = false;

                    tv_BA.setError("Please enter Bank AC No");
                }
                if (validate.isNotEmpty(eacname)) {
                    eacname = tv_AcName.getText().toString().trim();
                    ecname = eacname.replaceAll(" ","-");

                } else {
                    ecname="";
                    check = false;

                    tv_AcName.setError("Please enter Bank AC Name");
                }
                if (validate.isNotEmpty(bankname)) {
                    bankname = tv_BName.getText().toString().trim();
                    namebank = bankname.replaceAll(" ","-");

                } else {
                    namebank="";
                    check = false;

                    tv_BName.setError("Please enter Bank Name");
                }
                if (validate.isNotEmpty(ebranchname)) {
                    ebranchname = tv_BranchName.getText().toString();
                    branchname = ebranchname.replaceAll(" ","-");

                } else {
                    branchname="";
                    check = false;

                    tv_BranchName.setError("Please enter Branch Name");
                }
                if (validate.isNotEmpty(ebranchcity)) {
                   ebranchcity = tv_BranchCity.getText().toString().trim();
                    branchcity = ebranchcity.replaceAll(" ","-");

                } else {
                    branchcity="";
                    check = false;

                    tv_BranchCity.setError("Please enter Branch City");
                }
                // The IFSC has its spaces removed rather than replaced, so "ABCD 0123" becomes
                // "ABCD0123".
                if (validate.isNotEmpty(eifc)) {
                    eifc = tv_IFC.getText().toString().trim();
                    ifce = eifc.replaceAll(" ","");

                } else {
                    ifce="";
                    check = false;

                    tv_IFC.setError("Please enter IFSC");
                }

                // The request is sent only when every field passed its check.
                if (check == true) {

                    submitProfile= "EditProfile";
                    // Builds msg as "EditProfile", the login name, then eleven field values in a
                    // fixed order, each encoded and joined by %20. The server reads the values by
                    // position, so the order must match this sequence.
                    url = "http://backend.example//api/Apiurl.aspx?Mobile="+Uri.encode(pmbbno)+"&msg="+submitProfile+"%20"+ Uri.encode(puid1)+"%20"+ Uri.encode(ffname)+"%20"+ Uri.encode(emaill)+
                            "%20"+ Uri.encode(mobile)+"%20"+ Uri.encode(pan)+"%20"+ Uri.encode(addresss)+"%20"+ Uri.encode(abaa)+"%20"+ Uri.encode(ecname)+"%20"+ Uri.encode(namebank)+"%20"+ Uri.encode(branchname)+"%20"+ Uri.encode(branchcity)+"%20"+ Uri.encode(ifce);
                    DownloadWebPageTask task1 = new DownloadWebPageTask();
                    // The dialog is created after execute, but onPostExecute runs later on the UI
                    // thread, so pDialog is set before it is dismissed.
                    task1.execute(url);
                    // Showing progress loader
                    pDialog = new ProgressDialog(EditProfile.this);
                    pDialog.setMessage("Please wait...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    Log.d("ProfileEdit","url"+url);

                }

                }



        });

    }

    /**
     * Fetches the profile in the background and fills the form on the UI thread; the returned
     * Document is null when fetching or parsing failed.
     */
    private class DownloadData extends AsyncTask<String, Void, Document> {
        Document doc = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress loader
            pDialog = new ProgressDialog(EditProfile.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Document doInBackground(String... args) {

            // Message is "profile" followed by the encoded login name, sent with the mobile as the
            // Mobile parameter.
            profile1="profile";
             url = "http://backend.example//api/Apiurl.aspx?Mobile="+Uri.encode(pmbbno)+"&msg="+profile1+"%20"+Uri.encode(puid1);
            try {

                XMLParser parser = new XMLParser();
                // xml keeps the raw response in a field so onPostExecute can show it when parsing
                // yields no Document.
                xml = parser.getXmlFromUrl(url); // getting XML from URL
                doc = parser.getDomElement(xml); // getting DOM element

            } catch (Exception e) {
                // On an exception doc stays null, which sends onPostExecute into the alert branch.
                Log.d("Exception", e.getMessage());
            }
            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {

            // Dismiss the progress bar after loading done or any error occurred
            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                XMLParser parser = new XMLParser();

                if (doc == null) {


                    //if doc is null show alert dialog
                    String message = Html.fromHtml(xml).toString();


                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
                    builder.setTitle("Profile");
                    builder.setMessage(message.trim());

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    });

                    builder.show();
                } else {

                    // Every Profile element is copied into the same fields, so when there are
                    // several the last one wins; with none the fields stay empty.
                    NodeList nl = doc.getElementsByTagName(KEY_PROFILE);//getting elements from xml having tag Profile
                    // looping through all Profile nodes
                    for (int i = 0; i < nl.getLength(); i++) {

                        Element e = (Element) nl.item(i);


                        et_name.setText(parser.getValue(e, KEY_PNAME));
                        et_mobile.setText(parser.getValue(e,KEY_PMOBILE));
                        et_email.setText(parser.getValue(e,KEY_PEMAIL));
                        tv_PAN.setText(parser.getValue(e,KEY_PAN));
                        tv_address.setText(parser.getValue(e,KEY_CITY));
                        tv_BA.setText(parser.getValue(e,KEY_BANKACC));
                        tv_AcName.setText(parser.getValue(e,KEY_ACCNAM));
                        tv_BName.setText(parser.getValue(e,KEY_BANKNAM));
                        tv_BranchName.setText(parser.getValue(e,KEY_BRNAM));
                        tv_BranchCity.setText(parser.getValue(e,KEY_BANKCITY));
                        tv_IFC.setText(parser.getValue(e,KEY_IFSC));
                    }

                }

            } catch (Exception e) {
                Log.d("Exception", e.getMessage());
            }

        }
    }



    /**
     * Sends the edit URL and returns the reply text, or null when the request threw.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            // Each URL gets its own client, which is shut down after its response has been read.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
                    String s = "";
                    // readLine drops line breaks, so a multi-line reply is joined into one line.
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A null response is how onPostExecute tells a failed request from a reply,
                    // even an empty one.
                    response = null;
                }
                client.getConnectionManager().shutdown();
            }
            return response;
        }
        @Override
        protected void onPostExecute(String result) {
            // A failed request gets a fixed retry message; otherwise the server's reply is shown
            // with its HTML markup removed.
            String s = result == null ? "Profile not saved, please try again" : Html.fromHtml(result).toString();


            // Dismiss the progress bar after loading done or any error occurred
            if (pDialog.isShowing())
                pDialog.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
            builder.setTitle("Edit Profile");
            builder.setMessage(s);

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // After a failure the user stays on this screen with the entered values kept.
                    if (result == null)
                        return;

                    // Any reply, whatever its text, opens ProfileActivity and closes this screen,
                    // so returning from there does not come back to the edit form.
                    Intent in=new Intent(EditProfile.this,ProfileActivity.class);
                    startActivity(in);
                    finish();
                }
            });
            builder.show();
        }
    }

}
