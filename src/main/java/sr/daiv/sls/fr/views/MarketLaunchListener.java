/*
 * Positive-button handler for the download prompt: it opens the app's market page, then dismisses
 * the host's dialog.
 */
package sr.daiv.sls.fr.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class MarketLaunchListener implements DialogInterface.OnClickListener {

	final DownloadPromptListener prompt;

	MarketLaunchListener(DownloadPromptListener prompt) {
		this.prompt = prompt;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=sr.daiv.bits.nce"));
		// startActivity throws when no installed app handles the market scheme, so the catch shows
		// a long toast instead of letting the click crash.
		try {
			prompt.context.startActivity(intent);
		} catch (Exception e) {
			// 打开应用商城失败
			Toast.makeText(prompt.context, "oops,您的手机上未安装市场.",
					Toast.LENGTH_LONG).show();
		}
		prompt.host.dialog.dismiss();
	}

}
