// Stand-in for the ooplab donate library's donation screen. Not a payment service: it takes no
// payment and only says that donations are not available here.
package com.ooplab.donate;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ZanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appName = null;
        Object config = getIntent().getSerializableExtra("pay_config");
        if (config instanceof a_2) {
            appName = ((a_2) config).appName;
        }
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText((appName == null ? "" : appName + "\n\n")
                + "Donations are not available in this build. No payment is taken.");
        setContentView(message);
    }
}
