/*
 * Decides whether ads may show from the close_tui_song setting; a missing key or any other value
 * allows them.
 */
package com.sx.util;

import android.content.Context;

import com.melvebex.zhougongjiemeng.util.SPUtil;

public class UtilAdsShow {
    /**
     * 用户在首页关闭了定向推送（保存为"打开推送"）时不展示广告
     */
    public static boolean judgeWhetherShowAds(Context context) {
        return !"打开推送".equals(SPUtil.get(context, "close_tui_song", ""));
    }
}
