package com.jalnelor.phone;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone: a device stand-in, not a test. Under Robolectric it starts the app the way Android
 * does (the manifest's Application, then the MAIN/LAUNCHER activity), follows every activity the
 * app starts, and after each typed command prints the screen. Started by start.sh.
 */
@RunWith(Phone.Device.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(shadows = {Phone.Binding.class, Phone.SystemBack.class}, qualifiers = "w411dp-h891dp-xxhdpi")
public class Phone {
    /** bindService as Android answers it: a service of the manifest binds to what its onBind gives. */
    @org.robolectric.annotation.Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Binding extends org.robolectric.shadows.ShadowContextImpl {
        private static final Map<String, android.app.Service> running = new java.util.HashMap<>();

        @org.robolectric.annotation.Implementation
        @Override
        protected boolean bindService(Intent intent, android.content.ServiceConnection connection, int flags) {
            Application app = RuntimeEnvironment.getApplication();
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) return false;
            ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            // The service is created and connected on the main thread, as Android does.
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                android.app.Service service = running.computeIfAbsent(name.getClassName(), type -> {
                    try {
                        return Robolectric.buildService(Class.forName(type, true, Phone.class.getClassLoader())
                                .asSubclass(android.app.Service.class), intent).create().get();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
                Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
                super.bindService(intent, connection, flags);
            });
            return true;
        }
    }

    /** Installs the manifest's content providers when the app's process starts, as Android does. */
    public static class Device extends org.robolectric.RobolectricTestRunner {
        public Device(Class<?> type) throws org.junit.runners.model.InitializationError { super(type); }

        @Override
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox,
                org.junit.runners.model.FrameworkMethod method, java.lang.reflect.Method bootstrapped) throws Throwable {
            Object environment = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrapped);
            trustStandIn();
        }
    }

    /**
     * The device has the stand-in server's certificate among those it trusts (as one its user
     * installed) from its start: its default connections trust it too, whether made by the app or
     * before the phone's session (a WebView page, a client a test makes, another user's device).
     */
    static void trustStandIn() throws Exception {
        com.jalnelor.standin.server.Tls.keyStore();
        System.setProperty("javax.net.ssl.trustStore", com.jalnelor.standin.server.Tls.file().toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", com.jalnelor.standin.server.Tls.PASSWORD);
        javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        trust.init((java.security.KeyStore) null);
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        javax.net.ssl.SSLContext.setDefault(tls);
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity the app started and the phone runs, with the intent it was started for. */
    static final class Screen {
        ActivityController<? extends Activity> controller;
        final Screen caller;
        Screen(ActivityController<? extends Activity> controller, Screen caller) {
            this.controller = controller;
            this.caller = caller;
        }
        Activity activity() { return controller.get(); }
    }

    /**
     * The system's answer to a back press that no callback took: an activity above another in the
     * app finishes; the first one moves the app to the background.
     */
    @org.robolectric.annotation.Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class SystemBack {
        @org.robolectric.annotation.Implementation
        protected void onBackPressed(android.os.IBinder token, android.app.IRequestFinishCallback callback) throws Exception {
            if (current.stack.size() > 1) callback.requestFinish();
            else current.out.println("   (the app went to the background)");
        }
    }

    /**
     * An activity's recreate() (the app's own, or AppCompat's on a night mode change) as Android
     * takes it: the phone relaunches the activity (see {@link #relaunch}).
     */
    @org.robolectric.annotation.Implements(Activity.class)
    public static class Relaunch extends org.robolectric.shadows.ShadowActivity {
        @org.robolectric.annotation.Implementation
        @Override
        protected void recreate() {
            Phone phone = current;
            if (phone == null || !phone.live) {
                super.recreate();
                return;
            }
            // An activity of a session that ended belongs to a process that is gone.
            for (Screen s : phone.stack) if (s.activity() == realActivity) phone.relaunching.add(s);
        }
    }

    private static Phone current;
    private volatile boolean live;
    private final Set<Screen> relaunching = new LinkedHashSet<>();
    private java.io.PrintStream out = System.out;

    static final class ProcessDied extends RuntimeException {}

    private final List<Screen> stack = new ArrayList<>();
    private final Set<Intent> launched = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private Application app;
    /** An intent aimed outside the app that waits for a result (camera, gallery, picker, speech). */
    private IntentForResult pendingOutside;
    private Activity pendingOutsideCaller;
    private final Set<String> transients = new LinkedHashSet<>();
    private int toastsShown;
    private long smsRead;
    private volatile boolean died;
    private static volatile boolean quitting;

    @Test
    public void run() throws Exception {
        session(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /**
     * Starts the app from its launcher and runs the commands read from {@code in}, printing each
     * screen to {@code out}; ends at "quit" or at the end of the input.
     */
    public void session(BufferedReader in, java.io.PrintStream out) throws Exception {
        this.out = out;
        current = this;
        live = true;
        Binding.running.clear();
        // The device's log: an exception nothing caught in a thread the app starts is printed
        // before the app's own handler runs (new threads join this group).
        ThreadGroup logged = new ThreadGroup("app") {
            @Override public void uncaughtException(Thread thread, Throwable e) {
                if (!(e instanceof ProcessDied)) {
                    out.println("!! uncaught on " + thread.getName() + ": " + e);
                    e.printStackTrace(out);
                }
                super.uncaughtException(thread, e);
            }
        };
        quitting = false;
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public ThreadGroup getThreadGroup() { return logged; }
            @Override public void checkExit(int status) {
                if (quitting) return;
                died = true;
                throw new ProcessDied();
            }
        });
        // The device's part: an ANDROID_ID before the app's process starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1");
        trustStandIn();
        if (Boolean.getBoolean("phone.log")) org.robolectric.shadows.ShadowLog.stream = System.err;
        // Frames come at the display's pace as the clock moves, as on a device: a frame asked for
        // does not move the clock itself (an endless animation would never let it settle).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Path outbox = Paths.get(System.getProperty("standin.smsOutbox", "target/standin/sms-outbox.txt"));
        smsRead = Files.exists(outbox) ? Files.readAllLines(outbox).size() : 0;
        // The app's data from its last start (-Dphone.data), in place before its process starts.
        Path kept = System.getProperty("phone.data", "").isEmpty() ? null : Paths.get(System.getProperty("phone.data"));
        if (kept != null && Files.isDirectory(kept)) {
            copyTree(kept, dataDir());
            out.println("app data kept from the last start: " + kept);
        }
        app = RuntimeEnvironment.getApplication();
        // The app's process bears its package's name, as a device names it by default, so
        // WorkManager knows it for the app's main process and runs the app's work in it.
        app.getApplicationInfo().processName = app.getPackageName();
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
        android.content.pm.PackageInfo webView = new android.content.pm.PackageInfo();
        webView.packageName = "com.android.webview";
        Shadows.shadowOf(app.getPackageManager()).installPackage(webView);
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(webView);
        // The device's cameras; its media engine is MediaEngine; its media store.
        MediaEngine.installCameras(app);
        Robolectric.buildContentProvider(PickedMedia.class).create("media");
        // Google Play services, whose map part the phone stands in for
        // (com.google.android.gms.maps.internal.CreatorImpl, loaded from that package's code).
        android.content.pm.PackageInfo playServices = new android.content.pm.PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(244337000L); // a release of late 2024, newer than the app's libraries ask for
        Shadows.shadowOf(app.getPackageManager()).installPackage(playServices);
        // The device's address book.
        Robolectric.buildContentProvider(AddressBook.class).create(android.provider.ContactsContract.AUTHORITY);
        // The user has let the app post notifications (as on Android 12 and older).
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // The permissions granted at the last start stay granted, as a device keeps them.
        if (kept != null && Files.exists(kept.resolve(GRANTED))) {
            Shadows.shadowOf(app).grantPermissions(Files.readAllLines(kept.resolve(GRANTED)).toArray(new String[0]));
        }
        // Threads that started before the group above print through the app's handler.
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (thread.getThreadGroup() != logged && !(e instanceof ProcessDied)) {
                out.println("!! uncaught on " + thread.getName() + ": " + e);
                e.printStackTrace(out);
            }
            if (appHandler != null) appHandler.uncaughtException(thread, e);
        });
        out.println("backend: " + System.getProperty("jalnelor.backend"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        launch(launcher, null);
        settleAndShow(0);
        try {
            commands(in);
        } finally {
            quitting = true;
            live = false;
            System.setSecurityManager(null);
            if (kept != null) {
                // Writes the app still queued (preferences' apply) reach the disk first.
                org.robolectric.util.ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
                deleteTree(kept);
                copyTree(dataDir(), kept);
                List<String> granted = new ArrayList<>();
                for (String name : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions) {
                    if (app.checkSelfPermission(name) == android.content.pm.PackageManager.PERMISSION_GRANTED) granted.add(name);
                }
                Files.write(kept.resolve(GRANTED), granted);
            }
        }
    }

    /**
     * The app's data directory (preferences, databases, files) as Robolectric lays it out, named
     * after the package the build gives Robolectric.
     */
    private static Path dataDir() throws java.io.IOException {
        java.util.Properties build = new java.util.Properties();
        try (InputStream in = Phone.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            build.load(in);
        }
        return RuntimeEnvironment.getTempDirectory().createIfNotExists(build.getProperty("android_custom_package") + "-dataDir");
    }

    /** The names of the permissions the app was granted, kept in DIR beside its data, not among it. */
    private static final String GRANTED = "granted-permissions.txt";

    private static void copyTree(Path from, Path to) throws java.io.IOException {
        try (java.util.stream.Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                // the cache holds the sandbox's own temporary files
                if (from.relativize(p).startsWith("cache") || from.relativize(p).toString().equals(GRANTED)) continue;
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void deleteTree(Path dir) throws java.io.IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> all = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) all.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    private void commands(BufferedReader in) throws Exception {
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            String cmd = line.split(" ", 2)[0];
            String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
            long wait = 0;
            try {
                // What came while the phone waited for this line (a socket's frame, a download's
                // answer) runs first, as a device's looper runs it when it comes.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                switch (cmd) {
                    case "quit": return;
                    case "show": break;
                    case "tap": tap(arg); break;
                    case "type": type(arg); break;
                    case "back": back(); break;
                    case "scroll": scroll(arg); break;
                    case "drawer": drawer(); break;
                    case "wait": wait = Long.parseLong(arg); break;
                    case "pick": pick(arg); break;
                    case "open": launch(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)), null); break;
                    case "share": share(arg); break;
                    case "push": push(arg); break;
                    // the system's notification settings of the app: its "Additional settings in the app" link
                    case "settings": launch(new Intent(Intent.ACTION_MAIN).addCategory(android.app.Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
                            .setPackage(app.getPackageName()), null); break;
                    case "location": location(arg); break;
                    case "language": language(arg); break;
                    default: out.println("commands: tap TEXT|@id, type @id TEXT, back, scroll TEXT|@id, drawer, wait MS, show, pick FILE|TEXT, location LAT,LON, language TAG, open URL, share TEXT|FILE, push KEY=VALUE ..., settings, quit");
                }
            } catch (ProcessDied e) {
                processDied();
            } catch (Throwable e) {
                crash(e);
            }
            settleAndShow(wait);
        }
    }

    // ---- activities --------------------------------------------------------------------------

    private Screen top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

    /** Starts the activity an intent resolves to in this app, or prints an intent aimed outside. */
    private void launch(Intent intent, IntentForResult forResult) throws Exception {
        Intent target = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : null;
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        } else if (app.getPackageManager().resolveActivity(intent, 0) == null) {
            out.println("!! ActivityNotFoundException: " + component.getClassName() + " is not in the manifest");
            return;
        }
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The system's permission dialog: the user allows (answered on its for-result record).
            if (forResult == null) return;
            String[] names = intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Shadows.shadowOf(app).grantPermissions(names);
            out.println("-> permission asked and allowed: " + String.join(", ", names));
            Intent answer = new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            Shadows.shadowOf(top().activity()).internalCallDispatchActivityResult(
                    "@android:requestPermissions:", forResult.requestCode, Activity.RESULT_OK, answer);
            return;
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            out.println("-> outside the app: " + describe(target != null ? target : intent)
                    + (target != null ? " (chooser: " + intent.getStringExtra(Intent.EXTRA_TITLE) + ")" : ""));
            if (forResult != null) {
                pendingOutside = forResult;
                pendingOutsideCaller = top() == null ? null : top().activity();
                out.println("   (waits for a result: pick FILE|TEXT)");
            }
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName(), true, Phone.class.getClassLoader())
                .asSubclass(Activity.class);
        int flags = intent.getFlags();
        Screen caller = forResult != null ? top() : null;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finishScreen(stack.get(stack.size() - 1), false);
        } else if ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() != type) continue;
                if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 && i != stack.size() - 1) break;
                while (stack.size() - 1 > i) finishScreen(top(), false);
                top().controller.newIntent(intent);
                resumeTop();
                return;
            }
        }
        Screen below = top();
        if (below != null) below.controller.pause();
        intent.setComponent(component);
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), caller);
        stack.add(screen);
        screen.controller.setup();
        // An activity marked noHistory in the manifest leaves once another covers it.
        if (below != null && (app.getPackageManager().getActivityInfo(below.activity().getComponentName(), 0).flags
                & android.content.pm.ActivityInfo.FLAG_NO_HISTORY) != 0) below.activity().finish();
        for (Screen s : stack) if (s != screen && !s.activity().isFinishing()) s.controller.stop();
    }

    private void resumeTop() {
        Screen top = top();
        if (top == null) return;
        Activity a = top.activity();
        if (a.isFinishing()) return;
        try {
            top.controller.restart().start().resume().visible().topActivityResumed(true);
        } catch (IllegalStateException alreadyStarted) {
            top.controller.resume();
        }
    }

    /**
     * Relaunches the activities the app asked to recreate, as Android does: the old instance
     * saves its state and is destroyed while its view models are kept, and a new instance is
     * created from that state and brought back to where the old one was (shown, or stopped
     * behind another). Returns whether any was relaunched.
     */
    private boolean relaunch() {
        List<Screen> asked = new ArrayList<>(relaunching);
        relaunching.clear();
        boolean moved = false;
        for (Screen s : asked) {
            Activity old = s.activity();
            if (!stack.contains(s) || old.isFinishing() || old.isDestroyed()) continue;
            String state = String.valueOf((Object) org.robolectric.util.ReflectionHelpers.getField(s.controller, "currentState"));
            org.robolectric.util.ReflectionHelpers.setField(Activity.class, old, "mChangingConfigurations", true);
            if (state.equals("RESUMED")) s.controller.pause();
            if (!state.equals("STOPPED")) s.controller.stop();
            Bundle saved = new Bundle();
            s.controller.saveInstanceState(saved);
            Object kept = org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, old, "retainNonConfigurationInstances");
            s.controller.destroy();
            ActivityController<? extends Activity> next = Robolectric.buildActivity(old.getClass(), old.getIntent());
            org.robolectric.util.ReflectionHelpers.setField(Activity.class, next.get(), "mLastNonConfigurationInstances", kept);
            s.controller = next;
            next.create(saved).start().restoreInstanceState(saved).postCreate(saved);
            if (s == top()) next.resume().visible().topActivityResumed(true);
            else next.stop();
            if (pendingOutsideCaller == old) pendingOutsideCaller = next.get();
            moved = true;
        }
        return moved;
    }

    private void finishScreen(Screen screen, boolean deliverResult) {
        stack.remove(screen);
        Activity a = screen.activity();
        try {
            screen.controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            // already past some of these states
        }
        if (deliverResult && screen.caller != null && stack.contains(screen.caller)) {
            org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(a);
            Shadows.shadowOf(screen.caller.activity()).receiveResult(a.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** Finished activities leave, new intents start activities. Returns whether anything moved. */
    private boolean follow() throws Exception {
        boolean moved = false;
        for (Screen s : new ArrayList<>(stack)) {
            if (s.activity().isFinishing() || s.activity().isDestroyed()) {
                boolean wasTop = s == top();
                finishScreen(s, true);
                if (wasTop) resumeTop();
                moved = true;
            }
        }
        List<IntentForResult> forResults = new ArrayList<>();
        for (IntentForResult r; (r = Shadows.shadowOf(app).getNextStartedActivityForResult()) != null; ) forResults.add(r);
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            // An activity launched below may start another in its onCreate: its record comes now.
            for (IntentForResult r; (r = Shadows.shadowOf(app).getNextStartedActivityForResult()) != null; ) forResults.add(r);
            IntentForResult match = null;
            for (IntentForResult r : forResults) if (r.intent == intent || r.intent.filterEquals(intent)) match = r;
            forResults.remove(match);
            if (launched.remove(intent)) continue;
            launch(intent, match != null && match.requestCode >= 0 ? match : null);
            moved = true;
        }
        // A start from another thread is recorded here first; its plain record may follow later.
        for (IntentForResult r : forResults) {
            launched.add(r.intent);
            launch(r.intent, r.requestCode >= 0 ? r : null);
            moved = true;
        }
        return moved;
    }

    private void processDied() throws Exception {
        died = false;
        out.println("!! the app's process ended");
        while (!stack.isEmpty()) finishScreen(top(), false);
        follow();
    }

    /** As Android does with an exception nothing caught on the main thread. */
    private void crash(Throwable e) throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        out.println("!! uncaught on main: " + e);
        e.printStackTrace(out);
        try {
            handler.uncaughtException(Thread.currentThread(), e);
        } catch (ProcessDied died) {
            processDied();
        }
    }

    // ---- time ----------------------------------------------------------------------------------

    /** Runs the main looper with the clock moving until the screen stays the same (bounded). */
    private void settleAndShow(long waitMs) throws Exception {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long realEnd = System.currentTimeMillis() + 15000;
        long virtualWait = waitMs;
        String last = null;
        int stable = 0;
        while (System.currentTimeMillis() < realEnd) {
            try {
                main.idleFor(Duration.ofMillis(100));
                virtualWait -= 100;
                if (died) throw new ProcessDied();
                if (follow()) stable = 0;
                if (relaunch()) stable = 0;
                loadPages();
                // The display's draw pass, in which Compose measures and places what changed
                // (new list items are composed then); nothing draws here, so it is run as such.
                for (View v : views()) if (v instanceof ViewRootForTest) ((ViewRootForTest) v).measureAndLayoutForTest();
            } catch (ProcessDied e) {
                processDied();
            } catch (Throwable e) {
                crash(e);
            }
            Thread.sleep(25);
            String now = screenText();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            if (stable >= 20 && virtualWait <= 0) break;
        }
        out.print(last);
        for (String t : transients) out.println("   message: " + t);
        transients.clear();
        List<Toast> toasts = Shadows.shadowOf(app).getShownToasts();
        for (int i = toastsShown; i < toasts.size(); i++) {
            out.println("   toast: " + org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(toasts.get(i)), "text"));
        }
        toastsShown = toasts.size();
        printSms();
    }

    private void printSms() throws Exception {
        Path outbox = Paths.get(System.getProperty("standin.smsOutbox", "target/standin/sms-outbox.txt"));
        if (!Files.exists(outbox)) return;
        List<String> lines = Files.readAllLines(outbox);
        for (int i = (int) smsRead; i < lines.size(); i++) out.println("   SMS to " + lines.get(i).replace(" ", ": "));
        smsRead = lines.size();
    }

    // ---- the screen ----------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = new ArrayList<>((List<View>) f.get(global));
            List<View> out = new ArrayList<>();
            Screen top = top();
            if (top != null) out.add(top.activity().getWindow().getDecorView());
            for (View v : views) {
                boolean activityWindow = false;
                for (Screen s : stack) activityWindow |= s.activity().getWindow().getDecorView() == v;
                if (!activityWindow && v.isShown() && ownedByTop(v, top)) out.add(v);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A dialog, sheet or popup of an activity below the top one lies behind it, out of sight. */
    private static boolean ownedByTop(View window, Screen top) {
        android.content.Context c = window.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || top != null && c == top.activity();
    }

    private String screenText() {
        StringBuilder sb = new StringBuilder();
        Screen top = top();
        sb.append("== ").append(top == null ? "(no activity)" : top.activity().getClass().getSimpleName());
        // The dark theme shows on the whole screen: the header says so.
        if (top != null && (top.activity().getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            sb.append(" (dark theme)");
        }
        sb.append(" ==\n");
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) sb.append("-- window: ").append(windows.get(i).getClass().getSimpleName()).append(" --\n");
            dump(windows.get(i), 1, sb);
        }
        return sb.toString();
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean scrollable(View v) {
        return v instanceof RecyclerView || v instanceof ViewPager || v instanceof ViewPager2
                || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AdapterView;
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (!v.isShown()) return;
        String line = describe(v);
        if (line != null) {
            sb.append("  ".repeat(depth)).append(line).append('\n');
            if (inSnackbar(v) && v instanceof TextView) transients.add(((TextView) v).getText().toString());
            depth++;
        }
        if (v instanceof ViewRootForTest) {
            dumpCompose(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), depth, sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth, sb);
        }
    }

    private static boolean inSnackbar(View v) {
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p.getClass().getName().contains("Snackbar") || p.getClass().getName().startsWith("com.tapadoo.alerter.")) return true;
        }
        return false;
    }

    /** The device's web engine, plainly: a WebView's new URL is fetched and its text kept. */
    private final Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();

    private void loadPages() {
        for (View v : views()) {
            if (!(v instanceof android.webkit.WebView)) continue;
            android.webkit.WebView web = (android.webkit.WebView) v;
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            if (url == null || pages.containsKey(web) && pages.get(web).startsWith(url + "\n")) continue;
            android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
            String text;
            try {
                // a refused page shows its body, the server's error text, read whole as a WebView reads it
                java.net.URLConnection page = new java.net.URL(url).openConnection();
                try (InputStream body = page instanceof java.net.HttpURLConnection h && h.getResponseCode() >= 400 ? h.getErrorStream() : page.getInputStream()) {
                    text = new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                            .replaceAll("(?s)<(script|style).*?</\\1>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
                }
            } catch (Exception e) {
                text = "(page not loaded: " + e + ")";
            }
            pages.put(web, url + "\n" + text);
            if (client != null) {
                client.onPageStarted(web, url, null);
                client.doUpdateVisitedHistory(web, url, false);
                client.onPageFinished(web, url);
            }
        }
    }

    private String describe(View v) {
        if (v instanceof android.webkit.WebView && pages.containsKey(v)) {
            String[] page = pages.get(v).split("\n", 2);
            return idName(v) == null ? "WebView " + page[0] + " \"" + oneLine(page[1]) + "\""
                    : "@" + idName(v) + " WebView " + page[0] + " \"" + oneLine(page[1]) + "\"";
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        CharSequence desc = v.getContentDescription();
        boolean leaf = !(v instanceof ViewGroup);
        boolean clickable = v.isClickable() && v.hasOnClickListeners();
        if (!(leaf && id != null) && empty(text) && empty(hint) && empty(desc) && !clickable && !(scrollable(v) && id != null)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (id != null) sb.append('@').append(id).append(' ');
        sb.append(v.getClass().getSimpleName());
        if (!empty(text)) sb.append(" \"").append(oneLine(text)).append('"');
        if (!empty(hint)) sb.append(" hint=\"").append(oneLine(hint)).append('"');
        if (!empty(desc)) sb.append(" desc=\"").append(oneLine(desc)).append('"');
        if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
        if (!v.isEnabled()) sb.append(" disabled");
        if (clickable) sb.append(" *");
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            sb.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
        }
        if (v instanceof ViewPager2) sb.append(" page=").append(((ViewPager2) v).getCurrentItem());
        if (v instanceof ViewPager) sb.append(" page=").append(((ViewPager) v).getCurrentItem());
        return sb.toString();
    }

    private static boolean empty(CharSequence s) { return s == null || s.toString().trim().isEmpty(); }

    private static String oneLine(CharSequence s) {
        String t = s.toString().replace('\n', ' ').trim();
        return t.length() > 160 ? t.substring(0, 157) + "..." : t;
    }

    // ---- Compose -------------------------------------------------------------------------------

    private static <T> T get(SemanticsNode node, SemanticsPropertyKey<T> key) {
        SemanticsConfiguration config = node.getConfig();
        return config.contains(key) ? config.get(key) : null;
    }

    private static String composeText(SemanticsNode node) {
        StringBuilder sb = new StringBuilder();
        List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) sb.append(sb.length() > 0 ? " " : "").append(t.getText());
        AnnotatedString edit = get(node, SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) sb.append(sb.length() > 0 ? " " : "").append("[").append(edit.getText()).append("]");
        return sb.toString();
    }

    private void dumpCompose(SemanticsNode node, int depth, StringBuilder sb) {
        String text = composeText(node);
        List<String> desc = get(node, SemanticsProperties.INSTANCE.getContentDescription());
        String tag = get(node, SemanticsProperties.INSTANCE.getTestTag());
        boolean click = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        Object toggle = get(node, SemanticsProperties.INSTANCE.getToggleableState());
        if (!text.isEmpty() || (desc != null && !desc.isEmpty()) || tag != null || click) {
            StringBuilder line = new StringBuilder("compose");
            if (tag != null) line.append(" @").append(tag);
            if (!text.isEmpty()) line.append(" \"").append(oneLine(text)).append('"');
            if (desc != null && !desc.isEmpty()) line.append(" desc=\"").append(oneLine(String.join(" ", desc))).append('"');
            if (toggle != null) line.append(" [").append(toggle).append(']');
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) line.append(" disabled");
            if (click) line.append(" *");
            sb.append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        for (SemanticsNode child : node.getChildren()) dumpCompose(child, depth, sb);
    }

    private void collectCompose(View v, List<SemanticsNode> out) {
        if (!v.isShown()) return;
        if (v instanceof ViewRootForTest) walk(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectCompose(g.getChildAt(i), out);
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) walk(child, out);
    }

    // ---- commands ------------------------------------------------------------------------------

    /** Views of the windows, the top-most window first. */
    private List<View> views() {
        List<View> out = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) collect(windows.get(i), out);
        return out;
    }

    private void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * What a tap or type aims at, as a finger does: the top window first (an open dialog or sheet
     * before what lies behind it), and in a window a view or Compose node whose text, description
     * or id is exactly {@code what} before one whose text merely holds it; a view on the page a
     * pager shows before one on another page.
     */
    private Object target(String what) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (boolean exact : new boolean[] {true, false}) {
                View v = find(what, exact, windows.get(i));
                if (v != null) return v;
                SemanticsNode n = findCompose(what, exact, windows.get(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    private View find(String what) {
        Object t = target(what);
        return t instanceof View ? (View) t : null;
    }

    private View find(String what, boolean exact, View window) {
        View offPage = null;
        List<View> views = new ArrayList<>();
        collect(window, views);
        for (View v : views) {
            boolean match = false;
            if (what.startsWith("@")) {
                match = exact && what.substring(1).equals(idName(v));
            } else {
                CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
                for (CharSequence s : new CharSequence[] {text, v.getContentDescription()}) {
                    if (s == null) continue;
                    String t = s.toString().trim();
                    match |= exact ? t.equalsIgnoreCase(what) : t.toLowerCase().contains(what.toLowerCase());
                }
            }
            if (!match) continue;
            if (onShownPage(v)) return v;
            if (offPage == null) offPage = v;
        }
        return offPage;
    }

    /** Whether no ViewPager or ViewPager2 holds the view on a page other than the one it shows. */
    private static boolean onShownPage(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            if (p instanceof RecyclerView && p.getParent() instanceof ViewPager2) {
                int position = ((RecyclerView) p).getChildAdapterPosition(c);
                if (position != RecyclerView.NO_POSITION && position != ((ViewPager2) p.getParent()).getCurrentItem()) return false;
            } else if (p instanceof ViewPager && c.getLayoutParams() instanceof ViewPager.LayoutParams
                    && !((ViewPager.LayoutParams) c.getLayoutParams()).isDecor && p.getWidth() > 0
                    && Math.abs(c.getLeft() - p.getScrollX()) >= p.getWidth() / 2) {
                return false;
            }
        }
        return true;
    }

    private SemanticsNode findCompose(String what) {
        Object t = target(what);
        return t instanceof SemanticsNode ? (SemanticsNode) t : null;
    }

    private SemanticsNode findCompose(String what, boolean exact, View window) {
        SemanticsNode offPage = null;
        List<SemanticsNode> nodes = new ArrayList<>();
        collectCompose(window, nodes);
        for (SemanticsNode n : nodes) {
            boolean match = false;
            if (what.startsWith("@")) {
                match = exact && what.substring(1).equals(get(n, SemanticsProperties.INSTANCE.getTestTag()));
            } else {
                List<String> candidates = new ArrayList<>();
                candidates.add(composeText(n));
                List<AnnotatedString> texts = get(n, SemanticsProperties.INSTANCE.getText());
                if (texts != null) for (AnnotatedString t : texts) candidates.add(t.getText());
                List<String> desc = get(n, SemanticsProperties.INSTANCE.getContentDescription());
                if (desc != null) candidates.addAll(desc);
                for (String t : candidates) {
                    t = t.trim();
                    match |= !t.isEmpty() && (exact ? t.equalsIgnoreCase(what) : t.toLowerCase().contains(what.toLowerCase()));
                }
            }
            if (!match) continue;
            if (onShownPage(n)) return n;
            if (offPage == null) offPage = n;
        }
        return offPage;
    }

    /** Whether the node lies within each node that holds it (a pager's other pages lie outside it). */
    private static boolean onShownPage(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
            androidx.compose.ui.geometry.Rect a = p.getBoundsInWindow();
            if (b.getRight() <= a.getLeft() || b.getLeft() >= a.getRight() || b.getBottom() <= a.getTop() || b.getTop() >= a.getBottom()) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean perform(SemanticsNode node, SemanticsPropertyKey<?> key, Object... args) {
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (!n.getConfig().contains(key)) continue;
            AccessibilityAction<?> action = (AccessibilityAction<?>) n.getConfig().get(key);
            Object f = action.getAction();
            if (f instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<Object>) f).invoke();
            else if (f instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, Object>) f).invoke(args[0]);
            else if (f instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(args[0], args[1]);
            return true;
        }
        return false;
    }

    private void tap(String what) {
        Object target = target(what);
        if (target instanceof View) {
            View v = (View) target;
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) c.getParent();
                    int position = list.getPositionForView(c);
                    list.performItemClick(c, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (c.isClickable() && (c.hasOnClickListeners() || c instanceof Checkable)) {
                    v = c;
                    break;
                }
            }
            // A disabled view takes the touch and does nothing, as on a device.
            if (!v.isEnabled()) out.println("!! " + what + " is disabled");
            else press(v);
            return;
        }
        SemanticsNode node = (SemanticsNode) target;
        if (node == null && tapNotification(what)) return;
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                out.println("!! " + what + " is disabled");
                return;
            }
            break;
        }
        if (node == null) {
            out.println("!! nothing on screen matches " + what);
        } else if (!perform(node, SemanticsActions.INSTANCE.getOnClick())) {
            SemanticsNode control = clickableInRow(node);
            if (control == null) out.println("!! " + what + " is not clickable");
            else perform(control, SemanticsActions.INSTANCE.getOnClick());
        }
    }

    /**
     * A text with no click of its own drawn over or beside a control (a label on an image, beside a
     * radio button): the finger on it reaches the clickable node of its row, the one under it first,
     * else the nearest beside it, within the closest part of the screen that holds one.
     */
    private static SemanticsNode clickableInRow(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
        for (SemanticsNode a = node.getParent(); a != null; a = a.getParent()) {
            List<SemanticsNode> all = new ArrayList<>();
            walk(a, all);
            SemanticsNode best = null;
            float bestDistance = Float.MAX_VALUE;
            for (SemanticsNode n : all) {
                androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
                if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) || y < r.getTop() || y > r.getBottom()) continue;
                float d = x < r.getLeft() ? r.getLeft() - x : x > r.getRight() ? x - r.getRight() : 0;
                if (d < bestDistance) {
                    best = n;
                    bestDistance = d;
                }
            }
            if (best != null) return best;
        }
        return null;
    }

    /** A finger's tap: the view is pressed while its click runs, as on a touch screen. */
    private static void press(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    private void type(String arg) {
        String what = label(arg);
        String text = arg.length() > what.length() ? arg.substring(what.length() + 1) : "";
        boolean enter = text.endsWith("\\n");
        if (enter) text = text.substring(0, text.length() - 2);
        View v = find(what);
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            e.requestFocus();
            e.setText(text);
            e.setSelection(e.getText().length());
            if (enter) e.onEditorAction(e.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            return;
        }
        SemanticsNode node = findCompose(what);
        if (node == null || !perform(node, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(text, List.of(), List.of()))) {
            out.println("!! no text field " + what);
        } else if (enter) {
            perform(node, SemanticsActions.INSTANCE.getOnImeAction());
        }
    }

    /**
     * The field a typed line names, found as a tap's text is: the longest start of the line that
     * is a label on screen (an exact label before one that holds it), so a label may be of several
     * words; else its first word.
     */
    private String label(String line) {
        String[] words = line.split(" ");
        for (boolean exact : new boolean[] {true, false}) {
            for (int n = words.length; n > 0; n--) {
                String label = String.join(" ", java.util.Arrays.copyOf(words, n));
                for (View w : windows()) if (find(label, exact, w) != null || findCompose(label, exact, w) != null) return label;
            }
        }
        return words[0];
    }

    private void back() throws Exception {
        for (View w : windows()) {
            if (top() != null && w == top().activity().getWindow().getDecorView()) continue;
            // a dialog, sheet or popup on top takes the back press
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return;
        }
        if (top() != null) top().activity().onBackPressed();
    }

    private void scroll(String what) {
        View v = find(what);
        // A text on screen scrolls the list, pager or scroll view that holds it (a list with no id).
        View holder = v;
        while (holder != null && (!scrollable(holder) || holder.getParent() instanceof ViewPager2)) {
            holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
        }
        if (holder != null) v = holder;
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            // a list laid out from its end (a conversation's, the newest at the bottom) pages up
            int way = r.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) r.getLayoutManager()).getReverseLayout() ? -1 : 1;
            r.scrollBy(0, way * Math.max(r.getHeight(), 1000));
            r.scrollBy(way * Math.max(r.getWidth(), 1000), 0);
        } else if (v instanceof ViewPager2) {
            ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + 1);
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1);
        } else if (v != null) {
            v.scrollBy(0, Math.max(v.getHeight(), 1000));
        } else {
            // A pager turns to its next page (as a swipe does); a list scrolls by a screenful.
            SemanticsNode node = findCompose(what);
            SemanticsNode pager = node;
            while (pager != null && !pager.getConfig().contains(SemanticsActions.INSTANCE.getPageDown())
                    && !pager.getConfig().contains(SemanticsActions.INSTANCE.getPageRight())
                    && !pager.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) pager = pager.getParent();
            if (pager != null && pager.getConfig().contains(SemanticsActions.INSTANCE.getPageDown())) {
                perform(pager, SemanticsActions.INSTANCE.getPageDown());
            } else if (pager != null && pager.getConfig().contains(SemanticsActions.INSTANCE.getPageRight())) {
                perform(pager, SemanticsActions.INSTANCE.getPageRight());
            // a half-open bottom sheet is dragged up to its full height
            } else if (node == null || !perform(node, SemanticsActions.INSTANCE.getScrollBy(), 0f, 2000f)
                    && !perform(node, SemanticsActions.INSTANCE.getExpand())) {
                out.println("!! nothing to scroll at " + what);
            }
        }
    }

    /** The system's language setting for this app: the app's activities are relaunched in it. */
    private void language(String tag) {
        app.getSystemService(android.app.LocaleManager.class).setApplicationLocales(android.os.LocaleList.forLanguageTags(tag));
        relaunching.addAll(stack);
    }

    private void drawer() {
        for (View v : views()) {
            if (v instanceof DrawerLayout) {
                DrawerLayout d = (DrawerLayout) v;
                if (d.isDrawerOpen(GravityCompat.START)) d.closeDrawer(GravityCompat.START, false);
                else d.openDrawer(GravityCompat.START, false);
                return;
            }
        }
        out.println("!! no drawer on this screen");
    }

    private Uri uriOf(File file) {
        return Uri.fromFile(file.getAbsoluteFile());
    }

    private static String mimeOf(File file) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (type == null && file.getName().toLowerCase().endsWith(".pdf")) type = "application/pdf";
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * The device's media store: a picked video, which the picker hands over as a content URI that
     * answers its name and size and opens its bytes, as a device's picker does; and a file an app
     * saves (insert with its name, type and relative path, then write), kept under the device's
     * shared storage, listed in its collection, with its path (the DATA column).
     */
    public static class PickedMedia extends android.content.ContentProvider {
        private static final List<File> files = new ArrayList<>();
        private static final Map<String, File> saved = new java.util.LinkedHashMap<>();

        static Uri uriOf(File file) {
            files.add(file.getAbsoluteFile());
            return Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/" + files.size());
        }

        private static File fileOf(Uri uri) {
            return uri.getPath().startsWith("/picker/") ? files.get(Integer.parseInt(uri.getLastPathSegment()) - 1) : saved.get(uri.toString());
        }

        @Override public boolean onCreate() { return true; }

        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {android.provider.BaseColumns._ID,
                    android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE, android.provider.MediaStore.MediaColumns.DATA});
            File file = fileOf(uri);
            if (file != null) {
                cursor.addRow(new Object[] {uri.getLastPathSegment(), file.getName(), file.length(), file.getPath()});
                return cursor;
            }
            // A collection: the files saved in it.
            for (Map.Entry<String, File> item : saved.entrySet()) {
                if (item.getKey().matches(java.util.regex.Pattern.quote(uri + "/") + "\\d+")) {
                    File each = item.getValue();
                    cursor.addRow(new Object[] {Uri.parse(item.getKey()).getLastPathSegment(), each.getName(), each.length(), each.getPath()});
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return mimeOf(fileOf(uri)); }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = fileOf(uri);
            if (file == null) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        /** As the device's store does, a file given no name is named by the time and its type. */
        @Override public Uri insert(Uri uri, android.content.ContentValues values) {
            String type = values.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE);
            String name = values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
            String path = values.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH);
            File dir = new File(android.os.Environment.getExternalStorageDirectory(), path == null ? "" : path);
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            Uri item = android.content.ContentUris.withAppendedId(uri, saved.size() + 1);
            saved.put(item.toString(), new File(dir, name != null ? name : System.currentTimeMillis() + "." + type.substring(type.indexOf('/') + 1)));
            return item;
        }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Google Play services as GoogleApiAvailability finds them on the phone: installed, at the
     * version asked or later (the phone's copy is taken as Google's own, its signature unchecked).
     */
    @org.robolectric.annotation.Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight", isInAndroidSdk = false)
    public static class PlayServices {
        @org.robolectric.annotation.Implementation
        protected static int isGooglePlayServicesAvailable(android.content.Context context, int version) {
            try {
                return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() >= version
                        ? com.google.android.gms.common.ConnectionResult.SUCCESS
                        : com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return com.google.android.gms.common.ConnectionResult.SERVICE_MISSING;
            }
        }
    }

    /**
     * The device's address book (the contacts provider): a few contacts with a mobile number each,
     * its phone numbers' rows answered with the columns asked, in the order asked.
     */
    public static class AddressBook extends android.content.ContentProvider {
        private static final String[][] CONTACTS = {
            {"1", "Abdullah Al-Harbi", "0551234567"},
            {"2", "Maha Al-Qahtani", "0507654321"},
            {"3", "Yousef Al-Dosari", "0569876543"},
        };

        @Override public boolean onCreate() { return true; }

        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI.equals(uri)) return null;
            List<String> columns = List.of(android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER);
            List<String[]> rows = new ArrayList<>(List.of(CONTACTS));
            if (order != null) {
                int by = columns.indexOf(order.split(" ")[0]);
                rows.sort(java.util.Comparator.comparing((String[] row) -> row[by]));
                if (order.toUpperCase().endsWith(" DESC")) java.util.Collections.reverse(rows);
            }
            String[] asked = projection != null ? projection : columns.toArray(new String[0]);
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(asked);
            for (String[] row : rows) {
                Object[] values = new Object[asked.length];
                for (int i = 0; i < asked.length; i++) values[i] = columns.contains(asked[i]) ? row[columns.indexOf(asked[i])] : null;
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Answers the pending camera, gallery, file picker or speech recogniser as the user would. */
    private void pick(String arg) throws Exception {
        if (pendingOutside == null || pendingOutsideCaller == null) {
            out.println("!! no camera, gallery, picker or recogniser waits for a result");
            return;
        }
        Intent request = pendingOutside.intent;
        Intent data = new Intent();
        if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.getAction())) {
            ArrayList<String> results = new ArrayList<>();
            results.add(arg);
            data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
        } else {
            File file = new File(arg);
            if (!file.isFile()) {
                out.println("!! no file " + arg);
                return;
            }
            Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.class);
            if (output != null) {
                try (InputStream from = Files.newInputStream(file.toPath());
                     OutputStream to = app.getContentResolver().openOutputStream(output)) {
                    from.transferTo(to);
                }
            } else {
                data.setDataAndType(mimeOf(file).startsWith("video/") ? PickedMedia.uriOf(file) : uriOf(file), mimeOf(file));
                data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        Activity caller = pendingOutsideCaller;
        Intent requestIntent = request;
        pendingOutside = null;
        pendingOutsideCaller = null;
        Shadows.shadowOf(caller).receiveResult(requestIntent, Activity.RESULT_OK, data);
    }

    /** The device's position (the user's input): what GPS and the network report from now on. */
    private void location(String arg) {
        String[] parts = arg.split(",");
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        for (String provider : new String[] {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location fix = new android.location.Location(provider);
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf(manager).setProviderEnabled(provider, true);
            Shadows.shadowOf(manager).simulateLocation(fix);
        }
    }

    private void share(String arg) throws Exception {
        File file = new File(arg);
        Intent send = new Intent(Intent.ACTION_SEND);
        if (file.isFile()) {
            send.setType(mimeOf(file));
            send.putExtra(Intent.EXTRA_STREAM, uriOf(file));
        } else {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, arg);
        }
        launch(send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
    }

    /** Hands a data message to the app's push service, as the push host does. */
    private void push(String arg) throws Exception {
        Bundle data = new Bundle();
        for (String pair : arg.split(" (?=[^ =]+=)")) {
            int eq = pair.indexOf('=');
            if (eq > 0) data.putString(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Intent intent = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null) {
            out.println("!! no push service in the manifest");
            return;
        }
        Class<? extends android.app.Service> type = Class.forName(info.serviceInfo.name, true, Phone.class.getClassLoader())
                .asSubclass(android.app.Service.class);
        Object service = Robolectric.buildService(type).create().get();
        type.getMethod("onMessageReceived", com.huawei.hms.push.RemoteMessage.class)
                .invoke(service, new com.huawei.hms.push.RemoteMessage(data));
        out.println("   notifications: " + notifications());
    }

    /** Taps the posted notification whose title or text holds {@code what}: its content intent is sent. */
    private boolean tapNotification(String what) {
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        for (android.service.notification.StatusBarNotification posted : nm.getActiveNotifications()) {
            android.app.Notification n = posted.getNotification();
            String text = n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " "
                    + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
            if (n.contentIntent == null || !text.toLowerCase().contains(what.toLowerCase())) continue;
            try {
                n.contentIntent.send();
            } catch (android.app.PendingIntent.CanceledException e) {
                out.println("!! the notification's intent was cancelled");
            }
            if ((n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(posted.getTag(), posted.getId());
            return true;
        }
        return false;
    }

    private String notifications() {
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        List<String> out = new ArrayList<>();
        for (android.app.Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            out.add(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": "
                    + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        return out.toString();
    }

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) sb.append(' ').append(intent.getData());
        if (intent.getType() != null) sb.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) sb.append(' ').append(key).append('=').append(extras.get(key));
        }
        return sb.toString();
    }
}
