/*
 * Adapter that draws each game play row, a map keyed by ChipShowList's tag names, as a
 * user_game_report_row with a serial number followed by four fields from the map. The list passed
 * in is kept by reference.
 */
package com.app.slotsmaniaclub.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.slotsmaniaclub.R;
import com.app.slotsmaniaclub.slotsgame.ChipShowList;

import java.util.ArrayList;
import java.util.HashMap;

public class CustemAllPlayGameList extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> usersList;

    public CustemAllPlayGameList(Context context, ArrayList<HashMap<String, String>> usersList) {
        this.context = context;
        this.usersList = usersList;
    }

    @Override
    public int getCount() {
        return usersList.size();
    }

    @Override
    public Object getItem(int position) {
        return usersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a new row and ignores convertView, so a recycled view can never
        // carry text from another row.
        convertView = inflater.inflate(R.layout.user_game_report_row, parent, false);
        // The serial is worked out as position + 1 before the string join, so position 2 shows 3,
        // not 21; keys missing from the map leave their fields empty.
        HashMap<String, String> box = usersList.get(position);
        ((TextView) convertView.findViewById(R.id.game_sirial)).setText(position + 1 + "");
        ((TextView) convertView.findViewById(R.id.game_rati)).setText(box.get(ChipShowList.TAG_Token));
        ((TextView) convertView.findViewById(R.id.amount1)).setText(box.get(ChipShowList.TAG_Chip));
        ((TextView) convertView.findViewById(R.id.play_date1)).setText(box.get(ChipShowList.TAG_date));
        ((TextView) convertView.findViewById(R.id.game_status1)).setText(box.get(ChipShowList.TAG_status));
        return convertView;
    }
}
