/*
 * Builds a betting screen of fifteen tappable boxes, along with the player's ticket balance,
 * income wallet and last-win text, all taken from a remote plain-text HTTP API keyed by the stored
 * mobile number and name. onCreate reads the saved credentials and starts three background GET
 * tasks, which write their replies into text views. It then wires each box to a dialog that asks
 * for a chip amount. Submitting sends an AddBox request carrying the box's label and the amount
 * through DownloadWebPageTask, whose reply appears in an alert. Confirming that alert waits six
 * seconds, then relaunches the activity so every balance is fetched again. Several tasks open and
 * close the one shared pDialog field.
 */
package com.app.slotsmaniaclub.funclube;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.game.CustemAllPlayGameList;
import com.app.slotsmaniaclub.slotsgame.ChipShowList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

/**
 * All network work runs in inner AsyncTask subclasses, so their onPostExecute callbacks can write
 * straight into this activity's views and fields on the main thread.
 */
public class Next2Game extends AppCompatActivity {
    public static final String TAG_Token = "Card_No";
    public static final String TAG_Chip = "Chips";
    public static final String TAG_status = "Status";
    public static final String TAG_date = "Date";

    /**
     * pDialog is reassigned by onCreate, by every box submit and by the alert's Ok button, and the
     * delayed runnables read the field when they fire. A cancel therefore closes whichever
     * progress dialog is stored there at that moment, not necessarily the one shown alongside the
     * request.
     */
    private ProgressDialog pDialog,pDialog2;
    Animation animBlink;
    String url,s,url_book_1,url_ticket,url_earn_chip,sendString,EarnChip;
    SharedPreferences pref;
    String tuid1,tmbbno,Tiket,url_win,win;
    /**
     * Each bookN holds the trimmed text of the matching box view as it reads in onCreate, and that
     * text becomes the box token in the AddBox request.
     */
    String book1,book2,book3,book4,book5,book6,book7,book8,book9,book10,book11,book12,book13,book14,book15;
    String send_chip,insert_book;
    EditText et_get_chip;
    Button btn_submit;
    Dialog dialog;
    /**
     * Of these views, show_Ticket, earn_chip and get_win_result receive the three startup replies,
     * and book_1 to book_15 are the tappable boxes.
     */
    TextView show_Ticket,book_1,book_2,book_3,book_4,book_5,book_6,book_7,book_8,book_9,book_10,book_11,book_12,book_13,book_14,book_15,earn_chip,get_win_result;
    String ticket_result,earn_chip_result,win_result,ssss,uid1,mbbno,loginid,passwords,mobilenumber,team1,url2;
    String xml;
    ImageView profilef,updatef,logoutf,homef;
    SessionManager session;
    String jsonStr;
    ProgressDialog progressBar;
    ListView listView;
    private CustemAllPlayGameList adapter;
    ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    ScrollView textScroll;

    private static final String TAG_CONTACTS = "ChipsReport";
    JSONArray contacts = null;
    ArrayList<HashMap<String, String>> usersList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next2_game);

        // Locking to portrait means a rotation never recreates the activity, which would otherwise
        // start every request again and abandon the open dialogs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // user name and mobile number saved in shared preferences, encoded once here for the request URLs
        pref = getSharedPreferences("AllegianceGroup",
                Context.MODE_PRIVATE);
        // If the name key is missing, tuid1 stays null, and string concatenation then puts the
        // four characters null into every URL that uses it.
        if (pref.contains("name")) {
            // Uri.encode percent-encodes the name so it can sit inside the query string, for
            // example "ab c" becomes "ab%20c", alongside the literal %20 separators used in msg.
            tuid1 = Uri.encode(pref.getString("name", ""));
        }

        if (pref.contains("mobile")) {
            // The mobile number is encoded the same way and is sent as the Mobile query parameter
            // on all four kinds of request.
            tmbbno = Uri.encode(pref.getString("mobile", ""));
        }

        // These views are looked up before any task starts, because each onPostExecute calls
        // setText on them and would fail on a null reference.
        show_Ticket= (TextView) findViewById(R.id.available_chip);
        earn_chip= (TextView) findViewById(R.id.earn_chip);
        get_win_result= (TextView) findViewById(R.id.get_win_result);
        textScroll= (ScrollView) findViewById(R.id.textScroll);

        win = "ChipLastwin";
        // The last-win request puts the command word alone in msg, with no name appended, unlike
        // the ticket and wallet requests below.
        url_win = "http://game-server.example//api/apiurlgame2.aspx?Mobile="+tmbbno+"&msg="+win;
        DownloadWinTask winTask = new DownloadWinTask();
        // The win reply is posted to the main thread only after onCreate returns, so pDialog is
        // already assigned below by the time DownloadWinTask reads it.
        winTask.execute(url_win);

        // This blocking spinner has no cancel of its own here. It is closed only by the runnable
        // that DownloadWinTask schedules six seconds after its reply arrives.
        pDialog = new ProgressDialog(Next2Game.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();



        Tiket = "ChipTicket";
        // msg carries the command and the encoded name joined by %20, for example
        // ChipTicket%20ab%20c for the name "ab c".
        url_ticket = "http://game-server.example//api/Apiurlgame2.aspx?Mobile="+tmbbno+"&msg="+Tiket+"%20"+tuid1;
        DownloadTicketTask ticketTask = new DownloadTicketTask();
        // The three startup tasks run independently, and their replies may arrive in any order
        // because each writes only to its own view.
        ticketTask.execute(url_ticket);




        EarnChip = "ChipIncomeWallet";
        // The wallet figure comes from a different endpoint (Apiurlewallet) than the game
        // requests, but it uses the same Mobile/msg format.
        url_earn_chip = "http://game-server.example//api/Apiurlewallet.aspx?Mobile="+tmbbno+"&msg="+EarnChip+"%20"+tuid1;
        DownloadEarnChipTask earnChipTask = new DownloadEarnChipTask();
        // Its reply lands in earn_chip and does not affect any progress dialog.
        earnChipTask.execute(url_earn_chip);



        book_1= (TextView) findViewById(R.id.book_1);
        book_2= (TextView) findViewById(R.id.book_2);
        book_3= (TextView) findViewById(R.id.book_3);
        book_4= (TextView) findViewById(R.id.book_4);
        book_5= (TextView) findViewById(R.id.book_5);
        book_6= (TextView) findViewById(R.id.book_6);
        book_7= (TextView) findViewById(R.id.book_7);
        book_8= (TextView) findViewById(R.id.book_8);
        book_9= (TextView) findViewById(R.id.book_9);
        book_10= (TextView) findViewById(R.id.book_10);
        book_11= (TextView) findViewById(R.id.book_11);
        book_12= (TextView) findViewById(R.id.book_12);
        book_13= (TextView) findViewById(R.id.book_13);
        book_14= (TextView) findViewById(R.id.book_14);
        book_15= (TextView) findViewById(R.id.book_15);


        // The labels are read once here, so the later click handlers send these captured strings,
        // and any text the views get after onCreate is not reflected in requests.
        book1=book_1.getText().toString().trim();
        book2=book_2.getText().toString().trim();
        book3=book_3.getText().toString().trim();
        book4=book_4.getText().toString().trim();
        book5=book_5.getText().toString().trim();
        book6=book_6.getText().toString().trim();
        book7=book_7.getText().toString().trim();
        book8=book_8.getText().toString().trim();
        book9=book_9.getText().toString().trim();
        book10=book_10.getText().toString().trim();
        book11=book_11.getText().toString().trim();
        book12=book_12.getText().toString().trim();
        book13=book_13.getText().toString().trim();
        book14=book_14.getText().toString().trim();
        book15=book_15.getText().toString().trim();



        // Tapping box 1 builds a fresh chip-entry dialog each time and stores it in the shared
        // dialog field, which DownloadWebPageTask later cancels.
        book_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);

                // Numeric input type brings up a digit keyboard, so the amount typed is normally
                // made of digits.
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                // btn_submit is a field, so each new dialog overwrites it; only the listener set
                // just below matters for this dialog instance.
                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the entry dialog; no request is sent and no progress
                        // dialog is opened.
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The amount is trimmed, so leading or trailing spaces never reach the
                        // URL.
                        send_chip =  et_get_chip.getText().toString().trim();
                        et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);

                        // getText().toString() yields a string, so the check that matters is
                        // emptiness: blank or whitespace-only input shows an inline error and
                        // leaves the dialog open without sending anything.
                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // For mobile 555, name "ab", label "7" and amount "20", msg becomes
                            // AddBox%20ab%207%2020. The label and amount go in as they are,
                            // without Uri.encode.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book1+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            // The request runs off the main thread; its reply closes the entry
                            // dialog and the spinner and shows the server's message.
                            task1.execute(url_book_1);

                            // A new spinner replaces whatever pDialog held. DownloadWebPageTask
                            // dismisses this one once the reply arrives, and on failure the
                            // fallback text arrives the same way.
                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });



                // The dialog is shown only after both buttons are wired, so no tap can reach a
                // button without a listener.
                dialog.show();

            }
        });

        // Box 2 follows box 1's flow but sends book2's label, and unlike box 1 it does not reset
        // the input type on submit.
        book_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // Same AddBox format as box 1, with book2 as the box token.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book2+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });

                dialog.show();

            }
        });

        // Box 3: same dialog, validation and request flow, sending book3.
        book_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // Only the box token differs from the other handlers; the URL is still
                            // stored in the shared url_book_1 field.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book3+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 4: same flow, sending book4.
        book_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 4, made up of mobile, name, book4 and the
                            // amount, each token separated by %20.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book4+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });

                dialog.show();

            }
        });

        // Box 5: same flow, sending book5.
        book_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 5 with the trimmed amount appended last.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book5+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });

                dialog.show();

            }
        });

        // Box 6: same flow, sending book6.
        book_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 6.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book6+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 7: same flow, sending book7.
        book_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 7.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book7+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 8: same flow, sending book8.
        book_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 8.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book8+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 9: same flow, sending book9.
        book_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 9.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book9+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });

                dialog.show();

            }
        });

        // Box 10: same flow, sending book10.
        book_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 10.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book10+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 11: same flow, sending book11.
        book_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 11.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book11+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 12: same flow, sending book12.
        book_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 12.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book12+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 13: same flow, sending book13.
        book_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 13.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book13+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 14: same flow, sending book14.
        book_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 14.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book14+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });


                dialog.show();

            }
        });

        // Box 15, the last box: same flow, sending book15.
        book_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(Next2Game.this);
                dialog.setContentView(R.layout.second_game_coustome);

                et_get_chip = (EditText) dialog.findViewById(R.id.et_chip_no);
                et_get_chip.setInputType(InputType.TYPE_CLASS_NUMBER);


                Button dialogButton = (Button) dialog.findViewById(R.id.btn_cancle);

                btn_submit = (Button) dialog.findViewById(R.id.btn_submit_chip);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        send_chip =  et_get_chip.getText().toString().trim();

                        if(send_chip != null && send_chip.trim().length() == 0){

                            et_get_chip.setError("Please Enter Chip");

                        }else {
                            sendString = "AddBox";
                            // AddBox request for box 15.
                            url_book_1 = "http://game-server.example//api/Apiurlgame2.aspx?Mobile=" + tmbbno + "&msg=" + sendString +"%20"+tuid1+"%20"+book15+"%20"+send_chip;
                            DownloadWebPageTask task1 = new DownloadWebPageTask();
                            task1.execute(url_book_1);

                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                    }
                });

                dialog.show();

            }
        });





    }


    /**
     * Public, void and taking a single View, which is the signature an android:onClick layout
     * attribute requires. It opens the ChipShowList screen without finishing this one.
     */
    public void slotsPlayReport(View view){

        Intent intent =new Intent(this, ChipShowList.class);
        startActivity(intent);

    }

    /**
     * Fetches the last-win text and also owns closing the startup spinner, six seconds after its
     * reply arrives.
     */
    public class DownloadWinTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            // Every URL's body is appended to the same string. An exception replaces the whole
            // response with the fallback text, discarding anything gathered from earlier URLs.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    // readLine drops line terminators, so lines are joined with no separator: a
                    // body of "12\n34" becomes "1234".
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure, such as no network or an HTTP client error, the user sees
                    // this fixed message instead of server text, and the task does not retry.
                    response = "No answer from the server";
                }
                // The connection manager is shut down after each URL whether or not the request
                // succeeded, releasing that client's connections.
                client.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            // Html.fromHtml strips tags and decodes entities before display, so "<b>5</b> &amp; 3"
            // shows as "5 & 3".
            win_result = Html.fromHtml(result).toString();
            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {
                    // run reads pDialog when it fires. If a box submit has replaced the field
                    // within those six seconds, that newer spinner is the one cancelled.
                    pDialog.cancel();

                }
            };


            // The Handler is created in onPostExecute on the main thread, so the runnable runs on
            // the main looper, where touching dialogs is allowed.
            Handler pdCanceller = new Handler();
            pdCanceller.postDelayed(progressRunnable, 6000);

            get_win_result.setText(win_result);


        }

    }

    /**
     * Fetches the income-wallet value in the same way as the win task, but it touches no progress
     * dialog.
     */
    public class DownloadEarnChipTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            // Same loop as the other tasks: bodies are concatenated without separators and
            // replaced by the fallback message on any exception.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    response = "No answer from the server";
                }
                client.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            // The reply is reduced to plain text by fromHtml before it is shown in earn_chip.
            earn_chip_result = Html.fromHtml(result).toString();


            earn_chip.setText(earn_chip_result);



        }

    }


    /**
     * Fetches the ticket balance shown at the top of the screen.
     */
    public class DownloadTicketTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            // Same read, concatenate and fallback logic as the win and wallet tasks, with one
            // client per URL.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    response = "No answer from the server";
                }
                client.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            // The balance text goes into show_Ticket as the server sent it, after HTML decoding,
            // with no numeric parsing.
            ticket_result = Html.fromHtml(result).toString();


            show_Ticket.setText(ticket_result);



        }

    }



    /**
     * Sends an AddBox request and reports the outcome. It closes the entry dialog and the spinner,
     * then shows the reply in a modal alert.
     */
    public class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            String response = "";
            // One URL is passed per execute call, but the loop would join the bodies of several
            // URLs just like the other tasks.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    response = "No answer from the server";
                }
                client.getConnectionManager().shutdown();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            // The decoded reply is stored in the field s, which is separate from the local s used
            // while reading lines.
            s = Html.fromHtml(result).toString();

            // This cancels the dialog currently held in the field, which is the entry dialog built
            // by the most recent box tap.
            dialog.cancel();
            // The isShowing guard lets dismiss be skipped when the spinner is already closed, for
            // example by the win task's delayed cancel.
            if(pDialog.isShowing())
                pDialog.dismiss();

            AlertDialog.Builder builder1 = new AlertDialog.Builder(Next2Game.this);
            builder1.setTitle("Chip Play");
            // fromHtml is applied a second time to the already decoded text, so doubly escaped
            // input unwraps twice: "&amp;lt;" becomes "&lt;" and then "<".
            builder1.setMessage(Html.fromHtml(s).toString().trim());
            // Not cancellable, so Back cannot close the alert; the user must tap Ok, which is what
            // starts the reload.
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        // The dialog parameter here is the alert itself, which shadows the
                        // activity's entry-dialog field.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // A new spinner covers the screen during the wait, so no box can be
                            // tapped before the activity restarts.
                            pDialog = new ProgressDialog(Next2Game.this);
                            pDialog.setMessage("Please wait...");
                            pDialog.setCancelable(false);
                            pDialog.show();

                            // restart the screen after a delay to reload the balances
                            Runnable progressRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // After cancelling the spinner, finish followed by
                                    // startActivity(getIntent()) replaces this screen with a fresh
                                    // instance, whose onCreate fetches the ticket, wallet and win
                                    // values again.
                                    pDialog.cancel();
                                    finish();
                                    startActivity(getIntent());

                                }
                            };

                            Handler pdCanceller = new Handler();
                            // The six-second delay gives the server time to apply the AddBox
                            // before the new instance reads balances, and it matches the delay the
                            // win task uses for the startup spinner.
                            pdCanceller.postDelayed(progressRunnable, 6000);


                        }
                    });



            // The alert is created and shown last, after both the entry dialog and the submit
            // spinner have been closed.
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }

    }


}
