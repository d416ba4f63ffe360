/*
 * Plays the audio of the sentence chosen by MainRefreshListener: it registers the main activity as
 * DataStore's playback callback, then plays by that sentence's id.
 */
package sr.daiv.sls.fr.activity;

import sr.daiv.sls.fr.adapter.PlaybackCallback;
import sr.daiv.sls.fr.util.DataStore;

final class MainTextShowRunnable implements Runnable {

    final MainRefreshListener parent;

    MainTextShowRunnable(MainRefreshListener p) {
        parent = p;
    }

    @Override
    public final void run() {
        // The cast requires MainActivity to implement PlaybackCallback; the callback is set before
        // play so it is in place when playback reports back.
        DataStore.getInstance(parent.activity).setPlaybackCallback((PlaybackCallback) parent.activity);
        DataStore.getInstance(parent.activity).play(parent.activity.randomSentence.getSentenceId());

    }
}
