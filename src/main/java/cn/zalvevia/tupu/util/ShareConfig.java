/*
 * Keeps static platform switches and pushes them into umeng share controllers. createController
 * takes a controller from l.b(), records it weakly, and passes it the platform array. It then
 * passes, for Facebook, Twitter and Google+ each, the context, SHARE_PACKAGE and that platform's
 * switch. refreshControllers repeats the same calls on every controller still reachable, and
 * getDefaultPlatforms builds the array anew from the switches.
 */
package cn.zalvevia.tupu.util;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.l;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShareConfig {
    public static final String SHARE_PACKAGE = "com.umeng.share";
    public static boolean qqEnabled = true;
    public static boolean wechatEnabled = false;
    public static boolean sinaEnabled = false;
    public static boolean qzoneEnabled = true;
    public static boolean renrenEnabled = true;

    public static boolean facebookEnabled = false;
    public static boolean twitterEnabled = false;
    public static boolean googlePlusEnabled = false;

    /**
     * Weak references let tracked controllers be garbage-collected; cleared entries are pruned
     * only by refreshControllers.
     */
    private static final Set<WeakReference<l>> activeControllers
            = new HashSet<WeakReference<l>>();

    public static final l createController(Context context) {
        l controller = l.b();
        WeakReference<l> ref = new WeakReference<l>(controller);
        // WeakReference keeps Object's identity equality, so each call adds a new entry even for a
        // controller already tracked, and contains or remove match only that reference object.
        activeControllers.add(ref);

        List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
        // Only the QZone flag feeds this list, so with qzoneEnabled false the array passed on is
        // empty.
        if (ShareConfig.qzoneEnabled) platforms.add(SHARE_MEDIA.QZONE);
        // Sized to the list: with qzoneEnabled true it holds the single QZONE entry.
        SHARE_MEDIA[] platformsArray = platforms.toArray(new SHARE_MEDIA[platforms.size()]);
        controller.a(platformsArray);

        // The same three calls that refreshControllers makes, so a new controller starts with the
        // switches' current values.
        controller.a(context, SHARE_MEDIA.FACEBOOK, SHARE_PACKAGE, facebookEnabled);
        controller.a(context, SHARE_MEDIA.TWITTER, SHARE_PACKAGE, twitterEnabled);
        controller.a(context, SHARE_MEDIA.GOOGLEPLUS, SHARE_PACKAGE, googlePlusEnabled);

        return controller;
    }

    /**
     * Reapplies the current static flags to every controller that is still reachable, so flag
     * changes reach controllers created earlier.
     */
    public static final synchronized void refreshControllers(Context context) {
        Set<WeakReference<l>> dead = new HashSet<WeakReference<l>>();
        for (WeakReference<l> ref : activeControllers) {
            l controller = ref.get();
            if (controller != null) {
                // Switches are read at refresh time: after qzoneEnabled is set to false, a refresh
                // hands every live controller an empty array.
                controller.a(getDefaultPlatforms());
                controller.a(context, SHARE_MEDIA.FACEBOOK, SHARE_PACKAGE, facebookEnabled);
                controller.a(context, SHARE_MEDIA.TWITTER, SHARE_PACKAGE, twitterEnabled);
                controller.a(context, SHARE_MEDIA.GOOGLEPLUS, SHARE_PACKAGE, googlePlusEnabled);
            } else {
                // Cleared references are collected first and removed afterwards, because removing
                // from the set while iterating it would throw ConcurrentModificationException.
                dead.add(ref);
            }
        }
        for (WeakReference<l> ref : dead) {
            if (activeControllers.contains(ref)) {
                activeControllers.remove(ref);
            }
        }
    }

    /**
     * Must stay in step with the list built in createController; both read only qzoneEnabled.
     */
    public static final SHARE_MEDIA[] getDefaultPlatforms() {
        List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
        if (ShareConfig.qzoneEnabled) platforms.add(SHARE_MEDIA.QZONE);
        return platforms.toArray(new SHARE_MEDIA[platforms.size()]);
    }
}
