/*
 * Gson type token that captures List<Map<String, Object>>, so JSON arrays of objects can be parsed
 * with their full generic type.
 */
package com.cyrano.tvlauncher;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

final class HomeListMapTypeToken extends TypeToken<List<Map<String, Object>>> {
    final HomeActivity homeActivity;

    HomeListMapTypeToken(HomeActivity homeActivity2) {
        this.homeActivity = homeActivity2;
    }
}
