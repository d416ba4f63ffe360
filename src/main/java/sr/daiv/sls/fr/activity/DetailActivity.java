/*
 * Shows the sentences of one category in a swipe-menu list. onCreate reads the title and a list
 * position from the intent, maps the position to a chapter id through ChapterIndex.allIds, loads
 * that chapter's sentences, and wires the adapter, swipe menu, listeners and a sliding layout.
 * onResume reloads the items each time and shows a guide tip once, guarded by a preference flag.
 * b() shows a second one-time tip on the toolbar. Subclasses override setupListView and reuse
 * onCreate's helpers to show other lists.
 */
package sr.daiv.sls.fr.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import sr.daiv.sls.fr.ChapterIndex;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.PhraseAdapter;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.views.SildingFinishLayout;

public class DetailActivity extends BaseAppCompatActivity 
	implements com.b.a.a.j {
	/**
	 * 分类索引
	 */
	int classifyIndex;
	protected SwipeMenuListView listView;
	com.b.a.a.v tipView;
	protected List list = new ArrayList();
	protected ArrayList<Sentence> items;
	protected PhraseAdapter adapter;


	/**
	 * Built once per activity from this instance; subclasses that keep DetailActivity's
	 * setupListView reuse it.
	 */
	SwipeMenuCreator menuListener = new DetailMenuCreator(this);

	// 100dp 转换为像素
	static int getMenuWidth(DetailActivity activity) {
		// Converts 100 dp to pixels at the current density and truncates to int, e.g. density 2.0
		// gives 200 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F,
				activity.getResources().getDisplayMetrics());
	}
 
	@Override
	public final void a_() {
		// a_() closes any open swipe menu with an animation.
		listView.smoothCloseMenu();
	}

	@Override
	public final void b() {
		// The flag defaults to true, so the tip shows on the first call. It is cleared and applied
		// before the tip is built, so it never shows again.
		if (prefs.getBoolean("tip_detail_back", true) == false) {
			return;
		}
		prefsEditor.putBoolean("tip_detail_back", false);
		prefsEditor.apply();
		Toolbar tb = (Toolbar) findViewById(R.id.detail_toolbar);
		tipView = new com.b.a.a.aa(this)
				.b()
				.d()
				.a(new com.b.a.a.a.c(tb))
				.a(R.string.showcase_detail_title_1)
				.b(R.string.showcase_detail_message_1)
				.c()
				.e()
				.a();
		// A reverse hand animation starts 500 ms after the tip is built.
		new Handler().postDelayed(new DetailHandAnimationReverseRunnable(this), 500);

	}

	protected final void initToolbar(String title) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		toolbar.setNavigationIcon(R.mipmap.ic_ab_back);
		// The back arrow gets its own click listener tied to this activity.
		toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));

		setTitle(title);
	}

	public final void c() {

	}

	protected void setupListView() {
		listView.setAdapter(adapter);
		listView.setMenuCreator(menuListener);
		listView.setOnMenuItemClickListener(new DetailSwipeListener(this));
		listView.setOnItemClickListener(new DetailItemClickListener(this));
	}

	/**
	 * The sliding layout needs the list as its scroll view, so call this only after listView is
	 * found.
	 */
	protected final void initSlidingLayout() {
		SildingFinishLayout mSildingFinishLayout = (SildingFinishLayout) findViewById(R.id.detail_sildingFinishLayout);
		mSildingFinishLayout.setDoneCallback(new DetailFinishCallback(this));
		mSildingFinishLayout.setScrollView(listView);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs the default back handling, then swaps in the slide-out-right exit animation.
		overridePendingTransition(0,  R.anim.base_slide_right_out);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		listView = (SwipeMenuListView) findViewById(R.id.detail_listView);

		String title = getIntent().getStringExtra("classify");
		initToolbar(title);
		// The extra is a list position, not an id; it defaults to 0 and must be below
		// ChapterIndex.allIds.length before it is replaced by the chapter id at that index.
		classifyIndex = getIntent().getIntExtra("classifyPostion", 0);
		classifyIndex = ChapterIndex.allIds[classifyIndex];
		if (questionRepo == null) {
			questionRepo = new RecordDao(this);
		}
		items = RecordDao.getByCategory(classifyIndex);
		adapter = new PhraseAdapter(this, items);
 

		setupListView();
		initSlidingLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This is a one-time tip, like b(): the flag is cleared and applied before the tip is
		// built, and a hand animation follows after 500 ms.
		if (prefs.getBoolean("tip_detail", true) == true) {
			prefsEditor.putBoolean("tip_detail", false);
			prefsEditor.apply();
			tipView = new com.b.a.a.aa(this)
					.b()
					.d()
					.a(new com.b.a.a.a.c(listView))
					.a(R.string.showcase_detail_title_0)
					.b(R.string.showcase_detail_message_0)
					.c()
					.a(this)
					.e()
					.a();
			new Handler().postDelayed(new DetailHandAnimationRunnable(this), 500);
		}
		// Reloads on every resume, so changes to records made while away show in the list.
		items = RecordDao.getByCategory(classifyIndex);
		adapter.setItems(items);
 

	}

}
