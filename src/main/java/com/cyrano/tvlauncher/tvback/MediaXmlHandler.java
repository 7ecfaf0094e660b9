/*
 * Builds the media part list for a program from parser callbacks. The document start replaces the
 * shared mediaList with an empty list, and each url element adds one MediaInfo built from its link
 * and name attributes. The document end resets the part index and sends message 6 to the
 * activity's main handler. State lives in static and instance fields of TVBackActivity, so one
 * document has to finish before another one starts.
 */
package com.cyrano.tvlauncher.tvback;

import com.cyrano.tvlauncher.tvback.domain.MediaInfo;
import com.cyrano.tvlauncher.tvback.domain.UpdateInfo;
import com.cyrano.tvlauncher.parser.XmlCallback;

import java.util.ArrayList;
import java.util.Map;

final class MediaXmlHandler implements XmlCallback {
  final TVBackActivity activity;
  // 4 parses the media part list, 6 parses update info
  final int mode = 4;
  /**
   * Tag state is -1 before the tag is seen, 1 while inside it and 0 after it closes.
   */
  protected int inDataTag = -1;
  protected int inUrlTag = -1;
  MediaInfo currentMedia = null;

  MediaXmlHandler(TVBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onEndDocument() {
    switch (mode) {
      case 4: {
        // start again at the first part
        activity.partIndex = 0;
        activity.mainHandler.sendEmptyMessage(6);
        break;
      }
    }
  }

  @Override
  public final void onStartDocument() {
    switch (mode) {
      case 4: {
        // start a fresh media list
        TVBackActivity.mediaList = new ArrayList<>();
        break;
      }

    }
  }

  @Override
  public final void onEndTag(String tagname) {

    if (tagname.equals("data")) inDataTag = 0;
    else if (tagname.equals("url")) {
      inUrlTag = 0;
      switch (mode) {
        case 4: {
          // A closing url tag with no opening one before it appends null here.
          TVBackActivity.mediaList.add(currentMedia);
          currentMedia = null;
          break;
        }
      }
    }
  }

  @Override
  public final void onStartTag(String tagname, Map<String, String> attributes) {
    if (tagname.equals("data")) inDataTag = 1;
    else if (tagname.equals("url")) {
      inUrlTag = 1;
      switch (mode) {
        case 4: {
          currentMedia = new MediaInfo();
          // An absent attribute leaves its field null, because Map.get returns null for a missing
          // key.
          currentMedia.setMediaurl(attributes.get("link"));
          currentMedia.setName(attributes.get("name"));
          break;
        }
        case 6: {
          activity.updateInfo = new UpdateInfo();
          activity.updateInfo.setVersion(attributes.get("version"));
          activity.updateInfo.setApkurl(attributes.get("link"));
          activity.updateInfo.setDescription(attributes.get("description"));
          break;
        }
      }
    }

  }

  @Override
  public final void onText(String text) {

  }

  @Override
  public final void onError() {

  }
}
