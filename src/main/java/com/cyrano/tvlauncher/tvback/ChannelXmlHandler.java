/*
 * Builds the activity's shared channel, program or channel-date lists from XML parse callbacks,
 * choosing the list by the listType given at construction. When the document starts, the matching
 * static list on TVBackActivity is replaced with an empty one. Each "m" element creates one domain
 * object from its attributes on the start tag and appends it on the matching end tag. When the
 * document ends, a message is posted to the activity's main handler so the UI can read the
 * finished list. Because the lists are static, a new parse of the same type replaces what an
 * earlier parse built.
 */
package com.cyrano.tvlauncher.tvback;

import com.cyrano.tvlauncher.parser.XmlCallback;
import com.cyrano.tvlauncher.tvback.domain.ChannelDateInfo;
import com.cyrano.tvlauncher.tvback.domain.ChannelInfo;
import com.cyrano.tvlauncher.tvback.domain.ProgramInfo;
import com.cyrano.tvlauncher.utils.LogUtils;
import com.cyrano.tvlauncher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

// listType: 1 = channels, 2 = programs, 3 = channel dates, 5 = programs (second list)
final class ChannelXmlHandler implements XmlCallback {

    final TVBackActivity activity;
    final int listType;

    /**
     * Flags set to 1 when a "list" or "m" element opens and to 0 when it closes; -1 means no such
     * tag has been seen yet.
     */
    protected int listMode;
    protected int inItem;

    /**
     * Only the field matching listType is used: it holds the item being built between an "m" start
     * tag and its end tag.
     */
    protected ChannelInfo currentChannel;
    protected ProgramInfo currentProgram;
    protected ChannelDateInfo currentChannelDate;

    ChannelXmlHandler(TVBackActivity tvBackActivity, int listType) {
        activity = tvBackActivity;
        this.listType = listType;
        listMode = -1;
        inItem = -1;
        currentChannel = null;
        currentProgram = null;
        currentChannelDate = null;
    }

    @Override
    public final void onEndDocument() {
        LogUtils.debug("TVBackActivity", "TVBackActivity======endDocument");
        // The message code differs from listType (1 sends 2, 2 sends 3, 3 sends 1, 5 sends 5); any
        // other listType sends nothing.
        switch (listType) {
            case 1:
                activity.mainHandler.sendEmptyMessage(2);
                break;
            case 2:
                activity.mainHandler.sendEmptyMessage(3);
                break;
            case 3:
                activity.mainHandler.sendEmptyMessage(1);
                break;
            case 5:
                activity.mainHandler.sendEmptyMessage(5);
                break;
        }
    }

    @Override
    public final void onText(String text) {
        LogUtils.debug("TVBackActivity", "TVBackActivity======text==" + text);
    }

    @Override
    public final void onStartDocument() {
        LogUtils.debug("TVBackActivity", "TVBackActivity======startDocument");
        switch (listType) {
            case 1:
                // A fresh list is assigned rather than cleared, so an adapter still holding the
                // old list keeps the previous contents.
                TVBackActivity.channelList = new ArrayList<>();
                break;
            case 2:
                TVBackActivity.programList = new ArrayList<>();
                break;
            case 3:
                TVBackActivity.channelDateList = new ArrayList<>();
                break;
            case 5:
                TVBackActivity.extraProgramList = new ArrayList<>();
                break;
        }
    }

    @Override
    public final void onEndTag(String str) {
        LogUtils.debug("TVBackActivity", "TVBackActivity======endFlag");
        if (str.equals("list")) {
            listMode = 0;
        } else if (str.equals("m")) {
            inItem = 0;
            switch (listType) {
                case 1:
                    // The logged name is read before the field is reset to null.
                    TVBackActivity.channelList.add(currentChannel);
                    LogUtils.debug("TVBackActivity", "mChannelinfo.getChannelName()==" + currentChannel.getChannelName());
                    currentChannel = null;
                    return;
                case 2:
                    TVBackActivity.programList.add(currentProgram);
                    currentProgram = null;
                    return;
                case 3:
                    TVBackActivity.channelDateList.add(currentChannelDate);
                    currentChannelDate = null;
                    return;
                case 5:
                    TVBackActivity.extraProgramList.add(currentProgram);
                    currentProgram = null;
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onStartTag(String str, Map<String, String> map) {
        // Only "list" and "m" elements are acted on; other tags and their attributes are skipped.
        if (str.equals("list")) {
            listMode = 1;
        } else if (str.equals("m")) {
            inItem = 1;
            switch (listType) {
                case 1:
                    currentChannel = new ChannelInfo();
                    // Channels take their display text from "label" and the URL of their sub-list
                    // from "list_src".
                    currentChannel.setChannelName(map.get("label"));
                    currentChannel.setChannelUrl(map.get("list_src"));
                    return;
                case 2:
                    currentProgram = new ProgramInfo();
                    // The same "label" attribute is parsed twice, once for the program name and
                    // once for the time text.
                    currentProgram.setProgramName(ToastUtils.parseProgramName(map.get("label")));
                    currentProgram.setProgramUrl(map.get("src"));
                    currentProgram.setTime(ToastUtils.parseTime(map.get("label")));
                    return;
                case 3:
                    // Channel dates keep the raw label, the sub-list URL and a separate "date"
                    // attribute.
                    currentChannelDate = new ChannelDateInfo();
                    currentChannelDate.setChannelDate_label(map.get("label"));
                    currentChannelDate.setChannelDate_Url(map.get("list_src"));
                    currentChannelDate.setChannelDate(map.get("date"));
                    return;
                // Builds the same ProgramInfo as case 2; the two differ only in which list
                // onEndTag appends to.
                case 5:
                    currentProgram = new ProgramInfo();
                    currentProgram.setProgramName(ToastUtils.parseProgramName(map.get("label")));
                    currentProgram.setProgramUrl(map.get("src"));
                    currentProgram.setTime(ToastUtils.parseTime(map.get("label")));
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onError() {
        LogUtils.debug("TVBackActivity", "TVBackActivity======haveError");
    }
}
