/*
 * Shows the member's e-wallet report: ReportList fetches the array under the EwalletReport key and
 * reads the five tagged fields of each entry, and this class supplies the adapter that draws them.
 */
package com.app.slotsmaniaclub.ewallet;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.app.slotsmaniaclub.funclube.ReportList;

import java.util.ArrayList;
import java.util.HashMap;

public class EwalletActivitys extends ReportList {
    /**
     * These names are both the JSON keys read from each report entry and the map keys
     * CustemEwalletList looks up, so changing one changes both.
     */
    public static final String TAG_TRANSID = "TransId";
    public static final String TAG_DATE = "Date";
    public static final String TAG_CREDIT = "Credit";
    public static final String TAG_DEBIT = "Debit";
    public static final String TAG_REMARK = "Remark";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showReport must follow super.onCreate, since it sets the content view and starts the
        // load.
        showReport("http://game-server.example//api/Apiurlewallet.aspx", "EwalletReport", TAG_TRANSID, TAG_DATE, TAG_CREDIT, TAG_DEBIT, TAG_REMARK);
    }

    @Override
    protected BaseAdapter adapter(ArrayList<HashMap<String, String>> rows) {
        return new CustemEwalletList(getApplicationContext(), rows);
    }
}
