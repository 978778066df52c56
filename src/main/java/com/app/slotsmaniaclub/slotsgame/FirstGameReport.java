/*
 * Lists the member's first-game boards: ReportList reads each GameReport entry's board number,
 * start and end dates and status, and CustemUserAllPlayGameList draws them.
 */
package com.app.slotsmaniaclub.slotsgame;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.app.slotsmaniaclub.funclube.ReportList;

import java.util.ArrayList;
import java.util.HashMap;

public class FirstGameReport extends ReportList {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag names are both the JSON keys read and the map keys the adapter looks up.
        showReport("http://games-host.example/api/Apiurlgame2.aspx", "GameReport", "BoardNo", "StartDate", "EndDate", "Status");
    }

    @Override
    protected BaseAdapter adapter(ArrayList<HashMap<String, String>> rows) {
        return new CustemUserAllPlayGameList(getApplicationContext(), rows);
    }
}
