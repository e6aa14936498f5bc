/*
 * Test helper with two steps. reset clears ARouter's static init state, and seed writes the route
 * classes found on the test class path into the cache that init reads. prepare runs them in that
 * order.
 */
package com.zendanix.dhs;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * Test-only: makes ARouter.init() find the arouter-compiler route tables under Robolectric.
 * ARouter normally finds them by scanning the APK's classes.dex (none under Robolectric). When not in
 * debug mode and the app version is unchanged, it instead reads the class names from the
 * SharedPreferences cache "SP_AROUTER_CACHE"/"ROUTER_MAP". Call prepare() before ARouter.init().
 */
public final class ARouterTestSupport {
  /**
   * Package where arouter-compiler places its generated route tables.
   */
  private static final String ROUTES_PKG = "com.alibaba.android.arouter.routes";

  public static void prepare(Context ctx) {
    // Reset comes before seed, so the next init() starts from nothing and reads the freshly
    // written cache.
    reset();
    seed(ctx);
  }

  /** Forget a previous ARouter.init() of this sandbox. */
  public static void reset() {
    try {
      // ARouter keeps its state in statics, which survive from test to test inside one Robolectric
      // sandbox: forget the previous init (and its Application context) so init() runs again.
      setStatic(ARouter.class, "hasInit", false);
      // _ARouter has its own hasInit flag alongside ARouter's, and both must be cleared.
      setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
      LogisticsCenter.suspend(); // Warehouse.clear()
    } catch (Exception e) {
      // Any reflection failure fails the test at once.
      throw new RuntimeException(e);
    }
  }

  /** Write the route-table class names + current version into ARouter's SharedPreferences cache. */
  public static void seed(Context ctx) {
    try {
      // The stored version is the running package's own, so ARouter sees the cache as current.
      // commit rather than apply ensures the values are written before init() reads them.
      PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
      ctx.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
          .putStringSet("ROUTER_MAP", routeClasses())
          .putString("LAST_VERSION_NAME", pi.versionName)
          .putInt("LAST_VERSION_CODE", pi.versionCode)
          .commit();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** Every class in com.alibaba.android.arouter.routes on the class path (app's + arouter-api's own). */
  static Set<String> routeClasses() throws Exception {
    Set<String> names = new HashSet<>();
    String path = ROUTES_PKG.replace('.', '/');
    // getResources returns every class-path root that contains the package, so both the app's
    // classes and the arouter-api jar are scanned.
    Enumeration<URL> urls = ARouterTestSupport.class.getClassLoader().getResources(path);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        // Directories are listed one level deep, without descending into subfolders.
        File[] files = new File(url.toURI()).listFiles();
        if (files != null) for (File f : files) {
          String n = f.getName();
          // Skips synthetic $$Lambda classes and strips the 6-character ".class" suffix, so
          // X.class becomes com.alibaba.android.arouter.routes.X.
          if (n.endsWith(".class") && !n.contains("$$Lambda")) names.add(ROUTES_PKG + "." + n.substring(0, n.length() - 6));
        }
      } else if ("jar".equals(url.getProtocol())) {
        Enumeration<JarEntry> es = ((JarURLConnection) url.openConnection()).getJarFile().entries();
        while (es.hasMoreElements()) {
          String n = es.nextElement().getName();
          // Keeps only classes directly in the package; another slash after the package path means
          // a subpackage.
          if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0)
            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
        }
      }
    }
    return names;
  }

  private static void setStatic(Class<?> c, String field, Object value) throws Exception {
    Field f = c.getDeclaredField(field);
    // Needed to write fields that are not public.
    f.setAccessible(true);
    f.set(null, value);
  }

  private ARouterTestSupport() {}
}
