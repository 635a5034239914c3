/*
 * Stand-in for the ad SDK's ADSize (the SDK can't be had here): the width asked of an ad (the
 * placeholder's height is fixed).
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    final int width;

    public ADSize(int width, int height) {
        this.width = width;
    }
}
