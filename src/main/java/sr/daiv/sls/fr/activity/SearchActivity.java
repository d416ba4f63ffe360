/*
 * Searches phrases by a Chinese keyword. The typed text is trimmed and passed to
 * RecordDao.searchByChinese, and the results fill a swipe-menu list through PhraseAdapter. Each
 * search installs fresh listeners, and the item and swipe-menu handlers read the shared results
 * field by position. Searches are submitted from the keyboard's done action via submitSearch, and
 * the keyboard is hidden only when results are shown. Pausing stops the shared DataStore.
 */
package sr.daiv.sls.fr.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Timer;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.PhraseAdapter;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.DataStore;
import sr.daiv.sls.fr.views.SildingFinishLayout;

public class SearchActivity extends BaseAppCompatActivity {
    private EditText searchInput;
    /**
     * results holds the list currently shown, and list positions index into it, so it must be
     * replaced together with the adapter's items.
     */
    ArrayList<Sentence> results;
    RecordDao database;
    private SwipeMenuListView resultListView;

    /**
     * One creator instance is reused across searches; it builds each row's menu from the row view
     * type.
     */
    SwipeMenuCreator menuCreator = new SearchMenuCreator(this);

    // Returns true when nothing was shown, so the keyboard stays open
    private boolean runSearch() {
        String searchKey = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            showToast("请输入查询关键词(中文)");
            resultListView.setVisibility(View.GONE);
            return true;
        }

        // If the query throws, the database is reopened and the search retried once; an exception
        // from the retry propagates.
        try {
            results = RecordDao.searchByChinese(searchKey);
        } catch (Exception e) {
            RecordDao.openDatabase(this);
            results = RecordDao.searchByChinese(searchKey);
        }
        if (results.size() == 0 || results.isEmpty()) {
            showToast("未查询到相关短语或句子");
            resultListView.setVisibility(View.GONE);
            return true;
        }

        PhraseAdapter resultAdapter = new PhraseAdapter(this, results, searchKey);

        resultListView.setVisibility(View.VISIBLE);
        resultListView.setAdapter(resultAdapter);
        resultListView.setMenuCreator(menuCreator);
        resultListView.setOnMenuItemClickListener(new SearchMenuItemClickListener(this, searchKey, resultAdapter));
        resultListView.setOnItemClickListener(new SearchItemClickListener(this));

        return false;
    }

    public final void submitSearch() {
        if (!runSearch()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // database is kept as a field, while the searches themselves go through static RecordDao
        // methods.
        database = new RecordDao(this);

        searchInput = (EditText) findViewById(R.id.edittext);
        resultListView = (SwipeMenuListView) findViewById(R.id.detail_listView);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(new SearchCloseClickListener(this));

        setTitle("");

        SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.search_sildingFinishLayout);
        mSildingFinishLayout.setDoneCallback(new SearchSlideFinishListener(this));
        mSildingFinishLayout.setScrollView(resultListView);

        searchInput.requestFocus();
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        // A nonzero softInputMode means the window has soft-input flags set; only then is the
        // keyboard toggled 500 ms later by ShowKeyboardTask on a Timer thread.
        boolean adjusted = getWindow().getAttributes().softInputMode != 0;

        if (adjusted) {
            new Timer().schedule(new ShowKeyboardTask(this), 500);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is handled, by finishing; every key returns false without calling the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The store is obtained before stop, which acts on that shared instance.
        DataStore.getInstance(this);
        DataStore.stop();
    }
}
