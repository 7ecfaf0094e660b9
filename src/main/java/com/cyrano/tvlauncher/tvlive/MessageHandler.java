/*
 * Turns message codes into UI and loading steps on the player, sharing the player's fields and its
 * mainHandler. Several codes form chains. 11 parses the saved config and starts downloads tagged 4
 * and 13. 13 parses the news file and sends 14. 14 and 16 reschedule each other to show the news
 * ticker. 15 moves to the next channel and sends 18 to play it. 7 reschedules itself. Codes not
 * listed fall to default and do nothing here.
 */
package com.cyrano.tvlauncher.tvlive;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cyrano.tvlauncher.tvlive.model.XmlParser;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;
import com.ysxsbk.dazhong.R;

import java.io.File;

final class MessageHandler extends Handler {
    final TVLivePlayer player;

    MessageHandler(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
            case 1:
                this.player.loadingLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.player.loadingLayout.setVisibility(View.GONE);
                break;
            case 3:
                this.player.applyAspectRatio();
                break;
            case 4:
                this.player.refreshChannelList();
                break;
            case 6:
                this.player.showDialog(R.string.load_err);
                break;
            case 7:
                // Periodic update, rescheduled with the player's interval
                this.player.showSpeed();
                this.player.mainHandler.sendEmptyMessageDelayed(7, TVLivePlayer.updateInterval);
                break;
            case 8:
                this.player.settingLayout.setVisibility(View.GONE);
                break;
            case 9:
                this.player.channelNumberText.setText("");
                break;
            case 10:
                // keyChannel holds the digits typed so far. When it is empty no switch happens,
                // but the label is still set.
                if (!TVLivePlayer.keyChannel.equals("")) {
                    int i = Integer.parseInt(TVLivePlayer.keyChannel);
                    this.player.switchChannel(i);
                }
                this.player.channelNumberText.setText(TVLivePlayer.keyChannel + "频道");
                // Cleared after the label is set, so the next key press starts a new number. The
                // log line that follows always prints the emptied value.
                TVLivePlayer.keyChannel = "";
                Log.d("TVLivePlayer", "keyChanne=" + TVLivePlayer.keyChannel);
                break;
            case 11:
                // configData is replaced by the parsed data.xml. It is then read at index 5, and
                // at index 2 in the last branch, so it needs at least six items.
                this.player.configData = new XmlParser().parse(new File(this.player
                        .getFilesDir() + File.separator + "data.xml"));
                // Pick the channel list source, then load the news list
                if (this.player.liveType.equals("TVLIVE_DIY"))
                    new DownloadThread(this.player, this.player.serverHost + "/live/user_list_xml.php?user_id=" + this.player.userId, "data.xml", 4).start();
                else if (this.player.sourceType == 1)
                    new DownloadThread(this.player, this.player.serverHost + "/live/list.xml", "data.xml", 4).start();
                else
                    new DownloadThread(this.player, this.player.configData
                            .getItems().get(2).getValue(), "data.xml", 4).start();

                // The news download starts alongside the channel list download, whichever branch
                // was taken above.
                new DownloadThread(this.player, this.player.configData
                        .getItems().get(5).getValue(), "news.xml", 13).start();
                break;
            case 13:
                // configData is overwritten with the news file, so after this message it no longer
                // holds the data.xml config.
                this.player.configData = new XmlParser().parse(new File(this.player
                        .getFilesDir() + File.separator + "news.xml"));
                // Items named timeout set newsTimeout in minutes, as case 16 uses it. Every other
                // item is appended to newsText as name:value with no separator. newsText is not
                // reset here, so another 13 message appends the items again.
                if (this.player.configData != null)
                    for (int i = 0; i < this.player.configData.getItems().size(); i++) {
                        if (this.player.configData.getItems().get(i)
                                .getName().equals("timeout")) {
                            if (this.player.configData.getItems()
                                    .get(i).getName().equals("timeout")) {
                                this.player.newsTimeout = Long
                                        .parseLong(this.player.configData
                                                .getItems().get(i)
                                                .getValue());
                            }
                        } else {
                            this.player.newsText = this.player.newsText
                                    + this.player.configData.getItems()
                                    .get(i).getName() + ":"
                                    + this.player.configData.getItems()
                                    .get(i).getValue();
                        }
                    }
                // Sent even when parsing yields null, so case 14 decides from newsTimeout whether
                // to show anything.
                this.player.mainHandler.sendEmptyMessage(14);
                break;
            case 14:
                // A timeout of zero or less shows nothing and ends the 14/16 cycle.
                if (this.player.newsTimeout > 0L) {
                    this.player.programNewsView.setText(this.player.newsText);
                    Log.d("mProgramNews", "mProgramNews=" + this.player.programNewsView);
                    this.player.mainHandler.sendEmptyMessageDelayed(16, 40000L);
                }
                break;
            case 15:
                // At the last channel of the current group the move is left to nextGroup.
                // Otherwise channelIndex goes up by one, for example from 2 to 3 in a group of
                // five, while index 4 would call nextGroup. The channel is then read at groupIndex
                // and channelIndex, so both must be in range.
                if (this.player.channelIndex == this.player.channelData
                        .getItems().get(this.player.groupIndex)
                        .getChildren().size() - 1) this.player.nextGroup();
                else this.player.channelIndex = (1 + this.player.channelIndex);
                this.player.currentChannel = this.player.channelData
                        .getItems().get(this.player.groupIndex).getChildren()
                        .get(this.player.channelIndex);
                this.player.updateChannelInfo();
                this.player.mainHandler.sendEmptyMessage(18);
                LogUtils.debug("TVLivePlayer", "play next");
                ToastUtils.showToast(this.player, R.string.play_next,
                        R.drawable.toast_err);
                break;
            case 16:
                Log.d("mProgramNews", "mProgramNews=" + this.player.programNewsView);
                // For example, a newsTimeout of 5 gives 5*60*1000 = 300000 ms before case 14 shows
                // the news again.
                this.player.mainHandler.sendEmptyMessageDelayed(14, this.player.newsTimeout * 60 * 1000L);
                break;
            case 17:
                this.player.infoLayout.setVisibility(View.GONE);
                break;
            case 18:
                this.player.playCurrentChannel();
                break;
            case 1005:
                this.player.handlePluginUpdate();
                break;
            case 1006:
                ToastUtils.showToast(this.player,
                        "正在为您更新直播插件!",
                        R.drawable.toast_smile);
        }
        // Every code, handled or not, is also passed to the base Handler.
        super.handleMessage(msg);
    }
}
