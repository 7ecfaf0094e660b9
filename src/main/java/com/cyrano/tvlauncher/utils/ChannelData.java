package com.cyrano.tvlauncher.utils;

import java.util.ArrayList;

/**
 * 直播设置菜单的各项：0 主菜单，1 解码方式，2 画面比例，3 预加载，4 播放器内核，5 缓存策略
 */
public final class ChannelData {

    public static ArrayList<String> getItems(int menuType) {
        ArrayList<String> items = new ArrayList<>();
        if (menuType == 0) {
            items.add("解码方式");
            items.add("画面比例");
            items.add("预加载");
            items.add("播放器内核");
            items.add("缓存策略");
        } else if (menuType == 1) {
            items.add("软解码");
            items.add("硬解码");
        } else if (menuType == 2) {
            items.add("原始比例");
            items.add("4:3 缩放");
            items.add("16:9缩放");
            items.add("全屏拉伸");
            items.add("等比缩放");
            items.add("全屏裁剪");
        } else if (menuType == 3) {
            items.add("上下键换台");
            items.add("上下键调节音量");
        } else if (menuType == 4) {
            items.add("自动");
            items.add("系统");
            items.add("IJK");
            items.add("EXO");
            items.add("阿里");
        } else if (menuType == 5) {
            items.add("清除全部数据");
            items.add("记忆直播频道");
            items.add("清除线路数据");
        }
        return items;
    }
}
