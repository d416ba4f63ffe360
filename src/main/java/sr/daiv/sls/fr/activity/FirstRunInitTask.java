/*
 * Runs one-time database setup off the main thread on first launch, then hands control back to the
 * splash activity.
 */
package sr.daiv.sls.fr.activity;

import android.os.AsyncTask;

import sr.daiv.sls.fr.db.RecordDao;

final class FirstRunInitTask extends AsyncTask {
    final SplashActivity activity;
    RecordDao database;

    FirstRunInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] arrobject) {
        // Constructs the DAO and then adds the difficulty column through a static RecordDao call,
        // both on the background thread.
        this.database = new RecordDao(this.activity, (byte) 0);
        RecordDao.addDifficultyColumn();
        return null;
    }

    @Override
    protected final void onPostExecute(Object object) {
        super.onPostExecute((String) object);
        // Clearing firstInSplash and committing before navigating makes later launches skip this
        // task.
        this.activity.prefsEditor.putBoolean("firstInSplash", false);
        this.activity.prefsEditor.commit();
        this.activity.navigateToMain();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
