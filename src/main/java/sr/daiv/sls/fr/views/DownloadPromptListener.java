/*
 * When a view is clicked, this builds and shows a yes/no dialog that offers to go to a download.
 * The yes button opens the app market, and the no button dismisses the host's dialog.
 */
package sr.daiv.sls.fr.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

final class DownloadPromptListener implements View.OnClickListener {

	final DownloadHost host;
	final Context context;

	DownloadPromptListener(DownloadHost host, Context context) {
		super();
		this.host = host;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		// Both button listeners get this instance so they can reach the host and context stored
		// here.
		new AlertDialog.Builder(this.context)
		.setTitle("前往下载")
		.setPositiveButton("是", new MarketLaunchListener(this))
		.setNegativeButton("否", new DismissDialogListener(this)).show();
	}
}
