/*
 * Declares two playback notifications, each carrying a phrase id, which PhraseSwitchListener
 * implements and registers with DataStore.
 */
package sr.daiv.sls.fr.adapter;

public interface PlaybackCallback {

    void onChange(int phraseId);

    void onAudioFinish(int phraseId);

}
