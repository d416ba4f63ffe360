/*
 * Test screen for one sentence whose id arrives in the sid extra. onCreate loads it into question,
 * and the click listeners and TestActivityFragment read the package fields question, collected and
 * sessionId. Two floating buttons replay the question and toggle its favorite state, and the
 * sliding layout finishes the screen. On the first visit, gated by tip_test, the showcase field is
 * built around the test_fab_extra button.
 */
package sr.daiv.sls.fr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.views.SildingFinishLayout;

public class TestActivity extends BaseAppCompatActivity implements com.b.a.a.j {
    Sentence question;
    /**
     * sessionId is the sid extra, 0 when absent, and serves both as the lookup key for question
     * and as the id played by the DataStore.
     */
    int sessionId;

    /**
     * collected tracks whether question is a favorite, and FabClickListener flips it on each
     * toggle.
     */
    boolean collected;

    RecordDao database;
    com.b.a.a.v showcase;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        Toolbar toolbar = (Toolbar) findViewById(R.id.test_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.ic_ab_back);
        toolbar.setNavigationOnClickListener(new TestBackClickListener(this));

        setTitle("测试");

        // The DAO is created only if not already set; the question lookup below is a static
        // RecordDao call.
        if (database == null)
            database = new RecordDao(this);

        Intent intent = getIntent();
        sessionId = intent.getIntExtra("sid", 0);
        question = RecordDao.getById(sessionId);

        collected = question.isFavorite();

        FloatingActionButton fabPlay = (FloatingActionButton) findViewById(R.id.test_fab_extra);
        fabPlay.setOnClickListener(new ExtraFabClickListener(this));

        FloatingActionButton fabCollection = (FloatingActionButton) findViewById(R.id.test_fab);
        // collected true shows the off selector, the same pairing FabClickListener applies after
        // adding a favorite.
        fabCollection.setImageResource(collected ? R.drawable.ic_collection_off_selector : R.drawable.ic_collection_on_selector);
        fabCollection.setOnClickListener(new FabClickListener(this, fabCollection));

        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.test_sildingFinishLayout);
        mSildingFinishLayout.setDoneCallback(new TestSlideFinishListener(this));
        mSildingFinishLayout.setScrollView(mSildingFinishLayout);

        // tip_test is cleared before the builder runs, so this runs only on the first TestActivity
        // visit.
        if (prefs.getBoolean("tip_test", true)) {
            prefsEditor.putBoolean("tip_test", false);
            prefsEditor.apply();

            com.b.a.a.a.c target = new com.b.a.a.a.c(R.id.test_fab_extra, this);
            showcase = new com.b.a.a.aa(this)
                    .b()
                    .d()
                    .a(target)
                    .a(R.string.showcase_test_title)
                    .b(R.string.showcase_test_message)
                    .c()
                    .a(this)
                    .e()
                    .a();
        }

        // After 500 ms the question is played through the shared data store.
        new Handler().postDelayed(new TestDelayedTipTask(this), 500);
    }

    @Override
    public final void a_() {
    }

    /**
     * Builds a second showcase once, keyed by tip_test_wrong, around the fragment layout with the
     * showcase_test strings ending in _1.
     */
    @Override
    public final void b() {
        if (prefs.getBoolean("tip_test_wrong", true)) {
            prefsEditor.putBoolean("tip_test_wrong", false);
            prefsEditor.apply();

            com.b.a.a.a.c target = new com.b.a.a.a.c(R.id.test_fragment_layout, this);
            showcase = new com.b.a.a.aa(this)
                    .b()
                    .d()
                    .a(target)
                    .a(R.string.showcase_test_title_1)
                    .b(R.string.showcase_test_message_1)
                    .c()
                    .e()
                    .a();
        }
    }

    @Override
    public final void c() {
    }
}
