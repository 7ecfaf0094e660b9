/*
 * Four player states: idle, preparing, prepared and in the background.
 */
package com.cyrano.tvlauncher.vod;

enum PlayerState {
    PLAYER_IDLE,
    PLAYER_PREPARING,        // 准备中
    PLAYER_PREPARED,
    PLAYER_BACKSTAGE,        // 后台
}
