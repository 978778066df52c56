/*
 * Holds five TextView references for one row and has no behavior of its own.
 */
package com.app.slotsmaniaclub.ewallet;

import android.widget.TextView;

class ViewHolderVideo {

	TextView transid,tdate,tcredit,tdebit,tremark;
}
