/*
 * Shows the wrong-answer book loaded from PracticeDao. Records with an update time come first,
 * sorted by PracticeWrongComparator, and records without one follow in stored order. onCreate sets
 * up the toolbar, sliding layout and DAO. Every onResume reloads and reorders the records, then
 * either hides the list behind a snackbar when it is empty or installs a new PracticeWrongAdapter
 * with item-click and swipe listeners.
 */
package sr.daiv.sls.fr.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.model.TimedSentence;

public class PracticeWrongActivity extends DetailActivity  {
	PracticeDao wrongBook2;

	PracticeWrongAdapter wrongAdapter;
	SwipeMenuCreator mSwipeMenuCreator = new PracticeWrongMenuCreator(this);
	ArrayList<TimedSentence> wrongQuestions;

	// 100dp 转换为像素
	static int practiceDp100ToPx(PracticeWrongActivity activity) {
		// Same 100 dp conversion as in DetailActivity, e.g. density 3.0 gives 300 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F,
				activity.getResources().getDisplayMetrics());
	}


	final void loadWrongQuestions() {
		// The returned list object is kept: it is emptied and refilled in the new order.
		wrongQuestions = wrongBook2.getAll();
		// 有错误时间的排序后放在前面，没有时间的放在后面
		ArrayList hastime = new ArrayList();
		ArrayList notime = new ArrayList();
		for (Iterator it = wrongQuestions.iterator(); it.hasNext();) {
			Object item = it.next();
			TimedSentence info = (TimedSentence) item;
			// The time is trimmed, so a value of only spaces counts as missing.
			String date = info.getUpdateTime().trim();
			if (TextUtils.isEmpty(date)) {
				notime.add(item);
			} else {
				hastime.add(item);
			}
		}
		// Only the dated records are sorted. For [dated B, undated X, dated A] the result is the
		// two dated ones in comparator order, then X.
		Collections.sort(hastime, new PracticeWrongComparator(this));
		wrongQuestions.clear();
		wrongQuestions.addAll(hastime);
		wrongQuestions.addAll(notime);
	}

	final void showNoWrongTip() {
		listView.setVisibility(View.GONE);

		showSnackbar(listView, "当前没有错题");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super runs DetailActivity.onCreate first, including a category load from the intent. The
		// lines below then replace the layout and wiring.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		ActionBar a = getSupportActionBar();
		a.setDisplayHomeAsUpEnabled(true);
		listView = (SwipeMenuListView) findViewById(R.id.detail_listView);
		initToolbar("错题集");
		// 初始化侧滑布局
		initSlidingLayout();
 
		wrongBook2 = new PracticeDao(this);
		// This calls DetailActivity's setupListView, since it is not overridden here. onResume
		// replaces the adapter and listeners whenever there are records.
		setupListView();
	}

	@Override
	protected void onResume() {
		// super.onResume also runs DetailActivity's one-time tip and its category reload.
		super.onResume();

		loadWrongQuestions();
		if (wrongQuestions.size() == 0) {
			
			showNoWrongTip();
			return;
		}
		listView.setVisibility(View.VISIBLE);

		// A new adapter is built on each resume, so the reordered records are shown.
		wrongAdapter = new PracticeWrongAdapter(this);
		listView.setAdapter(wrongAdapter);
		listView.setOnItemClickListener(new PracticeWrongItemClickListener(this));
		listView.setMenuCreator(mSwipeMenuCreator);
		listView.setOnMenuItemClickListener(new PracticeWrongSwipeListener(this));
	}

}
