/*
 * Lists favourite sentences by reusing the detail screen's layout, toolbar and sliding layout,
 * with its own swipe and click listeners. onCreate loads the favourites once and builds the
 * adapter. onResume reloads them into that same adapter and shows a snackbar tip when none remain.
 */
package sr.daiv.sls.fr.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.PhraseAdapter;
import sr.daiv.sls.fr.db.RecordDao;

public class CollectionActivity extends DetailActivity {

	/**
	 * Returns at once unless the list is empty, so the tip appears only when there are no
	 * favourites.
	 */
	final void showEmptyTip() {
		if (items.size() != 0) {
			return;
		}
 
		Snackbar snackbar = Snackbar.make(listView, "没有收藏");
		View parentView = snackbar.getView();
		parentView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		snackbar.show();
		snackbar.setAction("确定", new SnackbarClickListener(this, snackbar));
	}

	@Override
	protected final void setupListView() {
		listView.setAdapter(adapter);
		listView.setMenuCreator(menuListener);
		listView.setOnMenuItemClickListener(new CollectionSwipeListener(this));
		listView.setOnItemClickListener(new CollectionItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super runs DetailActivity.onCreate in full, which loads a category from the intent
		// (position 0 when the extra is absent) and wires the list. The lines below then replace
		// the layout, items and adapter with favourites.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		listView = (SwipeMenuListView) findViewById(R.id.detail_listView);
		initToolbar("收藏");
		initSlidingLayout();
		if (questionRepo == null) {
			questionRepo = new RecordDao(this);
		}
		items = RecordDao.getFavorites();
		adapter = new PhraseAdapter(this, items);
 

		setupListView();
	}
 

	@Override
	protected void onResume() {
		// super.onResume runs DetailActivity's resume, which loads the category's items into the
		// adapter; the reload below overwrites them with favourites.
		super.onResume();
		items = RecordDao.getFavorites();
		adapter.setItems(items);
		showEmptyTip();
	}


}
