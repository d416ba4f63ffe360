/*
 * Wraps one shared TextToSpeech engine as a singleton. play looks a sentence up through RecordDao
 * and speaks its foreign text, using the sentence id as the utterance id. The engine's progress
 * callbacks parse that id back and post it to the registered playback callback on the main looper.
 * Any play asked for before onInit succeeds is parked in pendingId, and only the last of them is
 * replayed once the engine is ready.
 */
package sr.daiv.sls.fr.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

import sr.daiv.sls.fr.adapter.PlaybackCallback;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

/**
 * Speaks a sentence's French text by id, one at a time, and reports to the playback callback on
 * the main thread.
 */
public final class DataStore extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    private static DataStore instance;

    private final TextToSpeech speech;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaybackCallback callback;
    private boolean ready;
    /**
     * A sentence asked for before the engine was ready; -1 when none waits.
     */
    private int pendingId = -1;

    private DataStore(Context context) {
        // The engine binds to the application context, which outlives any one caller of
        // getInstance.
        speech = new TextToSpeech(context.getApplicationContext(), this);
        speech.setOnUtteranceProgressListener(this);
    }

    public static DataStore getInstance(Context context) {
        if (instance == null) {
            instance = new DataStore(context);
        }
        return instance;
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * Before the engine is ready, a second call replaces the parked id, so only the latest request
     * is spoken. Once it is ready, QUEUE_FLUSH drops whatever was playing, and an id with no
     * sentence speaks nothing.
     */
    public void play(int sentenceId) {
        if (!ready) {
            pendingId = sentenceId;
            return;
        }
        Sentence sentence = RecordDao.getById(sentenceId);
        if (sentence != null) {
            speech.speak(sentence.getForeign(), TextToSpeech.QUEUE_FLUSH, null, String.valueOf(sentenceId));
        }
    }

    public static void stop() {
        if (instance != null) {
            instance.speech.stop();
        }
    }

    @Override
    public void onInit(int status) {
        // On failure ready stays false, so later plays keep being parked.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        speech.setLanguage(Locale.FRENCH);
        ready = true;
        if (pendingId != -1) {
            // The id is cleared first so a later onInit cannot replay it; ready is already true,
            // so this play speaks at once.
            int id = pendingId;
            pendingId = -1;
            play(id);
        }
    }

    @Override
    public void onStart(String utteranceId) {
        // Engine callbacks arrive on the engine's own thread. The id set in play, such as "12",
        // parses back to 12, and the callback itself runs on the main looper.
        int id = Integer.parseInt(utteranceId);
        handler.post(() -> {
            if (callback != null) {
                callback.onChange(id);
            }
        });
    }

    @Override
    public void onDone(String utteranceId) {
        int id = Integer.parseInt(utteranceId);
        handler.post(() -> {
            if (callback != null) {
                callback.onAudioFinish(id);
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
        // An error ends an utterance the same way a finish does, so the callback always gets
        // onAudioFinish.
        onDone(utteranceId);
    }
}
