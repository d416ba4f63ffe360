/*
 * Base activity that loads the default shared preferences and one editor in onCreate, and offers
 * snackbar and toast helpers. Subclasses must call super.onCreate before they touch prefs or
 * prefsEditor. Subclasses assign questionRepo and wrongBook themselves.
 */
package sr.daiv.sls.fr.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.db.RecordDao;

public class BaseAppCompatActivity extends AppCompatActivity {

	/**
	 * Shows msg in a snackbar tinted with the primary colour. Its confirm action gets a listener
	 * that holds this activity and the snackbar.
	 */
	protected final void showSnackbar(View view, String msg) {
		Snackbar snackbar = Snackbar.make(view, msg);
		View parentView = snackbar.getView();
		parentView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		snackbar.show();
		snackbar.setAction("确定", new SnackbarDismissListener(this, snackbar));
	}

	protected final void showToast(String info) {
		Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取用户界面设置
	 */
	protected SharedPreferences.Editor prefsEditor;
	protected SharedPreferences prefs;
	protected RecordDao questionRepo;
	protected PracticeDao wrongBook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// One editor is kept for the activity's lifetime, and callers put values and then apply.
		prefsEditor = prefs.edit();
	}
}
