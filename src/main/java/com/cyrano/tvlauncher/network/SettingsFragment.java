/*
 * Shows the launcher's settings screen as a grid of eight icon tiles, each opening a settings
 * activity when clicked. onCreateView inflates one of two layouts, chosen by the Settings_page
 * preference. It then calls allocateViews, bindViews and setListeners in that order and caches the
 * root view for reuse. Focus changes scale the icon and toggle its background through
 * AnimationEndListener. They also move the host activity's focus frame to fixed per-tile
 * coordinates that depend on screen size. Tile index 0 to 7 is shared by the frameLayouts, icons
 * and backgrounds arrays.
 */
package com.cyrano.tvlauncher.network;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyrano.tvlauncher.AboutActivity;
import com.cyrano.tvlauncher.ClearActivity;
import com.cyrano.tvlauncher.OtherActivity;
import com.cyrano.tvlauncher.SettingActActvity;
import com.cyrano.tvlauncher.SettingInvActivity;
import com.cyrano.tvlauncher.SettingPlayActivity;
import com.cyrano.tvlauncher.SettingRemoteActivity;
import com.cyrano.tvlauncher.SettingWallpaperActivity;
import com.cyrano.tvlauncher.utils.ScaleAnimHelper;
import com.cyrano.tvlauncher.utils.PrefsUtil;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import java.lang.reflect.Field;

public final class SettingsFragment
		extends BaseFragment
		implements View.OnClickListener, View.OnFocusChangeListener {
	/**
	 * onFocusChange reconfigures this helper with setRange before each buildScaleAnimation call,
	 * so one helper serves both the grow and the shrink animation.
	 */
	ScaleAnimHelper animHelper;
	/**
	 * Background image per tile index. setListeners and focus loss hide it, and
	 * AnimationEndListener shows it after a scale-up.
	 */
	ImageView[] backgrounds;
	public ImageView[] icons;
	private FrameLayout[] frameLayouts;
	private View rootView;

	/**
	 * Fills the three arrays by position, so index n refers to the same tile in each.
	 * allocateViews must run first, or these stores hit null arrays. Both layouts need all 24 ids,
	 * since setListeners dereferences every slot.
	 */
	@Override
	protected final void bindViews() {
		this.frameLayouts[0] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_0));  //遥控器
		this.frameLayouts[1] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_1));   //网络
		this.frameLayouts[2] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_2));      //播放
		this.frameLayouts[3] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_3));  //清理
		this.frameLayouts[4] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_4));  //墙纸
		this.frameLayouts[5] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_5));   //其他
		this.frameLayouts[6] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_6));   //活动
		this.frameLayouts[7] = ((FrameLayout) this.rootView.findViewById(R.id.setting_fl_re_7));   //关于我们

		this.icons[0] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_remote));
		this.icons[1] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_network));
		this.icons[2] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_play));
		this.icons[3] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_clean));
		this.icons[4] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_wallpaper));
		this.icons[5] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_other));
		this.icons[6] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_act));
		this.icons[7] = ((ImageView) this.rootView.findViewById(R.id.setting_iv_about));

		this.backgrounds[0] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_0));
		this.backgrounds[1] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_1));
		this.backgrounds[2] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_2));
		this.backgrounds[3] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_3));
		this.backgrounds[4] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_4));
		this.backgrounds[5] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_5));
		this.backgrounds[6] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_6));
		this.backgrounds[7] = ((ImageView) this.rootView.findViewById(R.id.setting_bg_7));
	}

	/**
	 * Sizes every array to eight, matching the ids bound in bindViews and the indices 0 to 7 used
	 * by onFocusChange.
	 */
	@Override
	protected final void allocateViews() {
		this.frameLayouts = new FrameLayout[8];
		this.icons = new ImageView[8];
		this.backgrounds = new ImageView[8];
		this.animHelper = new ScaleAnimHelper();
	}

	/**
	 * Picks the target activity from the clicked icon's id, and the mapping depends on
	 * Settings_page. With 0, each of the eight icons opens its own screen. Otherwise only four ids
	 * are mapped, to different activities; for example, the remote icon opens SettingPlayActivity.
	 */
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		if (PrefsUtil.getInt(getActivity(), "Settings_page", 0) == 0) {
			switch (paramView.getId()) {
				case R.id.setting_iv_remote:
					localIntent.setClass(this.context, SettingRemoteActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_network:
					// The network tile opens only when login_type is 2. Any other value, including
					// the default 0 when unset, shows a not-activated toast instead.
					if (PrefsUtil.getInt(getActivity(), "login_type", 0) == 2) {
						localIntent.setClass(this.context, SettingInvActivity.class);
						startActivity(localIntent);
					} else {
						ToastUtils.showToast(this.context, R.string.Not_yet_activated, R.drawable.toast_shut);
					}
					break;
				case R.id.setting_iv_play:
					localIntent.setClass(getActivity(), SettingPlayActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_clean:
					localIntent.setClass(getActivity(), ClearActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_wallpaper:
					localIntent.setClass(getActivity(), SettingWallpaperActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_other:
					localIntent.setClass(getActivity(), OtherActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_act:
					localIntent.setClass(getActivity(), SettingActActvity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_about:
					localIntent.setClass(getActivity(), AboutActivity.class);
					startActivity(localIntent);
					break;
			}
		} else {
			// Ids not listed here start nothing, but the fade transition below still runs.
			switch (paramView.getId()) {
				case R.id.setting_iv_remote:
					localIntent.setClass(getActivity(), SettingPlayActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_play:
					localIntent.setClass(getActivity(), ClearActivity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_wallpaper:
					localIntent.setClass(getActivity(), SettingActActvity.class);
					startActivity(localIntent);
					break;
				case R.id.setting_iv_act:
					localIntent.setClass(getActivity(), AboutActivity.class);
					startActivity(localIntent);
					break;
			}
		}
		// Called after startActivity, so the fade replaces the default transition of the activity
		// just launched.
		this.hostActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public final void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
	}

	public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
		// With no container to attach to, nothing is inflated and no view is returned.
		if (paramViewGroup == null) {
			return null;
		}
		// The layout choice is read only on first inflation. Because rootView is cached per
		// instance, a later change to Settings_page applies only to a new fragment instance.
		if (this.rootView == null) {
			int i;
			if (PrefsUtil.getInt(getActivity(), "Settings_page", 0) == 0) {
				i = R.layout.layout_setting;
			} else {
				i = R.layout.layout_settings;
			}
			this.rootView = paramLayoutInflater.inflate(i, paramViewGroup, false);
			allocateViews();
			bindViews();
			setListeners();
			return this.rootView;
		}
		// The cached root may still be attached to its previous parent. Detaching it first avoids
		// the exception ViewGroup throws when a view that already has a parent is added.
		ViewGroup localViewGroup = (ViewGroup) this.rootView.getParent();
		if (localViewGroup != null) {
			localViewGroup.removeView(this.rootView);
		}
		return this.rootView;
	}

	public final void onDetach() {
		super.onDetach();
		// Sets the support Fragment's private mChildFragmentManager field to null through
		// reflection. If that field is missing or not accessible, the checked exception is
		// rethrown as a RuntimeException.
		try {
			Field localField = Fragment.class.getDeclaredField("mChildFragmentManager");
			localField.setAccessible(true);
			localField.set(this, null);
			return;
		} catch (NoSuchFieldException localNoSuchFieldException) {
			throw new RuntimeException(localNoSuchFieldException);
		} catch (IllegalAccessException localIllegalAccessException) {
			throw new RuntimeException(localIllegalAccessException);
		}
	}

	/**
	 * Maps the icon's id to its tile index. On gain it brings the tile forward, grows the icon
	 * from 1.0 to 1.1 and moves the host's focus frame. On loss it hides the background and
	 * shrinks the icon back.
	 */
	public final void onFocusChange(View paramView, boolean paramBoolean) {
		int i = -1;
		switch (paramView.getId()) {
			case R.id.setting_iv_remote:
				i = 0;
				break;
			case R.id.setting_iv_network:
				i = 1;
				break;
			case R.id.setting_iv_play:
				i = 2;
				break;
			case R.id.setting_iv_clean:
				i = 3;
				break;
			case R.id.setting_iv_wallpaper:
				i = 4;
				break;
			case R.id.setting_iv_other:
				i = 5;
				break;
			case R.id.setting_iv_act:
				i = 6;
				break;
			case R.id.setting_iv_about:
				i = 7;
				break;
		}
		if (paramBoolean) {
			// Raising the tile's frame within its parent keeps the enlarged icon drawn above
			// neighbouring tiles.
			this.frameLayouts[i].bringToFront();
			this.animHelper.setRange(1.0F, 1.1F, 1.0F, 1.1F);
			Animation localAnimation = this.animHelper.buildScaleAnimation();
			localAnimation.setAnimationListener(new AnimationEndListener(this, i));

			this.icons[i].startAnimation(localAnimation);

			int[] location = new int[2];
			int iconsWidth = 0;
			int iconsHeight = 0;
			float left = 340.0F;
			float top = 340.0F;

			// The host may have no focus frame. Showing it is then skipped, but moveFocusFrame is
			// still called below.
			if (this.hostActivity.focusFrame != null) {
				this.hostActivity.focusFrame.setVisibility(View.VISIBLE);
			}

			//焦点改变时，动态获取图标相对屏幕左边的偏移；

			this.icons[i].getLocationOnScreen(location);
			// Only the icon's measured size carries into the frame size. The screen position read
			// above is replaced by fixed coordinates in each case below.
			iconsWidth = this.icons[i].getWidth();
			iconsHeight = this.icons[i].getHeight();
			top = location[1];
			left = location[0];

			//根据屏幕尺寸确定焦点框的大小和位置
			float interval_X;

			// Screens wider and taller than 1000 pixels use padding 23, columns at left 495, 787,
			// 1080 and 1372, and rows at top 340 and 636. Even indices sit in the top row and odd
			// ones below. Example: a 200 by 200 icon at index 2 gives a 223 by 223 frame at (787,
			// 340).
			if (this.screenWidth > 1000 && this.screenHeight > 1000) {
				switch (i) {
					case 0://Remote（遥控）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 495.0F;
						top = 340.0F;
						break;
					case 1://Network（网络）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 495.0F;
						top = 636.0F;
						break;
					case 2://Play（播放）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 787.0F;
						top = 340.0F;
						break;
					case 3://Clean（清理）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 787.0F;
						top = 636.0F;
						break;
					case 4://Wallpaper（墙纸）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 1080.0F;
						top = 340.0F;
						break;
					case 5://Others（其他）
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 1080.0F;
						top = 636.0F;
						break;
					case 6://活动
						interval_X = 23;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 1372.0F;
						top = 340.0F;
						break;
					case 7://关于我们
						interval_X = 23f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						left = 1372.0F;
						top = 636.0F;
						break;
				}
			} else {
				// Smaller screens use padding 15, columns at 308, 503, 698 and 893, and rows at
				// 205 and 402. For example, a 130-pixel icon at index 5 gives a 145 by 145 frame
				// at (698, 402).
				switch (i) {
					case 0://Remote（遥控）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 205.0F;
						left = 308.0F;
						break;
					case 1://Network（网络）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 402.0F;
						left = 308.0F;
						break;
					case 2://Play（播放）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 205.0F;
						left = 503.0F;
						break;
					case 3://Clean（清理）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 402.0F;
						left = 503.0F;
						break;
					case 4://Wallpaper（墙纸）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 205.0F;
						left = 698.0F;
						break;
					case 5://Others（其他）
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 402.0F;
						left = 698.0F;
						break;
					case 6://活动
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 205.0F;
						left = 893.0F;
						break;
					case 7://关于我们
						interval_X = 15f;
						iconsWidth = (int) (iconsWidth + interval_X);
						iconsHeight = (int) (iconsHeight + interval_X);
						top = 402.0F;
						left = 893.0F;
						break;
				}
			}
			this.hostActivity.moveFocusFrame(iconsWidth, iconsHeight, left, top);
			return;
		}
		// Focus loss shrinks the icon from 1.1 to 1.0 with no listener attached. The background is
		// hidden at once rather than when the animation ends.
		this.animHelper.setRange(1.1F, 1.0F, 1.1F, 1.0F);
		Animation localAnimation = this.animHelper.buildScaleAnimation();
		this.backgrounds[i].setVisibility(View.GONE);
		this.icons[i].startAnimation(localAnimation);
	}

	/**
	 * Hides every background at start and registers this fragment as the click and focus listener
	 * on each icon. The loop runs to icons.length, so backgrounds must be at least as long and
	 * every slot must be bound.
	 */
	@Override
	protected final void setListeners() {
		for (int i = 0; ; i++) {
			int j = this.icons.length;
			if (i >= j) {
				return;
			}
			this.backgrounds[i].setVisibility(View.GONE);
			this.icons[i].setOnClickListener(this);
			this.icons[i].setOnFocusChangeListener(this);
		}
	}
}
