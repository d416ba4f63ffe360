/*
 * show builds a fresh centred text view and an AlertDialog around it on each call, and keeps the
 * latest dialog in a field. A tap on the text goes to DownloadPromptListener, which is handed this
 * host and the context. The marker is only stored here.
 */
package sr.daiv.sls.fr.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Promotion dialog shown instead of ads; tapping its content asks whether to open the market.
 */
public final class DownloadHost {
	final Context context;
	AlertDialog dialog;
	SwitchMarker marker;

	public DownloadHost(Context context) {
		this.context = context;
	}

	public void setMarker(SwitchMarker marker) {
		this.marker = marker;
	}

	public void show() {
		TextView content = new TextView(context);
		content.setText("推荐应用，点击前往下载");
		content.setTextSize(18);
		content.setGravity(Gravity.CENTER);
		// setPadding takes pixels, while setTextSize above takes scaled pixels.
		content.setPadding(40, 60, 40, 60);
		content.setOnClickListener(new DownloadPromptListener(this, context));
		dialog = new AlertDialog.Builder(context).setView(content).create();
		dialog.show();
	}
}
