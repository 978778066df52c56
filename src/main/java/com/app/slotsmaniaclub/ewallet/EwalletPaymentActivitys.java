/*
 * Opened from the wallet menu's payment control; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.ewallet;

import android.support.v7.app.AppCompatActivity;

public class EwalletPaymentActivitys extends AppCompatActivity {
}
