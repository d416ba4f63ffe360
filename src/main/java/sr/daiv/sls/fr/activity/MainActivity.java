/*
 * Home screen listing chapter categories in a sticky-header list, with pull-to-refresh, a counter
 * badge on a floating button, and a context menu opened from the action bar. Each resume posts a
 * runnable that recounts favourites per chapter into itemCounts and per group into categoryCounts,
 * the arrays handed to CategoryAdapter, and updates the badge. Tapping a chapter row opens
 * DetailActivity with that row's position. Context menu positions 1–6 lead to practice, share,
 * search, rating, more apps and donation. onCreate compares the current time with a fixed moment
 * to choose between loading an interstitial ad and showing a promotion view.
 */
package sr.daiv.sls.fr.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ooplab.donate.ZanActivity;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.romainpiel.shimmer.ShimmerTextView;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;
import com.yalantis.phoenix.PullToRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import sr.daiv.sls.fr.ChapterIndex;
import sr.daiv.sls.fr.DbConfig;
import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.CategoryAdapter;
import sr.daiv.sls.fr.adapter.MoreAppAdapter;
import sr.daiv.sls.fr.adapter.PlaybackCallback;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.AppInfo;
import sr.daiv.sls.fr.util.Logger;
import sr.daiv.sls.fr.util.StatsReporter;
import sr.daiv.sls.fr.util.TaskRunner;
import sr.daiv.sls.fr.views.DownloadHost;
import sr.daiv.sls.fr.views.SwitchMarker;

public class MainActivity extends BaseAppCompatActivity implements
		AdapterView.OnItemClickListener, OnMenuItemClickListener, OnMenuItemLongClickListener,
		se.emilsjolander.stickylistheaders.p, se.emilsjolander.stickylistheaders.q,
		se.emilsjolander.stickylistheaders.r, PlaybackCallback {
	Toolbar toolbar;
	ShimmerTextView shimmerText;
	PullToRefreshView refreshView;
	StickyListHeadersListView listView;

	FloatingActionButton fab;
	TextView favorText;

	CategoryAdapter categoryAdapter;
	InterstitialAD interstitialAd;
	String adPlacementId;
	/**
	 * 显示上下文菜单
	 */
	private ContextMenuDialogFragment menuDialog;
	private FragmentManager fragmentManager;
	Sentence randomSentence;
	private boolean alphaEnabled = true;
	/**
	 * 记录每个类别有多少记录
	 */
	int[] categoryCounts = new int[7];
	/**
	 * 记录每个章节索引有多少记录
	 */
	int[] itemCounts = new int[ChapterIndex.allIds.length];
	/**
	 * 状态改变监听器
	 */
	SwitchMarker contentListener = new MainViewCallback(this);

	/**
	 * Receives each per-chapter count map returned while refreshCounts runs.
	 */
	ArrayList questionMaps = new ArrayList();

	/**
	 * Returns the held ad when one exists for the current placement id. Otherwise it closes and
	 * destroys any previous ad before creating a new one, so at most one instance is kept.
	 */
	private InterstitialAD loadInterstitialAd() {
		// interstitialAd is tested first, so adPlacementId is only read once an ad exists, and by
		// then it has been set.
		if ((interstitialAd != null) && adPlacementId.equals("YOUR_INTERSTITIAL_POS_ID")) {
			return interstitialAd;
		}
		adPlacementId = "YOUR_INTERSTITIAL_POS_ID";
		if (interstitialAd != null) {
			interstitialAd.closePopupWindow();
			interstitialAd.destroy();
			interstitialAd = null;
		}
		// interstitialAd is always null at this point, because any previous ad was destroyed just
		// above.
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAD(this,
					"YOUR_GDT_APP_ID",
					adPlacementId);
		}
		return interstitialAd;
	}

	final void loadCounts() {
		// The Handler is bound to the calling thread's looper, so the recount runs later on that
		// thread instead of inline; from onResume that is the main thread.
		Handler handler = new Handler();
		handler.post(new MainDataLoadRunnable(this));
	}

	// 统计各章节记录数并显示总数
	static void refreshCounts(MainActivity activity) {
		try {
			// indexJson maps each key in ChapterIndex.keyIds to an array of chapter ids. Chapters
			// are walked group by group, so itemIndex runs across all groups and itemCounts is
			// filled in that flattened order.
			JSONObject groups = new JSONObject(ChapterIndex.indexJson);
			int[] groupIds = ChapterIndex.keyIds;
			int length = groupIds.length;
			int itemIndex = 0;
			int groupIndex = 0;
			for (int i = 0; i < length; i++) {
				JSONArray ids = (JSONArray) groups.get(String.valueOf(groupIds[i]));
				int groupCount = 0;
				for (int j = 0; j < ids.length(); j++) {
					int id = (Integer) ids.get(j);
					HashMap map = RecordDao.countFavoritesByCategory(id);
					// countFavoritesByCategory is keyed by the chapter id itself, so the count is read
					// back with the same id.
					activity.itemCounts[itemIndex] = (Integer) map.get(id);
					groupCount += activity.itemCounts[itemIndex];
					activity.questionMaps.add(map);
					itemIndex++;
				}
				// categoryCounts has seven slots. An eighth group would throw into the catch
				// below, leaving later counts as they were.
				activity.categoryCounts[groupIndex] = groupCount;
				groupIndex++;
			}
		} catch (Exception e) {
			// A parse or lookup failure is printed, the counts written so far stay, and the badge
			// below is still updated.
			e.printStackTrace();
		}
		// The badge size steps down as the total grows, e.g. 42 falls under 100 and gets 25 sp. A
		// total of 0 hides the badge.
		int total = 0;
		for (int count : activity.categoryCounts) {
			total += count;
		}
		if (total > 0) {
			float textSize;
			if (total < 10) {
				textSize = 30.0F;
			} else if (total < 100) {
				textSize = 25.0F;
			} else if (total < 1000) {
				textSize = 20.0F;
			} else {
				textSize = 16.0F;
			}
			activity.favorText.setTextSize(textSize);
			activity.favorText.setVisibility(View.VISIBLE);
			activity.favorText.setText(String.valueOf(total));
			return;
		}
		activity.favorText.setVisibility(View.GONE);
	}

	@Override
	public final void onMenuItemClick(int position) {
		// Positions follow the insertion order of menuObjects in onCreate. Position 0 is the close
		// item and does nothing.
		switch (position) {
		case 0:
			return;
		case 1: {
			// A fresh PracticeDao is made for each tap. The practice screen opens only when it
			// returns records; otherwise a snackbar says there are none.
			wrongBook = new PracticeDao(this);
			if (wrongBook.getAll().isEmpty()) {
				showSnackbar(listView, "当前没有错题");
				return;
			}
			Intent intent = new Intent(this, PracticeWrongActivity.class);
			startActivity(intent);
			return;
		}
		case 2: {
			// 分享
			String jumpUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=" + AppInfo.getPackageName(this);
			// Builds a plain-text share with the app name, version and a store link for this
			// package, and offers it through a chooser.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "好友推荐");
			shareIntent.putExtra(Intent.EXTRA_TEXT, "我正在使用Android《" + getString(R.string.app_name) + "》" + AppInfo.getVersionName(this) + ",简单实用,爱学习的你不要错过！" + "\n" + jumpUrl);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
			return;
		}
		case 3:
			Intent i = new Intent(this, SearchActivity.class);
			startActivity(i);
			return;
		case 4: {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market scheme asks an installed store app to open this package's details page.
			intent.setData(Uri.parse("market://details?id=" + AppInfo.getPackageName(this))); // 关联应用详细页地址
			this.startActivity(intent);
			return;
		}
		case 5:
			com.d.a.a_2.a(this)
					.a(new MoreAppAdapter(this))
					.a(new MainAppsCallback(this))
					.a()
					.b()
					.c()
					.a();
			return;
		case  6:
			// Reachable only when DbConfig.ready was true in onCreate, because only then is the
			// seventh item added. The payment config travels to ZanActivity under "pay_config".
			com.ooplab.donate.a_2  paymentInfo = new com.ooplab.donate.b()
						.a(getString(R.string.app_name))
						.a();
			Intent intent = new Intent(this, ZanActivity.class);
			intent.putExtra("pay_config", paymentInfo);
			startActivity(intent);
			return;
		default:
			return;
		}
	}

	@Override
	public final void onMenuItemLongClick(int position) {
		// A long press does exactly what a click does.
		onMenuItemClick(position);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void a(View view) {
		// a(View) puts the view back to full opacity.
		view.setAlpha(1);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void a(View view, int scrollY) {
		if (alphaEnabled && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {

			// Opacity falls linearly with scroll, e.g. scrollY 50 on a view measured 200 px tall
			// gives 1 − 0.25 = 0.75.
			float alpha = 1 - (float) scrollY / view.getMeasuredHeight();

			view.setAlpha(alpha);
		}
	}

	@Override
	public final void onChange(int i) {

	}

	@Override
	public final void onAudioFinish(int startPosition) {
		// Once audio ends, MainRefreshRunnable runs on the refresh view after 1 s, and a second
		// runnable follows after 2.5 s.
		refreshView.postDelayed(new MainRefreshRunnable(this), 1000);
		// 文本隐藏
		(new Handler()).postDelayed(new MainTextHideRunnable(this), 2500);
	}

	@Override
	public void onBackPressed() {
		// Back first closes the context menu if it is attached. Only otherwise does the screen
		// finish with the slide-out animation, and super is never called.
		if ((menuDialog != null) && menuDialog.isAdded()) {
			menuDialog.dismiss();
		} else {
			overridePendingTransition(0, R.anim.base_slide_right_out);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Created only if nothing set it earlier; the counting itself goes through RecordDao's
		// static methods.
		if (questionRepo == null) {
			questionRepo = new RecordDao(this);
		}
		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh);
		listView = (StickyListHeadersListView) findViewById(R.id.list);
		favorText = (TextView) findViewById(R.id.favor_fab_text);
		shimmerText = (ShimmerTextView) findViewById(R.id.rand_shimmer_text);
		fab = (FloatingActionButton) findViewById(R.id.main_fab);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView tvToolbarTitle = (TextView) (findViewById(R.id.text_view_toolbar_title));
		setSupportActionBar(toolbar);
		ActionBar a = getSupportActionBar();
		a.setDisplayShowTitleEnabled(false);
		tvToolbarTitle.setText("");

		// The adapter gets the two count arrays that refreshCounts later fills in place.
		categoryAdapter = new CategoryAdapter(
				this,
				categoryCounts,
				itemCounts);
		listView.setAdapter(categoryAdapter);
		listView.setOnItemClickListener(this);
		// Each cast selects the overload of listView.a that matches one of the three listener
		// interfaces this class implements.
		listView.a((se.emilsjolander.stickylistheaders.p) this);
		listView.a((se.emilsjolander.stickylistheaders.q) this);
		listView.a((se.emilsjolander.stickylistheaders.r) this);
		// The footer adds one row after the chapters, and onItemClick handles it by scrolling back
		// to the top.
		listView.addFooterView(getLayoutInflater().inflate(R.layout.list_footer, null));
		refreshView.setOnRefreshListener(new MainRefreshListener(this));

		fragmentManager = getSupportFragmentManager();
		MenuParams menuParams = new MenuParams();
		menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));

		List menuObjects = new ArrayList();
		MenuObject close = new MenuObject();
		close.i();
		close.setBgColor(getResources().getColor(R.color.colorPrimary));
		MenuObject practice = new MenuObject("错题");
		practice.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_practice));
		practice.setBgColor(getResources().getColor(R.color.colorPrimary));
		MenuObject share = new MenuObject("分享");
		share.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_share));
		share.setBgColor(getResources().getColor(R.color.colorPrimary));

		MenuObject search = new MenuObject("搜索");
		search.setDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_search)));
		search.setBgColor(getResources().getColor(R.color.colorPrimary));
		MenuObject market = new MenuObject("评价");
		market.setDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_menu_market)));
		market.setBgColor(getResources().getColor(R.color.colorPrimary));
		MenuObject more = new MenuObject("系列");
		more.setDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_menu_apps)));
		more.setBgColor(getResources().getColor(R.color.colorPrimary));
		MenuObject zan = new MenuObject("赞赏");
		zan.setDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(),
				R.mipmap.ic_wechat)));
		zan.setBgColor(getResources().getColor(R.color.colorPrimary));
		// Insertion order is the position passed to onMenuItemClick; keep both in step.
		menuObjects.add(close);
		menuObjects.add(practice);
		menuObjects.add(share);
		menuObjects.add(search);
		menuObjects.add(market);
		menuObjects.add(more);
		// The donation item is appended only when DbConfig.ready, so the menu has six or seven
		// items.
		if (DbConfig.ready) {
			menuObjects.add(zan);
		}
		menuParams.setMenuObjects(menuObjects);

		menuParams.setClosableOutside(true);
		menuDialog = ContextMenuDialogFragment.newInstance(menuParams);
		menuDialog.setItemClickListener(this);
		menuDialog.setItemLongClickListener(this);
		// This local fab shadows the field. It is the search button, and it is hidden.
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.main_fab_search);
		fab.setVisibility(View.GONE);
		// 初始化广告
		String datanow = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
				.format(new Date());
		System.out.println(datanow);
		// A compareDate result of 1 loads the interstitial ad. Any other result shows DownloadHost
		// with contentListener as its marker.
		boolean isShow = AppInfo.compareDate(datanow, "2016-10-10 00:00:00"
		) == 1;
		if (isShow) {
			loadInterstitialAd();
		} else {
			Logger.log("do not show ad,show promotion");
			DownloadHost ytDown = new DownloadHost(this);
			ytDown.setMarker(contentListener);
			ytDown.show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Positions at or past allIds.length belong to the footer.
		if (position >= ChapterIndex.allIds.length) {
			listView.smoothScrollToPosition(0);
			return;
		}

		String title = categoryAdapter.getItem(position).toString();
		
		Intent intent = new Intent(this, DetailActivity.class);
		intent.putExtra("classifyPostion", position);
		// The first two characters of the row title are dropped for the detail title, e.g.
		// "01Travel" becomes "Travel".
		intent.putExtra("classify", title.substring(2, title.length()));
		startActivity(intent);
 
		overridePendingTransition(R.anim.base_slide_right_in,
				R.anim.base_slide_remain);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// actionbar 显示上下文菜单
		if (id == R.id.context_menu) {
			// Shows the menu only when no fragment with that tag is attached, so repeated taps do
			// not stack dialogs.
			if (fragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
				menuDialog.show(fragmentManager,
						ContextMenuDialogFragment.TAG);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Recounts on every resume, so favourites changed on other screens update the badge.
		loadCounts();
		fab.setOnClickListener(new MainCollectionClickListener(this));

		// The ad path runs only while DbConfig.migrated is false. iad and interstitialAd are the
		// same object, and its listener is set before loading.
		if (!DbConfig.migrated) {
			InterstitialAD iad = loadInterstitialAd();
			// 设置广告监听器
			iad.setADListener(new MainInterstitialAdListener(this));
			// 加载广告
			interstitialAd.loadAD();
		}
 

	}

	@Override
	protected void onStart() {
		super.onStart();
		// A TaskRunner built with 3 is started, stopped and handed to StatsReporter.report before
		// page tracking begins. onStop closes the page tracking to match.
		final TaskRunner localApk = new TaskRunner(3);
		localApk.start();
		localApk.stop();
		StatsReporter.report(localApk);
		// 开始
		StatsReporter.onPageStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 结束
		StatsReporter.onPageEnd(this);
	}

}
