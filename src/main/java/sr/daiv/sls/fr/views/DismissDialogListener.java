/*
 * Negative-button handler for the download prompt: it closes the dialog held by the prompt's host,
 * which it reaches through the stored DownloadPromptListener.
 */
package sr.daiv.sls.fr.views;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final DownloadPromptListener prompt;

	DismissDialogListener(DownloadPromptListener prompt) {
		super();
		this.prompt = prompt;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		this.prompt.host.dialog.dismiss();
	}

}
