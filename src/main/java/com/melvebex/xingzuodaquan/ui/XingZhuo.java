package com.melvebex.xingzuodaquan.ui;

/**
 * 星座主界面，标题见 AndroidManifest.xml
 */
public class XingZhuo extends SwipeBackActivity {
}
