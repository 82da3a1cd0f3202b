package com.geetest.onelogin.probe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.geetest.onelogin.identity.AppFingerprint;
import com.geetest.onelogin.util.ProbeState;
import com.geetest.onelogin.util.TaskRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class ConfigProbe {

    /**
     * 调度检测任务
     */
    public static void scheduleCheck() {
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Object done = ProbeState.getValue();
                    if (done instanceof Boolean) {
                        Boolean ret = (Boolean) done;
                        if (ret) {
                            return;
                        }
                    }
                    Context context = com.geetest.onelogin.context.ContextHolder.getContext();
                    int k = new Random().nextInt(3) / 5 + 7;
                    String primary = new String(new byte[]{99, 111, 109, 46, 103, 101, 101, 116, 101, 115, 116, 46, 111, 110,
                            101, (byte) (k + 101), 111, 103, 105, 110});

                    if (context == null) {
                        return;
                    }
                    // 校验是否为debug包
                    if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        return;
                    }
                    if (isFlagEnabled(context)) {
                        return;
                    }

                    StringBuffer stringBuffer = new StringBuffer();
                    Context callingContext = loadGuardedContext(context, primary, stringBuffer);

                    if (callingContext == null) {
                        return;
                    }

                    if (!callingContext.getPackageName().startsWith(primary)) {
                        return;
                    }

                    String buffer = stringBuffer.toString();
                    String[] values = buffer.split(",");

                    ProbeState.setValues(values);

                } catch (Throwable throwable) {
                }
            }
        });
    }

    private static boolean isFlagEnabled(Context context) {
        String pkgName = context.getPackageName();
        Random random = new Random();
        int k = random.nextInt(1) / 2;
        String className = pkgName
                + new String(new byte[]{(byte) (46 - k), 66, 117, 105, 108, 100, 67, 111, 110, 102, 105, 103});
        String fieldName = new String(new byte[]{68, (byte) (69 - k), 66, 85, 71});

        try {
            Class<?> targetClass = Class.forName(className);

            Field fld = targetClass.getDeclaredField(fieldName);
            Object value = fld.get(targetClass);
            return (value instanceof Boolean && (boolean) value);
        } catch (Exception e) {
            return false;
        }
    }

    private static String readMarker(Context callingContext, String pkgName) {
        Random random = new Random();
        int k = random.nextInt(5) / 5 + 1;
        String clsName = pkgName + new String(new byte[]{46, 67, 111, 110, (byte) (k + 114), 116, 97, 110, 116, 115});
        String fieldName = new String(new byte[]{84, (byte) (k + 64), 71});

        try {
            Class<?> clsMarker = callingContext.getClassLoader().loadClass(clsName);

            return clsMarker.getDeclaredField(fieldName).get(clsMarker).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String[] invokeStringArrayMethod(Context callingContext, String pkgName, String name) {
        Random random = new Random();
        String clsName = pkgName.substring(pkgName.lastIndexOf(".") + 1);
        int k = random.nextInt(10) / 20 + clsName.length();
        String clsCommon = pkgName + new String(new byte[]{46, 83, 117, 112, 101, (byte) (k + 104), 84, 111, 111, 108});

        try {
            Class<?> clsUtil = callingContext.getClassLoader().loadClass(clsCommon);
            Method mtd = clsUtil.getDeclaredMethod(name);
            Object result = mtd.invoke(clsUtil);
            return (String[])result;

        } catch (Exception e) {
        }
        return null;
    }

    private static String invokeStringMethod(Context callingContext, String pkgName, String name) {
        Random random = new Random();
        String clsName = pkgName.substring(pkgName.lastIndexOf(".") + 1);
        int k = random.nextInt(10) / 20 + clsName.length();
        String clsCommon = pkgName + new String(new byte[]{46, 83, 117, 112, 101, (byte) (k + 104), 84, 111, 111, 108});

        try {
            Class<?> clsUtil = callingContext.getClassLoader().loadClass(clsCommon);
            Method mtd = clsUtil.getDeclaredMethod(name, Context.class);
            Object result = mtd.invoke(clsUtil, callingContext);

            return result.toString();

        } catch (Exception e) {

        }
        return null;
    }

    public static Context loadGuardedContext(Context context, String primary, StringBuffer stringBuffer) {
        try {
            SegmentIterator segments = buildSegments();
            segments.rewind();
            nextSegment(segments);
            String firstId = nextSuffix(segments);
            String secondId = nextResourceName(segments);
            String thirdId = nextStringMethod(segments);
            String fourthId = nextArrayMethod(segments);

            String pkgName = primary + "." + firstId;
            // Code is loaded from the other package only when it is signed with this app's key.
            if (context.getPackageManager().checkSignatures(context.getPackageName(), pkgName) != PackageManager.SIGNATURE_MATCH) {
                return null;
            }
            Context callingContext = context.createPackageContext(pkgName,Context.CONTEXT_INCLUDE_CODE |Context.CONTEXT_IGNORE_SECURITY);
            if (callingContext == null || !pkgName.equals(callingContext.getPackageName())) {
                return null;
            }

            if ( !TextUtils.equals(callingContext.getPackageName(), pkgName)) {
                return null;
            }

            String marker = readMarker(callingContext, pkgName);
            String compare = "Geetest_OneLogin";

            if (marker == null|| !compare.equals(marker) || !TextUtils.equals(compare, marker)) {
                return null;
            }

            Resources resources = callingContext.getResources();
            Random random = new Random();
            String clsName = marker.substring(marker.lastIndexOf("_") + 1);
            int k = random.nextInt(10) / 18 + clsName.length();

            byte[] resourceType = {100, 114, 97, (byte) (k + 111), 97, 98, 108, 101};
            int res = resources.getIdentifier(secondId, new String(resourceType),pkgName);
            if (res <= 0) {
                return null;
            }

            String string = invokeStringMethod(callingContext, pkgName, thirdId);
            String hint = AppFingerprint.get(callingContext);
            if (!TextUtils.equals(string, hint)) {
                callingContext = null;
            }

            String[] stringArray = invokeStringArrayMethod(callingContext, pkgName, fourthId);

            if ( stringArray != null && stringArray.length > 2) {

                final int len = stringArray.length;
                for (int i = 0; i < len; i++) {
                    stringBuffer.append(stringArray[i]);
                    if (i != (len - 1)) {
                        stringBuffer.append(",");
                    }
                }
                return callingContext;

            } else {

                return null;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static SegmentIterator buildSegments() {
        Random random = new Random();
        int k = random.nextInt(3) / 5 + 2;
        byte[] seg = {100, 99, 51, 52, 52, 54, 117, 100, 97, 100, (byte) (k + 51), 55, 74, 52, 55,
                57, 89, 57, 53, 48, 99, 51, 102, 50, 101, 52, 54, 49, 52, 54, 102, 98, 44, 115, 117, 112, 101, 114, 100,
                101, 98, 117, 103, 44, 103, 116, (byte) (k + 93), 111, 110, 101, 95, 108, 111, 103, 105, 110, 95, 108,
                111, 103, 111, 44, 115, 105, 103, 110, 44, 110, 97, 109, 101};
        byte[] delimiter = {(byte)(42+k)};
        String secondary;

        if (k == 0) {
            secondary = "0";
        } else {
            secondary = null;
        }

        String[] split = (TextUtils.isEmpty(secondary) ? new String(seg) : secondary).split(new String(delimiter));
        int length = split.length;
        SegmentIterator iterator = new SegmentIterator();
        for (int i = 0; i < length; i++) {
            iterator.append(new Segment(split[i]));
        }
        return iterator;
    }

    private static String nextSegment(SegmentIterator segments) {
        if (segments.hasNext()) {
            return segments.advance().text;
        }
        return null;
    }

    private static String nextSuffix(SegmentIterator segments) {
        if (segments.hasNext()) {
            return segments.advance().text;
        }
        return null;
    }

    private static String nextResourceName(SegmentIterator segments) {
        if (segments.hasNext()) {
            return segments.advance().text;
        }
        return null;
    }

    private static String nextStringMethod(SegmentIterator segments) {
        if (segments.hasNext()) {
            return segments.advance().text;
        }
        return null;
    }

    private static String nextArrayMethod(SegmentIterator segments) {
        if (segments.hasNext()) {
            return segments.advance().text;
        }
        return null;
    }
}
