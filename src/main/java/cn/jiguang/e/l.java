/*
 * Finds other installed apps that declare a matching exported service and pass a package check,
 * and starts a background thread that receives a delay. The static initializer fills the 17-entry
 * table z once at class load, and every log tag, intent action, class name, permission suffix and
 * metadata key below is read from it. access$3100 queries services for the action in z[5], filters
 * them with field checks and the private a(PackageManager, String), and returns the survivors as
 * ComponentName objects. The public a(Context, long) only hands its arguments to m on a new
 * thread.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import cn.jiguang.b.a_2;
import cn.jiguang.c.d;

import java.util.ArrayList;
import java.util.List;

public final class l {

    /**
     * Filled by the static initializer; each index from 0 to 16 is read at a fixed call site, so
     * reordering entries changes which text appears where.
     */
    static final String[] z;

    // Decodes the XOR-masked string table
    static {
        // Slot 0 is filled first, by the default branch, because step starts at -1. Steps 0
        // through 15 then each store a result and move to the next slot, so all 17 slots are
        // written before z is assigned.
        String[] table = new String[17];
        int index = 0;
        String encoded = "";
        int step = -1;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int state;
            // Inputs of at most one character go straight to the XOR branch; longer ones first
            // pass the end-of-input check.
            if (length <= 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                // Each visit to this branch transforms exactly one character and then returns to
                // the end check, so the loop alternates XOR and check until pos reaches length.
                if (state == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key depends on the character position modulo 5, so position 5 reuses
                        // the key of position 0 and position 7 uses case 2.
                        switch (keyPos % 5) {
                            case 0:
                                key = 66;
                                break;
                            case 1:
                                key = 126;
                                break;
                            case 2:
                                key = 65;
                                break;
                            case 3:
                                key = 53;
                                break;
                            default:
                                key = 86;
                                break;
                        }
                        // XOR is its own inverse, so applying the same position-keyed value a
                        // second time would restore the input.
                        buffer[pos] = (char) (key ^ c);
                        pos = keyPos + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    state = 1;
                    continue;
                }
                // When every character has been transformed, the string is interned and step picks
                // both the slot to store it in and the next input.
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (step) {
                        case 0:
                            table[index] = value;
                            index = 2;
                            encoded = "";
                            step = 1;
                            continue decode;
                        case 1:
                            table[index] = value;
                            index = 3;
                            encoded = "";
                            step = 2;
                            continue decode;
                        case 2:
                            table[index] = value;
                            index = 4;
                            encoded = "";
                            step = 3;
                            continue decode;
                        case 3:
                            table[index] = value;
                            index = 5;
                            encoded = "";
                            step = 4;
                            continue decode;
                        case 4:
                            table[index] = value;
                            index = 6;
                            encoded = "";
                            step = 5;
                            continue decode;
                        case 5:
                            table[index] = value;
                            index = 7;
                            encoded = "";
                            step = 6;
                            continue decode;
                        case 6:
                            table[index] = value;
                            index = 8;
                            encoded = "";
                            step = 7;
                            continue decode;
                        case 7:
                            table[index] = value;
                            index = 9;
                            encoded = "";
                            step = 8;
                            continue decode;
                        case 8:
                            table[index] = value;
                            index = 10;
                            encoded = "";
                            step = 9;
                            continue decode;
                        case 9:
                            table[index] = value;
                            index = 11;
                            encoded = "";
                            step = 10;
                            continue decode;
                        case 10:
                            table[index] = value;
                            index = 12;
                            encoded = "";
                            step = 11;
                            continue decode;
                        case 11:
                            table[index] = value;
                            index = 13;
                            encoded = "";
                            step = 12;
                            continue decode;
                        case 12:
                            table[index] = value;
                            index = 14;
                            encoded = "";
                            step = 13;
                            continue decode;
                        case 13:
                            table[index] = value;
                            index = 15;
                            encoded = "";
                            step = 14;
                            continue decode;
                        case 14:
                            table[index] = value;
                            index = 16;
                            encoded = "";
                            step = 15;
                            continue decode;
                        case 15:
                            table[index] = value;
                            // z is assigned only after the last slot has been written.
                            z = table;
                            break decode;
                        default:
                            table[index] = value;
                            index = 1;
                            encoded = "";
                            step = 0;
                            continue decode;
                    }
                }
                state = 0;
            }
        }
    }

    /**
     * Returns null when context is null or the action query resolves nothing; otherwise it returns
     * a list, which is empty if every candidate is filtered out. Each kept service needs a
     * non-empty class and package name, must be exported and enabled, must have a package other
     * than a_2.c_3, and must pass a(PackageManager, String). Each match is logged and added as
     * ComponentName(package, class).
     */
    static List access$3100(Context context) {
        d.c(z[2], z[3]);
        List list;
        if (context == null) {
            d.g(z[2], z[4]);
            list = null;
        } else {
            list = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setAction(z[5]);
            // The intent carries only an action, so a service in any installed package that
            // declares that action can match.
            List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
            if (services != null && services.size() != 0) {
                for (int i = 0; i < services.size(); i++) {
                    ServiceInfo serviceInfo = services.get(i).serviceInfo;
                    String name = serviceInfo.name;
                    String packageName = serviceInfo.packageName;
                    // Because of short-circuit evaluation, the PackageManager lookups in a() run
                    // only for services that already passed the cheap field tests.
                    if (name != null && packageName != null && !TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(packageName) && serviceInfo.exported && serviceInfo.enabled
                            && !a_2.c_3.equals(packageName) && a(packageManager, packageName)) {
                        d.c(z[2], new StringBuilder(z[6]).append(packageName).append("").append(name).append("")
                                .toString());
                        list.add(new ComponentName(packageName, name));
                    }
                }
            } else {
                // When nothing resolves, this replaces the list created above with null, so
                // callers must handle both null and an empty list.
                list = null;
            }
        }
        return list;
    }

    /**
     * Returns at once after starting the thread. OutOfMemoryError is caught because Thread.start
     * throws it when a native thread cannot be created; in that case the error is logged and the
     * work is skipped.
     */
    public static void a(Context context, long delay) {
        try {
            d.c(z[2], z[1]);
            (new Thread(new m(delay, context))).start();
        } catch (OutOfMemoryError outofmemoryerror) {
            d.g(z[2], z[0]);
        }
    }

    /**
     * Returns true when the package grants itself the permission derived from its name,
     * carries a 24-character metadata value and resolves the named service.
     */
    private static boolean a(PackageManager packagemanager, String packageName) {
        // Starts false, so a null manager, an empty package name, any exception or a failed check
        // all return false.
        boolean flag = false;
        if (packagemanager != null && !TextUtils.isEmpty(packageName)) {
            try {
                // Returns 0 (PackageManager.PERMISSION_GRANTED) only when the package holds the
                // permission formed by its own name followed by z[13]; for example, package p.q is
                // checked for p.q plus that suffix.
                int i = packagemanager.checkPermission(packageName + z[13], packageName);
                // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
                // in; without it metaData stays null and the result is false.
                ApplicationInfo applicationinfo = packagemanager.getApplicationInfo(packageName, 128);
                if (applicationinfo != null && applicationinfo.metaData != null) {
                    String s1 = applicationinfo.metaData.getString(z[12]);
                    Intent intent = new Intent();
                    // Builds an explicit intent for the class named in z[9] inside this package;
                    // an empty or null result means no such service is declared there.
                    intent.setClassName(packageName, z[9]);
                    List<ResolveInfo> list = packagemanager.queryIntentServices(intent, 0);
                    d.e(z[2], new StringBuilder(z[11]).append(i).append(z[14]).append(s1).append(z[10])
                            .append(list == null ? (Object) z[15] : (Object) Integer.valueOf(list.size()))
                            .toString());
                    // All four conditions must hold: permission granted, service resolved,
                    // metadata string present, and length exactly 24. A 23- or 25-character value
                    // fails.
                    if (i == 0 && list != null && list.size() != 0 && !TextUtils.isEmpty(s1) && s1.length() == 24)
                        flag = true;
                }
            } catch (PackageManager.NameNotFoundException namenotfoundexception) {
                // Reached when the package is not installed; the result stays false.
                d.g(z[2], (new StringBuilder(z[7])).append(packageName).toString());
            } catch (Exception exception) {
                d.g(z[2], (new StringBuilder(z[8])).append(exception).toString());
            }
        } else {
            d.c(z[2], z[16]);
        }
        return flag;
    }
}
