/*
 * Static helpers for offer events. The three-argument a skips offers whose c() is true and queues
 * a task: for at offers it builds com.anythink.basead.i objects and runs them, for other offers it
 * delegates to j_2.a, and for action u (21) it also runs a package check on p_2 offers. The other
 * overloads gate actions on setting flags, test whether an offer's targets resolve on the device,
 * hand clicks to a data handler, and check whether a package is known.
 */
package com.anythink.basead.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.basead.i.b;
import com.anythink.core.common.a.d;
import com.anythink.core.common.c.t_2;
import com.anythink.core.common.g.at;
import com.anythink.core.common.g.be;
import com.anythink.core.common.g.bf;
import com.anythink.core.common.g.r_2;
import com.anythink.core.common.g.s_2;
import com.anythink.core.common.l.p_2;
import com.anythink.core.common.t.o_2;

public final class b_2 {

    public static final int A = 27;
    public static final int B = 28;
    public static final int C = 29;
    public static final int D = 30;
    public static final int E = 31;
    public static final int F = 32;
    public static final int G = 33;
    public static final int H = 34;
    public static final int I = 35;
    public static final int J = 36;
    public static final int a = 1;
    public static final int b_3 = 2;
    public static final int c = 3;
    public static final int d_3 = 4;
    public static final int e = 5;
    public static final int f = 6;
    public static final int g = 7;
    public static final int h = 8;
    public static final int i = 9;
    public static final int j = 10;
    public static final int k = 11;
    public static final int l = 12;
    public static final int m = 13;
    public static final int n = 14;
    public static final int o = 15;
    public static final int p = 16;
    public static final int q = 17;
    public static final int r = 18;
    public static final int s = 19;
    public static final int t = 20;
    public static final int u = 21;
    public static final int v = 22;
    public static final int w = 23;
    public static final int x = 24;
    public static final int y = 25;
    public static final int z = 26;

    /**
     * Precondition: offer is non-null, because offer.c() is called first. All remaining work
     * happens inside the queued Runnable, not on the calling thread.
     */
    public static void a(final int action, r_2 offer, @NonNull final com.anythink.basead.d.j_2 clickParams) {
        if (offer.c()) {
            return;
        }

        // Copy captured by the Runnable. The body still reads offer.r() through the parameter,
        // which is effectively final and refers to the same object.
        final r_2 finalOffer = offer;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (finalOffer instanceof at) {
                    at complain = (at) finalOffer;

                    boolean offerActionEnable = false;
                    // The flag stays false when the offer has no r() setting; otherwise action
                    // decides which setting field is read.
                    if (finalOffer.r() != null) {
                        offerActionEnable = b_2.a(action, offer.r());
                    }

                    // Only action h (8) builds the extra i.c_2 object, with the flag as its third
                    // argument. Every at offer then gets the b object below.
                    if (action == h) {
                        com.anythink.basead.i.c_2 complainReporter = new com.anythink.basead.i.c_2(
                                complain.e(),
                                clickParams.b,
                                offerActionEnable
                        );
                        complainReporter.a(0, (p_2) null);
                    }

                    b offerActionReporter = new b(
                            action,
                            complain,
                            clickParams.b
                    );
                    // clickParams.d is passed in before a(0, null) is called.
                    offerActionReporter.a(clickParams.d);
                    offerActionReporter.a(0, (p_2) null);
                } else {
                    // Offers that are not at are cast to be without a check.
                    j_2.a(action, (be) finalOffer, clickParams);
                }

                // Runs after either branch, so action u reaches the helper for any offer type; the
                // helper ignores offers that are not p_2.
                if (action == u) {
                    a(finalOffer);
                }
            }
        };

        // Hands the task, with 13, to the object returned by b.b.a().
        com.anythink.core.common.t.b.b.a().a(runnable, 13);
    }

    private static void a(r_2 offer) {
        if (offer instanceof com.anythink.core.common.g.p_2) {
            com.anythink.core.common.g.p_2 paidOffer = (com.anythink.core.common.g.p_2) offer;
            // Only offers whose f() equals 1 are checked.
            if (paidOffer.f() == 1) {
                // Passes package I() and the application context from t_2.b().g() to o_2.a.
                boolean isInstall = o_2.a(
                        t_2.b().g().getApplicationContext(),
                        paidOffer.I()
                );
                // The results of ay() and I() are discarded; only isInstall decides whether
                // d.a().c receives the offer.
                paidOffer.ay();
                paidOffer.I();
                if (isInstall) {
                    d.a().c(paidOffer);
                }
            }
        }
    }

    /**
     * Maps an action to a setting flag: actions 1-5, 8 and 35 need m() == 1, action 9 needs n() ==
     * 1, and any other action returns false without reading setting. Example: action 9 with n()
     * returning 0 gives false. setting must be non-null for the matched actions.
     */
    public static boolean a(int action, com.anythink.core.common.g.t_2 setting) {
        boolean actionEnabled = false;
        if (action == a || action == b_3 || action == c ||
                action == d_3 || action == e || action == h || action == I) {
            actionEnabled = setting.m() == 1;
        } else if (action == i) {
            actionEnabled = setting.n() == 1;
        }

        return actionEnabled;
    }

    public static boolean a(Context context, r_2 offer) {
        // Tries G() first. If it is non-empty and c_2.a accepts it, the result is true without
        // looking at I().
        if (!TextUtils.isEmpty(offer.G()) && com.anythink.core.basead.a.c_2.a(context, offer.G())) {
            return true;
        }

        // Falls back to c_2.c on I(); if both strings are empty, the result is false.
        if (!TextUtils.isEmpty(offer.I())) {
            return com.anythink.core.basead.a.c_2.c(context, offer.I());
        }

        return false;
    }

    /**
     * Returns true only when the data handler from t_2.b().c() exists and its a() is true, after
     * the click has been handed to it. Any Throwable, including one from a null context, yields
     * false.
     */
    public static boolean a(Context context, final s_2 adInfo, final r_2 offer, final com.anythink.basead.d.e_2 extraInfo, final String unitId, com.anythink.core.common.j.b callback) {
        try {
            com.anythink.core.common.c.s_2 adsDataHandler = t_2.b().c();
            String customData = "";
            // customData stays empty unless extraInfo supplies a non-empty c.
            if (extraInfo != null && !TextUtils.isEmpty(extraInfo.c)) {
                customData = extraInfo.c;
            }

            if (adsDataHandler != null && adsDataHandler.a()) {
                final Context appContext = context.getApplicationContext();

                // The Runnable and callback go to handleOfferClick; whether and when the Runnable
                // runs is up to that handler.
                adsDataHandler.handleOfferClick(appContext, adInfo, offer,
                        unitId, customData,
                        new Runnable() {
                            @Override
                            public void run() {
                                // For be offers only, calls a() and then a(offer.v(), offer) on
                                // the h_2 instance for the application context.
                                if (offer instanceof be) {
                                    h_2.a(appContext).a();
                                    h_2.a(appContext).a(offer.v(), offer);
                                }
                            }
                        }, callback);

                return true;
            }
        } catch (Throwable e) {
            //ignore
        }

        return false;
    }

    /**
     * Reports whether PackageManager knows packageName; GET_UNINSTALLED_PACKAGES also matches apps
     * removed with their data kept. A null context, an empty name, or any Throwable from the
     * lookup, such as NameNotFoundException, gives false.
     */
    public static boolean a(Context context, String packageName) {

        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }


        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Throwable e) {
            info = null;
        }

        return info != null;
    }

    /**
     * Checks the setting flag that applies to the offer's type.
     */
    private static boolean a(r_2 offer, com.anythink.core.common.g.t_2 appDownloadSetting) {
        // Offers that are neither p_2 nor at return false.
        boolean isAutoDownload = false;

        if (offer instanceof com.anythink.core.common.g.p_2) {
            // A p_2 offer needs a bf setting; any other setting type, or null, returns false.
            if (!(appDownloadSetting instanceof bf)) {
                return false;
            }
            bf appDownloadHandler = (bf) appDownloadSetting;
            isAutoDownload = appDownloadHandler.b() == 1;

        } else if (offer instanceof at) {
            // For at offers the setting is ignored and the offer's own d() flag decides.
            isAutoDownload = ((at) offer).d() == 1;
        }

        return isAutoDownload;
    }
}
