/*
 * Coordinates one offer click. The constructor puts the offer, ad info and application context
 * into a shared a_3 bundle that every handler object receives, and links d and c_2 to each other.
 * a(clickParams) drops clicks after d() or while b's e() is true, records the params, calls b.d(),
 * then queues a(HANDLE_SUCCESS). That call picks handlers by the offer's K() click type and posts
 * a toast when the final result's a() is false. d() releases b and calls t.c().
 */
package com.anythink.basead.b;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.anythink.basead.b.b.b;
import com.anythink.basead.b.b.d;
import com.anythink.basead.b.b.n_2;
import com.anythink.basead.b.b.o_2;
import com.anythink.basead.handler.OfferClickHandler;
import com.anythink.core.api.IOfferClickHandler;
import com.anythink.core.common.c.t_2;
import com.anythink.core.common.g.r_2;
import com.anythink.core.common.g.s_2;

import java.lang.ref.WeakReference;

/**
 * Handle the Offer Click Operation
 */
public final class c_2 {

    /**
     * Click-type values matched against offer.K(); the literal 5 is also handled, and 7 is
     * declared further down as f.
     */
    public static final int a = 1;
    public static final int b_3 = 2;
    public static final int c = 3;
    public static final int d = 4;
    public static final int e = 6;

    public final static int g = 0;
    public final static int h = 1;

    r_2 i;
    s_2 l;
    Context k;
    private com.anythink.basead.b.b.k_2 p;

    private com.anythink.basead.b.b.c_2 u;
    private d t;
    private com.anythink.basead.b.b.i_2 v;
    private o_2 w;
    private com.anythink.basead.b.b.g_2 x;

    private com.anythink.basead.b.b.h_2 s;

    IOfferClickHandler m;
    private b q;

    private final String n = "c";

    private final int o = 10;


    /**
     * Set by d() and never cleared; while it is true, new clicks are ignored.
     */
    boolean j = false;

    /**
     * Shared parameter bundle. Every handler built in the constructor reads this same instance, so
     * it must be filled before they are created.
     */
    private com.anythink.basead.b.b.a_2.a_3 r;

    public c_2(Context context, s_2 adInfo, r_2 offer, View view) {
        this.i = offer;
        this.l = adInfo;
        this.k = context.getApplicationContext();

        // Copies adInfo's d into the offer before anything else uses it, so context, offer and
        // adInfo must all be non-null.
        this.i.h(this.l.d);

        this.m = new OfferClickHandler();

        this.p = new com.anythink.basead.b.b.k_2(this.i, this.l);

        this.q = new b();

        // The bundle is filled completely before any handler below is built from it.
        this.r = new com.anythink.basead.b.b.a_2.a_3();
        this.r.a = this.k;
        this.r.b = this.i;
        this.r.c = this.l;
        this.r.d = this.p;
        this.r.e = this.q;
        this.r.f = this.m;

        this.s = new com.anythink.basead.b.b.h_2(this.r);

        this.t = new d(this.r);
        this.u = new com.anythink.basead.b.b.c_2(this.r);
        this.v = new com.anythink.basead.b.b.i_2(this.r);
        this.w = new o_2(this.r);
        this.x = new com.anythink.basead.b.b.g_2(this.r);

        // Only a weak reference to the view is kept, so this object does not keep the view alive;
        // a null view is skipped.
        if (view != null) {
            this.t.a(new WeakReference<View>(view));
        }
        // d and c_2 hold references to each other.
        this.t.a(this.u);
        this.u.a(this.t);
    }

    /**
     * Static accessors that expose the internal handlers to callers.
     */
    public static com.anythink.basead.b.b.h_2 a(c_2 controller) {
        return controller.s;
    }

    public static com.anythink.basead.b.b.c_2 b(c_2 controller) {
        return controller.u;
    }

    public static d c(c_2 controller) {
        return controller.t;
    }

    public static b d(c_2 controller) {
        return controller.q;
    }

    /**
     * Chooses the handler chain for the offer's click type and posts a toast if the resulting
     * status's a() is false. Example: type 1 with HANDLE_SUCCESS skips i_2 and calls c_2.a(key,
     * HANDLE_SUCCESS) directly.
     */
    public final void a(com.anythink.basead.b.b.e_2 curStatusCode) {
        n_2 st = null;

        int clickType = this.i.K();
        String key = this.u.d();

        switch (clickType) {
            case a:
                // For types 1, 4, 6 and 7, a non-success status first tries a type-specific
                // handler; c_2.a is the fallback when that returns null or its a() is false.
                if (curStatusCode != com.anythink.basead.b.b.e_2.HANDLE_SUCCESS) {
                    st = this.v.a();
                }
                if (st == null || !st.a()) {
                    st = this.u.a(key, curStatusCode);
                }
                break;
            case b_3:
            case c:
                st = this.u.a(key, curStatusCode);
                break;
            case d:
                if (curStatusCode != com.anythink.basead.b.b.e_2.HANDLE_SUCCESS) {
                    st = this.v.a();
                }
                if (st == null || !st.a()) {
                    st = this.u.a(key, curStatusCode);
                }
                break;
            // Types 2, 3, 5 and any unknown type always go straight to c_2.
            case 5:
                st = this.u.a(key, curStatusCode);
                break;
            case e:
                if (curStatusCode != com.anythink.basead.b.b.e_2.HANDLE_SUCCESS) {
                    st = this.w.a();
                }
                if (st == null || !st.a()) {
                    st = this.u.a(key, curStatusCode);
                }
                break;
            case 7:
                if (curStatusCode != com.anythink.basead.b.b.e_2.HANDLE_SUCCESS) {
                    st = this.x.a();
                }
                if (st == null || !st.a()) {
                    st = this.u.a(key, curStatusCode);
                }
                break;
            default:
                st = this.u.a(key, curStatusCode);
                break;
        }

        // A null status shows nothing; only a non-null status whose a() is false triggers the
        // toast.
        if (st != null && !st.a()) {
            Runnable toastTask = new Runnable() {
                @Override
                public void run() {
                    // The context is looked up when the task runs; a null context or a failing
                    // toast is skipped silently.
                    Context ctx = t_2.b().g();
                    if (ctx != null) {
                        try {
                            Toast.makeText(ctx.getApplicationContext(), com.anythink.core.common.t.o_2.a(ctx.getApplicationContext(), "myoffer_click_no_response", "string"), Toast.LENGTH_SHORT).show();
                        } catch (Throwable e) {
                        }
                    }

                }
            };
            // The toast task is handed to t_2.b().b rather than shown directly.
            t_2.b().b(toastTask);
        }
    }

    /**
     * Sets the click callback.
     */
    public final void a(a_2 callback) {
        // Does nothing once d() has cleared q, so a callback set after release is dropped.
        if (q != null) {
            this.q.a(callback);
        }
    }

    /**
     * Deliver a click event to {@link c_2}
     *
     * @param clickParams the event metadata for this click happened
     */
    public final void a(com.anythink.basead.d.j_2 clickParams) {
        // A released controller ignores clicks.
        if (j) {
            return;
        }
        // prevent double click
        if (a()) {
            return;
        }

        // Records clickParams on k_2 and then calls b.d(), both before the handling is queued.
        if (p != null) {
            p.a(clickParams);
        }

        if (q != null) {
            q.d();
        }

        // The real handling runs later, starting from HANDLE_SUCCESS, so this method returns
        // before any handler runs.
        Runnable handlerTask = new Runnable() {
            @Override
            public void run() {
                a(com.anythink.basead.b.b.e_2.HANDLE_SUCCESS);
            }
        };

        com.anythink.core.common.t.b.b.a().a(handlerTask, 2, true);
    }

    /**
     * Returns false after release, because q is then null.
     */
    public final boolean a() {
        if (q != null) {
            return q.e();
        } else {
            return false;
        }
    }

    public final r_2 b() {
        return i;
    }

    public final s_2 c() {
        return l;
    }

    public static final int f = 7;

    /**
     * Callback for offer clicking
     */
    public interface a_2 {
        void a();

        void a(boolean result);

        boolean a(String cause, IOfferClickHandler clickHandler);

        void b();

        void c();
    }

    /**
     * Releases the controller: sets j so later clicks are ignored, calls f() on b and drops it,
     * then calls t.c(). A second call skips q, which is already null, but calls t.c() again.
     */
    public final void d() {
        j = true;

        if (q != null) {
            q.f();
            q = null;
        }

        if (t != null) {
            t.c();
        }
    }
}
