/*
 * Collects a support request (branch, optional franchise ID and message) and sends it to a support
 * API by HTTP GET. onCreate reads the stored name and mobile from the "AllegianceGroup"
 * preferences, fills the branch spinner and wires the submit button. The spinner listener shows or
 * hides the franchise ID field. The submit handler validates the form, asks for confirmation, then
 * starts DownloadWebPageTask with the built URL, which fetches the reply off the main thread.
 * onPostExecute closes the progress dialog and reports the outcome, and the activity's fields
 * carry the form values from the submit handler to the confirm handler.
 */
package com.app.slotsmaniaclub.funclubeHolidays;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.funclube.Validate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class FunSupport extends AppCompatActivity {
    Button submit_btn;
    EditText et_massagebox;
    Spinner baranch;
    ArrayAdapter<String> process1Adapter;
    /**
     * Created in the confirm handler and dismissed in onPostExecute.
     */
    private ProgressDialog pDialog;
    EditText franchiseid;
    /**
     * Form values captured on submit and read later by the confirm handler; duid1 and dmbbno hold
     * the stored name and mobile, and ids is the message with spaces turned into hyphens.
     */
    String sendsupport,suburl,massage,get_branch,ids,procss,duid1,dmbbno,franch_id;
    List<String> select_branch;
    SharedPreferences pref;
    /**
     * Cleared by any failed validation step in the submit handler and reset to true at the start
     * of each click.
     */
    boolean check = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_support);

        // duid1 and dmbbno stay null when the matching key is absent, since they are only assigned
        // inside the contains checks.
        pref=getSharedPreferences("AllegianceGroup", MODE_PRIVATE);
        {
            if (pref.contains("name"))
            {
                duid1=pref.getString("name","");
            }
            if (pref.contains("mobile"))
            {
                dmbbno=pref.getString("mobile","");
            }
        }
        baranch = (Spinner) findViewById(R.id.select_branch);
        franchiseid = (EditText) findViewById(R.id.franchise_id);
        et_massagebox = (EditText)findViewById(R.id.et_massagebox);
        submit_btn = (Button) findViewById(R.id.submit_btn);

        // Index 0 is a placeholder; the submit handler rejects it by comparing the selected text
        // to "Select Branch", so the two strings must match.
        select_branch = new ArrayList<String>();
        select_branch.add("Select Branch");
        select_branch.add("Admin");
        select_branch.add("Franchise");

        process1Adapter = new ArrayAdapter<String>(FunSupport.this,
                android.R.layout.simple_spinner_item, select_branch);

        process1Adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        baranch.setAdapter(process1Adapter);
        baranch.setSelection(0);
        baranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the two real branches change the franchise field; choosing the placeholder
                // leaves its visibility as it was.
                procss = baranch.getSelectedItem().toString().trim();
                if (procss.equals("Franchise"))
                {
                    franchiseid.setVisibility(View.VISIBLE);
                }
                else if (procss.equals("Admin"))
                {
                    franchiseid.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset so a failure from an earlier click does not block this one; every check
                // below runs, so all errors show at once.
                check = true;
                franch_id = franchiseid.getText().toString().trim();
                massage = et_massagebox.getText().toString().trim();
                get_branch = baranch.getSelectedItem().toString().trim();
                Validate validate=new Validate();
                if (get_branch.equals("Select Branch"))
                {
                    check = false;
                    Toast.makeText(getApplicationContext(),"Please Select Branch",Toast.LENGTH_SHORT).show();
                }
                if (validate.isNotEmpty(massage))
                {
                    massage = et_massagebox.getText().toString().trim();
                    // Example: "need help now" becomes "need-help-now", so the message travels as
                    // one hyphenated word inside the space-separated msg text.
                    ids = massage.replaceAll(" ", "-");
                }else {
                    massage = "";
                    check = false;
                    et_massagebox.setError("Please fill Massage Box");
                }
                // The franchise ID is required only while the field is visible, i.e. after
                // "Franchise" was chosen; with "Admin" an empty franch_id is sent.
                if (franchiseid.getVisibility() == View.VISIBLE && franch_id.equals(""))
                {
                    franch_id = "";
                    check = false;
                    franchiseid.setError("Please Enter Franchise ID");
                }
                if (check)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FunSupport.this);
                    builder.setTitle("Are you sure want to submit");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendsupport = "support";
                            // The msg parameter is the word support followed by name, message,
                            // branch and franchise ID, joined with encoded spaces; each value is
                            // Uri.encode'd so its own spaces or ampersands cannot split the query.
                            suburl = "http://support-api.example//api/Apiurl.aspx?Mobile=" + Uri.encode(dmbbno) + "&msg=" + sendsupport + "%20" + Uri.encode(duid1) + "%20" + Uri.encode(ids) + "%20" + Uri.encode(get_branch) + "%20" + Uri.encode(franch_id);
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(suburl);
                            // Shown non-cancellable so the user waits for onPostExecute, which is
                            // what dismisses it.
                            pDialog = new ProgressDialog(FunSupport.this);
                            pDialog.setMessage("Please wait login processing...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                            dialog.dismiss();

                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setCancelable(false);
                    builder.show();

                }
            }
        });
    }
    /**
     * Runs the GET on a background thread and hands the reply body to onPostExecute on the main
     * thread; null signals a failed request.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();
                    BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
                    String s = "";
                    // Lines are joined without separators, so a multi-line reply becomes one
                    // string.
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including one from reading the reply, turns the result into
                    // null so onPostExecute shows the retry message.
                    response = null;
                }
                // Runs after every request, success or failure, releasing the client's
                // connections.
                client.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            // The reply is treated as HTML and reduced to its text before display, e.g.
            // "<b>Sent</b>" is shown as "Sent".
            String s = result == null ? "Support request not sent, please try again" : Html.fromHtml(result).toString();
            if (pDialog.isShowing())
                pDialog.dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(FunSupport.this);
            builder.setMessage(s.trim());
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // Only a successful request closes the screen; after a failure the form stays
                    // filled so the user can retry.
                    if (result != null)
                        finish();

                }

            });
            builder.show();
        }
    }
}
