// Stand-in for NotificationBanner (com.shasin:notificationbanner): the app's banner layout shown in
// a popup window at the top of an activity. One banner at a time, reached through getInstance().
// Only the members the app calls.
package com.shasin.notificationbanner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class Banner {

    public static final int TOP = Gravity.TOP;

    private static Banner instance;

    private final View anchor;
    private final int position;
    private final View bannerView;
    private final PopupWindow popup;

    private Banner(View anchor, Activity activity, int position, int layoutId) {
        this.anchor = anchor;
        this.position = position;
        bannerView = activity.getLayoutInflater().inflate(layoutId, null);
        popup = new PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Makes the banner from the given layout; show() puts it over the anchor's window. */
    public static void make(View anchor, Activity activity, int position, int layoutId) {
        if (instance != null) instance.dismissBanner();
        instance = new Banner(anchor, activity, position, layoutId);
    }

    public static Banner getInstance() {
        return instance;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setCustomAnimationStyle(int animationStyle) {
        popup.setAnimationStyle(animationStyle);
    }

    public void show() {
        popup.showAtLocation(anchor, position, 0, 0);
    }

    public void dismissBanner() {
        popup.dismiss();
    }
}
