// Stand-in for the Android support library's AlertDialog: its Builder is the platform
// android.app.AlertDialog.Builder with the short names the app calls.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /** setTitle */
        public Builder a(CharSequence title) {
            setTitle(title);
            return this;
        }

        /** setMessage */
        public Builder b(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** setPositiveButton */
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton */
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** create */
        public android.app.AlertDialog b() {
            return create();
        }
    }
}
