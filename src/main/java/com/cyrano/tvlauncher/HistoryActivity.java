package com.cyrano.tvlauncher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrano.tvlauncher.utils.Constant;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.vod.VideoPlayerActivity;
import com.cyrano.tvlauncher.vod.db.Album;
import com.ysxsbk.dazhong.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 播放记录：服务器保存的观看记录，点击重新播放，长按删除一条或清空
 */
public class HistoryActivity extends BaseActivity {
	HistoryActivityMessageHandler handler;
	Context context;
	SharedPreferences sharedPreferences;
	RequestQueue requestQueue;
	GridView historyGrid;
	TextView emptyText;
	HistoryRecords records;
	List<Album> albumList = new ArrayList<Album>();
	HistoryAlbumAdapter albumAdapter;
	int selectedPosition = -1;
	boolean isEditing;
	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		initComponents();
	}

	@Override
	protected void initComponents() {
		context = this;
		handler = new HistoryActivityMessageHandler(this);
		sharedPreferences = getSharedPreferences("initData", MODE_PRIVATE);
		requestQueue = Volley.newRequestQueue(this);
		records = new HistoryRecords(this);
		findViews();
		initListeners();
		initData();
	}

	@Override
	protected void findViews() {
		historyGrid = (GridView) findViewById(R.id.history_grid);
		emptyText = (TextView) findViewById(R.id.history_empty);
	}

	@Override
	protected void initListeners() {
		historyGrid.setOnItemClickListener(new HistoryPlayListener(this));
		historyGrid.setOnItemLongClickListener(new HistoryItemLongClickListener(this));
		historyGrid.setOnItemSelectedListener(new HistorySelectListener(this));
	}

	@Override
	protected void initData() {
		requestHistory("history_list", -1);
	}

	String act(String name) {
		return PrefsUtil.getSecret(this, Constant.s) + "/api.php?app=" + Api.appId + "&act=" + name;
	}

	/** 带登录令牌的记录请求；index 为要重新播放的位置，-1 只刷新列表 */
	void requestHistory(String act, int index) {
		requestQueue.add(new HistoryStringRequest(this, act(act), new HistoryResponseListener(this, index),
				new HistoryErrorListener(this), PrefsUtil.getInt(this, Constant.ue, 1),
				PrefsUtil.getSecret(this, Constant.kd), PrefsUtil.getSecret(this, Constant.tb), PrefsUtil.getSecret(this, Constant.um), PrefsUtil.getSecret(this, Constant.im), PrefsUtil.getSecret(this, Constant.yk)));
	}


	/** 服务器应答：code 200 带记录列表，其余 code 为账户状态（见 HistoryActivityMessageHandler） */
	void handleHistoryResponse(String response, int index) {
		try {
			JSONObject json = new JSONObject(response);
			String code = json.optString("code");
			if (!"200".equals(code)) {
				handler.sendEmptyMessage(code.matches("[2-8]") ? Integer.parseInt(code) : 5);
				return;
			}
			if (index >= 0 && index < albumList.size()) {
				play(albumList.get(index));
				return;
			}
			records.albums.clear();
			JSONArray data = json.getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				Album album = new Album();
				album.setAlbumId(item.optString("id"));
				album.setAlbumType(item.optString("type"));
				album.setAlbumTitle(item.optString("title"));
				album.setAlbumPic(item.optString("pic"));
				album.setNextLink(item.optString("link"));
				album.setPlayIndex(item.optInt("index"));
				album.setTime(item.optString("position", "0"));
				album.setTypeId(2);
				records.albums.add(album);
			}
			albumList = records.queryAlbums(2);
			albumAdapter = new HistoryAlbumAdapter(this, albumList);
			historyGrid.setAdapter(albumAdapter);
			showEmpty();
		} catch (Exception e) {
			handler.sendEmptyMessage(5);
		}
	}

	/** 在该影片与集数处打开播放器 */
	void play(Album album) {
		Intent intent = new Intent(this, VideoPlayerActivity.class);
		intent.putExtra("albumId", album.getAlbumId());
		intent.putExtra("albumType", album.getAlbumType());
		intent.putExtra("albumTitle", album.getAlbumTitle());
		intent.putExtra("albumPic", album.getAlbumPic());
		intent.putExtra("nextLink", album.getNextLink());
		intent.putExtra("playIndex", album.getPlayIndex());
		intent.putExtra("position", Integer.parseInt(album.getTime()));
		startActivity(intent);
	}

	void showEmpty() {
		emptyText.setVisibility(albumAdapter == null || albumAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	/** 长按菜单：删除此条 / 全部清空 */
	static void showItemMenu(HistoryActivity activity) {
		ListView menu = new ListView(activity);
		menu.setAdapter(new HistoryMenuAdapter(activity, activity, new ArrayList<String>(Arrays.asList(
				activity.getString(R.string.history_delete), activity.getString(R.string.history_clear)))));
		menu.setOnItemClickListener(new HistoryMenuClickListener(activity));
		menu.setOnKeyListener(new HistoryDialogKeyListener(activity));
		activity.dialog = new Dialog(activity);
		activity.dialog.setContentView(menu);
		activity.dialog.show();
	}

	void dismissMenu() {
		dialog.dismiss();
		showEmpty();
	}
}
