/*
 * Supplies the labels for the live-TV settings menus and resizes a video view's layout under one
 * of four scaling modes. Menu type 0 lists four top-level categories, and types 1 to 4 list the
 * choices for each of those categories in the same order.
 */
package com.cyrano.tvlauncher.utils;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.baidu.cyberplayer.core.BVideoView;

import java.util.ArrayList;

public final class LiveSettings {

    /**
     * Any menu type other than 0 to 4 yields an empty list, and each call builds a fresh list, so
     * callers can modify the result freely.
     */
    public static ArrayList<String> getOptionItems(int menuType) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (menuType == 0) {
            arrayList.add("视频解码");
            arrayList.add("画面比例");
            arrayList.add("偏好设置");
            arrayList.add("切源超时设置");
        } else if (menuType == 1) {
            arrayList.add("软解码");
            arrayList.add("硬解码");
        } else if (menuType == 2) {
            arrayList.add("原始比例");
            arrayList.add("4:3 缩放");
            arrayList.add("16:9缩放");
            arrayList.add("默认全屏");
        } else if (menuType == 3) {
            arrayList.add("上下键换台");
            arrayList.add("上下键调节音量");
        } else if (menuType == 4) {
            arrayList.add("5秒");
            arrayList.add("8秒");
            arrayList.add("10秒");
            arrayList.add("12秒");
            arrayList.add("15秒");
        }
        return arrayList;
    }

    /**
     * The layout changes only when the view has a window token, the visible frame has positive
     * width and height, and the video reports positive dimensions. Otherwise, or for any scaleMode
     * other than 0 to 3, the layout is left unchanged. Every computed size is truncated to int.
     */
    public static void adjustVideoAspect(BVideoView bVideoView, int scaleMode, int heightOffset) {
        if (bVideoView.getWindowToken() != null) {
            Rect rect = new Rect();
            bVideoView.getWindowVisibleDisplayFrame(rect);
            double height = rect.bottom - rect.top;
            double width = rect.right - rect.left;
            if (height > 0.0d && width > 0.0d) {
                int videoHeight = bVideoView.getVideoHeight();
                int videoWidth = bVideoView.getVideoWidth();
                double videoHeightValue = videoHeight;
                if (videoHeightValue > 0.0d) {
                    double videoWidthValue = videoWidth;
                    if (videoWidthValue > 0.0d) {
                        ViewGroup.LayoutParams layoutParams = bVideoView.getLayoutParams();
                        if (scaleMode == 0) {
                            // Keep the video's own aspect ratio inside the visible frame
                            if (width / height < videoWidthValue / videoHeightValue) {
                                // The frame is relatively narrower than the video, so the view
                                // fills the width and scales the height. For example, a 1280x1024
                                // frame with 1920x1080 video gives width 1280 and height
                                // 1080*1280/1920 = 720.
                                layoutParams.width = (int) width;
                                layoutParams.height = (int) ((videoHeightValue * width) / videoWidthValue);
                            } else {
                                // A frame 1920x1080 with 640x480 video lands here because 1.78 is
                                // not below 1.33, so the height stays 1080 and the width becomes
                                // 640*1080/480 = 1440.
                                layoutParams.height = (int) height;
                                layoutParams.width = (int) ((videoWidthValue * height) / videoHeightValue);
                            }
                            // Reassigning the params makes the view lay itself out again with the
                            // new size.
                            bVideoView.setLayoutParams(layoutParams);
                        } else if (scaleMode == 1) {
                            // The video's own ratio is ignored here, and only its positive size
                            // matters. On a 1920x1080 frame the height stays 1080 and the width
                            // becomes 1080*4/3 = 1440.
                            if (width / height >= 4.0d / 3.0d) {
                                layoutParams.height = (int) height;
                                layoutParams.width = (int) (layoutParams.height * 4.0d / 3.0d);
                            } else {
                                layoutParams.width = (int) width;
                                layoutParams.height = (int) (layoutParams.width * 3.0d / 4.0d);
                            }
                            bVideoView.setLayoutParams(layoutParams);
                        } else if (scaleMode == 2) {
                            // An exactly 16:9 frame such as 1920x1080 passes the >= test, so the
                            // view fills it at 1920x1080.
                            if (width / height >= 16.0d / 9.0d) {
                                layoutParams.height = (int) height;
                                layoutParams.width = (int) (layoutParams.height * 16.0d / 9.0d);
                            } else {
                                layoutParams.width = (int) width;
                                layoutParams.height = (int) (layoutParams.width * 9.0d / 16.0d);
                            }
                            bVideoView.setLayoutParams(layoutParams);
                        } else if (scaleMode == 3) {
                            layoutParams.width = (int) width;
                            // The height is a fixed 120 plus the caller's offset and is not
                            // derived from the frame or the video.
                            layoutParams.height = 120 + heightOffset;
                            bVideoView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }
}
