package com.cyrano.tvlauncher.tvback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyrano.tvlauncher.Fixture;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TVBackActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Fixture.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen from the launcher entry on a new install (only the address setting), picks CCTV-1 and today's programme at the given row. */
    private TVBackActivity play(int row) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(Fixture.app().getPackageName());
        assertTrue(Fixture.app().getPackageManager().queryIntentActivities(launch, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(TVBackActivity.class.getName())));
        Fixture.app().getSharedPreferences("initData", android.content.Context.MODE_PRIVATE).edit().clear()
                .putString("server_host", server.host()).commit();
        TVBackActivity activity = Robolectric.buildActivity(TVBackActivity.class, launch).setup().get();
        Fixture.await(() -> activity.channelListView.getCount() == 2);
        shadowOf(activity.channelListView).performItemClick(0);
        Fixture.await(() -> activity.programListView.getCount() == 3);
        shadowOf(activity.programListView).performItemClick(row);
        Fixture.await(() -> shadowOf(activity.videoView).getVideoPath() != null);
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(null);
        return activity;
    }

    private static String part(TVBackActivity activity) {
        String path = shadowOf(activity.videoView).getVideoPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Test
    public void channelThenProgrammePlaysItsFirstPart() throws Exception {
        TVBackActivity activity = play(0);
        assertTrue(shadowOf(activity.videoView).getVideoPath()
                .endsWith("/media/tvback/cctv1/" + LocalDate.now() + "/0800-1.mp4"));
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoView).getCurrentVideoState());
        assertEquals("CCTV-1 综合", activity.channelNameView.getText().toString());
        assertEquals("朝闻天下", activity.programNameView.getText().toString());
        assertEquals("生活圈", activity.nextProgramView.getText().toString());
        TextView name = activity.programListView.getAdapter().getView(0, null, activity.programListView)
                .findViewById(R.id.tv_back_name);
        assertTrue(name.getText().toString().contains("再次点击全屏显示"));
    }

    @Test
    public void seekPicksThePartAndTheOffsetInIt() throws Exception {
        TVBackActivity activity = play(0);
        assertEquals(600000, activity.seekBar.getMax());
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 350000, true);
        assertEquals("0800-2.mp4", part(activity));
        assertEquals(50000, activity.videoView.getCurrentPosition());
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 100000, true);
        Fixture.await(() -> activity.seekBar.getProgress() == 100000);
        assertEquals("0800-1.mp4", part(activity));
        assertEquals("00:01:40", activity.timeView.getText().toString());
    }

    @Test
    public void completionPlaysTheNextPartThenTheNextProgramme() throws Exception {
        TVBackActivity activity = play(0);
        MediaPlayer.OnCompletionListener completion = shadowOf(activity.videoView).getOnCompletionListener();
        completion.onCompletion(null);
        assertEquals("0800-2.mp4", part(activity));
        completion.onCompletion(null);
        Fixture.await(() -> "0900-1.mp4".equals(part(activity)));
        shadowOf(activity.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals("生活圈", activity.programNameView.getText().toString());
        assertFalse(activity.timeshift);
    }

    @Test
    public void anotherDayChangesTheBrowseListNotThePlayingOne() throws Exception {
        TVBackActivity activity = play(1);
        ((RadioButton) activity.findViewById(R.id.rb_tv_back_rd_3)).performClick();
        assertEquals(2, TVBackActivity.selectedDay);
        Fixture.await(() -> TVBackActivity.fullProgramList.get(0).getProgramUrl().contains("day=2"));
        assertEquals(3, activity.programListView.getCount());
        assertTrue(TVBackActivity.programList.get(0).getProgramUrl().contains("day=0"));
    }

    @Test
    public void bufferingShowsLoadingAndErrorStopsWithDialog() throws Exception {
        TVBackActivity activity = play(2);
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(activity.videoView, "mOnInfoListener");
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        Fixture.await(() -> !ToastUtils.isLoadingHidden());
        info.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        Fixture.await(ToastUtils::isLoadingHidden);
        shadowOf(activity.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(ShadowVideoView.STOP, shadowOf(activity.videoView).getCurrentVideoState());
        assertEquals("对不起!服务器忙...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
