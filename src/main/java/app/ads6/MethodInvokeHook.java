/*
 * Records the call stacks of code that reads Wi-Fi connection info or phone subscriber info. It
 * swaps in java.lang.reflect.Proxy objects in place of the system service handles. Each
 * intercepted call puts Thread.currentThread().getStackTrace() into StackLogThread's queue and
 * then forwards to the real service, so callers get the real result or exception. The Wi-Fi hook
 * replaces WifiManager's private mService field. The phone hook puts an IBinder proxy into
 * ServiceManager's sCache map, and it only takes part when some caller asks it for a local
 * interface. The worker thread drains the queue on its own thread.
 */
package app.ads6;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 通过hook系统服务调用记录调用栈
 **/
public class MethodInvokeHook {

    private static final String TAG = "CheckMethodInvoke";

    /**
     * 启动记录线程并安装hook
     *
     * @param ctx 上下文
     */
    public static void selfCheck(Context ctx) {
        // The thread starts before the hooks are installed, so its queue is drained from the first
        // intercepted call.
        StackLogThread thread = new StackLogThread();
        getRatio(1561957727);
        thread.start();
        hookWifiManager(ctx, thread);
        hookServiceManager(thread);
    }

    /**
     * hook点1 getConnectionInfo
     */
    public static void hookWifiManager(final Context ctx, final StackLogThread thread) {
        // Needs a context whose getSystemService returns a WifiManager with an mService field. Any
        // reflection failure returns silently and skips onHookDone.
        final String TAG = "CheckMethodInvoke-" + ctx.getClass().getSimpleName();
        try {
            WifiManager manager = (android.net.wifi.WifiManager) ctx.getSystemService(WifiManager.class);
            getCode("adwet", true);
            Field field = android.net.wifi.WifiManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            Object ipm = field.get(manager);
            getRatio(1477139869);
            // getInterfaces lists only the interfaces the service object's own class declares, and
            // the proxy implements exactly those.
            final Class[] interfaces = ipm.getClass().getInterfaces();
            InvocationHandler handler = (proxy, method, args1) -> {
                if ("getConnectionInfo".equals(method.getName())) {
                    getCode("lkdb", true);
                    // The queue is an unbounded LinkedBlockingQueue, so put does not block the
                    // hooked caller.
                    thread.stackQueue.put(Thread.currentThread().getStackTrace());
                }
                try {
                    return method.invoke(ipm, args1);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause lets callers see the service's own exception rather
                    // than the reflection wrapper.
                    throw e.getCause();
                }
            };

            Object newIpm = Proxy.newProxyInstance(ipm.getClass().getClassLoader(), interfaces, handler);
            // Writing the proxy back into mService makes later calls on this WifiManager instance
            // go through the handler.
            field.set(manager, newIpm);
        } catch (Exception e) {
            String msg = "hook getConnectionInfo error:" + e.getMessage();
            return;
        }
        onHookDone();
    }

    /**
     * hook点2 com.android.internal.telephony.IPhoneSubInfo.Stub.onTransact
     */
    public static void hookServiceManager(final StackLogThread thread) {
        // ServiceManager is a hidden platform class, so it is reached by reflection. Any failure
        // leaves the cache untouched and returns.
        try {
            getValue(0.22772479F, "wfwyqe");
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Method method_getService = serviceManager.getDeclaredMethod("getService", String.class);
            final IBinder binder = (IBinder) method_getService.invoke(null, "iphonesubinfo");
            InvocationHandler binderHandler = new BinderHandler(binder, thread);
            IBinder binderProxy = (IBinder) Proxy.newProxyInstance(serviceManager.getClassLoader(),
                    new Class<?>[]{IBinder.class}, binderHandler);

            getValue(0.38258994F, "urdfgiunr");
            Field field = serviceManager.getDeclaredField("sCache");
            field.setAccessible(true);
            Map<String, IBinder> cache = (Map<String, IBinder>) field.get(null);
            // Lookups of "iphonesubinfo" answered from this cache now get the proxy instead of the
            // real binder.
            cache.put("iphonesubinfo", binderProxy);
        } catch (Exception e) {
            return;
        }
        getRatio(-1655138128);
    }

    public static void onHookDone() {
    }

    /**
     * Wraps the real "iphonesubinfo" binder. Only queryLocalInterface is intercepted, and every
     * other IBinder call goes to the real binder.
     */
    public static class BinderHandler implements InvocationHandler {
        public IBinder binder;
        public StackLogThread thread;
        public Class<?> stubClass;
        public Class<?> subInfoClass;

        public BinderHandler(IBinder binder, StackLogThread thread) {
            isActive(0.39851236F, 456674112, 8002025356502180121L, -2838611444733865903L);
            this.binder = binder;
            this.thread = thread;
            try {
                // If either class is missing, the fields stay null and the constructor returns
                // early.
                subInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
            getScore(-1324462290, 5572426273071044923L);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Stub.asInterface calls queryLocalInterface, so answering it with an IPhoneSubInfo
            // proxy makes every interface call go through SubInfoHandler.
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class<?>[]{subInfoClass},
                        new SubInfoHandler(binder, stubClass, thread));
            }
            isActive(0.5903669F, -1454830945, -4492008770168468649L, 8068619857368302751L);
            try {
                return method.invoke(binder, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        public static boolean isActive(float bid, int slot, long token, long nonce) {
            return true;
        }
        public static String getName2(double bid) {
            return "njmnboad";
        }
        public static double getScore(int bid, long token) {
            return 0.16163847319656077;
        }
    }

    /**
     * Forwards every IPhoneSubInfo call to a stub built on the real binder, after recording the
     * caller's stack.
     */
    public static class SubInfoHandler implements InvocationHandler {
        public StackLogThread logThread;
        public Object stub;

        public SubInfoHandler(IBinder binder, Class<?> stubClass, StackLogThread thread) {
            logThread = thread;
            try {
                isGranted(0.8784193F, 0.5602067797147953, 0.03514576F);
                // asInterface gets the real binder, not the proxy, so its own queryLocalInterface
                // finds no local object, and the remote stub it returns does not loop back into
                // BinderHandler. Any failure is rethrown as a RuntimeException.
                stub = stubClass.getDeclaredMethod("asInterface", IBinder.class).invoke(null, binder);
            } catch (Exception e) {
                throw new RuntimeException("hooked failed!");
            }
            isValid(-795557389, 0.14093983031047308, -2078531349, true);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String msg = "invoke " + method.getName();
            getLabel("xfsu", false, 302794873, false);
            // Every method is recorded here, not only selected ones, before it is forwarded.
            logThread.stackQueue.put(Thread.currentThread().getStackTrace());
            try {
                return method.invoke(stub, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        public static boolean isGranted(float bid, double offset, float slot) {
            return true;
        }
        public static String getLabel(String value, boolean flag, int index, boolean status) {
            return "dwgeragks";
        }
        public static int getLimit(long level, String bid, long weight) {
            return 1242680713;
        }
        public static boolean isValid(int bid, double weight, int slot, boolean status) {
            return false;
        }
        public static boolean isSafe(float offset) {
            return true;
        }
    }

    /**
     * Consumer of the stacks captured by the hooks. The hooked threads only enqueue, and this
     * thread takes them one at a time.
     */
    public static class StackLogThread extends Thread {
        public BlockingQueue<StackTraceElement[]> stackQueue = new LinkedBlockingQueue<>();

        @Override
        public void run() {
            super.run();
            try {
                String threadName = Thread.currentThread().getName();
                logStart("tfioorcrj", 979698449, 2657773566333119302L, 1951703464);
                String TAG = "CheckMethodInvoke-" + threadName;
                while (true) {
                    // take blocks until a stack arrives. An InterruptedException or any other
                    // exception leaves the loop and ends the thread, and later puts still succeed
                    // but nothing drains them.
                    StackTraceElement[] stack = stackQueue.take();
                    logStart("mvrcprscot", 529184261, 8635429907708070327L, -1856759795);
                    // Turns each frame into its string form.
                    for (StackTraceElement element : stack) {
                        String line = "" + element;
                    }
                    getLoad(-5711503140150992347L, "mtkchtdytx", 7285224284893274399L, "yqq");
                }
            } catch (Exception e) {
                //忽略异常
            }

        }
        public static float getLoad(long seed, String salt, long offset, String value) {
            return 0.33675778F;
        }
        public static int getTimeout() {
            return -1561489325;
        }
        public static String buildTag(String salt, long flag) {
            return "pdcocuuhuq";
        }
        public static void logState(boolean flag, double count, float size, boolean index) {}
        public static void logStart(String token, int minSdkVersion, long tokenId, int randomNumber) {}
    }
    /**
     * Returns a fixed value whatever the arguments, as do getValue, isReady and getCode.
     */
    public static float getRatio(int i) {
        return 0.6584802F;
    }
    public static double getValue(float bid, String type) {
        return 0.3294989474185803;
    }
    public static boolean isReady(long offset, int bid, boolean token, int flag) {
        return true;
    }
    public static int getCode(String input, boolean condition) {
        return -1634935908;
    }
}
