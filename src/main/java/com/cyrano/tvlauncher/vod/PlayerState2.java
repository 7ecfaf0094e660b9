/*
 * Four player lifecycle states, running from idle through preparing and prepared to backstage.
 */
package com.cyrano.tvlauncher.vod;

enum PlayerState2 {
    PLAYER_IDLE,
    PLAYER_PREPARING,
    PLAYER_PREPARED,
    PLAYER_BACKSTAGE
}
